/*
 * Static pass-throughs to View's window-insets calls: requesting a new insets pass, dispatching
 * insets through a view, and running the view's own onApplyWindowInsets, each returning the
 * platform result unchanged.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class ViewInsetsHelper {
    public static void requestInsets(View view) {
        view.requestApplyInsets();
    }

    public static WindowInsets dispatchInsets(View view, WindowInsets windowInsets) {
        return view.dispatchApplyWindowInsets(windowInsets);
    }

    public static WindowInsets onApplyInsets(View view, WindowInsets windowInsets) {
        WindowInsets onApplyWindowInsets = view.onApplyWindowInsets(windowInsets);
        return onApplyWindowInsets;
    }
}
