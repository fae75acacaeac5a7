/*
 * Checks whether the current display locale is one of four language-sheet codes, after normalising
 * it to the sheet's form: Indonesian becomes "in", and Chinese gains its country, so zh with
 * country CN gives "zh-cn". invoke only forwards to defaultOption, so an instance and the static
 * call always agree.
 */
package unnamed;

import java.util.Locale;

/**
 * AppConfig.config: builds the custom-font option for the current UI language. MarvelApp builds
 * it at start and the language sheet builds it again after a language change. id is the lambda
 * slot the decompiled code passes (17).
 */
public final class ConfigBuilder {
    public final int id;

    public ConfigBuilder(int id) {
        this.id = id;
    }

    public boolean invoke() {
        return defaultOption();
    }

    /**
     * True for the languages that use fonts/marvel.ttf throughout: en, zh-cn, in and ms (the same
     * four codes as ProfileInstallerOps.isSpecialLocale).
     */
    public static boolean defaultOption() {
        Locale locale = DisplayConfig.locale();
        String code = locale.getLanguage();
        String country = locale.getCountry();
        if (code.equals("id")) {
            // The language sheet stores Indonesian under its old code "in".
            code = "in";
        }
        // Only Chinese keeps its country, so en_US still tests as "en". A zh locale with no
        // country stays "zh" and matches none of the four codes.
        if (code.equals("zh") && !country.isEmpty()) {
            code = code + "-" + country;
        }
        return code.equalsIgnoreCase("en") || code.equalsIgnoreCase("zh-cn") || code.equalsIgnoreCase("in") || code.equalsIgnoreCase("ms");
    }
}
