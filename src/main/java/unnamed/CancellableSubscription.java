/*
 * Ties one registered callback target to its owner so that cancel() can detach it. Cancel removes
 * the target from the owner's callback list and clears the owner's active callback if it points to
 * this target. It then drops this handle from the target's listeners and runs and clears any
 * pending callback on the target.
 */
package unnamed;

public final class CancellableSubscription implements Cancellable {

    public final SubscriptionOwner owner;

    public final CallbackRegistry target;

    public CancellableSubscription(SubscriptionOwner subscriptionManager, CallbackRegistry subscription) {
        // Calling getClass() acts as a null check, so a null subscription throws
        // NullPointerException here rather than later in cancel().
        subscription.getClass();
        owner = subscriptionManager;
        target = subscription;
    }

    @Override
    public final void cancel() {
        SubscriptionOwner owner = this.owner;
        ObserverList callbacks = owner.callbacks;
        CallbackRegistry target = this.target;
        callbacks.remove(target);
        if (StringUtils.areEqual(owner.activeCallback, target)) {
            target.getClass();
            owner.activeCallback = null;
        }
        target.getClass();
        target.listeners.remove(this);
        Callable2 callback = target.callback;
        if (callback != null) {
            callback.execute();
        }
        // The callback is cleared after it runs, so a second cancel finds it null and does not run
        // it again.
        target.callback = null;
    }
}
