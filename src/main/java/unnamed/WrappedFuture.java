/*
 * Future that exposes a ResultFuture filled when a TaskSource completes. The constructor registers
 * a CompletionListener wrapping a CompletionRelay that refers back to this object. The other
 * Future methods pass straight to the inner future, while isCancelled reads its stored value
 * directly.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class WrappedFuture implements CallbackFuture {
    public final ResultFuture future;

    public WrappedFuture(TaskSource source) {
        ResultFuture settable = new ResultFuture();
        this.future = settable;
        CompletionRelay completer = new CompletionRelay(2, this);
        source.onCompletion(true, new CompletionListener(completer));
    }

    @Override // unnamed.CallbackFuture
    public final void addListener(Runnable runnable, Executor executor) {
        this.future.addListener(runnable, executor);
    }

    @Override // java.util.concurrent.Future
    public final boolean cancel(boolean z) {
        return this.future.cancel(z);
    }

    @Override // java.util.concurrent.Future
    public final Object get() throws InterruptedException {
        return this.future.get();
    }

    @Override // java.util.concurrent.Future
    public final Object get(long j, TimeUnit timeUnit) throws TimeoutException, InterruptedException {
        return this.future.get(j, timeUnit);
    }

    @Override // java.util.concurrent.Future
    public final boolean isCancelled() {
        // Reports true only when the stored value is a CancelledResult; a value that is still
        // unset, or any other result, counts as not cancelled.
        return this.future.value instanceof CancelledResult;
    }

    @Override // java.util.concurrent.Future
    public final boolean isDone() {
        return this.future.isDone();
    }
}
