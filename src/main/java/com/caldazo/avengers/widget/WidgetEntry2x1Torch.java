/*
 * Switches the camera torch from a two-cell tile and keeps the on/off state in the static
 * WidgetUpdater.initialized flag rather than reading it from the camera. A tap inverts that flag
 * and passes it to setTorchMode for the first camera id. On success, every instance of this
 * provider is redrawn, while host callbacks redraw one id at a time.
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

public final class WidgetEntry2x1Torch extends AppWidgetProvider
{
    public static final int DEFAULT_MODE;

    @Override
    public final void onAppWidgetOptionsChanged(final Context context, final AppWidgetManager appWidgetManager, final int appWidgetId, final Bundle bundle) {
        WidgetUpdater.updateTorchWidget(context, appWidgetId);
    }

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        // Calling super first keeps the standard widget broadcasts routed to onUpdate and the
        // other callbacks.
        super.onReceive(context, intent);
        if (StringUtils.areEqual(intent.getAction(), "com.caldazo.avengers.widget.TOGGLE_TORCH_2X1")) {
            final CameraManager cameraManager = context.getSystemService(CameraManager.class);
            // Without a camera service the tap does nothing, not even a redraw.
            if (cameraManager != null) {
                // An empty id list fails on the index before the flag is touched. If setTorchMode
                // throws, the flag is already inverted and no redraw follows.
                try {
                    // Flips the shared torch flag and passes the new value to the first camera. If
                    // anything throws, such as with no camera, the widgets are not refreshed.
                    cameraManager.setTorchMode(cameraManager.getCameraIdList()[0], WidgetUpdater.initialized ^= true);
                    // The 1x1 torch tile and the combined widget flip the same flag, yet only this
                    // provider's instances are redrawn here.
                    final ComponentName componentName = new ComponentName(context.getPackageName(), WidgetEntry2x1Torch.class.getName());
                    // Every instance is refreshed because all of them share one torch state.
                    final int[] appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(componentName);
                    for (int length = appWidgetIds.length, i = 0; i < length; ++i) {
                        WidgetUpdater.updateTorchWidget(context, appWidgetIds[i]);
                    }
                }
                catch (final Exception ex) {}
            }
        }
    }

    static {
        DEFAULT_MODE = 0;
    }

    @Override
    public final void onUpdate(final Context context, final AppWidgetManager appWidgetManager, final int[] array) {
        // Each id in the batch is redrawn, and an empty array redraws nothing.
        for (int length = array.length, i = 0; i < length; ++i) {
            WidgetUpdater.updateTorchWidget(context, array[i]);
        }
    }
}
