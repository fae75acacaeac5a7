package unnamed;

import android.content.SharedPreferences;

/**
 * The app's preferences file ("com.example.marvel"), opened by MarvelApp.attachBaseContext.
 */
public final class PrefsHolder {
    public static SharedPreferences prefs;

    private PrefsHolder() {
    }
}
