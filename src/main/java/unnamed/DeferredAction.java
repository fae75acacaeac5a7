/*
 * Dispatches a posted task by kind and casts target to the type that kind expects: 15 a
 * FloatingView, 25 a PopBase, 7 a String. The kind and target passed to the constructor must
 * therefore match, or run throws a ClassCastException. Any other kind does nothing.
 */
package unnamed;

import com.caldazo.walkr.view.FloatingView;

/**
 * A Runnable posted for later, doing one of several actions chosen by {@link #kind} on its
 * target. Kinds used by other callers are added with them.
 */
public final class DeferredAction implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // A FloatingView retrying its position once its move animation has ended.
            case 15:
                ((FloatingView) this.target).refreshPosition();
                return;
            // A PopBase hiding once its 300 ms delay is over (hideDelayed).
            case 25:
                ((com.caldazo.walkr.popup.PopBase) this.target).hide();
                return;
            // A message (target) shown as a long toast, e.g. the stats loop's CPU temperature
            // warning.
            case 7:
                // The toast is built on AppConfig.getContext() rather than on target, which for
                // this kind is the message itself.
                android.widget.Toast.makeText(AppConfig.getContext(), (String) this.target, android.widget.Toast.LENGTH_LONG).show();
                return;
            default:
                return;
        }
    }
}
