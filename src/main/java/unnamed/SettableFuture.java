/*
 * Completes a future once, by a compare-and-swap of its value from null, and then wakes the
 * waiters. The result can be a value, a failure or another future. A source future that is still
 * pending is stored as a DeferredCompletionTask listener, which finishes this future later.
 */
package unnamed;

public final class SettableFuture extends FutureBase {

    public final boolean set(Object element) {
        // Null results are stored as NULL_SENTINEL, because a null value means the future is not
        // set yet.
        Object newValue = element == null ? NULL_SENTINEL : element;
        // Only the first successful swap takes effect; later calls return false and change
        // nothing.
        if (atomicHelper.casValue(this, null, newValue)) {
            releaseWaiters(this);
            return true;
        }
        return false;
    }

    public final boolean setException(Throwable exception) {
        Failure failure = new Failure(exception);
        if (atomicHelper.casValue(this, null, failure)) {
            releaseWaiters(this);
            return true;
        }
        return false;
    }

    public final boolean setFuture(CallbackFuture future) {
        if (future == null) {
            throw new NullPointerException();
        }
        Object localValue = value;
        if (localValue == null) {
            // A source that is already done is copied now, with no listener.
            if (future.isDone()) {
                Object futureValue = getFutureValue(future);
                if (atomicHelper.casValue(this, null, futureValue)) {
                    releaseWaiters(this);
                    return true;
                }
                return false;
            }
            DeferredCompletionTask setFuture = new DeferredCompletionTask(this, future);
            // Waiters are not released here; value holds the task until the source completes.
            if (atomicHelper.casValue(this, null, setFuture)) {
                try {
                    future.addListener(setFuture, DirectExecutor.INSTANCE);
                } catch (Throwable throwable) {
                    Failure failure;
                    try {
                        failure = new Failure(throwable);
                    } catch (Throwable t) {
                        failure = Failure.NO_CAUSE;
                    }
                    // A failed registration replaces the task with a failure only if nothing else
                    // completed this future first, and the call still returns true.
                    atomicHelper.casValue(this, setFuture, failure);
                }
                return true;
            }
            // Another caller won the swap, so the value it set is read again.
            localValue = value;
        }
        // If this future was already cancelled, the cancel is passed on to the source with the
        // same interrupt flag.
        if (localValue instanceof Cancellation) {
            future.cancel(((Cancellation) localValue).wasInterrupted);
        }
        return false;
    }
}
