/*
 * Holds a lock object, a task list and a scheduled flag, all created empty by a constructor that
 * throws NullPointerException when the executor is null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class SerialExecutor {
    public final Object lock;
    public final ArrayList tasks;
    public boolean scheduled;

    public SerialExecutor(Executor executor, ActivityLazy activityLazy) {
        super();
        if (executor != null) {
            this.lock = new Object();
            this.tasks = new ArrayList<>();
            return;
        }
        throw new NullPointerException();
    }
}
