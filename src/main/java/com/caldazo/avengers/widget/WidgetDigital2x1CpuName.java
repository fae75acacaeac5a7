/*
 * Shows the CPU usage with a caption on each placed copy of this widget. Both callbacks send each
 * id to the private update, which takes the current reading from SystemStats.getCpuUsage, a tap
 * intent for that id from WidgetUpdater.createCpuIntent and the tab_cpu caption, then draws them
 * through WidgetUpdater.drawDigitalName2x1. No value is stored, so every redraw samples the usage
 * anew.
 */
package com.caldazo.avengers.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.os.Bundle;

import com.caldazo.marvel_framework.R;
import com.caldazo.marvel_framework.R$string;

import unnamed.SystemStats;
import unnamed.WidgetUpdater;

/**
 * Home-screen widget WidgetDigital2x1CpuName (layout widget_digital_name_2x1): the CPU usage with
 * its caption, drawn by WidgetUpdater.drawDigitalName2x1 the same way the config screen draws it
 * on OK.
 */
public final class WidgetDigital2x1CpuName extends AppWidgetProvider {
    @Override
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        // A resize or options change redraws only the widget it belongs to.
        update(context, appWidgetId);
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Each id is redrawn on its own; an empty array redraws nothing.
        for (int appWidgetId : appWidgetIds) {
            update(context, appWidgetId);
        }
    }

    /** Reads the CPU usage and draws the value as "N%", the icon and the caption. */
    private static void update(Context context, int appWidgetId) {
        // The reading is joined to a percent sign below, so a usage of 23 is drawn as 23%.
        int value = SystemStats.getCpuUsage();
        PendingIntent intent = WidgetUpdater.createCpuIntent(context, appWidgetId);
        String name = context.getString(R$string.tab_cpu);
        WidgetUpdater.drawDigitalName2x1(context, appWidgetId, R.drawable.tab_cpu, value + "%", intent, name, 0, 8);
    }
}
