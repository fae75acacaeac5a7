/*
 * Backs a two-cell Wi-Fi tile. Host update and options callbacks redraw ids through the static
 * WidgetUpdater.updateWifiEntry. The receiver opens the Wi-Fi settings for its one custom action
 * without touching the Wi-Fi state or redrawing any widget.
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
 * Implementation of App Widget functionality.
 */
public final class WidgetEntry2x1Wifi extends AppWidgetProvider {

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Each widget id is refreshed on its own.
        for (int id : appWidgetIds) WidgetUpdater.updateWifiEntry(context, id);
    }

    @Override
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        // Only the widget whose options changed is redrawn, through the same method the update
        // batch uses.
        WidgetUpdater.updateWifiEntry(context, appWidgetId);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The base class dispatches the standard widget broadcasts to onUpdate and
        // onAppWidgetOptionsChanged, so it must run first.
        super.onReceive(context, intent);
        // Only this custom action opens Wi-Fi settings, and the flags value is passed on
        // unchanged.
        if (StringUtils.areEqual(intent.getAction(), "com.example.avengers.widget.TOGGLE_WIFI_2X1")) context.startActivity(new Intent("android.settings.WIFI_SETTINGS").setFlags(268468224));
    }

    public static final int widgetFlags = 0;
}
