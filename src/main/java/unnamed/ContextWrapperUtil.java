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
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocales(new LocaleList(locale));
        } else {
            configuration.setLocale(locale);
        }
        return base.createConfigurationContext(configuration);
    }
}
