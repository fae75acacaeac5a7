/*
 * A Runnable that carries a FloatingHomeAppView and an int kind, so that view's detail toggle can
 * run anywhere a Runnable is accepted.
 */
package unnamed;

public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final FloatingHomeAppView homeAppView;

    public CallbackRunnable(FloatingHomeAppView floatingHomeAppView, int i) {
        this.kind = i;
        this.homeAppView = floatingHomeAppView;
    }

    @Override
    public final void run() {
        int i = kind;
        FloatingHomeAppView floatingHomeAppView = homeAppView;
        // The 0 case and every other kind both call toggleDetail(false), so kind does not change
        // the outcome.
        switch (i) {
            case 0:
                floatingHomeAppView.toggleDetail(false);
                return;
            default:
                floatingHomeAppView.toggleDetail(false);
                return;
        }
    }
}
