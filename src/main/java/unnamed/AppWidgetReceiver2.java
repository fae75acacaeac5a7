package unnamed;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class AppWidgetReceiver2 extends AppWidgetProvider {

    public static final int DEFAULT_FLAGS = 0;

    @Override
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle bundle) {
        KotlinUtils.handleOptionsChanged(context, appWidgetManager, bundle);
        WidgetRefresher instance = WidgetRefresher.INSTANCE;
        // Only the widget whose options changed is redrawn.
        WidgetRefresher.updateWidget(context, appWidgetId);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // These getClass calls fail fast with a NullPointerException on a null context or intent.
        context.getClass();
        intent.getClass();
        // The base class first dispatches the standard widget broadcasts, including onUpdate.
        super.onReceive(context, intent);
        // This action only opens the Wi-Fi settings screen; it does not change the Wi-Fi state
        // itself.
        if (StringUtils.areEqual(intent.getAction(), "com.caldazo.avengers.widget.TOGGLE_WIFI")) {
            SettingsLauncher.launch(268468224, context, "android.settings.WIFI_SETTINGS");
        }
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        KotlinUtils.handleUpdate(context, appWidgetManager, appWidgetIds);
        int length = appWidgetIds.length;
        // Each id is refreshed separately; an empty array refreshes nothing.
        for (int i = 0; i < length; ++i) {
            WidgetRefresher instance = WidgetRefresher.INSTANCE;
            WidgetRefresher.updateWidget(context, appWidgetIds[i]);
        }
    }
}
