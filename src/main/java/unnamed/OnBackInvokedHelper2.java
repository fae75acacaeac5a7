/*
 * Registers at most one predictive-back callback at a time on a view's OnBackInvokedDispatcher and
 * unregisters it later. The callback field is the shared state: register does nothing while it is
 * set, and unregister clears it only after a successful unregistration. Calls therefore need to
 * alternate register and unregister, each with a view that has a dispatcher.
 */
package unnamed;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public class OnBackInvokedHelper2 {

    public OnBackInvokedCallback callback;

    public OnBackInvokedCallback createCallback(BackCallbackTarget callbackTarget) {
        // Fails immediately on a null target.
        Objects.requireNonNull(callbackTarget);
        return new BackCallbackAdapter(1, callbackTarget);
    }

    public void register(BackCallbackTarget callbackTarget, View view, boolean overlay) {
        if (this.callback == null) {
            // If the view has no dispatcher, nothing is registered and the field stays null, so a
            // later register can try again.
            OnBackInvokedDispatcher dispatcher = view.findOnBackInvokedDispatcher();
            if (dispatcher != null) {
                this.callback = createCallback(callbackTarget);
                // With overlay set, the callback gets overlay priority and is offered back events
                // before callbacks at default priority.
                dispatcher.registerOnBackInvokedCallback(
                        overlay ? OnBackInvokedDispatcher.PRIORITY_OVERLAY
                                : OnBackInvokedDispatcher.PRIORITY_DEFAULT,
                        this.callback
                );
            }
        }
    }

    /** Unregisters the registered back callback from the view's dispatcher. */
    public void unregister(View view) {
        if (this.callback != null) {
            OnBackInvokedDispatcher dispatcher = view.findOnBackInvokedDispatcher();
            if (dispatcher != null) {
                dispatcher.unregisterOnBackInvokedCallback(this.callback);
                this.callback = null;
            }
        }
    }
}
