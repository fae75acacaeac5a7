/*
 * Holds a work scheduler, a clock and a map of pending runnables, all set at construction.
 */
package unnamed;

import java.util.HashMap;

public final class DelayedWorkTracker {
    public static final String TAG;
    public final AnimatorHolder clock;
    public final HashMap pendingRunnables;
    public final WorkScheduler workScheduler;

    static {
        // Log tag built once with the shared prefix helper.
        TAG = LogFactory.tagWithPrefix("DelayedWorkTracker");
    }

    public DelayedWorkTracker(WorkScheduler workScheduler, AnimatorHolder animatorHolder, ProfileInstallerOps profileInstallerOps) {
        this.workScheduler = workScheduler;
        this.clock = animatorHolder;
        // Starts empty; the raw HashMap enforces no key or value types.
        this.pendingRunnables = new HashMap();
    }
}
