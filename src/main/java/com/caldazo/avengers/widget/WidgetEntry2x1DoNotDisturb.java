/*
 * Backs a two-cell do-not-disturb tile. Redraws go through updateDoNotDisturbWidget on the shared
 * WidgetUpdater.instance, either for the resized widget or for each id in an update batch. The
 * TOGGLE_DO_NOT_DISTURB_2X1 broadcast only opens the sound settings.
 */
package com.caldazo.avengers.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import unnamed.StringUtils;
import unnamed.WidgetUpdater;

public final class WidgetEntry2x1DoNotDisturb extends AppWidgetProvider {
    public static final int REQUEST_NONE = 0;

    @Override
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int i, Bundle bundle) {
        // A resize delivers new options, so the widget is redrawn for its new bounds.
        WidgetUpdater.instance.updateDoNotDisturbWidget(context, i);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Super runs first so the standard widget broadcasts still reach onUpdate and the other
        // callbacks.
        super.onReceive(context, intent);
        // The toggle does not change the mode itself. It opens the system sound settings.
        if (StringUtils.areEqual(intent.getAction(), "com.caldazo.avengers.widget.TOGGLE_DO_NOT_DISTURB_2X1")) {
            // This is the same screen the vibrate tiles open. The tap changes no mode and redraws
            // no widget, and the flags value is applied as given.
            context.startActivity(new Intent("android.settings.SOUND_SETTINGS").setFlags(268468224));
        }
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] iArr) {
        // Each widget id is redrawn on its own.
        for (int appWidgetId : iArr) {
            WidgetUpdater.instance.updateDoNotDisturbWidget(context, appWidgetId);
        }
    }
}
