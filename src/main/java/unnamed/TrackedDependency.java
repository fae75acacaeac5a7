/*
 * Base for a dependency that a DependencyManager counts while it is active and dispatches to once
 * it becomes active. Subclasses report readiness and may react to activation or events.
 */
package unnamed;

public abstract class TrackedDependency {

    public boolean active;
    public final Callback callback;
    public final DependencyManager manager;
    public int index = -1;

    public TrackedDependency(DependencyManager dependencyManager, Callback callback) {
        this.manager = dependencyManager;
        this.callback = callback;
    }

    /**
     * Does nothing when the state is unchanged, so the manager's count moves by exactly one per
     * real change: going active from a count of 2 leaves 3, and going inactive leaves 1.
     */
    public final void setActive(boolean active) {
        if (active != this.active) {
            this.active = active;
            int delta = active ? 1 : -1;
            DependencyManager dependencyManager = this.manager;
            int previousCount = dependencyManager.activeCount;
            dependencyManager.activeCount = delta + previousCount;
            // The changingActiveState flag keeps a nested call out of this loop; the loop rereads
            // activeCount until it matches the last value seen, and the finally clears the flag.
            if (!dependencyManager.changingActiveState) {
                dependencyManager.changingActiveState = true;
                while (true) {
                    try {
                        int currentCount = dependencyManager.activeCount;
                        if (previousCount == currentCount) {
                            break;
                        } else {
                            previousCount = currentCount;
                        }
                    } finally {
                        dependencyManager.changingActiveState = false;
                    }
                }
            }
            if (this.active) {
                dependencyManager.dispatch(this);
            }
        }
    }

    public void onActivated() {
    }

    public boolean onReceiveEvent(Event event) {
        return false;
    }

    public abstract boolean isReady();
}
