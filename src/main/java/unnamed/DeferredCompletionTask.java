/*
 * Completes a SettableFuture with the value of a CallbackFuture once the latter can be read.
 */
package unnamed;

public final class DeferredCompletionTask implements Runnable {
    public final CallbackFuture value;
    public final SettableFuture holder;

    public DeferredCompletionTask(SettableFuture future, CallbackFuture deferred) {
        this.holder = future;
        this.value = deferred;
    }

    @Override
    public final void run() {
        // Acts only while the holder still points at this task, and completes the holder only if
        // swapping this task for the value succeeds.
        if (this.holder.completion == this) {
            Object newValue = FutureSupport.getFutureValue(this.value);
            if (FutureSupport.helper.compareAndSetValue(this.holder, this, newValue)) {
                FutureSupport.completeFuture(this.holder);
            }
        }
    }
}
