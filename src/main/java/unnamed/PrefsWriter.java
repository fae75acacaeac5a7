/*
 * Static helpers that each open an editor, set one value and call apply(). Each call is therefore
 * its own commit, which updates the in-memory copy at once and writes to disk asynchronously, and
 * several calls in a row are not batched.
 */
package unnamed;

import android.content.SharedPreferences;

/**
 * Writes one preference and applies it.
 */
public final class PrefsWriter {
    private PrefsWriter() {
    }

    public static void putBoolean(SharedPreferences prefs, String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public static void putInt(SharedPreferences prefs, String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public static void putString(SharedPreferences prefs, String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
