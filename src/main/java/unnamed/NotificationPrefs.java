/*
 * Reads and writes daily notification settings in the shared PrefsHolder preferences: up to three
 * daily times addressed by slots 0 to 2, and an enable flag for each weekday. Reads fall back to
 * defaults when the preferences are null, and writes are skipped then.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.List;

public abstract class NotificationPrefs {
    /**
     * Index 0 is Sunday through index 6 Saturday; isDayEnabled indexes into this list directly.
     */
    public static final List DAILY_KEYS = java.util.Arrays.asList(new String[]{"key_notification_daily_sun", "key_notification_daily_mon", "key_notification_daily_tue", "key_notification_daily_wed", "key_notification_daily_thu", "key_notification_daily_fri", "key_notification_daily_sat"});

    /**
     * Slot 0 defaults to 480, including when preferences are null. Slots 1 and 2 default to -1,
     * and -1 is also returned for any other slot.
     */
    public static int getDailyTime(int i) {
        if (i == 0) {
            SharedPreferences sharedPreferences = PrefsHolder.prefs;
            if (sharedPreferences != null) {
                return sharedPreferences.getInt("key_notification_daily_time_1", 480);
            }
            return 480;
        }
        if (i == 1) {
            SharedPreferences sharedPreferences2 = PrefsHolder.prefs;
            if (sharedPreferences2 != null) {
                return sharedPreferences2.getInt("key_notification_daily_time_2", -1);
            }
        } else if (i == 2) {
            SharedPreferences sharedPreferences3 = PrefsHolder.prefs;
            if (sharedPreferences3 != null) {
                return sharedPreferences3.getInt("key_notification_daily_time_3", -1);
            }
        }
        return -1;
    }

    /**
     * Days outside 0 to 6 report false; a valid day with no stored value, or with null
     * preferences, reports true.
     */
    public static boolean isDayEnabled(int i) {
        if (i >= 0) {
            List list = DAILY_KEYS;
            if (i < list.size()) {
                String str = (String) list.get(i);
                SharedPreferences sharedPreferences = PrefsHolder.prefs;
                if (sharedPreferences != null) {
                    return sharedPreferences.getBoolean(str, true);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slots outside 0 to 2 are ignored, and the key suffix is one higher than the slot, so
     * setDailyTime(1, t) writes key_notification_daily_time_2 through PrefsWriter.
     */
    public static void setDailyTime(int i, int time) {
        String str;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    return;
                } else {
                    str = "key_notification_daily_time_3";
                }
            } else {
                str = "key_notification_daily_time_2";
            }
        } else {
            str = "key_notification_daily_time_1";
        }
        SharedPreferences sharedPreferences = PrefsHolder.prefs;
        if (sharedPreferences != null) {
            PrefsWriter.putInt(sharedPreferences, str, time);
        }
    }
}
