/*
 * Maps Android sensor type numbers to drawable ids, and floating-window colour names to ARGB ints,
 * each through one switch with a fallback. Several sensor types share an icon. Anything unmatched
 * falls to the accelerometer icon or to opaque black 0xff000000.
 */
package unnamed;

import com.caldazo.marvel_framework.R;

/**
 * Java callers' AppUtils: the sensor icon and floating-colour tables. The same functions stand in
 * AppUtils.kt (compiled as AppUtilsKt, not in the build yet).
 */
public final class AppUtils {
    private AppUtils() {
    }

    /** The icon of a Sensor.TYPE_* constant; unknown types share the icon used for type 1. */
    public static int sensorIconRes(int sensorType) {
        // Grouped cases share an icon: type 14 returns the same magnet icon as type 2. A type that
        // no case lists, such as 7, reaches default.
        switch (sensorType) {
            case 2:
            case 14:
                return R.drawable.icon_sensor_magnet;
            case 4:
            case 16:
            case 39:
            case 41:
                return R.drawable.icon_sensor_gyroscope;
            case 9:
                return R.drawable.icon_sensor_gravity;
            case 3:
            case 11:
            case 15:
            case 27:
                return R.drawable.icon_sensor_rotation;
            case 22:
                return R.drawable.icon_sensor_tilt;
            case 5:
                return R.drawable.icon_sensor_brightness;
            case 6:
                return R.drawable.icon_sensor_press;
            case 12:
                return R.drawable.icon_sensor_humidity;
            case 13:
                return R.drawable.icon_sensor_temperature;
            case 34:
                return R.drawable.icon_sensor_off_bady;
            case 36:
                return R.drawable.icon_sensor_angle;
            case 17:
            case 30:
                return R.drawable.icon_sensor_motion;
            case 18:
            case 19:
                return R.drawable.icon_sensor_step;
            case 21:
            case 31:
                return R.drawable.icon_sensor_heart;
            case 37:
                return R.drawable.icon_sensor_head;
            case 32:
                return R.drawable.icon_sensor_dynamic;
            case 29:
                return R.drawable.icon_sensor_station;
            case 20:
            case 42:
                return R.drawable.icon_sensor_compass;
            case 8:
                return R.drawable.icon_sensor_ruler;
            default:
                // 1, 10, 35, 38, 40 and unknown types.
                return R.drawable.icon_sensor_accelerometer;
        }
    }

    /** The ARGB colour of a floating-window colour name ("color_white", ...); black otherwise. */
    public static int colorFromName(String name) {
        // Matching is exact and case-sensitive. color_blue gives 0xff2581fe, while Color_Blue or
        // an empty name gives 0xff000000. color_black maps to 0xff3c424a, not to that default.
        switch (name) {
            case "color_white":
                return 0xffffffff;
            case "color_black":
                return 0xff3c424a;
            case "color_blue":
                return 0xff2581fe;
            case "color_purple":
                return 0xffea80dc;
            case "color_yellow":
                return 0xffffcc80;
            case "color_green":
                return 0xff33b980;
            default:
                return 0xff000000;
        }
    }
}
