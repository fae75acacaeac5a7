/*
 * Static wrappers for the platform predictive-back API: look up a view's dispatcher, wrap a
 * Runnable as a callback, and register or unregister it. Register and unregister take Object
 * parameters and cast them, so any other type throws ClassCastException.
 */
package unnamed;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public abstract class OnBackInvokedHelper {
    public static OnBackInvokedDispatcher findBackDispatcher(View view) {
        // Returns null if the view has no dispatcher available, for example when it is not
        // attached.
        return view.findOnBackInvokedDispatcher();
    }

    public static OnBackInvokedCallback createBackCallback(Runnable runnable) {
        // A null runnable is rejected when the callback is created, not later when back is
        // invoked.
        Objects.requireNonNull(runnable);
        return new BackCallbackAdapter(3, runnable);
    }

    public static void registerBackCallback(Object dispatcher, Object callback) {
        ((OnBackInvokedDispatcher) dispatcher).registerOnBackInvokedCallback(1000000, (OnBackInvokedCallback) callback);
    }

    public static void unregisterBackCallback(Object dispatcher, Object callback) {
        ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback((OnBackInvokedCallback) callback);
    }
}
