/*
 * Reads four per-widget integer settings from the shared preferences file: theme colour index,
 * dark mode, shape and size. Each key is a fixed prefix followed by the widget id. Every read
 * checks the static prefs field first, and while that field is null it returns the method's
 * default instead of reading. The many extra getters only delegate to the four base reads, so a
 * change to a key or a default in a base method reaches every alias.
 */
package unnamed;

import android.content.SharedPreferences;

/**
 * The app's preferences file ("com.example.marvel"), opened by MarvelApp.attachBaseContext.
 */
public final class PrefsHolder {
    /**
     * Stays null until it is assigned at startup, and every getter here tests it before reading.
     * The field is public and non-final, so any code can replace or clear it, and the getters read
     * whatever it holds at the moment of the call.
     */
    public static SharedPreferences prefs;

    /** Per-widget theme colour index (0..5, see MathUtils.getThemeColor), key widget_theme_color_ + id; 0 when unset. */
    public static int getThemeColorIndex(int appWidgetId) {
        // The key is the prefix joined with the decimal id: widget 7 reads "widget_theme_color_7".
        // A stored value outside 0..5 is returned as it is, with no clamping here.
        return prefs != null ? prefs.getInt("widget_theme_color_" + appWidgetId, 0) : 0;
    }

    /** Per-widget palette: 0 light, anything else dark; key widget_dark_mode_ + id; 0 when unset. */
    public static int getDarkMode(int appWidgetId) {
        return prefs != null ? prefs.getInt("widget_dark_mode_" + appWidgetId, 0) : 0;
    }

    /** Per-widget shape: 0 circle, anything else rounded rectangle; key widget_shape_ + id; 1 when unset. */
    public static int getShape(int appWidgetId) {
        // The shape default is 1 (rounded rectangle), unlike the colour and dark-mode defaults of
        // 0. A widget with no saved shape therefore previews and draws as a rounded rectangle.
        return prefs != null ? prefs.getInt("widget_shape_" + appWidgetId, 1) : 1;
    }

    /** Per-widget size: 0 small, 2 large, anything else medium; key widget_size_ + id; 1 when unset. */
    public static int getSize(int appWidgetId) {
        // The default of 1 falls into the "anything else" case, so an unset size means medium.
        return prefs != null ? prefs.getInt("widget_size_" + appWidgetId, 1) : 1;
    }

    // The same four reads under the names the widget config screens call them by.

    /** = getThemeColorIndex. */
    public static int getColorIndex(int appWidgetId) {
        // The aliases add no logic of their own, and each one returns exactly what its base read
        // returns for the same id.
        return getThemeColorIndex(appWidgetId);
    }

    /** = getThemeColorIndex. */
    public static int getColor(int appWidgetId) {
        return getThemeColorIndex(appWidgetId);
    }

    /** = getThemeColorIndex. */
    public static int getColorMode(int appWidgetId) {
        return getThemeColorIndex(appWidgetId);
    }

    /** = getDarkMode (0 light, else dark). */
    public static int getThemeMode(int appWidgetId) {
        return getDarkMode(appWidgetId);
    }

    /** = getDarkMode. */
    public static int getTheme(int appWidgetId) {
        return getDarkMode(appWidgetId);
    }

    /** = getDarkMode. */
    public static int getThemeStyle(int appWidgetId) {
        return getDarkMode(appWidgetId);
    }

    /** = getDarkMode; the stored int, not a boolean. */
    public static int isDarkMode(int appWidgetId) {
        return getDarkMode(appWidgetId);
    }

    /** = getShape (0 circle, else rounded rectangle). */
    public static int getShapeMode(int appWidgetId) {
        return getShape(appWidgetId);
    }

    /** = getShape. */
    public static int getCornerStyle(int appWidgetId) {
        return getShape(appWidgetId);
    }

    /** = getShape. */
    public static int getIconShape(int appWidgetId) {
        return getShape(appWidgetId);
    }

    /** = getShape: the combined-entry screen picks its icon radius with it. */
    public static int getIconSizeMode(int appWidgetId) {
        return getShape(appWidgetId);
    }

    /** = getSize (0 small, 2 large, else medium). */
    public static int getSizeMode(int appWidgetId) {
        return getSize(appWidgetId);
    }

    /** = getSize. */
    public static int getSizeLevel(int appWidgetId) {
        return getSize(appWidgetId);
    }

    /** = getSize. */
    public static int getSizeOption(int appWidgetId) {
        return getSize(appWidgetId);
    }

    /** = getSize. */
    public static int getIconSize(int appWidgetId) {
        return getSize(appWidgetId);
    }

    /** = getSize. */
    public static int getClockSize(int appWidgetId) {
        return getSize(appWidgetId);
    }

    /**
     * The private constructor blocks instances, because the class holds only static members.
     */
    private PrefsHolder() {
    }
}
