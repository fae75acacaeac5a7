/*
 * A stateless clock-widget provider that delegates all drawing to WidgetUpdater, so content
 * changes belong there. Both callbacks must keep calling the same method.
 */
package com.caldazo.avengers.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.os.Bundle;

import unnamed.WidgetUpdater;

/**
 * Home-screen widget WidgetClock4x1Split (layout widget_clock_4x1_split). Both callbacks redraw
 * through WidgetUpdater.updateClock4x1Split, one call per widget id.
 */
public final class WidgetClock4x1Split extends AppWidgetProvider {
    /**
     * newOptions is not read; only the id is passed on.
     */
    @Override
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        // A resize or options change redraws only the widget it belongs to.
        WidgetUpdater.updateClock4x1Split(context, appWidgetId);
    }

    /**
     * Ids go in array order; an exception on one leaves the later ones undrawn.
     */
    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Each id is redrawn on its own; an empty array redraws nothing.
        for (int appWidgetId : appWidgetIds) {
            WidgetUpdater.updateClock4x1Split(context, appWidgetId);
        }
    }
}
