/*
 * Switches the camera torch from a one-cell tile. The on/off state is never read from the camera.
 * It lives in the static WidgetUpdater.initialized flag, which a tap inverts and passes to
 * setTorchMode for the first camera id. Host callbacks redraw one id at a time, and a successful
 * tap redraws every instance of this provider.
 */
package com.caldazo.avengers.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraManager;
import android.os.Bundle;

import unnamed.StringUtils;
import unnamed.WidgetUpdater;

/**
 * Home-screen widget WidgetEntry1x1Torch (layout widget_entry_1x1). Both callbacks redraw through
 * WidgetUpdater.updateTorchToggle, one call per widget id.
 * A tap on the tile sends com.caldazo.avengers.widget.TOGGLE_TORCH back to this provider.
 */
public final class WidgetEntry1x1Torch extends AppWidgetProvider {
    @Override
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        // A resize or options change redraws only the widget it belongs to.
        WidgetUpdater.updateTorchToggle(context, appWidgetId);
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Each id is redrawn on its own; an empty array redraws nothing.
        for (int appWidgetId : appWidgetIds) {
            WidgetUpdater.updateTorchToggle(context, appWidgetId);
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // super.onReceive first, so the standard widget broadcasts still reach onUpdate and
        // onAppWidgetOptionsChanged.
        super.onReceive(context, intent);
        if (StringUtils.areEqual(intent.getAction(), "com.caldazo.avengers.widget.TOGGLE_TORCH")) {
            CameraManager cameraManager = context.getSystemService(CameraManager.class);
            // With no camera service the tap does nothing, not even a redraw.
            if (cameraManager != null) {
                // Java evaluates the arguments left to right. An empty id list fails on the index
                // before the flag is touched, while a throwing setTorchMode leaves the flag
                // already inverted. For example, with initialized false, a tap sets it to true and
                // asks for the torch to turn on.
                try {
                    // Flips the shared torch flag and passes the new value to the first camera. If
                    // anything throws, such as with no camera, the widgets are not refreshed.
                    cameraManager.setTorchMode(cameraManager.getCameraIdList()[0], WidgetUpdater.initialized ^= true);
                    // Every instance is redrawn because all of them share one torch state.
                    ComponentName componentName = new ComponentName(context.getPackageName(), WidgetEntry1x1Torch.class.getName());
                    // The 2x1 torch tile and the combined widget flip the same flag, but only this
                    // provider's instances are redrawn here.
                    for (int appWidgetId : AppWidgetManager.getInstance(context).getAppWidgetIds(componentName)) {
                        WidgetUpdater.updateTorchToggle(context, appWidgetId);
                    }
                } catch (Exception ignored) {
                }
            }
        }
    }
}
