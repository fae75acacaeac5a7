/*
 * When the animation ends, applies the settings AppSettings stores for the activity's package
 * name, each only when its flag is on: screen brightness, ring and media volume, auto-rotate off,
 * and then the FPS and crosshair overlays. Brightness and rotation are written only if the app may
 * change system settings, and are skipped silently otherwise. Exceptions from those settings
 * writes and from the volume writes are caught and printed, so the later steps still run. When the
 * animation starts, the view is made visible.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.media.AudioManager;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;

import com.caldazo.avengers.game.GameBoostActivity;

import java.lang.reflect.Field;
import java.util.Locale;

public final class GameBoostAnimListener extends AnimatorListenerAdapter {
    public final View view;
    public final GameBoostActivity activity;

    public GameBoostAnimListener(View view, GameBoostActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (AppSettings.isBrightnessEnabled(this.activity.packageName)) {
            int value = AppSettings.getBrightnessValue(this.activity.packageName);
            if (Settings.System.canWrite(this.activity)) {
                try {
                    // The power service object is scanned by reflection for a field named
                    // brightness_on, in any letter case.
                    Object systemService = this.activity.getSystemService("power");
                    PowerManager pm = (PowerManager) systemService;
                    Field[] fields = pm.getClass().getDeclaredFields();
                    // read the device's maximum brightness, falling back to 255
                    int max = 255;
                    int i = 0;
                    // Every declared field is checked, so if several match, the last readable one
                    // wins; a failed read or cast leaves max unchanged.
                    while (i < fields.length) {
                        int next = i + 1;
                        String name = fields[i].getName();
                        String lowerName = name.toLowerCase(Locale.ROOT);
                        if (lowerName.equals("brightness_on")) {
                            fields[i].setAccessible(true);
                            try {
                                Object fieldValue = fields[i].get(pm);
                                max = (Integer) fieldValue;
                            } catch (Exception e) {
                            }
                        }
                        i = next;
                    }
                    // Mode 0 selects manual brightness, so the fixed level written next is the one
                    // that is used.
                    Settings.System.putInt(this.activity.getContentResolver(), "screen_brightness_mode", 0);
                    // The stored value is a percentage of max: 60 with a max of 255 gives 15300 /
                    // 100 = 153, rounding down.
                    Settings.System.putInt(this.activity.getContentResolver(), "screen_brightness", (max * value) / 100);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if (AppSettings.isRingtoneEnabled(this.activity.packageName)) {
            int ringValue = AppSettings.getRingtoneValue(this.activity.packageName);
            Object ringService = this.activity.getSystemService("audio");
            AudioManager ringAudio = (AudioManager) ringService;
            // Stream 2 is the ring stream; for example, 50 percent of a maximum of 7 gives 350 /
            // 100 = 3, and flag 0 asks for no volume UI.
            int ringMax = ringAudio.getStreamMaxVolume(2);
            try {
                ringAudio.setStreamVolume(2, (ringValue * ringMax) / 100, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (AppSettings.isMediaEnabled(this.activity.packageName)) {
            int mediaValue = AppSettings.getMediaValue(this.activity.packageName);
            Object mediaService = this.activity.getSystemService("audio");
            AudioManager mediaAudio = (AudioManager) mediaService;
            // Stream 3 is the music stream, scaled the same way.
            int mediaMax = mediaAudio.getStreamMaxVolume(3);
            try {
                mediaAudio.setStreamVolume(3, (mediaValue * mediaMax) / 100, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (AppSettings.isAutoRotateEnabled(this.activity.packageName) && Settings.System.canWrite(this.activity)) {
            try {
                // Writing 0 turns auto-rotate off.
                Settings.System.putInt(this.activity.getContentResolver(), "accelerometer_rotation", 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (AppSettings.isFpsEnabled(this.activity.packageName)) {
            FloatingWindowManager.show(this.activity, FloatingFpsController.class);
        }
        if (AppSettings.isCrosshairEnabled(this.activity.packageName)) {
            CrosshairOverlay.show(this.activity);
            CrosshairOverlay.attach();
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        this.view.setVisibility(View.VISIBLE);
    }
}
