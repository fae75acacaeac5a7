/*
 * Reads and writes display settings in PrefsHolder.prefs and treats missing preferences as
 * defaults: system language, light mode and no write. locale() and language() use the same key and
 * default. When following the system, darkMode() checks the current configuration on every call.
 * The lazy system locale, by contrast, is read once per process, so locale() does not see a later
 * system language change.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The UI language (pref KEY_PREFERENCE_LANGUAGE, written by the language sheet) and dark mode
 * (pref KEY_NIGHT_MODE, or the system setting when KEY_NIGHT_MODE_BY_SYSTEM is set).
 */
public final class DisplayConfig {
    /** The system's locale, taken from the system resources the first time it is needed. */
    public static final Lazy<Locale> lazyValue = LazyKt.lazy(() -> Resources.getSystem().getConfiguration().locale);

    private DisplayConfig() {
    }

    /**
     * The chosen language as a Locale: "system_language" (or none) follows the system, "zh-cn" and
     * "zh-tw" carry a country, any other code is a bare language.
     */
    public static Locale locale() {
        SharedPreferences prefs = PrefsHolder.prefs;
        String code = prefs != null ? prefs.getString("KEY_PREFERENCE_LANGUAGE", "system_language") : "system_language";
        if (code == null || code.isEmpty() || code.equals("system_language")) {
            return lazyValue.getValue();
        }
        // Example: "zh-cn" has its dash at index 2, giving language "zh" and country "CN". A code
        // with no dash, or one that starts with a dash, becomes a bare language.
        int dash = code.indexOf('-');
        if (dash > 0) {
            // Locale.ROOT keeps the upper-casing independent of the device's locale.
            return new Locale(code.substring(0, dash), code.substring(dash + 1).toUpperCase(Locale.ROOT));
        }
        return new Locale(code);
    }

    /**
     * Whether the app is dark: the system night mode when KEY_NIGHT_MODE_BY_SYSTEM is set,
     * otherwise KEY_NIGHT_MODE. No preferences means light.
     */
    public static boolean darkMode() {
        SharedPreferences prefs = PrefsHolder.prefs;
        if (prefs == null) {
            return false;
        }
        if (prefs.getBoolean("KEY_NIGHT_MODE_BY_SYSTEM", false)) {
            Context context = AppConfig.context;
            // Without an app context, the configuration of the system resources decides.
            Resources resources = context != null ? context.getResources() : Resources.getSystem();
            // Only UI_MODE_NIGHT_YES counts, so an undefined night mode reads as light.
            return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        }
        return prefs.getBoolean("KEY_NIGHT_MODE", false);
    }

    /**
     * Saves the dark mode choice of the settings dialog: day (false, false), night (true, false)
     * or follow the system (true, true). Callers redraw with AppConfig.refresh().
     */
    public static void setMode(boolean night, boolean bySystem) {
        SharedPreferences prefs = PrefsHolder.prefs;
        if (prefs != null) {
            // apply() writes to disk in the background but updates the in-memory values at once,
            // so a darkMode() call right after sees the new choice.
            prefs.edit().putBoolean("KEY_NIGHT_MODE", night).putBoolean("KEY_NIGHT_MODE_BY_SYSTEM", bySystem).apply();
        }
    }

    /** The chosen language code (pref KEY_PREFERENCE_LANGUAGE), "system_language" by default. */
    public static String language() {
        SharedPreferences prefs = PrefsHolder.prefs;
        String code = prefs != null ? prefs.getString("KEY_PREFERENCE_LANGUAGE", "system_language") : "system_language";
        return code != null ? code : "system_language";
    }

    /**
     * Whether the upgrade is owned; VIP-only rows and the dark-mode choice read it. It starts
     * false and nothing in the app sets it yet.
     */
    public static final MutableStateFlow<Boolean> stateFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
}
