/*
 * Backs a two-cell Bluetooth tile. The static WidgetUpdater.updateBluetoothWidget redraws one id
 * per options change and each id of an update batch. The TOGGLE_BLUETOOTH_2X1 broadcast opens the
 * Bluetooth settings without changing Bluetooth or redrawing any widget.
 */
package com.caldazo.avengers.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import unnamed.StringUtils;
import unnamed.WidgetUpdater;

// Home screen widget that opens the bluetooth settings when toggled
public final class WidgetEntry2x1Bluetooth extends AppWidgetProvider {

    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
    }

    @Override
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        WidgetUpdater widgetUpdater = WidgetUpdater.instance;
        // Only the widget whose options changed is redrawn, and other instances keep their views.
        WidgetUpdater.updateBluetoothWidget(context, appWidgetId);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Either argument being null fails here with a NullPointerException, before the base class
        // handles the broadcast.
        context.getClass();
        intent.getClass();
        // The null checks come first, so a null argument fails before the base class can dispatch
        // anything.
        super.onReceive(context, intent);

        // Only the toggle action opens settings. Every other broadcast is left to the base class
        // alone.
        if (StringUtils.areEqual(intent.getAction(), "com.caldazo.avengers.widget.TOGGLE_BLUETOOTH_2X1")) {
            // The new-task flag is required because a receiver's context is not an activity. The
            // clear-task flag starts that task fresh.
            context.startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        }
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {

        // Iterate over all the widget IDs and update them
        for (int widgetId : appWidgetIds) {
            WidgetUpdater widgetUpdater = WidgetUpdater.instance;
            // An empty array leaves every widget unchanged.
            WidgetUpdater.updateBluetoothWidget(context, widgetId);
        }
    }
}
