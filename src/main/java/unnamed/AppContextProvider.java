package unnamed;

import android.content.Context;

import com.caldazo.avengers.MarvelApp;

/**
 * The application context for code that has none at hand.
 */
public final class AppContextProvider {
    private AppContextProvider() {
    }

    /** MarvelApp sets its instance first thing in attachBaseContext. */
    public static Context getContext() {
        return MarvelApp.instance;
    }
}
