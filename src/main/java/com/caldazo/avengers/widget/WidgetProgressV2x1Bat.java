/*
 * Both provider callbacks forward widget ids to WidgetUpdater.updateBatteryHorizontalWidget, one
 * call per id, and the class keeps no state between calls.
 */
package com.caldazo.avengers.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.os.Bundle;

import unnamed.WidgetUpdater;

public final class WidgetProgressV2x1Bat extends AppWidgetProvider {
    /**
     * Android creates receivers such as this provider by reflection, which needs a public
     * no-argument constructor like this one.
     */
    public WidgetProgressV2x1Bat() {
    }
    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager manager, int appWidgetId, Bundle newOptions) {
        // An options change redraws only the widget whose options changed.
        WidgetUpdater.updateBatteryHorizontalWidget(context, appWidgetId);
    }
    @Override
    public void onUpdate(Context context, AppWidgetManager manager, int[] ids) {
        // The length is read once; an empty array skips the loop, and a null one throws
        // NullPointerException here.
        int length = ids.length;
        // Each id is redrawn as a battery horizontal widget.
        for(int i = 0; i < length; i = i + 1) {
            WidgetUpdater.updateBatteryHorizontalWidget(context, ids[i]);
        }
    }
}
