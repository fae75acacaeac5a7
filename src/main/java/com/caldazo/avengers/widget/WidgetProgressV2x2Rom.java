/*
 * Turns the platform's widget broadcasts into redraws of single widget ids. The provider keeps no
 * fields, so nothing carries over between callbacks, and each one works only from the context and
 * id it is handed.
 */
package com.caldazo.avengers.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.os.Bundle;

import unnamed.WidgetUpdater;

/**
 * Home-screen widget WidgetProgressV2x2Rom (layout widget_progress_v_2x2). Both callbacks redraw
 * through WidgetUpdater.updateStorageProgressWidget2x2, one call per widget id.
 */
public final class WidgetProgressV2x2Rom extends AppWidgetProvider {
    /**
     * The manager and the new options bundle are not passed on; the redraw gets only the context
     * and the id.
     */
    @Override
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        // A resize or options change redraws only the widget it belongs to.
        WidgetUpdater.updateStorageProgressWidget2x2(context, appWidgetId);
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Each id is redrawn on its own; an empty array redraws nothing.
        for (int appWidgetId : appWidgetIds) {
            // If this call throws for one id, the ids after it in the array are not redrawn in
            // this pass.
            WidgetUpdater.updateStorageProgressWidget2x2(context, appWidgetId);
        }
    }
}
