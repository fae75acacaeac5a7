/*
 * Provides one shared instance and reads the FPS-window switch from the shared preferences on
 * every call.
 */
package unnamed;

/**
 * App-wide module object; MarvelApp reads its instance at startup.
 */
public final class AppModule {
    public static final AppModule instance = new AppModule();

    private AppModule() {
    }

    /** Whether the FPS window is offered: MarvelApp sets key_fps_entry_enabled on every start. */
    public static boolean isFpsSupported() {
        android.content.SharedPreferences prefs = PrefsHolder.prefs;
        // False when the preferences are not ready yet or the key was never written.
        return prefs != null && prefs.getBoolean("key_fps_entry_enabled", false);
    }
}
