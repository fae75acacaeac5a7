/*
 * Reads the default locale's display name once, at class load, so later locale changes are not
 * picked up.
 */
package unnamed;

import java.util.Locale;

/** The device's language, as shown by the device tab (SystemFragment). */
public final class LocaleUtils {
    /** The display name of the default locale when the class loads, e.g. "English (United States)". */
    public static final String language = Locale.getDefault().getDisplayName();

    private LocaleUtils() {
    }
}
