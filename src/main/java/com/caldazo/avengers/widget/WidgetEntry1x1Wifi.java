/*
 * Backs a one-cell Wi-Fi tile. Host callbacks redraw single ids through the static
 * WidgetUpdater.updateWifiToggle. The TOGGLE_WIFI broadcast opens the Wi-Fi settings screen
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

public final class WidgetEntry1x1Wifi extends AppWidgetProvider {

    public static final int DEFAULT_FLAGS = 0;

    @Override
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle bundle) {
        WidgetUpdater instance = WidgetUpdater.instance;
        // Only the widget whose options changed is redrawn.
        WidgetUpdater.updateWifiToggle(context, appWidgetId);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // These getClass calls fail fast with a NullPointerException on a null context or intent.
        context.getClass();
        intent.getClass();
        // The base class first dispatches the standard widget broadcasts, including onUpdate.
        super.onReceive(context, intent);
        // This action only opens the Wi-Fi settings screen; it does not change the Wi-Fi state
        // itself.
        if (StringUtils.areEqual(intent.getAction(), "com.caldazo.avengers.widget.TOGGLE_WIFI")) {
            // setFlags applies this flags value as given and replaces whatever flags the new
            // intent held. Several of the other settings-opening tiles pass the same value.
            context.startActivity(new Intent("android.settings.WIFI_SETTINGS").setFlags(268468224));
        }
    }

    /**
     * The host calls this with the ids to refresh, and an options change takes the same redraw
     * path for a single id.
     */
    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        int length = appWidgetIds.length;
        // Each id is refreshed separately; an empty array refreshes nothing.
        for (int i = 0; i < length; ++i) {
            WidgetUpdater instance = WidgetUpdater.instance;
            WidgetUpdater.updateWifiToggle(context, appWidgetIds[i]);
        }
    }
}
