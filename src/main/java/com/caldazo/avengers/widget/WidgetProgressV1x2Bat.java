/*
 * Both provider callbacks forward widget ids to WidgetUpdater.updateBatteryProgressWidget; this
 * class holds no state and draws nothing itself.
 */
package com.caldazo.avengers.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.os.Bundle;

import unnamed.WidgetUpdater;

/**
 * Battery progress widget. An options change redraws only that widget, and an update redraws every
 * id given.
 */
public final class WidgetProgressV1x2Bat extends AppWidgetProvider
{
    @Override
    public final void onAppWidgetOptionsChanged(final Context context, final AppWidgetManager appWidgetManager, final int appWidgetId, final Bundle bundle) {
        // The call runs on the main thread, where the framework delivers provider callbacks.
        WidgetUpdater.updateBatteryProgressWidget(context, appWidgetId);
    }

    @Override
    public final void onUpdate(final Context context, final AppWidgetManager appWidgetManager, final int[] appWidgetIds) {
        // The length is read once before looping, so ids are drawn in array order; a null array
        // throws NullPointerException here.
        for (int length = appWidgetIds.length, i = 0; i < length; ++i) {
            WidgetUpdater.updateBatteryProgressWidget(context, appWidgetIds[i]);
        }
    }
}
