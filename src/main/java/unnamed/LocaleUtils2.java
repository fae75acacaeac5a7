/*
 * Static helpers that move locale lists between Configuration objects, the process default and
 * LocaleList2. Conversions involving LocaleList2 go through language tag strings.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.LocaleList;

public abstract class LocaleUtils2 {
   /**
    * Copies the runtime locales and primary locale into result only when they differ from base.
    * Equal lists leave result untouched.
    */
   public static void syncLocales(Configuration base, Configuration runtime, Configuration result) {
      LocaleList baseLocales = base.getLocales();
      LocaleList runtimeLocales = runtime.getLocales();
      if (!baseLocales.equals(runtimeLocales)) {
         result.setLocales(runtimeLocales);
         result.locale = runtime.locale;
      }
   }

   public static LocaleList2 getAppLocale(Configuration baseConfig) {
      LocaleList systemLocales = baseConfig.getLocales();
      String tags = systemLocales.toLanguageTags();
      return LocaleList2.forLanguageTags(tags);
   }

   public static void applyDefaultLocale(LocaleList2 locales) {
      // Rebuilt from the tag string, which keeps the locales in the same order.
      LocaleList platformLocale = LocaleList.forLanguageTags(locales.impl.localeList.toLanguageTags());
      LocaleList.setDefault(platformLocale);
   }

   public static void setAppLocale(Configuration baseConfig, LocaleList2 locales) {
      LocaleList platformLocale = LocaleList.forLanguageTags(locales.impl.localeList.toLanguageTags());
      baseConfig.setLocales(platformLocale);
   }
}
