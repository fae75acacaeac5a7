/*
 * Ties a cancellable job to a lifecycle: an observer built from this binding and the job is
 * registered, unless the lifecycle is already destroyed, in which case the job is cancelled and
 * the binding disposed at once.
 */
package unnamed;

public final class LifecycleObserverBinding {

    public final ObservableLifecycle lifecycle;
    public final EventQueue state;
    public final ObserverLambda observer;

    public LifecycleObserverBinding(ObservableLifecycle lifecycle, EventQueue state, CancellableJob job) {
        this.lifecycle = lifecycle;
        this.state = state;
        final ObserverLambda observer = new ObserverLambda(1, this, job);
        this.observer = observer;
        if (lifecycle.currentState == LifecycleState.DESTROYED) {
            job.cancel(null);
            this.dispose();
        } else {
            lifecycle.addObserver(observer);
        }
    }

    /**
     * Unregisters the observer, then marks the event queue finished before draining it.
     */
    public final void dispose() {
        this.lifecycle.removeObserver(this.observer);
        EventQueue queue = this.state;
        queue.finished = true;
        queue.drain();
    }
}
