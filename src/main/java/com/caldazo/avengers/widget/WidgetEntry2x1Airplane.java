/*
 * Backs a two-cell airplane-mode tile whose redraws go through updateAirplaneWidget on the shared
 * WidgetUpdater.instance. That method runs once for a resized widget and once per id in an update
 * batch. The TOGGLE_AIRPLANE_2X1 broadcast only opens the airplane mode settings and redraws
 * nothing.
 */
package com.caldazo.avengers.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import unnamed.StringUtils;
import unnamed.WidgetUpdater;

public final class WidgetEntry2x1Airplane extends AppWidgetProvider {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    @Override
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle bundle) {
        // Only the widget whose options changed is redrawn, and the other instances are left as
        // they are.
        WidgetUpdater.instance.updateAirplaneWidget(context, appWidgetId);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Call super first so AppWidgetProvider still routes update and options broadcasts to the
        // callbacks below.
        super.onReceive(context, intent);
        // The toggle action only opens the system airplane mode settings screen. The mode itself
        // is not changed here.
        if (StringUtils.areEqual(intent.getAction(), "com.caldazo.avengers.widget.TOGGLE_AIRPLANE_2X1")) {
            context.startActivity(new Intent("android.settings.AIRPLANE_MODE_SETTINGS").setFlags(268468224));
        }
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Every id in the batch is redrawn.
        for (int appWidgetId : appWidgetIds) {
            // An empty batch redraws nothing.
            WidgetUpdater.instance.updateAirplaneWidget(context, appWidgetId);
        }
    }
}
