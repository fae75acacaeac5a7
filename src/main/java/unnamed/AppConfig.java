/*
 * Holds the app-wide theme as static fields. The theme name and dark-mode flag select the accent,
 * text, card and page colours, and computeColors copies each into several alias fields that
 * different views read. refresh reads the preferences and calls applyTheme, which sets both
 * inputs, recomputes the colours and only then notifies the listeners, so each listener already
 * sees the new colours. getColor derives dimmed and faint colours on each call by replacing the
 * alpha byte. loadTypeface keeps one Typeface per asset name in a locked map.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's theme state: the chosen theme colour (pref KEY_THEME), dark mode, the custom-font
 * option, and the colours every themed view reads. Views register as BooleanListener and are told
 * on each theme or dark-mode change (the boolean is the dark-mode flag).
 *
 * Colour modes (getColor): 0 text on accent, 1 card/item background, 2 accent (theme colour),
 * 3 page background, 5 normal text and icons, 6 dimmed text, 8 faint accent, 9 faint text.
 */
public final class AppConfig {
    /** Theme-change listeners, held weakly so a view that is gone does not leak. */
    public static final CopyOnWriteArrayList<WeakReference<BooleanListener>> listeners = new CopyOnWriteArrayList<>();

    /** Builds the custom-font option; set by MarvelApp.onCreate. */
    public static ConfigBuilder config;

    /** The application context; set by MarvelApp.onCreate. */
    public static Context context;

    /** One of theme_green, theme_blue, theme_yellow, theme_purple, theme_red, theme_orange. */
    public static String currentTheme = "theme_green";

    /**
     * False until applyTheme sets it, so the first colours computed are the light ones.
     */
    public static boolean nightMode;

    /** Whether text uses fonts/marvel.ttf everywhere (ConfigBuilder.defaultOption()). */
    public static boolean customFontEnabled;

    // Light: page F2F5F9, card white, text 3C424A. Dark: page 131416, card 202124, text CCCCCC
    // (the values the widget screens use for their two modes).
    private static final int LIGHT_BACKGROUND = 0xFFF2F5F9;
    private static final int LIGHT_CARD = 0xFFFFFFFF;
    private static final int LIGHT_TEXT = 0xFF3C424A;
    private static final int DARK_BACKGROUND = 0xFF131416;
    private static final int DARK_CARD = 0xFF202124;
    private static final int DARK_TEXT = 0xFFCCCCCC;

    /** Accent: the chosen theme colour (mode 2). */
    public static int themeColor;
    public static int accentColor;
    public static int selectedColor;
    /** MathHistView's default bar colour, the accent. */
    public static int colorMuted;

    /** Normal text and icons (mode 5). */
    public static int textColor;
    /** MathHistView's mode-5 bars and axis labels, the text colour. */
    public static int colorHighlight;

    /** Text on the accent (mode 0). */
    public static int selectedTextColor;

    /** Page background (mode 3). */
    public static int backgroundColor;
    public static int colorBackground;

    /** Card and list-item background (mode 1). */
    public static int cardColor;
    public static int itemBackgroundColor;
    public static int colorForeground;

    private static final HashMap<String, Typeface> typefaces = new HashMap<>();

    static {
        // Runs once when the class loads, with the defaults theme_green and light mode, so every
        // colour field is filled before refresh is first called.
        computeColors();
    }

    private AppConfig() {
    }

    public static Context getContext() {
        return context;
    }

    public static void register(BooleanListener listener) {
        // Listeners are only wrapped and appended, with no duplicate check; a listener registered
        // twice is told twice per change.
        listeners.add(new WeakReference<>(listener));
    }

    public static void addListener(BooleanListener listener) {
        register(listener);
    }

    /**
     * Re-reads the theme (KEY_THEME) and dark mode from the preferences and applies them; called
     * after the user picks a theme colour or a dark mode.
     */
    public static void refresh() {
        SharedPreferences prefs = PrefsHolder.prefs;
        // Falls back to theme_green when the preferences are not ready or hold no theme.
        String theme = "theme_green";
        if (prefs != null) {
            String saved = prefs.getString("KEY_THEME", "theme_green");
            if (saved != null) {
                theme = saved;
            }
        }
        applyTheme(DisplayConfig.darkMode(), theme);
    }

