package com.caldazo.avengers.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.os.Bundle;

import unnamed.WidgetUpdater;

/**
 * Provider for the 4x1 storage progress widget. It follows the RAM provider step for step and
 * differs only in calling updateStorageProgressWidget4x1.
 */
public final class WidgetProgressV4x1Rom extends AppWidgetProvider {
    @Override
    public final void onAppWidgetOptionsChanged(
            Context context,
            AppWidgetManager appWidgetManager,
            int appWidgetId,
            Bundle newOptions) {
        // A resize or options change redraws only the one affected id.
        WidgetUpdater.instance.updateStorageProgressWidget4x1(context, appWidgetId);
    }

    @Override
    public final void onUpdate(
            Context context,
            AppWidgetManager appWidgetManager,
            int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            WidgetUpdater.instance.updateStorageProgressWidget4x1(context, appWidgetId);
        }
    }
}
