/*
 * Drives a four-cell widget whose slots each stand for one quick setting chosen through
 * preferences. A tap's action ends in the 1-based slot number, which the receiver maps to a
 * preference key and a default entry key from PopWidgetEntry. It then reads the slot's chosen
 * entry from PrefsHolder.prefs and runs that entry: opening a settings screen, flipping the shared
 * torch flag, or flipping auto-rotate. Whatever the entry, every instance is then redrawn through
 * WidgetUpdater.updateCombineEntry4x1, the same method the host callbacks use.
 */
package com.caldazo.avengers.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.camera2.CameraManager;
import android.os.Bundle;
import android.provider.Settings;

import com.caldazo.avengers.popup.PopWidgetEntry;
import com.caldazo.walkr.view.PermissionActivity;

import kotlin.text.StringsKt;
import unnamed.PrefsHolder;
import unnamed.WidgetUpdater;

public final class WidgetEntry4x1Combine extends AppWidgetProvider {
    public static final int NONE = 0;
    /**
     * The system creates the receiver for each broadcast through this public no-argument
     * constructor.
     */
    public WidgetEntry4x1Combine() {
    }
    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager manager, int appWidgetId, Bundle newOptions) {
        // Only the resized widget is redrawn here, whereas a tap redraws every instance.
        WidgetUpdater.updateCombineEntry4x1(context, appWidgetId);
    }

    @Override
    public void onReceive(Context context, Intent i) {
        // super.onReceive runs first so the standard widget broadcasts still reach onUpdate and
        // the other callbacks.
        super.onReceive(context, i);
        String action = i.getAction();
        // A broadcast with no action stops right after the base class has run.
        if (action == null) {
            return;
        }
        // the entry number is the part of the action after the last '_'
        int lastIndexOf = action.lastIndexOf("_", action.length() - 1);
        // For example, an action ending in "_3" yields "3". An action with no '_' is parsed whole.
        String substring = lastIndexOf != -1 ? action.substring(lastIndexOf + 1, action.length()) : action;
        // For example, an action ending in "_12" gives the suffix "12", which parses to 12, so
        // slot index 11 is read below. A standard widget action ending in "_UPDATE" parses to
        // null.
        Integer number = StringsKt.toIntOrNull(substring);
        // A suffix that is not a number ends handling, so standard widget actions never reach the
        // redraw loop below.
        if (number == null) {
            return;
        }
        // number is 1-based; 0 or a value past the key arrays throws
        // ArrayIndexOutOfBoundsException.
        String arrayString = PopWidgetEntry.combineEntryKeys[number.intValue() - 1];
        // Both arrays use the same index, so they must stay equal in length and keep matching slot
        // order.
        String arrayString2 = PopWidgetEntry.entryKeys[number.intValue() - 1];
        SharedPreferences sharedPreferencesHolder = PrefsHolder.prefs;
        // The stored choice for this slot wins. Without preferences, the slot's default entry key
        // is used.
        String arrayString3 = sharedPreferencesHolder == null ? null : sharedPreferencesHolder.getString(arrayString, arrayString2);
        // arrayString3 is null when no preferences exist, and the slot's default entry key then
        // stays in arrayString2.
        if (arrayString3 != null) {
            arrayString2 = arrayString3;
        }
        // An unlisted key falls to default and does nothing, yet the redraw after the switch still
        // runs.
        switch (arrayString2) {
            case "widget_entry_do_not_disturb":
                // The do-not-disturb and vibrate entries open the same sound settings screen. None
                // of the screen-opening entries changes the setting itself.
                context.startActivity(new Intent("android.settings.SOUND_SETTINGS").setFlags(268468224));
                break;
            case "widget_entry_torch": {
                CameraManager cameraManager = context.getSystemService(CameraManager.class);
                if (cameraManager != null) {
                    try {
                        // The torch state lives in WidgetUpdater.initialized and is flipped before
                        // the call, rather than read from the camera. Only the first camera id is
                        // used, and any exception is ignored.
                        String str = cameraManager.getCameraIdList()[0];
                        boolean z = !WidgetUpdater.initialized;
                        WidgetUpdater.initialized = z;
                        // If setTorchMode throws, initialized has already been flipped, while an
                        // empty id list fails before the flip. The 1x1 and 2x1 torch tiles share
                        // this flag but are not redrawn from here.
                        cameraManager.setTorchMode(str, z);
                    } catch (Exception unused2) {
                    }
                }
                break;
            }
            case "widget_entry_location":
                context.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS").setFlags(268468224));
                break;
            case "widget_entry_mobile_data":
                // Mobile data opens the data roaming settings, as the 2x1 mobile-data tile does.
                context.startActivity(new Intent("android.settings.DATA_ROAMING_SETTINGS").setFlags(268468224));
                break;
            case "widget_entry_rotate": {
                // Toggling rotation needs permission to write system settings. Without it, only
                // the permission screen opens and nothing is changed.
                if (!Settings.System.canWrite(context)) {
                    Intent permissionIntent = new Intent(context, PermissionActivity.class);
                    // This intent gets only this one flags value, unlike the settings screens, and
                    // the permission_name extra names the settings action to request.
                    permissionIntent.setFlags(268435456);
                    permissionIntent.putExtra("permission_name", "android.settings.action.MANAGE_WRITE_SETTINGS");
                    context.startActivity(permissionIntent);
                    // Using break rather than return means the redraw loop after the switch still
                    // runs once the permission screen is opened.
                    break;
                }
                int rotation;
                try {
                    // A value of 1 means auto-rotate is on. A read failure counts as off, so the
                    // write below switches it on.
                    if (Settings.System.getInt(context.getContentResolver(), "accelerometer_rotation", 0) == 1) {
                        rotation = 1;
                    } else {
                        rotation = 0;
                    }
                } catch (Exception e) {
                    rotation = 0;
                }
                try {
                    // rotation ^ 1 turns 0 into 1 and 1 into 0.
                    Settings.System.putInt(context.getContentResolver(), "accelerometer_rotation", rotation ^ 1);
                } catch (Exception e) {
                    // A failed write is only logged, and control still reaches the redraw.
                    e.printStackTrace();
                }
                break;
            }
            case "widget_entry_vibrate":
                context.startActivity(new Intent("android.settings.SOUND_SETTINGS").setFlags(268468224));
                break;
            case "widget_entry_bluetooth":
                context.startActivity(new Intent("android.settings.BLUETOOTH_SETTINGS").setFlags(268468224));
                break;
            case "widget_entry_hotspot":
                // Hotspot maps to the wireless settings, the same target as the 2x1 hotspot tile.
                context.startActivity(new Intent("android.settings.WIRELESS_SETTINGS").setFlags(268468224));
                break;
            case "widget_entry_dark_mode":
                context.startActivity(new Intent("android.settings.DISPLAY_SETTINGS").setFlags(268468224));
                break;
            case "widget_entry_wifi":
                context.startActivity(new Intent("android.settings.WIFI_SETTINGS").setFlags(268468224));
                break;
            case "widget_entry_airplane":
                context.startActivity(new Intent("android.settings.AIRPLANE_MODE_SETTINGS").setFlags(268468224));
                break;
            default:
                break;
        }
        // After any entry action, every instance of this widget is redrawn, not only the one that
        // was tapped.
        ComponentName componentName = new ComponentName(context.getPackageName(), WidgetEntry4x1Combine.class.getName());
        AppWidgetManager instance = AppWidgetManager.getInstance(context);
        // Every placed instance of this provider is listed, so all combined widgets refresh after
        // one tap.
        int[] appWidgetIds = instance.getAppWidgetIds(componentName);
        int length = appWidgetIds.length;
        int i2 = 0;
        while (i2 < length) {
            int i3 = appWidgetIds[i2];
            // The index advances before the call, so each id is visited once, and an empty array
            // skips the loop.
            i2++;
            WidgetUpdater.updateCombineEntry4x1(context, i3);
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager manager, int[] ids) {
        int length = ids.length;
        // The host's ids get the same redraw that follows a tap, one id at a time.
        for(int i = 0; i < length; i++) {
            // Each id is redrawn as a 4x1 combined entry widget.
            WidgetUpdater.updateCombineEntry4x1(context, ids[i]);
        }
    }
}
