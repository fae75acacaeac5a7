/*
 * A home-screen widget provider with no state of its own. Both system callbacks pass widget ids to
 * WidgetUpdater.updateClock2x1Split, so all drawing for this widget lives there.
 */
package com.caldazo.avengers.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.os.Bundle;

import unnamed.WidgetUpdater;

public final class WidgetClock2x1Split extends AppWidgetProvider {
    /**
     * appWidgetManager is not used; an exception on one id ends the loop before the later ids.
     */
    @Override
    public final void onUpdate(final Context context,
                               final AppWidgetManager appWidgetManager,
                               final int[] appWidgetIds) {
        // Each id is redrawn as a split 2x1 clock. An empty id array redraws nothing.
        for (int item : appWidgetIds) {
            WidgetUpdater.updateClock2x1Split(context, item);
        }
    }

    /**
     * newOptions is not read; only the id reaches WidgetUpdater.
     */
    @Override
    public final void onAppWidgetOptionsChanged(final Context context,
                                                final AppWidgetManager appWidgetManager,
                                                final int appWidgetId,
                                                final Bundle newOptions) {
        // A resize or other option change redraws only the one widget whose options changed.
        WidgetUpdater.updateClock2x1Split(context, appWidgetId);
    }
}
