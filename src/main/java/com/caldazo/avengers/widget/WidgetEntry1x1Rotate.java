/*
 * Switches the system auto-rotate setting from a one-cell home-screen tile. Host callbacks redraw
 * single ids, while a tap runs in a fixed order: permission check, read of accelerometer_rotation,
 * write of the inverted value, then a redraw of every instance. The read and the write sit in
 * separate try blocks, so a failed write still reaches the redraw.
 */
package com.caldazo.avengers.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import com.caldazo.walkr.view.PermissionActivity;

import unnamed.StringUtils;
import unnamed.WidgetUpdater;

/**
 * Home-screen widget WidgetEntry1x1Rotate (layout widget_entry_1x1). Both callbacks redraw through
 * WidgetUpdater.updateRotationToggle, one call per widget id.
 * A tap on the tile sends com.caldazo.avengers.widget.TOGGLE_ROTATION back to this provider.
 */
public final class WidgetEntry1x1Rotate extends AppWidgetProvider {
    @Override
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        // A resize or options change redraws only the widget it belongs to.
        WidgetUpdater.updateRotationToggle(context, appWidgetId);
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Each id is redrawn on its own; an empty array redraws nothing.
        for (int appWidgetId : appWidgetIds) {
            WidgetUpdater.updateRotationToggle(context, appWidgetId);
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // super.onReceive first, so the standard widget broadcasts still reach onUpdate and
        // onAppWidgetOptionsChanged.
        super.onReceive(context, intent);
        // Any other action stops here, including the standard widget broadcasts that super has
        // already dispatched.
        if (!StringUtils.areEqual(intent.getAction(), "com.caldazo.avengers.widget.TOGGLE_ROTATION")) {
            return;
        }
        // Switching auto-rotate needs permission to write system settings. Without it, only the
        // permission screen opens and nothing is changed.
        if (!Settings.System.canWrite(context)) {
            Intent permissionIntent = new Intent(context, PermissionActivity.class);
            // A receiver's context is not an activity, so starting an activity from it needs the
            // new-task flag.
            permissionIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The settings action to request reaches PermissionActivity in the permission_name
            // extra.
            permissionIntent.putExtra("permission_name", "android.settings.action.MANAGE_WRITE_SETTINGS");
            context.startActivity(permissionIntent);
            return;
        }
        int rotation;
        try {
            // 1 means auto-rotate is on; a read failure counts as off, so the write switches it on.
            rotation = Settings.System.getInt(context.getContentResolver(), "accelerometer_rotation", 0) == 1 ? 1 : 0;
        } catch (Exception e) {
            rotation = 0;
        }
        try {
            // For example, a stored 1 gives rotation 1 and writes 0. A stored 0, or any value
            // other than 1, gives rotation 0 and writes 1.
            Settings.System.putInt(context.getContentResolver(), "accelerometer_rotation", rotation ^ 1);
        } catch (Exception e) {
            // A failed write is only logged, and the redraw below still runs.
            e.printStackTrace();
        }
        // Every instance is redrawn with the new state.
        ComponentName componentName = new ComponentName(context.getPackageName(), WidgetEntry1x1Rotate.class.getName());
        // Only this provider's instances are listed, so the 2x1 rotate tiles, which change the
        // same setting, are not redrawn here.
        for (int appWidgetId : AppWidgetManager.getInstance(context).getAppWidgetIds(componentName)) {
            WidgetUpdater.updateRotationToggle(context, appWidgetId);
        }
    }
}
