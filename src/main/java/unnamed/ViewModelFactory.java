/*
 * Creates the entry for a model class based only on kind. The class argument is not used.
 */
package unnamed;

public final class ViewModelFactory implements ModelFactory {
    public final int kind;

    public ViewModelFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final ReleasableEntry create(Class modelClass) {
        switch (kind) {
            case 0:
                // Kind 0 yields a FlaggedEntry with its flag set. Every other kind yields a new
                // ObjectPoolHolder.
                return new FlaggedEntry(true);
            default:
                return new ObjectPoolHolder();
        }
    }
}
