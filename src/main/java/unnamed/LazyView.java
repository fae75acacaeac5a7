/*
 * Caches the first result of a Callable2 so the lookup runs at most once per holder.
 */
package unnamed;

/**
 * Holds a value that its initializer produces on first use (get() or getValue()), typically a
 * view found by id once the layout exists; later calls return the same value.
 */
public final class LazyView {
    public Callable2 initializer;
    public Object value;
    public boolean initialized;

    public LazyView(Callable2 initializer) {
        this.initializer = initializer;
    }

    public final Object getValue() {
        // The initialized flag, not a null check, marks the first call. A null result is therefore
        // kept too and never retried, and the initializer is released after it runs.
        if (!initialized) {
            value = initializer.get();
            initialized = true;
            initializer = null;
        }
        return value;
    }

    public final Object get() {
        return getValue();
    }
}
