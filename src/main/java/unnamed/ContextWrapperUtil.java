/*
 * Sets the resource locale in one of two ways: wrap returns a new context that carries the locale
 * and leaves base as it was, while applyLocale rewrites the application's own resources in place.
 * Both also set the JVM default locale, so Locale.getDefault and formatting follow the chosen
 * language. DEFAULT_LOCALE is read once when the class loads, so it keeps whatever default was in
 * force before the first call of either method.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

/**
 * Wraps a base context so its resources use a chosen locale (MarvelApp.attachBaseContext).
 */
public final class ContextWrapperUtil {
    public static final String tag = "ContextWrapperUtil";
    /** Locale for formatting dates (DateUtils): the default when this class is first used. */
    public static final Locale DEFAULT_LOCALE = Locale.getDefault();

    private ContextWrapperUtil() {
    }

    /**
     * A context whose configuration carries locale; the locale also becomes the process default.
     */
    public static Context wrap(Context base, Locale locale) {
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        // From API 24 (N) the configuration holds a locale list; older versions take a single
        // locale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocales(new LocaleList(locale));
        } else {
            configuration.setLocale(locale);
        }
        return base.createConfigurationContext(configuration);
    }

    /**
     * Gives the application's resources the locale of a language code of the language sheet:
     * "system_language" follows the system, "zh-cn" and "zh-tw" carry a country, any other code is
     * a bare language. The locale also becomes the process default.
     */
    public static void applyLocale(android.app.Application application, String language) {
        Locale locale;
        if (language == null || language.isEmpty() || language.equals("system_language")) {
            locale = DisplayConfig.lazyValue.getValue();
        } else {
            // The code is split only at a dash past position 0. "zh-tw" gives language zh and
            // country TW, while "en" has no dash and gives a bare language.
            int dash = language.indexOf('-');
            locale = dash > 0
                    ? new Locale(language.substring(0, dash), language.substring(dash + 1).toUpperCase(Locale.ROOT))
                    : new Locale(language);
        }
        Locale.setDefault(locale);
        android.content.res.Resources resources = application.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocales(new LocaleList(locale));
        } else {
            configuration.setLocale(locale);
        }
        // Changes the shared Resources object in place, so lookups made afterwards use the new
        // locale without needing a new context.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
