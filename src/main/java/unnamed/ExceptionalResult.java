/*
 * Wraps a throwable with a handled flag kept as a volatile int, 1 for true and 0 for false. At
 * class load it looks up that field's offset through Unsafe for direct field access.
 */
package unnamed;

public class ExceptionalResult {
    public static final long HANDLED_OFFSET;
    public final Throwable cause;
    private volatile int _handled$volatile;

    static {
        try {
            HANDLED_OFFSET = UnsafeAccess.unsafe.objectFieldOffset(ExceptionalResult.class.getDeclaredField("_handled$volatile"));
        } catch (Throwable t) {
            // A failed lookup is rethrown unchecked, so class initialisation fails with it.
            throw rethrow(t);
        }
    }

    public ExceptionalResult(Throwable cause, boolean handled) {
        super();
        this.cause = cause;
        this._handled$volatile = handled ? 1 : 0;
    }

    @Override
    public final String toString() {
        return new StringBuilder(getClass().getSimpleName()).append('[').append(this.cause).append(']').toString();
    }

    // throws the given throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
