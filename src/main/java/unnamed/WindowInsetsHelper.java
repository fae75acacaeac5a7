/*
 * Wraps single calls on a WindowInsetsController or WindowInsets.Builder as static helpers for
 * system bar appearance, behavior and insets.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

public abstract class WindowInsetsHelper
{
    public static void resetSystemBarsAppearance(final WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, 0);
    }

    public static void setBarsBehavior(final WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsBehavior(2);
    }

    public static void setBuilderInsets(final WindowInsets.Builder builder, final int n, final Insets insets) {
        builder.setInsets(n, insets);
    }

    /**
     * setSystemBarsAppearance takes the new flags and a mask of the flags to change. Passing 0
     * under mask 16 clears that one flag and leaves the rest; passing 16 under mask 16, as below,
     * sets it.
     */
    public static void setDarkNavigationBars(final WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, 16);
    }

    /**
     * The same pattern applies with flag 8: passing 0 here clears it, and setLightStatusBars
     * passes 8 to set it.
     */
    public static void setDarkStatusBars(final WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, 8);
    }

    public static void setLightNavigationBars(final WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(16, 16);
    }

    public static void setLightStatusBars(final WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(8, 8);
    }
}
