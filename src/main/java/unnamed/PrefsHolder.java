package unnamed;

import android.content.SharedPreferences;

/**
 * The app's preferences file ("com.example.marvel"), opened by MarvelApp.attachBaseContext.
 */
public final class PrefsHolder {
    public static SharedPreferences prefs;

    /** Per-widget theme colour index (0..5, see MathUtils.getThemeColor), key widget_theme_color_ + id; 0 when unset. */
    public static int getThemeColorIndex(int appWidgetId) {
        return prefs != null ? prefs.getInt("widget_theme_color_" + appWidgetId, 0) : 0;
    }

    /** Per-widget palette: 0 light, anything else dark; key widget_dark_mode_ + id; 0 when unset. */
    public static int getDarkMode(int appWidgetId) {
        return prefs != null ? prefs.getInt("widget_dark_mode_" + appWidgetId, 0) : 0;
    }

    /** Per-widget shape: 0 circle, anything else rounded rectangle; key widget_shape_ + id; 1 when unset. */
    public static int getShape(int appWidgetId) {
        return prefs != null ? prefs.getInt("widget_shape_" + appWidgetId, 1) : 1;
    }

    /** Per-widget size: 0 small, 2 large, anything else medium; key widget_size_ + id; 1 when unset. */
    public static int getSize(int appWidgetId) {
        return prefs != null ? prefs.getInt("widget_size_" + appWidgetId, 1) : 1;
    }

    private PrefsHolder() {
    }
}
