/*
 * Redraws this captioned RAM widget by sending each affected id to
 * WidgetUpdater.updateRamDigitalName, which reads the value and draws it with its label. No fields
 * are kept, so every callback is an independent redraw.
 */
package com.caldazo.avengers.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.os.Bundle;

import unnamed.WidgetUpdater;

/**
 * Home-screen widget WidgetDigital2x1RamName (layout widget_digital_name_2x1). Both callbacks
 * redraw through WidgetUpdater.updateRamDigitalName, one call per widget id.
 */
public final class WidgetDigital2x1RamName extends AppWidgetProvider {
    @Override
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        // A resize or options change redraws only the widget it belongs to.
        WidgetUpdater.updateRamDigitalName(context, appWidgetId);
    }

    /**
     * There is one redraw per id, and the platform invokes this for periodic refreshes and for new
     * placements.
     */
    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Each id is redrawn on its own; an empty array redraws nothing.
        for (int appWidgetId : appWidgetIds) {
            WidgetUpdater.updateRamDigitalName(context, appWidgetId);
        }
    }
}
