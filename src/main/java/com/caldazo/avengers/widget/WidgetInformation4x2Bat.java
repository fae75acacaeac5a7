/*
 * Hands each widget id it receives, from either provider callback, to
 * WidgetUpdater.updateBatteryWidget3; no drawing happens in this class.
 */
package com.caldazo.avengers.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.os.Bundle;

import unnamed.WidgetUpdater;

/**
 * Home-screen widget WidgetInformation4x2Bat (layout widget_information_4x2_bat). Both callbacks
 * redraw through WidgetUpdater.updateBatteryWidget3, one call per widget id.
 */
public final class WidgetInformation4x2Bat extends AppWidgetProvider {
    /**
     * The framework runs this on the main thread through the provider's broadcast receiver, so the
     * redraw call runs there too.
     */
    @Override
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        // A resize or options change redraws only the widget it belongs to.
        WidgetUpdater.updateBatteryWidget3(context, appWidgetId);
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Each id is redrawn on its own; an empty array redraws nothing.
        for (int appWidgetId : appWidgetIds) {
            // Ids are drawn in array order, and a repeated id is drawn twice; a null array would
            // throw NullPointerException at the loop.
            WidgetUpdater.updateBatteryWidget3(context, appWidgetId);
        }
    }
}
