/*
 * A stateless clock-widget provider that delegates all drawing to WidgetUpdater, so content
 * changes belong there. Both callbacks must call one method.
 */
package com.caldazo.avengers.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.os.Bundle;

import unnamed.WidgetUpdater;

/**
 * Home-screen widget WidgetClock4x2 (layout widget_clock_4x2_split). Both callbacks redraw through
 * WidgetUpdater.updateClockWidget, one call per widget id.
 */
public final class WidgetClock4x2 extends AppWidgetProvider {
    /**
     * newOptions is not read; only the id is passed on.
     */
    @Override
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        // A resize or options change redraws only the widget it belongs to.
        WidgetUpdater.updateClockWidget(context, appWidgetId);
    }

    /**
     * Ids go in array order; an exception on one leaves the later ones undrawn.
     */
    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Each id is redrawn on its own; an empty array redraws nothing.
        for (int appWidgetId : appWidgetIds) {
            WidgetUpdater.updateClockWidget(context, appWidgetId);
        }
    }
}
