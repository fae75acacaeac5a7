/*
 * Only the key is passed, so implementers look up any other theme data themselves.
 */
package unnamed;

/**
 * Told the key of the theme just picked in the settings theme row (ClickDispatcher case 26),
 * after the choice is saved and AppConfig refreshed.
 */
public interface ThemePickListener {
    void onThemeChanged(String themeKey);
}
