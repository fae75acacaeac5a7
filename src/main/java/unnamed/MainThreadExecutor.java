/*
 * Executor whose mode picks where runnables go. Mode 0 posts to a Handler and rejects the task
 * when the post fails. Mode 1 posts to the handler held by a BufferHolder. Other modes hand the
 * runnable to a HandlerExecutor. The no-argument constructor uses mode 2 with a HandlerExecutor on
 * the main looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class MainThreadExecutor implements Executor {
    public final int mode;
    public final Object target;

    public MainThreadExecutor(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void execute(Runnable runnable) {
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 0:
                Handler handler = (Handler) obj;
                // Calling getClass fails with NullPointerException on a null runnable before
                // anything is posted.
                runnable.getClass();
                // Handler.post returns false when its looper is quitting, and that is turned into
                // a RejectedExecutionException.
                if (!handler.post(runnable)) {
                    throw new RejectedExecutionException(handler + " is shutting down");
                }
                return;
            case 1:
                ((Handler) ((BufferHolder) obj).handler).post(runnable);
                return;
            default:
                ((HandlerExecutor) obj).post(runnable);
                return;
        }
    }

    public MainThreadExecutor() {
        this(2, new HandlerExecutor(Looper.getMainLooper()));
    }
}
