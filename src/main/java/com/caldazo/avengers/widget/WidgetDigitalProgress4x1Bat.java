/*
 * Redraws each placed copy of this battery widget through
 * WidgetUpdater.updateBatteryDigitalWidget, both on the periodic refresh and on a resize or
 * options change. It holds no fields, so every call is an independent redraw.
 */
package com.caldazo.avengers.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.os.Bundle;

import unnamed.WidgetUpdater;

public final class WidgetDigitalProgress4x1Bat extends AppWidgetProvider {
    public WidgetDigitalProgress4x1Bat() {
    }
    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager manager, int appWidgetId, Bundle newOptions) {
        // Only the changed widget is redrawn, and the new options bundle is not read.
        WidgetUpdater.updateBatteryDigitalWidget(context, appWidgetId);
    }
    @Override
    public void onUpdate(Context context, AppWidgetManager manager, int[] ids) {
        // Each id is redrawn as a battery digital widget, and an empty array redraws nothing.
        int length = ids.length;
        int i = 0;
        while(true) {
            if(i >= length) {
                return;
            }
            WidgetUpdater.updateBatteryDigitalWidget(context, ids[i]);
            i = i + 1;
        }
    }
}
