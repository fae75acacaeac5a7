/*
 * Draws a dark-mode tile on each placed widget and routes its tap to the system display settings.
 * Redraws from both onUpdate and onAppWidgetOptionsChanged go through
 * WidgetUpdater.updateDarkModeToggle, one id at a time. onReceive defers to the base class first
 * so that those redraw callbacks still fire, then handles the tile's own action. No field holds
 * state between broadcasts.
 */
package com.caldazo.avengers.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import unnamed.StringUtils;
import unnamed.WidgetUpdater;

public final class WidgetEntry1x1DarkMode extends AppWidgetProvider {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onUpdate(final Context context,
                               final AppWidgetManager appWidgetManager,
                               final int[] appWidgetIds) {
        for (int item : appWidgetIds) {
            // Every id is redrawn the same way. Ids arrive only from the platform batch.
            WidgetUpdater.updateDarkModeToggle(context, item);
        }
    }

    /**
     * Every broadcast addressed to this provider arrives here, including the tile's tap.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        // Calling super first keeps the standard update, delete and option broadcasts dispatched
        // to their callbacks.
        super.onReceive(context, intent);
        // Only the toggle action is handled here. The widget never switches the theme itself. It
        // sends the user to the system display settings instead.
        if (StringUtils.areEqual(intent.getAction(), "com.caldazo.avengers.widget.TOGGLE_DARK_MODE")) {
            // Opens the system display settings in a fresh task
            context.startActivity(new Intent("android.settings.DISPLAY_SETTINGS").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        }
    }

    @Override
    public final void onAppWidgetOptionsChanged(final Context context,
                                                final AppWidgetManager appWidgetManager,
                                                final int appWidgetId,
                                                final Bundle newOptions) {
        // A resize or options change redraws only this one widget, in the same way onUpdate
        // redraws each id, and the new options bundle is not read.
        WidgetUpdater.updateDarkModeToggle(context, appWidgetId);
    }
}
