/*
 * Saves a floating view's pixel position as whole percentages of the screen size, under keys built
 * from the provider's name. Because percentages are stored rather than pixels, the position can be
 * reapplied on a different screen size.
 */
package unnamed;

import android.content.SharedPreferences;

import com.caldazo.walkr.view.FloatingView;

public final class SavePositionRunnable implements Runnable {

    public final FloatingView floatingView;

    public final int xPos;

    public final int yPos;

    public final NamedViewFactory keyProvider;

    public SavePositionRunnable(FloatingView fv, int x, int y, NamedViewFactory keyProvider2) {
        this.floatingView = fv;
        this.xPos = x;
        this.yPos = y;
        this.keyProvider = keyProvider2;
    }

    public final void run() {
        FloatingView fv = this.floatingView;
        int sw = fv.getScreenWidth();
        int sh = fv.getScreenHeight();
        // Example: x=540 on a 1080-wide screen gives 0.5, which becomes 50.
        float pctX = ((float) this.xPos) / ((float) sw);
        float pctY = ((float) this.yPos) / ((float) sh);
        String key = this.keyProvider.getName();
        // Clamping to the range 0 to 1 stores -20 px as 0 and a position past the right edge as
        // 100.
        float pctX3 = MathUtils.clamp(pctX, 0.0f, 1.0f);
        float pctY3 = MathUtils.clamp(pctY, 0.0f, 1.0f);
        // The int cast truncates, so 0.999 is stored as 99, not 100.
        int xPct = (int) (pctX3 * 100.0f);
        int yPct = (int) (pctY3 * 100.0f);
        // For name n the keys are n_x_pct_int and n_y_pct_int.
        String xKey = key.concat("_x_pct_int");
        SharedPreferences prefs2 = PrefsHolder.prefs;
        // Each write checks prefs on its own; while prefs is null nothing is saved and no error is
        // raised.
        if (prefs2 != null) {
            PrefsWriter.putInt(prefs2, xKey, xPct);
        }
        String yKey = key.concat("_y_pct_int");
        SharedPreferences prefs4 = PrefsHolder.prefs;
        if (prefs4 != null) {
            PrefsWriter.putInt(prefs4, yKey, yPct);
        }
    }
}
