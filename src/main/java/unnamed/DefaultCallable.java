/*
 * Implements both callback interfaces with no effect: get and invoke ignore kind and any argument,
 * and always return null.
 */
package unnamed;

/**
 * Do-nothing callbacks picked by kind, the defaults a caller may replace: 2 PopBase's dismiss
 * listener and DialogInput's view callback, 3 SheetBase's dismiss listener.
 */
public final class DefaultCallable implements Callable2, AxisProvider {
    public final int kind;

    public DefaultCallable(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return null;
    }

    @Override
    public final Object invoke(Object value) {
        return null;
    }
}
