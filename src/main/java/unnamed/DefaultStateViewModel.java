package unnamed;

public final class DefaultStateViewModel extends ReleasableEntry {
	public final DependencyManager state;

	public DefaultStateViewModel() {
		new DependencyManager(Integer.valueOf(0));
		// state starts from the sort order read once, at construction.
		state = new DependencyManager(AppSettings.getSortBy());
	}
}
