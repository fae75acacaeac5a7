/*
 * Holds the shared default dispatcher, and its static block makes DefaultValues initialize.
 */
package unnamed;

public abstract class DispatcherHolder {
    public static final DefaultDispatcher defaultDispatcher = DefaultDispatcher.INSTANCE;

    static {
        int unused = DefaultValues.defaultMode;
    }
}
