package unnamed;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class AvengersWidgetProvider2x1 extends AppWidgetProvider {
    public static final int REQUEST_NONE = 0;

    @Override
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int i, Bundle bundle) {
        // A resize delivers new options, so the widget is redrawn for its new bounds.
        ViewUtils2.applyOptions(context, appWidgetManager, bundle);
        WidgetUpdater.instance.updateDoNotDisturbWidget(context, i);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Super runs first so the standard widget broadcasts still reach onUpdate and the other
        // callbacks.
        super.onReceive(context, intent);
        // The toggle does not change the mode itself. It opens the system sound settings.
        if (StringUtils.areEqual(intent.getAction(), "com.caldazo.avengers.widget.TOGGLE_DO_NOT_DISTURB_2X1")) {
            SettingsLauncher.launch(268468224, context, "android.settings.SOUND_SETTINGS");
        }
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] iArr) {
        ViewUtils2.applyUpdate(context, appWidgetManager, iArr);
        // Each widget id is redrawn on its own.
        for (int appWidgetId : iArr) {
            WidgetUpdater.instance.updateDoNotDisturbWidget(context, appWidgetId);
        }
    }
}
