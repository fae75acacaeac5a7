/*
 * Holds the current sort setting as observable LiveData, starting from AppSettings.getSortBy()
 * when the view model is created.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class DefaultStateViewModel extends ViewModel {
	public final MutableLiveData<String> state;

	public DefaultStateViewModel() {
		new MutableLiveData<>(Integer.valueOf(0));
		state = new MutableLiveData<>(AppSettings.getSortBy());
	}
}
