package unnamed;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class AirplaneWidgetProvider extends AppWidgetProvider {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    @Override
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle bundle) {
        ViewUtils2.onOptionsChanged(context, appWidgetManager, bundle);
        WidgetUpdater.instance.updateAirplaneWidget(context, appWidgetId);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Call super first so AppWidgetProvider still routes update and options broadcasts to the
        // callbacks below.
        super.onReceive(context, intent);
        // The toggle action only opens the system airplane mode settings screen. The mode itself
        // is not changed here.
        if (StringUtils.areEqual(intent.getAction(), "com.caldazo.avengers.widget.TOGGLE_AIRPLANE_2X1")) {
            SettingsLauncher.launch(268468224, context, "android.settings.AIRPLANE_MODE_SETTINGS");
        }
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Shared setup runs once for the whole batch, then every id in the batch is redrawn.
        ViewUtils2.onUpdate(context, appWidgetManager, appWidgetIds);
        for (int appWidgetId : appWidgetIds) {
            WidgetUpdater.instance.updateAirplaneWidget(context, appWidgetId);
        }
    }
}
