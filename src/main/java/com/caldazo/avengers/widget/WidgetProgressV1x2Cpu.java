/*
 * Both provider callbacks pass widget ids to updateCpuProgressWidget on the shared object in the
 * static field WidgetUpdater.instance.
 */
package com.caldazo.avengers.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.os.Bundle;

import unnamed.WidgetUpdater;

/**
 * Options changes and periodic updates both redraw through updateCpuProgressWidget.
 */
public final class WidgetProgressV1x2Cpu extends AppWidgetProvider {

  /**
   * If WidgetUpdater.instance is null when this runs, the call throws NullPointerException and
   * nothing is redrawn.
   */
  @Override
  public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
    WidgetUpdater.instance.updateCpuProgressWidget(context, appWidgetId);
  }

  @Override
  public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {

	// One redraw per id. An empty array redraws nothing.
	for (int appWidgetId : appWidgetIds) {
	  // Ids are drawn in array order; a repeated id is drawn twice.
	  WidgetUpdater.instance.updateCpuProgressWidget(context, appWidgetId);
	}
  }
}
