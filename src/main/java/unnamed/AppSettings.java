/*
 * Reads the app's saved settings from the shared PrefsHolder.prefs, with each getter falling back
 * to a fixed default when prefs is null or the key is missing. Slot getters map indexes 1 to 4 and
 * 6 to 9 to keys such as key_app_N and key_entry_N, and getEntryIcon turns an entry name into a
 * drawable id, for some entries from live system state. Per-name getters and setters build their
 * key by appending a suffix to the given name, and writes go through PrefsWriter. The list of
 * added games is kept as one comma-joined string under KEY_GAME_ADD; getGameAddList and
 * isGameAdded parse it, and loadGames matches it against installed apps. The class also holds a
 * class-wide coroutine scope, a rendezvous channel and two time fields.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.provider.Settings;

import com.caldazo.marvel_framework.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

public abstract class AppSettings
{
    /**
     * Shared by every user of the class; because it is built on a plain Job rather than a
     * supervisor job, one failing child coroutine cancels the whole scope and every other
     * coroutine in it.
     */
    public static final CoroutineScope scope;

    static
    {
        Job job = JobKt.Job(null);
        // Reads the default dispatcher before the scope is built.
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // Built once, when the class is loaded, from a new Job and the main dispatcher.
        scope = CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getMain()));
    }

    /**
     * Capacity 0 with SUSPEND makes this a rendezvous channel: each send suspends until a receiver
     * takes the value, so nothing is buffered.
     */
    public static final Channel<Boolean> eventChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
    /**
     * Set to the epoch milliseconds at which the class is loaded; lastTime starts at 0 and is not
     * written anywhere in this class.
     */
    public static long startTime = System.currentTimeMillis();
    public static long lastTime;

    public static boolean isClockFlip()
    {
        SharedPreferences sp = PrefsHolder.prefs;
        // A null prefs and a missing key both give true, so this option is on until it has been
        // stored as false; the next two getters follow the same rule.
        return sp != null ? sp.getBoolean("key_clock_flip", true) : true;
    }

    public static boolean isClockSecond()
    {
        SharedPreferences sp = PrefsHolder.prefs;
        return sp != null ? sp.getBoolean("key_clock_second", true) : true;
    }

    public static boolean isTimerFlip()
    {
        SharedPreferences sp = PrefsHolder.prefs;
        return sp != null ? sp.getBoolean("key_timer_flip", true) : true;
    }

    /**
     * Only slots 1 to 4 and 6 to 9 have keys, so index 5, 0 or any other value returns "" without
     * reading prefs. An unset slot also returns "", so "" means no app.
     */
    public static String getAppPackage(int index)
    {
        switch (index)
        {
            case 1: {
                SharedPreferences sp = PrefsHolder.prefs;
                String result = sp != null ? sp.getString("key_app_1", "") : null;
                // The null check is needed for the prefs == null branch, which yields null before
                // this line turns it into "".
                return result != null ? result : "";
            }
            case 2: {
                SharedPreferences sp = PrefsHolder.prefs;
                String result = sp != null ? sp.getString("key_app_2", "") : null;
                return result != null ? result : "";
            }
            case 3: {
                SharedPreferences sp = PrefsHolder.prefs;
                String result = sp != null ? sp.getString("key_app_3", "") : null;
                return result != null ? result : "";
            }
            case 4: {
                SharedPreferences sp = PrefsHolder.prefs;
                String result = sp != null ? sp.getString("key_app_4", "") : null;
                return result != null ? result : "";
            }
            case 6: {
                SharedPreferences sp = PrefsHolder.prefs;
                String result = sp != null ? sp.getString("key_app_6", "") : null;
                return result != null ? result : "";
            }
            case 7: {
                SharedPreferences sp = PrefsHolder.prefs;
                String result = sp != null ? sp.getString("key_app_7", "") : null;
                return result != null ? result : "";
            }
            case 8: {
                SharedPreferences sp = PrefsHolder.prefs;
                String result = sp != null ? sp.getString("key_app_8", "") : null;
                return result != null ? result : "";
            }
            case 9: {
                SharedPreferences sp = PrefsHolder.prefs;
                String result = sp != null ? sp.getString("key_app_9", "") : null;
                return result != null ? result : "";
            }
            default: return "";
        }
    }

    /**
     * Gets the entry name for the slot through getEntryName and maps it to a drawable id. For
     * example, index 5 has no key, gives "entry_none" and so returns 0; 0 is also returned for any
     * stored name not listed, so 0 means no icon.
     */
    public static int getEntryIcon(Context context, int index)
    {
        switch (getEntryName(index))
        {
            case "entry_power_menu": return R.drawable.entry_power_menu;
            case "entry_lock": return R.drawable.entry_lock;
            case "entry_screenshot": return R.drawable.entry_screenshot;
            case "entry_flashlight": return R.drawable.entry_flashlight;
            case "entry_back": return R.drawable.entry_back;
            case "entry_home": return R.drawable.entry_home;
            case "entry_recent": return R.drawable.entry_recent;
            case "entry_phone": return R.drawable.entry_phone;
            case "entry_volume_sub": return R.drawable.entry_volume_sub;
            case "entry_volume_mute": {
                // The icon is chosen from the mute state of stream 3 at the moment of the call, so
                // it has to be read again after that state changes.
                AudioManager am = (AudioManager)context.getSystemService("audio");
                return am.isStreamMute(3) ?
                    R.drawable.entry_volume_mute :
                    R.drawable.entry_volume_mute_off;
            }
            case "entry_volume_add": return R.drawable.entry_volume_add;
            case "entry_none": return 0;
            case "entry_auto_rotate": {
                boolean enabled = false;
                // The setting is read only when the app may write system settings; without that
                // permission, or if the read throws, enabled stays false and the off icon is
                // shown.
                if (Settings.System.canWrite(context)) {
                    try {
                        // Only 1 counts as on; the default of 0 makes a missing setting show as
                        // off.
                        enabled = Settings.System.getInt(
                            context.getContentResolver(),
                            "accelerometer_rotation",
                            0
                        ) == 1;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return enabled ? R.drawable.entry_rotate : R.drawable.entry_rotate_off;
            }
            case "entry_auto_brightness": {
                boolean enabled = false;
                if (Settings.System.canWrite(context)) {
                    try {
                        // Same rule as auto-rotate above: the on icon is used only for a stored
                        // value of 1.
                        enabled = Settings.System.getInt(
                            context.getContentResolver(),
                            "screen_brightness_mode",
                            0
                        ) == 1;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return enabled ? R.drawable.entry_auto_brightness : R.drawable.entry_auto_brightness_off;
            }
            default: return 0;
        }
    }

    /**
     * Each slot has its own default used when prefs is null or the key is unset: 1 power menu, 2
     * lock, 3 screenshot, 4 flashlight, 6 phone, 7 back, 8 home, 9 recent. Slot 5 and any other
     * index give "entry_none".
     */
    public static String getEntryName(int index)
    {
        switch (index)
        {
            case 1: {
                SharedPreferences sp = PrefsHolder.prefs;
                String result = sp != null ? sp.getString("key_entry_1", "entry_power_menu") : null;
                return result != null ? result : "entry_power_menu";
            }
            case 2: {
                SharedPreferences sp = PrefsHolder.prefs;
                String result = sp != null ? sp.getString("key_entry_2", "entry_lock") : null;
                return result != null ? result : "entry_lock";
            }
            case 3: {
                SharedPreferences sp = PrefsHolder.prefs;
                String result = sp != null ? sp.getString("key_entry_3", "entry_screenshot") : null;
                return result != null ? result : "entry_screenshot";
            }
            case 4: {
                SharedPreferences sp = PrefsHolder.prefs;
                String result = sp != null ? sp.getString("key_entry_4", "entry_flashlight") : null;
                return result != null ? result : "entry_flashlight";
            }
            case 6: {
                SharedPreferences sp = PrefsHolder.prefs;
                String result = sp != null ? sp.getString("key_entry_6", "entry_phone") : null;
                return result != null ? result : "entry_phone";
            }
            case 7: {
                SharedPreferences sp = PrefsHolder.prefs;
                String result = sp != null ? sp.getString("key_entry_7", "entry_back") : null;
                return result != null ? result : "entry_back";
            }
            case 8: {
                SharedPreferences sp = PrefsHolder.prefs;
                String result = sp != null ? sp.getString("key_entry_8", "entry_home") : null;
                return result != null ? result : "entry_home";
            }
            case 9: {
                SharedPreferences sp = PrefsHolder.prefs;
                String result = sp != null ? sp.getString("key_entry_9", "entry_recent") : null;
                return result != null ? result : "entry_recent";
            }
            default: return "entry_none";
        }
    }

    /**
     * Keys are the name plus an underscore suffix, for example "ball" gives "ball_alpha"; the
     * default is 40. A null name throws NullPointerException at concat, before prefs is read, and
     * the same holds for every name-based getter here.
     */
    public static int getFloatingAlpha(String name)
    {
        String key = name.concat("_alpha");
        SharedPreferences sp = PrefsHolder.prefs;
        return sp != null ? sp.getInt(key, 40) : 40;
    }

    public static boolean isFloatingDock(String name)
    {
        String key = name.concat("_dock");
        SharedPreferences sp = PrefsHolder.prefs;
        return sp != null ? sp.getBoolean(key, false) : false;
    }

    public static int getFloatingShape(String name)
    {
        String key = name.concat("_shape");
        SharedPreferences sp = PrefsHolder.prefs;
        return sp != null ? sp.getInt(key, 0) : 0;
    }

    /**
     * The default "floating_size_normal" is also returned when prefs is null, so the result is
     * never null.
     */
    public static String getFloatingSize(String name)
    {
        String key = name.concat("_size");
        SharedPreferences sp = PrefsHolder.prefs;
        String result = sp != null ? sp.getString(key, "floating_size_normal") : null;
        return result != null ? result : "floating_size_normal";
    }

    public static String getFloatingColor(String name)
    {
        String key = name.concat("_color");
        SharedPreferences sp = PrefsHolder.prefs;
        String result = sp != null ? sp.getString(key, "color_black") : null;
        return result != null ? result : "color_black";
    }

    /**
     * An empty string has to be checked first: splitting "" would give a list holding one empty
     * string instead of an empty list. A non-empty value such as "a,b" becomes [a, b], while "a,"
     * gives [a, ""].
     */
    public static List getGameAddList()
    {
        SharedPreferences sp = PrefsHolder.prefs;
        String data = sp != null ? sp.getString("KEY_GAME_ADD", "") : null;
        if (data == null) data = "";
        return data.length() == 0 ? new ArrayList() :
            StringsKt.split(data, new String[] { "," }, false, 0);
    }

    /** Stores the added games as KEY_GAME_ADD, comma-separated in list order. */
    public static void setGameAddList(List<String> games)
    {
        // Does nothing when prefs is null. An empty list joins to "", which getGameAddList reads
        // back as an empty list.
        SharedPreferences sp = PrefsHolder.prefs;
        if (sp != null) {
            PrefsWriter.putString(sp, "KEY_GAME_ADD", android.text.TextUtils.join(",", games));
        }
    }

    public static boolean isAutoRotateEnabled(String name)
    {
        // Unlike the floating keys, these suffixes have no separator: the name "pkg" gives the key
        // "pkgauto_rotate_enable". The getters below follow the same form.
        String key = name.concat("auto_rotate_enable");
        SharedPreferences sp = PrefsHolder.prefs;
        return sp != null ? sp.getBoolean(key, false) : false;
    }

    public static boolean isBrightnessEnabled(String name)
    {
        String key = name.concat("brightness_enable");
        SharedPreferences sp = PrefsHolder.prefs;
        return sp != null ? sp.getBoolean(key, false) : false;
    }

    public static int getBrightnessValue(String name)
    {
        String key = name.concat("brightness_value");
        SharedPreferences sp = PrefsHolder.prefs;
        // Unset brightness value defaults to 80; the media and ringtone values below default to 50
        // and 0.
        return sp != null ? sp.getInt(key, 80) : 80;
    }

    public static boolean isCrosshairEnabled(String name)
    {
        String key = name.concat("crosshair_enable");
        SharedPreferences sp = PrefsHolder.prefs;
        return sp != null ? sp.getBoolean(key, false) : false;
    }

    public static boolean isFpsEnabled(String name)
    {
        String key = name.concat("fps_enable");
        SharedPreferences sp = PrefsHolder.prefs;
        return sp != null ? sp.getBoolean(key, false) : false;
    }

    public static boolean isGameAdded(String name)
    {
        SharedPreferences sp = PrefsHolder.prefs;
        String data = sp != null ? sp.getString("KEY_GAME_ADD", "") : null;
        if (data == null) data = "";
        // Parses KEY_GAME_ADD the same way getGameAddList does; contains needs an exact match, so
        // a name that is only part of a stored entry is not found.
        List<String> list = data.length() == 0 ? new ArrayList() :
            StringsKt.split(data, new String[] { "," }, false, 0);
        return list.contains(name);
    }

    /** The added games that are still installed, in the order they were added. */
    public static List<AppInfo> loadGames(Context context)
    {
        // The outer loop walks the stored list, so results follow the order in KEY_GAME_ADD.
        // Stored names with no installed app are skipped, and a name stored twice adds the app
        // twice.
        List<AppInfo> games = new ArrayList<>();
        List<AppInfo> installedApps = SystemStats.getInstalledApps(context);
        for (Object packageName : getGameAddList()) {
            for (AppInfo appInfo : installedApps) {
                if (appInfo.getPackageName().equals(packageName)) {
                    games.add(appInfo);
                }
            }
        }
        return games;
    }

    public static boolean isMediaEnabled(String name)
    {
        String key = name.concat("media_enable");
        SharedPreferences sp = PrefsHolder.prefs;
        return sp != null ? sp.getBoolean(key, false) : false;
    }

    public static int getMediaValue(String name)
    {
        String key = name.concat("media_value");
        SharedPreferences sp = PrefsHolder.prefs;
        return sp != null ? sp.getInt(key, 50) : 50;
    }

    public static boolean isRingtoneEnabled(String name)
    {
        String key = name.concat("ringtone_enable");
        SharedPreferences sp = PrefsHolder.prefs;
        return sp != null ? sp.getBoolean(key, false) : false;
    }

    public static int getRingtoneValue(String name)
    {
        String key = name.concat("ringtone_value");
        SharedPreferences sp = PrefsHolder.prefs;
        return sp != null ? sp.getInt(key, 0) : 0;
    }

    /** Per-game switches and values, stored under the keys the getters above read. */
    public static void setGameSwitch(String name, String suffix, boolean enabled)
    {
        // The key is name + suffix, so the suffix must match a getter's, for example "fps_enable"
        // for isFpsEnabled, for the value to be read back.
        SharedPreferences sp = PrefsHolder.prefs;
        if (sp != null) {
            PrefsWriter.putBoolean(sp, name.concat(suffix), enabled);
        }
    }

    public static void setGameValue(String name, String suffix, int value)
    {
        SharedPreferences sp = PrefsHolder.prefs;
        if (sp != null) {
            PrefsWriter.putInt(sp, name.concat(suffix), value);
        }
    }

    public static long getRefreshRate()
    {
        SharedPreferences sp = PrefsHolder.prefs;
        // Defaults to 2000 when prefs is null or the key is unset.
        return sp != null ? sp.getLong("key_refresh_rate", 2000) : 2000;
    }

    public static String getSortBy()
    {
        SharedPreferences sp = PrefsHolder.prefs;
        String result = sp != null ? sp.getString("key_sort_by", "sort_by_default") :
            null;
        return result != null ? result : "sort_by_default";
    }

    public static int getBatteryTemperatureThreshold()
    {
        SharedPreferences sp = PrefsHolder.prefs;
        // Both temperature thresholds default to 60.
        return sp != null ? sp.getInt("temperature_threshold_battery", 60) : 60;
    }

    public static int getCpuTemperatureThreshold()
    {
        SharedPreferences sp = PrefsHolder.prefs;
        return sp != null ? sp.getInt("temperature_threshold_cpu", 60) : 60;
    }

    public static int getTimerDuration()
    {
        SharedPreferences sp = PrefsHolder.prefs;
        // Unset timer duration defaults to 5.
        return sp != null ? sp.getInt("key_timer_duration", 5) : 5;
    }

    public static boolean isTempCelsius()
    {
        SharedPreferences sp = PrefsHolder.prefs;
        return sp != null ? sp.getBoolean("key_temp_celsius", true) : true;
    }

    /** = isTempCelsius. */
    public static boolean isCelsius()
    {
        return isTempCelsius();
    }

    public static boolean isClock24h()
    {
        SharedPreferences sp = PrefsHolder.prefs;
        return sp != null ? sp.getBoolean("key_clock_24h", true) : true;
    }
}
