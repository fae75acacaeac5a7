/*
 * Executor that runs submitted tasks one at a time, in submission order, on an underlying
 * executor. The constructor fixes a type: 0 wraps a ThreadOrDirectExecutor, 1 an ExecutorService,
 * and 2 any Executor (null is rejected). execute adds a wrapper to the queue and calls
 * scheduleNext only when no task is active. scheduleNext moves the head of the queue into active
 * and hands it on. The next queued task starts only on a later scheduleNext call.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SerialExecutor2 implements Executor {
    public final int type;
    public final Executor executor;
    public final ArrayDeque tasks;
    /**
     * Guards tasks and active for types 0 and 2, and guards the enqueue for type 1.
     */
    public final Object lock;
    public Runnable active;

    public SerialExecutor2(Executor executor) {
        this.type = 2;
        executor.getClass();
        this.executor = executor;
        this.tasks = new ArrayDeque();
        this.lock = new Object();
    }

    public SerialExecutor2(ExecutorService executorService) {
        this.type = 1;
        this.executor = executorService;
        this.tasks = new ArrayDeque();
        this.lock = new Object();
    }

    public SerialExecutor2(ThreadOrDirectExecutor threadOrDirectExecutor) {
        this.type = 0;
        this.lock = new Object();
        this.tasks = new ArrayDeque();
        this.executor = threadOrDirectExecutor;
    }

    public final void scheduleNext() {
        switch (this.type) {
            case 0:
                synchronized (this.lock) {
                    Runnable runnable = (Runnable) this.tasks.poll();
                    this.active = runnable;
                    if (runnable != null) {
                        ((ThreadOrDirectExecutor) this.executor).execute(runnable);
                    }
                }
                return;
            case 1:
                // This branch takes no lock itself. It is covered only when the caller already
                // holds the lock, as execute does; Java locks are reentrant.
                Runnable runnable2 = (Runnable) this.tasks.poll();
                this.active = runnable2;
                if (runnable2 != null) {
                    ((ExecutorService) this.executor).execute(runnable2);
                    return;
                }
                return;
            default:
                synchronized (this.lock) {
                    Runnable runnable3 = (Runnable) this.tasks.poll();
                    this.active = runnable3;
                    if (runnable3 != null) {
                        this.executor.execute(runnable3);
                    }
                }
                return;
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.type) {
            case 0:
                synchronized (this.lock) {
                    this.tasks.add(new FlipEndAction(0, this, runnable));
                    // A null active means nothing is running, so the new task starts at once.
                    // Submitting A then B starts A and leaves B queued until the next scheduleNext
                    // call.
                    if (this.active == null) {
                        scheduleNext();
                    }
                }
                return;
            case 1:
                synchronized (this.lock) {
                    this.tasks.add(new TaskWrapper(this, runnable, 12, false));
                    if (this.active == null) {
                        scheduleNext();
                    }
                }
                return;
            default:
                // Type 2 rejects a null task before taking the lock.
                runnable.getClass();
                synchronized (this.lock) {
                    this.tasks.offer(new FlipEndAction(runnable, this));
                    if (this.active == null) {
                        scheduleNext();
                    }
                }
                return;
        }
    }
}
