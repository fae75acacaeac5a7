/*
 * Handles clicks on the floating home panel. Actions 0 and 1 expand and collapse it. Any other
 * action reads the clicked view's tag as an entry number, maps it to an entry name through
 * AppSettings and performs that entry: a volume change, a torch toggle, the dialer, a brightness
 * or rotation toggle, or a delayed runnable on the panel's handler. Most entries end by posting
 * runnable kind 6 after one second. Back, volume up, volume down and screenshot instead return
 * early after posting their own three-second runnable.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraManager;
import android.media.AudioManager;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;

import com.caldazo.walkr.view.PermissionActivity;

public final class QuickEntryClickListener implements View.OnClickListener {
    public final int action;
    public final FloatingHomeEntry panel;

    public QuickEntryClickListener(FloatingHomeEntry panel, int action) {
        this.action = action;
        this.panel = panel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                panel.setExpanded(true);
                return;
            case 1:
                panel.setExpanded(false);
                return;
            default:
                FloatingHomeEntry floatingHomeEntry = panel;
                Handler handler = floatingHomeEntry.handler;
                // The tag must be a String of digits: a missing tag throws at the getClass check,
                // and any other text makes parseInt throw.
                Object tag = view.getTag();
                tag.getClass();
                String entryName = AppSettings.getEntryName(Integer.parseInt((String) tag));
                boolean z = false;
                // The switch runs on hashCode and then confirms with equals, so an unknown name,
                // or one whose hash matches but whose text differs, falls through to the final
                // post.
                switch (entryName.hashCode()) {
                    case -1965871980:
                        if (entryName.equals("entry_back")) {
                            // Clearing the handler first drops any runnable still pending from an
                            // earlier click, so only this three-second one remains.
                            handler.removeCallbacksAndMessages(null);
                            handler.postDelayed(new HomeEntryRunnable(floatingHomeEntry, 2), 3000L);
                            return;
                        }
                        break;
                    case -1965679476:
                        // Home, lock, power menu and recent take no action of their own here; they
                        // only reach the one-second post at the end.
                        entryName.equals("entry_home");
                        break;
                    case -1965560616:
                        entryName.equals("entry_lock");
                        break;
                    case -1325636631:
                        if (entryName.equals("entry_volume_add")) {
                            Context context = floatingHomeEntry.view.getContext();
                            context.getClass();
                            Object systemService = context.getSystemService("audio");
                            systemService.getClass();
                            ((AudioManager) systemService).adjustStreamVolume(3, 1, 1);
                            handler.removeCallbacksAndMessages(null);
                            handler.postDelayed(new HomeEntryRunnable(floatingHomeEntry, 4), 3000L);
                            return;
                        }
                        break;
                    case -1325618808:
                        if (entryName.equals("entry_volume_sub")) {
                            Context context2 = floatingHomeEntry.view.getContext();
                            context2.getClass();
                            Object systemService2 = context2.getSystemService("audio");
                            systemService2.getClass();
                            ((AudioManager) systemService2).adjustStreamVolume(3, -1, 1);
                            handler.removeCallbacksAndMessages(null);
                            handler.postDelayed(new HomeEntryRunnable(floatingHomeEntry, 5), 3000L);
                            return;
                        }
                        break;
                    case -956453613:
                        if (entryName.equals("entry_flashlight")) {
                            CameraManager cameraManager = AppConfig.getContext().getSystemService(CameraManager.class);
                            if (cameraManager != null) {
                                try {
                                    // toggles the remembered torch state and applies it to the first camera
                                    cameraManager.setTorchMode(cameraManager.getCameraIdList()[0], WidgetUpdater.initialized = !WidgetUpdater.initialized);
                                } catch (Exception e) {
                                }
                            }
                            break;
                        }
                        break;
                    case -799339679:
                        if (entryName.equals("entry_phone")) {
                            Context context3 = floatingHomeEntry.view.getContext();
                            context3.getClass();
                            Intent intent = new Intent("android.intent.action.DIAL");
                            // 268435456 is FLAG_ACTIVITY_NEW_TASK, which is needed to start an
                            // activity from a context that may not be an activity.
                            intent.setFlags(268435456);
                            context3.startActivity(intent);
                            break;
                        }
                        break;
                    case -189827245:
                        if (entryName.equals("entry_screenshot")) {
                            // Unlike back and the volume entries, this one does not clear pending
                            // callbacks before posting kind 3.
                            handler.postDelayed(new HomeEntryRunnable(floatingHomeEntry, 3), 3000L);
                            return;
                        }
                        break;
                    case 652200724:
                        if (entryName.equals("entry_auto_brightness")) {
                            Context context4 = floatingHomeEntry.view.getContext();
                            context4.getClass();
                            // Without write-settings permission, the click opens
                            // PermissionActivity to ask for it and leaves the setting alone.
                            if (!Settings.System.canWrite(context4)) {
                                Intent intent2 = new Intent(context4, PermissionActivity.class);
                                intent2.setFlags(268435456);
                                intent2.putExtra("permission_name", "android.settings.action.MANAGE_WRITE_SETTINGS");
                                context4.startActivity(intent2);
                            } else if (Settings.System.canWrite(context4)) {
                                try {
                                    if (Settings.System.canWrite(context4)) {
                                        try {
                                            // Mode 1 is automatic brightness. z becomes true only
                                            // in that case, and the write stores the opposite, so
                                            // 1 becomes 0 and 0 becomes 1. If the read fails, z
                                            // stays false and automatic mode is switched on.
                                            if (Settings.System.getInt(context4.getContentResolver(), "screen_brightness_mode", 0) == 1) {
                                                z = true;
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    Settings.System.putInt(context4.getContentResolver(), "screen_brightness_mode", z ? 0 : 1);
                                } catch (Exception e2) {
                                    e2.printStackTrace();
                                }
                            }
                            // The icon is rebound after both the permission request and the
                            // toggle, so it follows the current setting.
                            floatingHomeEntry.bindEntryIcon(view);
                            break;
                        }
                        break;
                    case 667357766:
                        entryName.equals("entry_power_menu");
                        break;
                    case 1044395720:
                        entryName.equals("entry_recent");
                        break;
                    case 1457804702:
                        if (entryName.equals("entry_auto_rotate")) {
                            Context context5 = floatingHomeEntry.view.getContext();
                            context5.getClass();
                            if (!Settings.System.canWrite(context5)) {
                                Intent intent3 = new Intent(context5, PermissionActivity.class);
                                intent3.setFlags(268435456);
                                intent3.putExtra("permission_name", "android.settings.action.MANAGE_WRITE_SETTINGS");
                                context5.startActivity(intent3);
                            } else if (Settings.System.canWrite(context5)) {
                                try {
                                    if (Settings.System.canWrite(context5)) {
                                        try {
                                            // The same toggle for auto-rotate: an
                                            // accelerometer_rotation of 1 is written back as 0,
                                            // and anything else as 1.
                                            if (Settings.System.getInt(context5.getContentResolver(), "accelerometer_rotation", 0) == 1) {
                                                z = true;
                                            }
                                        } catch (Exception e4) {
                                            e4.printStackTrace();
                                        }
                                    }
                                    Settings.System.putInt(context5.getContentResolver(), "accelerometer_rotation", z ? 0 : 1);
                                } catch (Exception e5) {
                                    e5.printStackTrace();
                                }
                            }
                            floatingHomeEntry.bindEntryIcon(view);
                            break;
                        }
                        break;
                    case 1855311825:
                        if (entryName.equals("entry_volume_mute")) {
                            Context context6 = floatingHomeEntry.view.getContext();
                            context6.getClass();
                            Object systemService3 = context6.getSystemService("audio");
                            systemService3.getClass();
                            ((AudioManager) systemService3).adjustStreamVolume(3, 101, 1);
                            floatingHomeEntry.bindEntryIcon(view);
                            break;
                        }
                        break;
                }
                // Reached by every entry that did not return early, including unknown names.
                handler.postDelayed(new HomeEntryRunnable(floatingHomeEntry, 6), 1000L);
                return;
        }
    }
}
