/*
 * A home-screen widget provider that keeps no state. It hands each widget id to
 * WidgetUpdater.updateClock1x2FlatWidget from both the update and the options-changed callback.
 */
package com.caldazo.avengers.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.os.Bundle;

import unnamed.WidgetUpdater;

public final class WidgetClock1x2Flat extends AppWidgetProvider {
    /**
     * bundle is not read; the redraw depends only on the id.
     */
    @Override
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId,
            Bundle bundle) {
        WidgetUpdater updater = WidgetUpdater.instance;
        // Only the widget whose options changed is redrawn.
        WidgetUpdater.updateClock1x2FlatWidget(context, appWidgetId);
    }

    /**
     * appWidgetManager goes unused; ids are drawn in array order.
     */
    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Each id is redrawn separately. An empty array redraws nothing.
        for (int appWidgetId : appWidgetIds) {
            WidgetUpdater updater = WidgetUpdater.instance;
            WidgetUpdater.updateClock1x2FlatWidget(context, appWidgetId);
        }
    }
}
