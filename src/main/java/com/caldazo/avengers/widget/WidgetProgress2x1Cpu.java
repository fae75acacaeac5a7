/*
 * Both provider callbacks pass widget ids to updateCpuProgress on the shared object held in the
 * static field WidgetUpdater.instance, not to a static method.
 */
package com.caldazo.avengers.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.os.Bundle;

import unnamed.WidgetUpdater;

/**
 * Redraws the CPU progress widget on every update or resize.
 */
public final class WidgetProgress2x1Cpu extends AppWidgetProvider {

    /**
     * If WidgetUpdater.instance is null when this runs, the call throws NullPointerException and
     * the widget is not redrawn.
     */
    @Override
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int i, Bundle bundle) {
        // A resize changes the options, so only this widget id is redrawn.
        WidgetUpdater.instance.updateCpuProgress(context, i);
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] iArr) {
        // Each id in the update batch is drawn separately.
        for (int appWidgetId : iArr) {
            // Ids are drawn in array order; a repeated id is drawn twice.
            WidgetUpdater.instance.updateCpuProgress(context, appWidgetId);
        }
    }
}
