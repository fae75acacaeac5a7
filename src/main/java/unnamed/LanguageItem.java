/*
 * Plain mutable pair; LanguageButtonListener copies code into SheetLanguage.currentLanguage.
 */
package unnamed;

/** One language of SheetLanguage: its locale code and its name in that language. */
public final class LanguageItem {
    public String code;
    public String name;
}
