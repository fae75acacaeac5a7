/*
 * Ties a two-cell location tile to two separate paths. Host callbacks redraw ids through the
 * static WidgetUpdater.updateLocationWidget, and a TOGGLE_LOCATION_2X1 tap opens the location
 * source settings. The tap changes no location setting and triggers no redraw.
 */
package com.caldazo.avengers.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import unnamed.StringUtils;
import unnamed.WidgetUpdater;

/**
 * Home-screen widget WidgetEntry2x1Location (layout widget_entry_2x1). Both callbacks redraw
 * through WidgetUpdater.updateLocationWidget, one call per widget id.
 * A tap on the tile sends com.caldazo.avengers.widget.TOGGLE_LOCATION_2X1 back to this provider.
 */
public final class WidgetEntry2x1Location extends AppWidgetProvider {
    @Override
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        // A resize or options change redraws only the widget it belongs to.
        WidgetUpdater.updateLocationWidget(context, appWidgetId);
    }

    /**
     * This callback and the options callback share one redraw method, so a full update and a
     * resize build each widget the same way.
     */
    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Each id is redrawn on its own; an empty array redraws nothing.
        for (int appWidgetId : appWidgetIds) {
            WidgetUpdater.updateLocationWidget(context, appWidgetId);
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // super.onReceive first, so the standard widget broadcasts still reach onUpdate and
        // onAppWidgetOptionsChanged.
        super.onReceive(context, intent);
        // The tile's tap only opens the system location settings in a fresh task; the state itself
        // is not changed here.
        if (StringUtils.areEqual(intent.getAction(), "com.caldazo.avengers.widget.TOGGLE_LOCATION_2X1")) {
            // The combined widget's location entry opens this same screen. The intent carries no
            // extras, and the new-task flag is needed because a receiver's context is not an
            // activity.
            context.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        }
    }
}
