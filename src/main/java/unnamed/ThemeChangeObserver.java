package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

import com.caldazo.avengers.MarvelApp;

public final class ThemeChangeObserver extends ContentObserver {
    public ThemeChangeObserver(final Handler handler) {
        super(handler);
    }

    @Override
    public final void onChange(final boolean selfChange) {
        super.onChange(selfChange);
        MarvelApp app = AppAccess.getApp();
        // The handler is shared, so clearing it with null also drops any other work queued on it.
        Handler handler = WidgetUpdater.mainHandler;
        // Drop any pending refresh and schedule a single one a second later
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new DispatchRunnable(6, app), 1000L);
    }
}
