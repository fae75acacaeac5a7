/*
 * Coroutine scope bound to an ObservableLifecycle, with the given Context2 as its work context.
 * When the lifecycle is or becomes destroyed, it cancels the CancellableTask stored in that
 * context under ImageHelper.KIND_3. The constructor handles a lifecycle that is already destroyed.
 * onStateChanged handles later changes and also stops observing.
 */
package unnamed;

public final class LifecycleCoroutineScope implements LifecycleEventObserver, CoroutineScope {
    public final ObservableLifecycle lifecycle;
    public final Context2 context;

    public LifecycleCoroutineScope(ObservableLifecycle lifecycle, Context2 context) {
        this.lifecycle = lifecycle;
        this.context = context;
        if (lifecycle.state == LifecycleState.DESTROYED) {
            CancellableTask cancellableTask = (CancellableTask) getWork().get(ImageHelper.KIND_3);
            if (cancellableTask != null) {
                cancellableTask.cancel(null);
            }
        }
    }

    public final LaunchedJob launchWhenStarted(BinaryFunction binaryFunction) {
        // Starts the given function through CoroutineUtils inside a BlockFunction that also holds
        // this scope.
        return CoroutineUtils.launch(this, null, new BlockFunction(this, binaryFunction, null, 5), 3);
    }

    @Override
    public final void onStateChanged(Event event, LifecycleEvent lifecycleEvent) {
        ObservableLifecycle lifecycle = this.lifecycle;
        // Matches DESTROYED and any state ordered before it.
        if (lifecycle.state.compareTo(LifecycleState.DESTROYED) <= 0) {
            // Stop observing first, so no further state changes reach this scope.
            lifecycle.removeObserver(this);
            CancellableTask cancellableTask = (CancellableTask) getWork().get(ImageHelper.KIND_3);
            if (cancellableTask != null) {
                cancellableTask.cancel(null);
            }
        }
    }

    @Override
    public final Context2 getWork() {
        return this.context;
    }
}
