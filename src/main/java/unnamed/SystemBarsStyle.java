/*
 * Makes the status and navigation bars transparent and prepares the window. It then picks an
 * insets controller by API level to set light or dark bar icons.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class SystemBarsStyle extends SystemBarsBase {
    @Override
    public void applySystemBars(IntPair statusBarStyle, IntPair navigationBarStyle, Window window, View view, boolean statusBarDark, boolean navigationBarDark) {
        // The light status flag is cleared here, before the controller sets it again below.
        AppUtils.setLightStatusBar(window, false);
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        WindowHelper.prepareWindow(window);
        WindowHelper.setupWindow(window);
        StateListItem controller = new StateListItem(view);
        int sdkInt = Build.VERSION.SDK_INT;
        StringHasher insetsController;
        // API 35 and newer, 30 to 34, 26 to 29, and older releases each get their own window
        // callback around the same controller.
        if (sdkInt >= 35) {
            insetsController = new WindowCallback35(window, controller);
        } else if (sdkInt >= 30) {
            insetsController = new WindowCallback30(window, controller);
        } else if (sdkInt >= 26) {
            insetsController = new TranslucentStatusWindowCallback(window, controller);
        } else {
            insetsController = new WindowCallback(window, controller);
        }

        // The flags are inverted because the controller takes a light flag, so statusBarDark true
        // turns light icons off.
        insetsController.setLightStatusBar(!statusBarDark);
        insetsController.setLightNavigation(!navigationBarDark);
    }
}
