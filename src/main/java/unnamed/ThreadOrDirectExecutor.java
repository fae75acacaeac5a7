/*
 * Runs each task on a new thread when mode is 0, and on the calling thread for any other mode,
 * finishing it before execute returns.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ThreadOrDirectExecutor implements Executor {

    public final int mode;

    public ThreadOrDirectExecutor(int mode) {
        this.mode = mode;
    }

    @Override
    public final void execute(Runnable r) {
        int mode = this.mode;
        switch (mode) {
            case 0:
                new Thread(r).start();
                return;
            default:
                r.run();
                return;
        }
    }
}
