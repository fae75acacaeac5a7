/*
 * Continuation wrapper that settles a race between resumption and another party through an int
 * decision field, read and swapped atomically with Unsafe. Resuming while the field is 0 only
 * marks it 2. If the field already holds 1, the result is dispatched to the intercepted delegate.
 * Any other value reports a repeated resume.
 */
package unnamed;

import sun.misc.Unsafe;

public final class AtomicResumer extends ScopedContinuation {
    /**
     * Memory offset of the decision field, resolved once in the static block and used by every
     * volatile read and CAS in tryResume.
     */
    public static final long decisionOffset;
    private volatile int _decision$volatile;

    static {
        try {
            decisionOffset = UnsafeHolder.UNSAFE.objectFieldOffset(AtomicResumer.class.getDeclaredField("_decision$volatile"));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public AtomicResumer(Context2 context, Continuation2 continuation) {
        super(context, continuation);
    }

    @Override
    public final void resumeWith(Object obj) {
        tryResume(obj);
    }

    @Override
    public final void tryResume(Object obj) {
        Unsafe unsafe;
        long offset;
        // Loops until it either sees a nonzero decision or wins the CAS from 0 to 2; a failed CAS
        // means another thread changed the field, so the value is read again.
        do {
            unsafe = UnsafeHolder.UNSAFE;
            offset = decisionOffset;
            int intVolatile = unsafe.getIntVolatile(this, offset);
            if (intVolatile != 0) {
                if (intVolatile == 1) {
                    CoreUtils.resumeCancellable(FloatingWidgetUtils.intercepted(this.delegate), ResultUtils.recoverResult(obj));
                    return;
                } else {
                    LogUtils.illegalState("Already resumed");
                    return;
                }
            }
        } while (!unsafe.compareAndSwapInt(this, offset, 0, 2));
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