    /**
     * Sets dark mode and the theme, recomputes the colours and tells every listener still alive.
     */
    public static void applyTheme(boolean dark, String theme) {
        // Both inputs are stored before computeColors, which reads them.
        nightMode = dark;
        currentTheme = theme;
        computeColors();
        // The CopyOnWriteArrayList iterator walks a snapshot, so removing a cleared reference
        // inside the loop does not disturb it; listeners collected since they registered are
        // dropped here.
        Iterator<WeakReference<BooleanListener>> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            WeakReference<BooleanListener> reference = iterator.next();
            BooleanListener listener = reference.get();
            if (listener == null) {
                listeners.remove(reference);
            } else {
                // Each live listener gets only the dark flag and reads the new colours from the
                // static fields.
                listener.onToggled(dark);
            }
        }
    }

    /**
     * Maps a theme name to the index MathUtils.getThemeColor takes. theme_purple gives 4. Null,
     * theme_green and any unknown name all give 0, so a misspelt name gets the same colour as
     * theme_green.
     */
    private static int themeIndex(String theme) {
        if (theme == null) {
            return 0;
        }
        switch (theme) {
            case "theme_blue":
                return 1;
            case "theme_yellow":
                return 2;
            case "theme_orange":
                return 3;
            case "theme_purple":
                return 4;
            case "theme_red":
                return 5;
            default:
                return 0;
        }
    }

    /**
     * Sets each group of alias fields from one value, so the fields in a group always match.
     * themeColor, accentColor, selectedColor and colorMuted share one accent. The text, background
     * and card groups each pick their dark or light constant from nightMode.
     */
    private static void computeColors() {
        int accent = MathUtils.getThemeColor(themeIndex(currentTheme));
        themeColor = accent;
        accentColor = accent;
        selectedColor = accent;
        colorMuted = accent;

        int text = nightMode ? DARK_TEXT : LIGHT_TEXT;
        textColor = text;
        colorHighlight = text;

        // Text on the accent stays opaque white in both modes.
        selectedTextColor = 0xFFFFFFFF;

        int background = nightMode ? DARK_BACKGROUND : LIGHT_BACKGROUND;
        backgroundColor = background;
        colorBackground = background;

        int card = nightMode ? DARK_CARD : LIGHT_CARD;
        cardColor = card;
        itemBackgroundColor = card;
        colorForeground = card;
    }

    /**
     * Keeps the colour's RGB bits and puts alpha in the top byte; withAlpha(0xFF3C424A, 0x80)
     * gives 0x803C424A. Only the low eight bits of alpha survive the shift.
     */
    private static int withAlpha(int color, int alpha) {
        return (alpha << 24) | (color & 0x00FFFFFF);
    }

    /** The colour of a colour mode (see the class comment); other modes give the text colour. */
    public static int getColor(int mode) {
        // Modes 6, 8 and 9 are worked out on each call from the current fields. Modes 4, 7 and any
        // unlisted mode return textColor, like mode 5. In light mode, mode 6 is 0x803C424A and
        // mode 9 is 0x333C424A.
        switch (mode) {
            case 0:
                return selectedTextColor;
            case 1:
                return cardColor;
            case 2:
                return themeColor;
            case 3:
                return backgroundColor;
            case 6:
                return withAlpha(textColor, 0x80);
            case 8:
                return withAlpha(themeColor, 0x33);
            case 9:
                return withAlpha(textColor, 0x33);
            default:
                return textColor;
        }
    }

    /**
     * Same result as getColor for every mode.
     */
    public static int getTextColor(int mode) {
        return getColor(mode);
    }

    /**
     * A typeface from the app's assets, loaded once. A missing asset, or no context yet, gives
     * the default typeface.
     */
    public static Typeface loadTypeface(String asset) {
        // Returns without caching, so a call made after the context is set still tries the asset.
        if (context == null) {
            return Typeface.DEFAULT;
        }
        // The map is a plain HashMap, so lookups and inserts share this lock; two threads asking
        // for the same asset create it once.
        synchronized (typefaces) {
            Typeface typeface = typefaces.get(asset);
            if (typeface == null) {
                try {
                    typeface = Typeface.createFromAsset(context.getAssets(), asset);
                } catch (RuntimeException e) {
                    // The fallback is cached under the asset name too, so a failed asset is not
                    // loaded again.
                    typeface = Typeface.DEFAULT;
                }
                typefaces.put(asset, typeface);
            }
            return typeface;
        }
    }
}
