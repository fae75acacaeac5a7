/*
 * Shows and hides the soft keyboard, preferring the view's WindowInsetsController and otherwise
 * falling back to KeyboardControllerImpl. hide uses the base class only when no controller is
 * found, while show always calls the base class after the insets call.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ImeInsetsController extends KeyboardControllerImpl {
    public View view;
    /**
     * Never assigned here, so each call looks up the view's controller while this field stays
     * null.
     */
    public WindowInsetsController insetsController;

    public ImeInsetsController(View view) {
        super(view);
        this.view = view;
    }

    @Override
    public final void hide() {
        WindowInsetsController windowInsetsController = this.insetsController;
        if (windowInsetsController == null) {
            View view = this.view;
            windowInsetsController = view != null ? view.getWindowInsetsController() : null;
        }
        if (windowInsetsController != null) {
            // The listener gets this flag, and the code reads it right after registering the
            // listener.
            AtomicBoolean justCancelled = new AtomicBoolean(false);
            ControllableInsetsListener listener = new ControllableInsetsListener(justCancelled);
            windowInsetsController.addOnControllableInsetsChangedListener(listener);
            // when the listener did not flag the change right away, also hide through the input method manager
            if (!justCancelled.get()) {
                View view = this.view;
                if (view != null) {
                    InputMethodManager imm = (InputMethodManager)view.getContext().getSystemService("input_method");
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
            // The listener is removed within the same call, so it only observes changes that
            // happen while hide is running.
            windowInsetsController.removeOnControllableInsetsChangedListener(listener);
            // The insets hide runs whether or not the input method manager path was taken.
            windowInsetsController.hide(WindowInsets.Type.ime());
        } else {
            super.hide();
        }
    }

    @Override
    public final void show() {
        View view = this.view;
        // Below API 33, isActive is queried and its result is ignored.
        if (view != null && Build.VERSION.SDK_INT < 33) {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService("input_method");
            imm.isActive();
        }
        WindowInsetsController windowInsetsController = this.insetsController;
        if (windowInsetsController == null) {
            View view2 = this.view;
            windowInsetsController = view2 != null ? view2.getWindowInsetsController() : null;
        }
        if (windowInsetsController != null) {
            windowInsetsController.show(WindowInsets.Type.ime());
        }
        // Runs in every case, even after the insets controller has shown the keyboard.
        super.show();
    }
}
