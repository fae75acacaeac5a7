/*
 * Backs a two-cell vibrate tile whose redraws go through the shared WidgetUpdater.instance. Its
 * tap opens the system sound settings without changing any vibrate setting, and no redraw follows.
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
 * Options changes and updates both redraw through updateVibrateEntry, one widget id at a time.
 */
public final class WidgetEntry2x1Vibrate extends AppWidgetProvider {
	public static final int DEFAULT_FLAGS = 0;

  @Override
  public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
    WidgetUpdater.instance.updateVibrateEntry(context, appWidgetId);
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
	// Throws NullPointerException on a null context or intent before any dispatch happens.
	context.getClass();
    intent.getClass();
    // The superclass routes the standard widget broadcasts to onUpdate and
    // onAppWidgetOptionsChanged.
    super.onReceive(context, intent);

    final String INTENT_NAME = "com.caldazo.avengers.widget.TOGGLE_VIBRATE_2X1";
	// The toggle action only opens the system sound settings. It does not change any vibrate state
	// here.
	if (StringUtils.areEqual(intent.getAction(), INTENT_NAME)) {
      // The flags value is applied as given. The 1x1 vibrate tile, the do-not-disturb tile and the
      // combined widget open this same screen.
      context.startActivity(new Intent("android.settings.SOUND_SETTINGS").setFlags(268468224));
    }
  }

  @Override
  public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
	for (int i : appWidgetIds) {
	  // An empty id array redraws nothing.
	  WidgetUpdater.instance.updateVibrateEntry(context, i);
	}
  }
}
