/*
 * Window callback that switches the navigation bar between light and normal appearance.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public final class TranslucentStatusWindowCallback extends WindowCallback {
    public TranslucentStatusWindowCallback(Window window, WindowOptions options) {
        super(window, options);
    }

    @Override
    public final void setLightNavigation(boolean lightNavigation) {
        // Turning light navigation on first clears translucent navigation and enables drawing
        // system bar backgrounds, because the light navigation bar flag only takes effect when the
        // window draws the bar background itself. Turning it off only clears the flag and leaves
        // the window flags as they are.
        if (lightNavigation) {
            this.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            this.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            setSystemUiFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        } else {
            clearSystemUiFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
    }
}
