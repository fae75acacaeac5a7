/*
 * Wraps a reflective, zero-argument function reference. Invoking it casts the stored receiver to
 * SubscriptionOwner, calls perform on it and returns Unit.INSTANCE.
 */
package unnamed;

public final class ActionReference extends ReflectiveFunctionReference implements Callable0 {
    public final int mode;

    public ActionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int mode) {
        super(arity, receiver, owner, name, signature, flags);
        this.mode = mode;
    }

    @Override // unnamed.Callable0
    public final Object invoke() {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Object receiver = this.receiver;
        // Mode 0 and every other mode take the same path. A receiver that is not a
        // SubscriptionOwner throws ClassCastException in either branch.
        switch (mode) {
            case 0:
                ((SubscriptionOwner) receiver).perform();
                return unit;
            default:
                ((SubscriptionOwner) receiver).perform();
                return unit;
        }
    }
}
