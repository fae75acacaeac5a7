package unnamed;

import android.database.ContentObserver;
import android.content.Context;
import android.os.Handler;

public final class ThemeChangeObserver extends ContentObserver {
    public ThemeChangeObserver(final Handler handler) {
        super(handler);
    }

    @Override
    public final void onChange(final boolean selfChange) {
        super.onChange(selfChange);
        // The application context (set by MarvelApp.onCreate).
        Context app = AppConfig.getContext();
        // The handler is shared, so clearing it with null also drops any other work queued on it.
        Handler handler = WidgetUpdater.mainHandler;
        // Drop any pending refresh and schedule a single one a second later
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new ContextTask(app, 3), 1000L);
    }
}
