/*
 * Keeps a single static call to a LayoutParams field added in API 28; @TargetApi only quiets lint,
 * so the caller must check Build.VERSION.SDK_INT before calling.
 */
package unnamed;

import android.annotation.TargetApi;
import android.view.WindowManager;

/**
 * Window calls that exist only on newer Android releases, kept apart so callers can guard them by
 * SDK level.
 */
public abstract class WindowApiHelper {
    /**
     * Lets the window extend into the display cutout on the short edges (API 28+), so a
     * full-screen overlay lines up with the whole screen.
     */
    @TargetApi(28)
    public static void applyDisplayCutoutMode(WindowManager.LayoutParams params) {
        // Changes params in place; the window sees the change only once these params are applied
        // to it.
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
