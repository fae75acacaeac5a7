package com.caldazo.avengers.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.os.Bundle;

import unnamed.WidgetUpdater;

/**
 * Provider for the 4x1 memory progress widget. Both callbacks end in updateMemoryProgressWidget4x1,
 * with one call per widget id.
 */
public final class WidgetProgressV4x1Ram extends AppWidgetProvider {
    @Override
    public final void onAppWidgetOptionsChanged(
            Context context,
            AppWidgetManager appWidgetManager,
            int appWidgetId,
            Bundle newOptions) {
        WidgetUpdater.instance.updateMemoryProgressWidget4x1(context, appWidgetId);
    }

    @Override
    public final void onUpdate(
            Context context,
            AppWidgetManager appWidgetManager,
            int[] appWidgetIds) {
        // Each id is redrawn. An empty array redraws nothing.
        for (int appWidgetId : appWidgetIds) {
            WidgetUpdater.instance.updateMemoryProgressWidget4x1(context, appWidgetId);
        }
    }
}
