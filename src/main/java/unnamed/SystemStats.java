/*
 * Collects device readings from sysfs, procfs, system services and the display into static fields
 * and methods that the app's screens, cards and widgets read. Battery data arrives through the
 * receiver, which replaces battery and then runs refreshListeners. CPU, RAM, storage and
 * temperature figures are read on demand each time they are asked for, and the history lists keep
 * at most 30 points through addValue. Values that don't change are read once and cached in static
 * fields: core count, max and min frequencies, total RAM and /proc/cpuinfo. The screen and GPU
 * fields are filled only when loadScreenInfo and loadGpuInfo run.
 */
package unnamed;

import android.app.ActivityManager;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.caldazo.avengers.manager.MemInfoManager;
import com.caldazo.avengers.MarvelApp;
import com.caldazo.marvel_framework.R$string;
import com.caldazo.walkr.math.MathCurveView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Figures the app reads from the device: CPU, memory, storage, battery, screen and the installed
 * apps. MarvelApp registers {@link #receiver} for the sticky ACTION_BATTERY_CHANGED broadcast,
 * sets {@link #isRunning} and launches the stats loop (CleanScanCoroutine.updateSystemStats) in
 * {@link #scope}.
 */
public final class SystemStats {
    /**
     * Built first during static initialization. The constructor does nothing, so it needs no other
     * static field to be ready yet.
     */
    public static final SystemStats INSTANCE = new SystemStats();
    /** = INSTANCE (the widget config screens read it by this name). */
    public static final SystemStats instance = INSTANCE;

    /** -1000 marks a temperature with no reading. */
    public static final int NO_READING = -1000;

    /** Points kept in each history list. */
    private static final int HISTORY_SIZE = 30;

    // ---- stats loop ----

    /** Main-thread scope: the stats loop updates views between its withContext reads. */
    public static final CoroutineScope scope = CoroutineScopeKt.MainScope();
    /** The stats loop runs while this is set. */
    public static boolean isRunning;
    /** When the loop last asked the home-screen widgets to refresh, in ms. */
    public static long lastWidgetUpdate;

    // ---- listeners ----

    /** Told (onChanged) when the temperature unit setting changes. */
    public static final ArrayList<Object> listeners = new ArrayList<>();
    /** Run after each battery broadcast and each pass of the stats loop. */
    public static final CopyOnWriteArrayList<Runnable> refreshListeners = new CopyOnWriteArrayList<>();
    /** Given the CPU temperature on each pass of the stats loop. */
    public static final ArrayList<TemperatureListener> temperatureListeners = new ArrayList<>();
    /** CPU cards on screen; the stats loop updates each by its type on every pass. */
    public static final ArrayList<CurveUpdateTask> cards = new ArrayList<>();
    /** RAM cards on screen (value is the card); the stats loop updates each by its type. */
    public static final ArrayList<TaggedValue2> memoryCards = new ArrayList<>();

    /** Takes the CPU temperature in °C, or {@link #NO_READING}. */
    public interface TemperatureListener {
        /**
         * Receives NO_READING when no file gave a usable value.
         */
        void update(int temperature);
    }

    // ---- battery ----

    /** Empty until the first broadcast: level 0, temperature unknown. */
    public static BatteryInfo battery = new BatteryInfo(0, NO_READING, 0);

    /**
     * On every battery broadcast, replaces battery with a new BatteryInfo and then runs the
     * refresh listeners, so the listeners read the fresh value.
     */
    public static final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any other action delivered here is ignored.
            if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
                // battery is swapped for a new object rather than changed in place.
                battery = parseBattery(intent);
                notifyListeners();
            }
        }
    };

    // ---- CPU ----

    /** Current frequency of each core (kHz), from the last loop pass. */
    public static List<Long> curFreqList = new ArrayList<>();
    /** Per core, the recent current frequencies (one ArrayList per core). */
    public static final ArrayList<ArrayList<Long>> freqList = new ArrayList<>();

    static {
        // Runs after freqList is created above. coreCount caches its answer in cpuCount, which has
        // no initializer and so isn't reset when its later declaration is reached.
        for (int i = 0; i < coreCount(); i++) {
            // One history list per core, with each index matching the core number in the sysfs
            // paths.
            freqList.add(new ArrayList<>());
        }
    }
    /** cpuinfo_max_freq / cpuinfo_min_freq of each core (kHz); read once. */
    public static List<Long> cpuMaxFreqs = new ArrayList<>();
    /**
     * For both lists, empty means not read yet. Once filled, even with zeros from unreadable
     * files, they are not read again.
     */
    public static List<Long> cpuMinFreqs = new ArrayList<>();
    /** /proc/cpuinfo and /proc/meminfo text, read once. */
    public static String cpuInfo = "";
    /**
     * Empty means not read yet. getCpuModel fills cpuInfo on first use and again while it stays
     * empty.
     */
    public static String memInfo = "";
    /** "manufacturer model" of the SoC, from the ro.soc.* properties. */
    public static String socInfo = "";
    /**
     * Filled by loadGpuInfo, and empty until a call to it succeeds.
     */
    public static String gpuVendor = "";
    public static String gpuRenderer = "";
    public static String gpuVersion = "";
    /** Files that may hold a CPU temperature; the first with a reading wins. */
    public static final String[] valueFilePaths = {
            "/sys/class/thermal/thermal_zone0/temp",
            "/sys/devices/virtual/thermal/thermal_zone0/temp",
            "/sys/devices/system/cpu/cpu0/cpufreq/cpu_temp",
            "/sys/devices/system/cpu/cpu0/cpufreq/FakeShmoo_cpu_temp",
            "/sys/class/thermal/thermal_zone1/temp",
            "/sys/class/i2c-adapter/i2c-4/4-004c/temperature",
            "/sys/devices/platform/tegra-i2c.3/i2c-4/4-004c/temperature",
            "/sys/devices/platform/omap/omap_temp_sensor.0/temperature",
            "/sys/devices/platform/tegra_tmon/temp1_input",
            "/sys/kernel/debug/tegra_thermal/temp_tj",
            "/sys/devices/platform/s5p-tmu/temperature",
            "/sys/class/hwmon/hwmon0/device/temp1_input",
            "/sys/devices/virtual/thermal/thermal_zone1/temp",
            "/sys/devices/platform/s5p-tmu/curr_temp",
    };
    /** Recent CPU usage percentages and CPU temperatures (°C), for the CPU cards' curves. */
    public static final ArrayList<Integer> cpuHistory = new ArrayList<>();
    /**
     * Both lists hold at most HISTORY_SIZE points, oldest first, when filled through addValue.
     */
    public static final ArrayList<Integer> temperatureHistory = new ArrayList<>();
    /**
     * Cached core count; 0 means the cores haven't been counted yet.
     */
    private static int cpuCount;
    /**
     * Cumulative /proc/stat tick totals from the previous getCpuUsage call. They are 0 before the
     * first call, so the first result covers the whole time since boot.
     */
    private static long lastCpuTotal;
    private static long lastCpuIdle;

    // ---- memory ----

    /** Available RAM in bytes at the last loop pass. */
    public static long availableMemory;
    /** The last ActivityManager reading. */
    public static ActivityManager.MemoryInfo memorySample;
    /** Recent used-RAM percentages. */
    public static final ArrayList<Integer> memoryHistory = new ArrayList<>();
    /**
     * Cached total RAM; 0 or less means it is read again on the next call.
     */
    private static long totalMemory;

    // ---- camera (filled by the camera info screen, one list of rows per camera) ----

    public static final ArrayList cameraInfos = new ArrayList();

    // ---- screen ----

    public static int screenWidth;
    /**
     * Pixel size from the display's real metrics, system bars included, as of the last
     * loadScreenInfo call.
     */
    public static int screenHeight;
    public static int densityDpi;
    public static int xDpi;
    public static int yDpi;
    public static String screenSizeInches = "";
    public static String screenRatio = "";
    public static String densityQualifier = "";
    /**
     * Rounded Hz text such as "120 Hz".
     */
    public static String refreshRate = "";
    public static String supportedRefreshRates = "";
    /**
     * Stays false and empty before API 26, where loadScreenInfo doesn't query HDR.
     */
    public static boolean hdrSupported;
    public static String hdrCapabilities = "";

    /**
     * No instances besides INSTANCE.
     */
    private SystemStats() {
    }

    /**
     * The application context from AppConfig, used by the methods that take no Context. It must be
     * set before they run.
     */
    private static Context context() {
        return AppConfig.context;
    }

    // ======== listeners ========

    public static void addListener(Runnable listener) {
        // A listener that is already present is skipped, so adding it twice still runs it once per
        // notify.
        if (!refreshListeners.contains(listener)) {
            refreshListeners.add(listener);
        }
    }

    public static void removeListener(Runnable listener) {
        // Removing a listener that isn't there does nothing.
        refreshListeners.remove(listener);
    }

    /** A CPU card shown: the stats loop updates it until removeCpuListener. */
    public static void addCpuListener(CurveUpdateTask card) {
        // Duplicates are skipped, so each card is updated once per pass.
        if (!cards.contains(card)) {
            cards.add(card);
        }
    }

    public static void removeCpuListener(CurveUpdateTask card) {
        cards.remove(card);
    }

    /** A RAM card shown: the stats loop updates it until removeRamListener. */
    public static void addRamListener(TaggedValue2 card) {
        if (!memoryCards.contains(card)) {
            memoryCards.add(card);
        }
    }

    public static void removeRamListener(TaggedValue2 card) {
        memoryCards.remove(card);
    }

    /** Runs every refresh listener once. */
    public static void notifyListeners() {
        // Iterates a snapshot of the copy-on-write list, so a listener may add or remove listeners
        // while it runs without breaking the loop.
        for (Runnable listener : refreshListeners) {
            listener.run();
        }
    }

    /** Appends a value to a history list, dropping the oldest beyond {@link #HISTORY_SIZE}. */
    @SuppressWarnings("unchecked")
    public static void addValue(List list, Object value) {
        list.add(value);
        // Example: with 30 points held, adding a 31st drops the oldest, leaving the latest 30 in
        // order.
        while (list.size() > HISTORY_SIZE) {
            list.remove(0);
        }
    }

    // ======== battery ========

    public static BatteryInfo parseBattery(Intent intent) {
        // -1 marks a missing extra. Example: level 180 of scale 200 gives 90, level 45 with no
        // scale stays 45, and no level gives 0.
        int level = intent.getIntExtra("level", -1);
        int scale = intent.getIntExtra("scale", -1);
        // A missing or zero scale leaves the raw level, which is already a percent on most devices.
        int percent = level >= 0 && scale > 0 ? level * 100 / scale : Math.max(level, 0);
        // EXTRA_TEMPERATURE is in tenths of a degree: 312 is 31 °C.
        int tenths = intent.getIntExtra("temperature", Integer.MIN_VALUE);
        // Integer.MIN_VALUE marks a missing extra, so a real reading is never mistaken for it.
        // Integer division drops the tenths.
        int temperature = tenths == Integer.MIN_VALUE ? NO_READING : tenths / 10;
        // BatteryManager.EXTRA_CYCLE_COUNT, API 34.
        int cycleCount = intent.getIntExtra("android.os.extra.CYCLE_COUNT", 0);
        // cycleCount stays 0 on releases that don't send that extra.
        return new BatteryInfo(percent, temperature, cycleCount);
    }

    /** The last ACTION_BATTERY_CHANGED broadcast (sticky), or null when none was sent. */
    private static Intent batteryIntent(Context context) {
        // Passing a null receiver registers nothing and just returns the current sticky intent.
        return context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    /**
     * Reads the sticky intent fresh on each call instead of using the battery field, and maps each
     * health code to a localized string. Codes not listed, including unknown, give "-".
     */
    public static String getBatteryHealth(Context context) {
        Intent intent = batteryIntent(context);
        // With no intent the code is 0, which falls to the default "-" below.
        int health = intent == null ? 0 : intent.getIntExtra(BatteryManager.EXTRA_HEALTH, 0);
        switch (health) {
            case BatteryManager.BATTERY_HEALTH_GOOD:
                return context.getString(R$string.battery_health_good);
            case BatteryManager.BATTERY_HEALTH_OVERHEAT:
                return context.getString(R$string.battery_health_overheat);
            case BatteryManager.BATTERY_HEALTH_DEAD:
                return context.getString(R$string.battery_health_dead);
            case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
                return context.getString(R$string.battery_health_over_voltage);
            case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE:
                return context.getString(R$string.battery_health_failure);
            case BatteryManager.BATTERY_HEALTH_COLD:
                return context.getString(R$string.battery_health_cold);
            default:
                return "-";
        }
    }

    /**
     * Same sticky-intent lookup as getBatteryHealth. A missing or unlisted status gives "-".
     */
    public static String getBatteryStatus(Context context) {
        Intent intent = batteryIntent(context);
        int status = intent == null ? 0 : intent.getIntExtra(BatteryManager.EXTRA_STATUS, 0);
        switch (status) {
            case BatteryManager.BATTERY_STATUS_CHARGING:
                return context.getString(R$string.battery_status_charging);
            case BatteryManager.BATTERY_STATUS_DISCHARGING:
                return context.getString(R$string.battery_status_discharging);
            case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
                return context.getString(R$string.battery_status_not_charging);
            case BatteryManager.BATTERY_STATUS_FULL:
                return context.getString(R$string.battery_status_full);
            default:
                return "-";
        }
    }

    public static String getPlugType(Context context) {
        Intent intent = batteryIntent(context);
        // Both 0 and any value not listed below give battery_plugged_none.
        int plugged = intent == null ? 0 : intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
        switch (plugged) {
            case BatteryManager.BATTERY_PLUGGED_AC:
                return context.getString(R$string.battery_plugged_ac);
            case BatteryManager.BATTERY_PLUGGED_USB:
                return context.getString(R$string.battery_plugged_usb);
            case BatteryManager.BATTERY_PLUGGED_WIRELESS:
                return context.getString(R$string.battery_plugged_wireless);
            default:
                return context.getString(R$string.battery_plugged_none);
        }
    }

    /** Voltage as "3.85 V", or "-" without a reading. */
    public static String getBatteryVoltage() {
        Intent intent = batteryIntent(context());
        // A missing intent or extra gives 0, and so "-".
        int millivolts = intent == null ? 0 : intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0);
        if (millivolts <= 0) {
            return "-";
        }
        // Example: 4012 mV gives "4.01 V". DecimalFormat uses the default locale's symbols, so the
        // separator may be a comma.
        return new DecimalFormat("0.00").format(millivolts / 1000.0) + " V";
    }

    /**
     * Full-charge capacity as "4000 mAh", estimated from the charge counter and the level; "-"
     * when the device reports no charge counter.
     */
    public static String getBatteryCapacity(Context context) {
        BatteryManager manager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        // getSystemService may give null, which is treated as no reading.
        if (manager == null) {
            return "-";
        }
        // The charge counter in µAh and the level in percent, both read live from BatteryManager.
        int microAmpHours = manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER);
        int level = manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        // A 0 level is rejected too, since the division below would fail.
        if (microAmpHours <= 0 || level <= 0 || microAmpHours == Integer.MIN_VALUE) {
            return "-";
        }
        // µAh / 1000 gives the mAh held now, and dividing by level / 100 scales that to a full
        // charge; together that is / 10 / level. Example: 2,000,000 µAh at 50% gives 2,000,000 /
        // 10 / 50 = 4000 mAh.
        return (microAmpHours / 10L / level) + " mAh";
    }

    // ======== CPU ========

    /** Number of CPU cores: the cpuN folders under /sys/devices/system/cpu. */
    public static int coreCount() {
        if (cpuCount == 0) {
            // Counts cpu0, cpu1 and so on, but not cpufreq or cpuidle, because the pattern allows
            // only digits after "cpu".
            File[] cores = new File("/sys/devices/system/cpu/").listFiles(
                    file -> file.getName().matches("cpu[0-9]+"));
            // If the folder can't be listed or has no match, the JVM's processor count is used.
            // The result is cached, so the folder is listed at most once after a nonzero count.
            cpuCount = cores != null && cores.length > 0
                    ? cores.length : Runtime.getRuntime().availableProcessors();
        }
        return cpuCount;
    }

    /** The first line of a file as a long, or 0 when it can't be read. */
    private static long readLong(String path) {
        try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
            String line = reader.readLine();
            // Surrounding spaces are trimmed. An empty file, or text that isn't a whole number,
            // gives 0.
            return line == null ? 0 : Long.parseLong(line.trim());
        } catch (IOException | NumberFormatException e) {
            return 0;
        }
    }

    private static List<Long> readFrequencies(String name) {
        List<Long> freqs = new ArrayList<>();
        int count = coreCount();
        for (int i = 0; i < count; i++) {
            // Index i of the result is core i, so the current, max and min lists line up.
            freqs.add(readLong("/sys/devices/system/cpu/cpu" + i + "/cpufreq/" + name));
        }
        return freqs;
    }

    /** Current frequency of each core in kHz; 0 for a core that is off. */
    public static List<Long> readFrequencies() {
        // Read fresh on every call, unlike the max and min lists, which are cached.
        return readFrequencies("scaling_cur_freq");
    }

    public static List<Long> maxFrequencies() {
        if (cpuMaxFreqs.isEmpty()) {
            cpuMaxFreqs = readFrequencies("cpuinfo_max_freq");
        }
        return cpuMaxFreqs;
    }

    public static List<Long> readMinFrequencies() {
        if (cpuMinFreqs.isEmpty()) {
            cpuMinFreqs = readFrequencies("cpuinfo_min_freq");
        }
        return cpuMinFreqs;
    }

    /**
     * CPU usage 0..100: from /proc/stat since the last call where it can be read; otherwise (apps
     * can't read it from Android 8) the mean of each core's current / max frequency.
     */
    public static int getCpuUsage() {
        // The first line of /proc/stat holds cumulative ticks per CPU state since boot. Usage is
        // the non-idle share of the ticks added since the previous call.
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/stat"))) {
            String line = reader.readLine();
            // Only the aggregate line, "cpu" followed by a space, is used; the per-core lines are
            // not read.
            if (line != null && line.startsWith("cpu ")) {
                String[] parts = line.trim().split("\\s+");
                long total = 0;
                for (int i = 1; i < parts.length; i++) {
                    // Sums every time column after the label into the total tick count.
                    total += Long.parseLong(parts[i]);
                }
                // idle + iowait
                long idle = Long.parseLong(parts[4]) + (parts.length > 5 ? Long.parseLong(parts[5]) : 0);
                long totalDelta = total - lastCpuTotal;
                long idleDelta = idle - lastCpuIdle;
                // The new totals are stored even when the delta is 0, ready for the next call.
                lastCpuTotal = total;
                lastCpuIdle = idle;
                // A zero or negative delta falls through to the frequency estimate below.
                if (totalDelta > 0) {
                    // Example: 1000 new ticks, 250 of them idle, give (1000 - 250) * 100 / 1000 =
                    // 75.
                    return clampPercent((int) ((totalDelta - idleDelta) * 100 / totalDelta));
                }
            }
        } catch (IOException | RuntimeException e) {
            // not readable: fall back to the frequencies
        }
        List<Long> cur = readFrequencies();
        List<Long> max = maxFrequencies();
        long sum = 0;
        int cores = 0;
        // Walks only as many cores as both lists have.
        for (int i = 0; i < cur.size() && i < max.size(); i++) {
            // Cores with an unknown max are skipped, so a 0 max is never divided by.
            if (max.get(i) > 0) {
                sum += cur.get(i) * 100 / max.get(i);
                cores++;
            }
        }
        // Example: one core at 1.2 of 2.4 GHz and one at 0.6 of 2.4 GHz give (50 + 25) / 2 = 37.
        return cores == 0 ? 0 : clampPercent((int) (sum / cores));
    }

    private static int clampPercent(int value) {
        return Math.max(0, Math.min(100, value));
    }

    /**
     * CPU temperature in °C from the first of {@link #valueFilePaths} with a reading, or
     * {@link #NO_READING}. Values above 99 are taken as milli- or deci-degrees and cut down;
     * only 1..98 counts as a reading.
     */
    public static int getCpuTemperature() {
        int value = NO_READING;
        for (String path : valueFilePaths) {
            // Files are tried in array order. An unreadable file, an unparsable value or a value
            // outside the accepted range all move on to the next path.
            try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
                String line = reader.readLine();
                if (line != null) {
                    value = toDegrees(Integer.parseInt(line.trim()));
                    if (value != NO_READING) {
                        break;
                    }
                }
            } catch (IOException | NumberFormatException e) {
                // next file
            }
        }
        // If every file fails, value is still NO_READING. If the last readable file was out of
        // range, toDegrees has already turned it into NO_READING.
        return value;
    }

    /** Values above 99 are taken as milli- or deci-degrees and cut down; only 1..98 counts. */
    private static int toDegrees(int value) {
        // Example: 45000 becomes 4500, then 450, then 45, and 312 becomes 31.
        while (value > 99) {
            value /= 10;
        }
        // 0, negative values and exactly 99 give NO_READING, as do values that divide down to 99,
        // such as 990.
        return value < 1 || value >= 99 ? NO_READING : value;
    }

    /**
     * GPU temperature in °C: the Adreno kgsl sensor, else a thermal zone whose type names the
     * GPU; {@link #NO_READING} when there is none.
     */
    public static int getGpuTemperature() {
        // readLong gives 0 when the file is missing, which sends the search on to the thermal
        // zones.
        long value = readLong("/sys/class/kgsl/kgsl-3d0/temp");
        if (value <= 0) {
            File[] zones = new File("/sys/class/thermal/").listFiles(
                    file -> file.getName().startsWith("thermal_zone"));
            if (zones != null) {
                for (File zone : zones) {
                    // readFile gives "" on failure, so an unreadable type simply doesn't match.
                    String type = readFile(zone.getPath() + "/type").toLowerCase(Locale.ROOT);
                    if (type.contains("gpu")) {
                        value = readLong(zone.getPath() + "/temp");
                        // A GPU zone reading 0 or less doesn't end the search; the next GPU zone
                        // is tried.
                        if (value > 0) {
                            break;
                        }
                    }
                }
            }
        }
        // The raw value goes through the same scaling and range check as the CPU reading.
        return toDegrees((int) value);
    }

    /** The whole text of a file, or "" when it can't be read. */
    public static String readFile(String path) {
        StringBuilder text = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Each line gets a trailing newline, so a non-empty result always ends with one.
                text.append(line).append('\n');
            }
        } catch (IOException e) {
            return "";
        }
        return text.toString();
    }

    /** The CPU model: "Hardware" (or "model name") of /proc/cpuinfo, else Build.HARDWARE. */
    public static String getCpuModel() {
        // Read lazily and cached. An unreadable file leaves the field empty, so the file is read
        // again on the next call.
        if (cpuInfo == null || cpuInfo.isEmpty()) {
            cpuInfo = readFile("/proc/cpuinfo");
        }
        String model = null;
        // Lines without a colon are skipped. A "Hardware" line returns at once, even after a
        // "model name" line, which is kept only as a fallback.
        for (String line : cpuInfo.split("\n")) {
            int colon = line.indexOf(':');
            if (colon < 0) {
                continue;
            }
            String key = line.substring(0, colon).trim();
            if (key.equals("Hardware")) {
                return line.substring(colon + 1).trim();
            }
            if (model == null && key.equals("model name")) {
                model = line.substring(colon + 1).trim();
            }
        }
        // Build.HARDWARE is the last resort when /proc/cpuinfo has neither key or can't be read.
        return model != null ? model : Build.HARDWARE;
    }

    /** A system property (android.os.SystemProperties), or "" when unset or unreadable. */
    public static String getProp(String key) {
        try {
            Class<?> properties = Class.forName("android.os.SystemProperties");
            // get is a static method, hence the null receiver. The class is reached through
            // reflection.
            Object value = properties.getMethod("get", String.class).invoke(null, key);
            return value == null ? "" : value.toString();
        } catch (ReflectiveOperationException | RuntimeException e) {
            return "";
        }
    }

    /** Fills gpuVendor, gpuRenderer and gpuVersion from a throw-away EGL context. */
    public static void loadGpuInfo() {
        // If getting or initialising the display fails, the method returns at once and the GPU
        // fields keep their previous values.
        EGLDisplay display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        if (display == EGL14.EGL_NO_DISPLAY) {
            return;
        }
        int[] version = new int[2];
        // eglInitialize writes the EGL major and minor versions into version[0] and version[1].
        if (!EGL14.eglInitialize(display, version, 0, version, 1)) {
            return;
        }
        // Asks for an ES 2 config that can back a pbuffer, since there is no window to draw to.
        int[] configAttribs = {EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                EGL14.EGL_SURFACE_TYPE, EGL14.EGL_PBUFFER_BIT, EGL14.EGL_NONE};
        EGLConfig[] configs = new EGLConfig[1];
        int[] numConfigs = new int[1];
        if (EGL14.eglChooseConfig(display, configAttribs, 0, configs, 0, 1, numConfigs, 0)
                && numConfigs[0] > 0) {
            // Each attribute list ends in EGL_NONE, and client version 2 matches the ES 2 config.
            EGLContext context = EGL14.eglCreateContext(display, configs[0], EGL14.EGL_NO_CONTEXT,
                    new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE}, 0);
            // A 1 × 1 pbuffer is enough, because the GL strings can be read only while some
            // context is current.
            EGLSurface surface = EGL14.eglCreatePbufferSurface(display, configs[0],
                    new int[]{EGL14.EGL_WIDTH, 1, EGL14.EGL_HEIGHT, 1, EGL14.EGL_NONE}, 0);
            if (context != EGL14.EGL_NO_CONTEXT && surface != EGL14.EGL_NO_SURFACE
                    && EGL14.eglMakeCurrent(display, surface, surface, context)) {
                // String.valueOf turns a null GL string into the text "null" instead of failing.
                gpuVendor = String.valueOf(GLES20.glGetString(GLES20.GL_VENDOR));
                gpuRenderer = String.valueOf(GLES20.glGetString(GLES20.GL_RENDERER));
                gpuVersion = String.valueOf(GLES20.glGetString(GLES20.GL_VERSION));
                // Releases the context before it is destroyed.
                EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE,
                        EGL14.EGL_NO_CONTEXT);
            }
            if (surface != EGL14.EGL_NO_SURFACE) {
                EGL14.eglDestroySurface(display, surface);
            }
            if (context != EGL14.EGL_NO_CONTEXT) {
                EGL14.eglDestroyContext(display, context);
            }
        }
        // Runs on every path past initialisation, even when no config was found.
        EGL14.eglTerminate(display);
    }

    // ======== memory ========

    /**
     * Total RAM in bytes: MemInfoManager's figure (MemTotal of /proc/meminfo), else
     * ActivityManager's.
     */
    public static long getTotalMemory() {
        // Cached after the first positive reading.
        if (totalMemory <= 0) {
            totalMemory = MemInfoManager.getTotalMemory();
            if (totalMemory <= 0) {
                totalMemory = readMemorySample().totalMem;
            }
        }
        return totalMemory;
    }

    /** A fresh ActivityManager.getMemoryInfo reading. */
    public static ActivityManager.MemoryInfo readMemorySample() {
        // A new MemoryInfo on each call, so memorySample always holds its own object.
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ActivityManager manager = (ActivityManager) context().getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null) {
            // Without the service, info keeps its default field values.
            manager.getMemoryInfo(info);
        }
        return info;
    }

    /** Available RAM in bytes, read now: MemInfoManager's figure, which a boost scales. */
    public static long getAvailableMemory() {
        return MemInfoManager.getAvailableMemory(context());
    }

    /** Re-reads {@link #memorySample} and {@link #availableMemory}. */
    public static void updateMemoryInfo() {
        memorySample = readMemorySample();
        // availableMemory comes from MemInfoManager, not from memorySample, so the two can differ.
        availableMemory = getAvailableMemory();
    }

    /** Used RAM in percent, 0 when the total is unknown. */
    public static int getMemoryPercent() {
        long total = getTotalMemory();
        // getTotalMemory returns 0 or less only when neither source answered.
        if (total <= 0) {
            return 0;
        }
        // Example: 8 GB total with 2 GB available gives (8 - 2) * 100 / 8 = 75. The result is
        // clamped to 0..100 in case the available figure exceeds the total.
        return clampPercent((int) ((total - getAvailableMemory()) * 100 / total));
    }

    // ======== storage (the data partition) ========

    public static long getStorageTotal() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        // Block count times block size, computed in long, for the partition that holds the data
        // directory.
        return stat.getBlockCountLong() * stat.getBlockSizeLong();
    }

    public static long getAvailableStorage() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        // Counts only the blocks free to apps, so blocks the system reserves show up as used in
        // getStorageUsed.
        return stat.getAvailableBlocksLong() * stat.getBlockSizeLong();
    }

    public static long getStorageUsed() {
        return getStorageTotal() - getAvailableStorage();
    }

    // The same figures under the names the widget config screens call them by.

    /** = getMemoryPercent. */
    public static int getRamUsage() {
        return getMemoryPercent();
    }

    /** = getMemoryPercent. */
    public static int getRamPercent() {
        return getMemoryPercent();
    }

    /** = getStorageUsed. */
    public static long getRomUsed() {
        return getStorageUsed();
    }

    /** = getStorageTotal. */
    public static long getRomTotal() {
        return getStorageTotal();
    }

    /** = getPlugType. */
    public static String getBatteryPlugged(Context context) {
        return getPlugType(context);
    }

    // ======== apps ========

    /**
     * The installed applications of one scope: 0 user apps, 1 system apps, 2 all.
     */
    public static List<AppInfo> getApps(int scope) {
        PackageManager packageManager = context().getPackageManager();
        List<AppInfo> apps = new ArrayList<>();
        // getInstalledApplications(0) gives one ApplicationInfo per package this app can see.
        for (ApplicationInfo info : packageManager.getInstalledApplications(0)) {
            boolean system = (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            // (scope == 1) == system picks system apps for 1 and user apps for 0. Any value other
            // than 1 or 2 also gives user apps.
            if (scope == 2 || (scope == 1) == system) {
                apps.add(new AppInfo(info));
            }
        }
        return apps;
    }

    /** The installed app with this package name, or null. */
    public static AppInfo getAppInfo(String packageName) {
        try {
            return new AppInfo(context().getPackageManager().getApplicationInfo(packageName, 0));
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** The installed apps that can be launched (the ones a game can be picked from). */
    public static List<AppInfo> getInstalledApps(Context context) {
        // Takes its Context from the caller, unlike getApps, which uses AppConfig.context.
        PackageManager packageManager = context.getPackageManager();
        List<AppInfo> apps = new ArrayList<>();
        for (ApplicationInfo info : packageManager.getInstalledApplications(0)) {
            // The app's own package is left out, as is any app without a launcher entry.
            if (!info.packageName.equals(context.getPackageName())
                    && packageManager.getLaunchIntentForPackage(info.packageName) != null) {
                apps.add(new AppInfo(info));
            }
        }
        return apps;
    }

    // ======== device ========

    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // Compared ignoring case, so a model that already starts with the manufacturer's name
        // isn't prefixed twice.
        if (model.toLowerCase(Locale.ROOT).startsWith(manufacturer.toLowerCase(Locale.ROOT))) {
            return model;
        }
        return manufacturer + " " + model;
    }

    public static String getSystemVersionName() {
        return "Android " + Build.VERSION.RELEASE;
    }

    public static String getTimeZoneId() {
        return TimeZone.getDefault().getID();
    }

    /**
     * Indexed by API level, so index 0 is a placeholder that getApiName never reads.
     */
    private static final String[] API_NAMES = {
            "", "1.0", "1.1", "1.5", "1.6", "2.0", "2.0.1", "2.1", "2.2", "2.3", "2.3.3", "3.0",
            "3.1", "3.2", "4.0", "4.0.3", "4.1", "4.2", "4.3", "4.4", "4.4W", "5.0", "5.1", "6.0",
            "7.0", "7.1", "8.0", "8.1", "9", "10", "11", "12", "12L", "13", "14", "15", "16"};

    /** "Android 8.0 (API 26)" for 26; "API n" past the known names. */
    public static String getApiName(int api) {
        // Levels 1 to 36 have names. 0, negative values and 37 up give "API n", for example "API
        // 37".
        if (api > 0 && api < API_NAMES.length) {
            return "Android " + API_NAMES[api] + " (API " + api + ")";
        }
        return "API " + api;
    }

    /**
     * Icon of the Android release that brought API level api (21 Lollipop … 36): a level between
     * two icons takes the earlier one (22 that of 21); levels before 21 or past 36 the default.
     */
    public static int getApiIconRes(int api) {
        // The levels are in descending order and paired by index with icons; that order is what
        // lets the first level not above api win.
        int[] levels = {36, 35, 34, 33, 31, 30, 29, 28, 26, 24, 23, 21};
        int[] icons = {com.caldazo.marvel_framework.R.drawable.icon_android_36, com.caldazo.marvel_framework.R.drawable.icon_android_35,
                com.caldazo.marvel_framework.R.drawable.icon_android_34, com.caldazo.marvel_framework.R.drawable.icon_android_33,
                com.caldazo.marvel_framework.R.drawable.icon_android_31, com.caldazo.marvel_framework.R.drawable.icon_android_30,
                com.caldazo.marvel_framework.R.drawable.icon_android_29, com.caldazo.marvel_framework.R.drawable.icon_android_28,
                com.caldazo.marvel_framework.R.drawable.icon_android_26, com.caldazo.marvel_framework.R.drawable.icon_android_24,
                com.caldazo.marvel_framework.R.drawable.icon_android_23, com.caldazo.marvel_framework.R.drawable.icon_android_21};
        // Above 36 the default icon is used, even though 36's entry would match first in the loop.
        if (api > 36) {
            return com.caldazo.marvel_framework.R.drawable.icon_android_default;
        }
        for (int i = 0; i < levels.length; i++) {
            // Example: 27 passes 36 down to 28 and stops at 26, taking icon_android_26. 20 passes
            // every level and falls through to the default.
            if (api >= levels[i]) {
                return icons[i];
            }
        }
        return com.caldazo.marvel_framework.R.drawable.icon_android_default;
    }

    /** 12,000,000 pixels as "12.0 MP". */
    public static String formatPixelCount(int pixels) {
        // Uses the default locale's symbols: 1,500,000 pixels give "1.5 MP".
        return new DecimalFormat("0.0").format(pixels / 1000000.0) + " MP";
    }

    // ======== screen ========

    /** Fills the screen fields from the default display of the host's window manager. */
    @SuppressWarnings("deprecation")
    public static void loadScreenInfo(Context host) {
        WindowManager windowManager = (WindowManager) host.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        // getRealMetrics includes the system bars, so the figures are the full panel size in the
        // current rotation.
        display.getRealMetrics(metrics);
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        densityDpi = metrics.densityDpi;
        xDpi = Math.round(metrics.xdpi);
        yDpi = Math.round(metrics.ydpi);
        // xdpi and ydpi are the physical dots per inch on each axis, and can differ from
        // densityDpi.
        double inchesX = metrics.widthPixels / (double) metrics.xdpi;
        double inchesY = metrics.heightPixels / (double) metrics.ydpi;
        // Diagonal from the physical dots per inch. Example: 1080 × 2400 at 400 dpi on both axes
        // is 2.7 by 6.0 inches, so √(7.29 + 36) ≈ 6.58, shown as "6.6".
        screenSizeInches = new DecimalFormat("0.0").format(Math.sqrt(inchesX * inchesX + inchesY * inchesY));
        int gcd = gcd(screenWidth, screenHeight);
        // Height comes first: 1080 and 2400 share 120, giving "20:9", while the same panel in
        // landscape gives "9:20". gcd is 0 only when both sides are 0.
        screenRatio = gcd == 0 ? "-" : (screenHeight / gcd) + ":" + (screenWidth / gcd);
        densityQualifier = densityQualifier(densityDpi);
        // The current mode's rate, rounded: 59.94 gives "60 Hz".
        refreshRate = Math.round(display.getRefreshRate()) + " Hz";
        StringBuilder rates = new StringBuilder();
        if (Build.VERSION.SDK_INT >= 23) {
            for (Display.Mode mode : display.getSupportedModes()) {
                String rate = Math.round(mode.getRefreshRate()) + " Hz";
                // A rate is appended only when its text isn't already in the string, so modes that
                // differ only in resolution add one entry.
                if (rates.indexOf(rate) < 0) {
                    rates.append(rates.length() == 0 ? "" : ", ").append(rate);
                }
            }
        } else {
            // Before API 23 there is no mode list, so only the current rate is shown.
            rates.append(refreshRate);
        }
        supportedRefreshRates = rates.toString();
        // Reset on each call, then filled only from API 26.
        hdrSupported = false;
        hdrCapabilities = "";
        if (Build.VERSION.SDK_INT >= 26) {
            // isHdr and the capability list come from the same display. The type names are joined
            // with commas and stay empty when none are reported.
            hdrSupported = display.isHdr();
            Display.HdrCapabilities capabilities = display.getHdrCapabilities();
            StringBuilder types = new StringBuilder();
            if (capabilities != null) {
                for (int type : capabilities.getSupportedHdrTypes()) {
                    types.append(types.length() == 0 ? "" : ", ").append(hdrTypeName(type));
                }
            }
            hdrCapabilities = types.toString();
        }
    }

    private static int gcd(int a, int b) {
        // Euclid's algorithm; gcd(1080, 2400) is 120.
        return b == 0 ? a : gcd(b, a % b);
    }

    private static String densityQualifier(int dpi) {
        // Each bucket runs up to and including its DisplayMetrics constant. Example: 420 dpi is
        // above the 320 of xhdpi and within the 480 of xxhdpi, so it gives "xxhdpi".
        if (dpi <= DisplayMetrics.DENSITY_LOW) return "ldpi";
        if (dpi <= DisplayMetrics.DENSITY_MEDIUM) return "mdpi";
        if (dpi <= DisplayMetrics.DENSITY_TV) return "tvdpi";
        if (dpi <= DisplayMetrics.DENSITY_HIGH) return "hdpi";
        if (dpi <= DisplayMetrics.DENSITY_XHIGH) return "xhdpi";
        if (dpi <= DisplayMetrics.DENSITY_XXHIGH) return "xxhdpi";
        return "xxxhdpi";
    }

    private static String hdrTypeName(int type) {
        switch (type) {
            // The Display.HdrCapabilities type values; any other value is shown as its number.
            case 1:
                return "Dolby Vision";
            case 2:
                return "HDR10";
            case 3:
                return "HLG";
            case 4:
                return "HDR10+";
            default:
                return String.valueOf(type);
        }
    }

    // ---- app helpers moved from FloatingWidgetUtils ----

  public static MarvelApp getInstance() {
    // This method never returns null. An unset instance ends in the throwUninitialized call.
    MarvelApp marvelApp = MarvelApp.instance;
    if (marvelApp == null) {
      StringUtils.throwUninitialized("instance");
      // Never reached, since throwUninitialized always throws; it ends the branch for the
      // compiler.
      throw null;
    }
    return marvelApp;
  }

  public static void setBluetoothEnabled(Context context, boolean enabled) {
    BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    if (bluetoothAdapter != null) {
      // From API 31, toggling requires BLUETOOTH_CONNECT. Without it, or on a device with no
      // adapter, the call does nothing.
      boolean permissionDenied = Build.VERSION.SDK_INT >= 31 && ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_CONNECT") != 0;
      if (!permissionDenied) {
        // enable or disable is called only when the state differs, so repeating a request does
        // nothing.
        if (enabled && !bluetoothAdapter.isEnabled()) {
          bluetoothAdapter.enable();
        } else if (!enabled && bluetoothAdapter.isEnabled()) {
          bluetoothAdapter.disable();
        }
      }
    }
  }

  public static void setScreenBrightness(Context context, int brightness) {
    if (Settings.System.canWrite(context)) {
      try {
        // The percentage maps onto 0..255. Example: 50 gives 127. Values outside 0..100 are not
        // capped. Without write-settings access, nothing happens.
        Settings.System.putInt(context.getContentResolver(), "screen_brightness", (brightness * 255) / 100);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  public static void setScreenTimeout(Context context, int seconds) {
    if (Settings.System.canWrite(context)) {
      try {
        // Seconds are converted to milliseconds. Example: 30 gives 30000. The int overflows above
        // about 2,147,483 seconds.
        Settings.System.putInt(context.getContentResolver(), "screen_off_timeout", seconds * 1000);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  public static void setAudioMuted(Context context, boolean mute) {
    try {
      Object systemService = context.getSystemService("audio");
      // "audio" is Context.AUDIO_SERVICE. A missing service makes the cast yield null and the
      // first call throw, which the catch below swallows.
      AudioManager audio = (AudioManager) systemService;
      // These are the notification, music, ring and system streams. Any failure is swallowed, so
      // some streams may change while others do not.
      audio.setStreamMute(5, mute);
      audio.setStreamMute(3, mute);
      audio.setStreamMute(2, mute);
      audio.setStreamMute(1, mute);
    } catch (Exception exception) {
    }
  }

  public static ArrayList getStorageVolumes(Context context) {
    try {
      // The fallback below runs only when getVolumePaths throws something its own Exception catch
      // doesn't cover.
      return getVolumePaths(context);
    } catch (Throwable e) {
      e.printStackTrace();
      ArrayList<String> list = new ArrayList<>();

      // The primary external storage path is listed first.
      String extInd = Environment.getExternalStorageDirectory().getAbsolutePath();
      if (!TextUtils.isEmpty(extInd)) {
        list.add(extInd);
      }

      // Declared outside the try so the finally block can close it.
      BufferedReader reader = null;
      try {
        reader = new BufferedReader(new InputStreamReader(new FileInputStream(new File("/proc/mounts"))));

        String line;
        // Reading stops at the first empty line as well as at end of file.
        while ((line = reader.readLine()) != null && !TextUtils.isEmpty(line)) {
          // Keeps lines that carry both owner markers and no "asec". The match is on substrings of
          // the whole line.
          if (StringsKt.contains(line, "uid=1000", false) && StringsKt.contains(line, "gid=1015", false)
              && !StringsKt.contains(line, "asec", false)) {
            // Splits on single spaces; a limit of 0 means no limit.
            String[] items = (String[]) StringsKt.split(line, new String[] {" "}, false, 0).toArray(new String[0]);
            // A /proc/mounts line has at least four fields, and the second is the mount point.
            // Duplicate mount points are skipped.
            if (items.length >= 4) {
              String item = items[1];

              if (!list.contains(item)) {
                list.add(item);
              }
            }
          }
        }
      } catch (IOException ioException) {
        ioException.printStackTrace();
      } finally {
        // Closes the reader whether or not reading failed. A null reader, left by a failed open,
        // is skipped.
        closeQuietly(reader);
      }
      return list;
    }
  }

  public static ArrayList getVolumePaths(Context context) {
    ArrayList paths = new ArrayList<>();
    // "storage" is Context.STORAGE_SERVICE, and its methods are looked up by reflection on the
    // service's class.
    Object systemService = context.getSystemService("storage");
    if (systemService != null) {
      try {
        // Both methods are looked up before any call, so if either is missing the whole attempt
        // ends in the catch.
        Method strGetVolumeList = systemService.getClass().getMethod("getVolumeList");
        Method strGetVolumeState = systemService.getClass().getMethod("getVolumeState", String.class);
        Object[] arrStorageVolume = (Object[]) strGetVolumeList.invoke(systemService);
        if (arrStorageVolume != null && arrStorageVolume.length != 0) {
          // getPath is looked up once on the first volume's class and reused for every volume.
          // Only volumes reported as "mounted" are kept. Any reflection failure leaves the list
          // empty.
          Method getPath = arrStorageVolume[0].getClass().getMethod("getPath");
          for (Object storageVolume : arrStorageVolume) {
            String volumePath = (String) getPath.invoke(storageVolume);
            if ("mounted".equals(strGetVolumeState.invoke(systemService, volumePath))) {
              paths.add(volumePath);
            }
          }
        }
      } catch (Exception e) {
      }
    }
    // An empty result falls back to the primary external storage path, so the list is empty only
    // if that path is empty too.
    if (paths.isEmpty()) {
      String absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath();
      if (!TextUtils.isEmpty(absolutePath)) {
        paths.add(absolutePath);
      }
    }
    return paths;
  }

  public static void closeQuietly(BufferedReader reader) {
    // Null is allowed and ignored. Any failure on close is printed and swallowed.
    if (reader == null) {
      return;
    }
    try {
      reader.close();
    } catch (Throwable e) {
      e.printStackTrace();
    }
  }

  public static long pathSize(String path) {
    // A null path gives 0 instead of an exception.
    if (path == null) {
      return 0;
    }
    return directorySize(new File(path));
  }

  public static long directorySize(File file) {
    long sizeBytes = 0;
    File[] files;
    if (file == null) {
      return sizeBytes;
    }
    // An unreadable directory, where listFiles returns null, counts as 0 bytes, as does anything
    // that is neither a file nor a directory.
    if (file.isDirectory() && (files = file.listFiles()) != null) {
      for (File subDir : files) {
        // Recurses into each child and adds up file lengths, so the recursion is as deep as the
        // directory tree.
        sizeBytes += directorySize(subDir);
      }
    } else if (file.isFile()) {
      sizeBytes = file.length();
    }
    return sizeBytes;
  }

  public static void setTextAdaptive(TextView view, String text) {
    // The text size changes only when the length crosses 3 characters, in either direction.
    // Otherwise the current size is kept.
    boolean resize = text.length() >= 3 && view.getText().length() < 3;
    if (!resize) {
      resize = text.length() < 3 && view.getText().length() >= 3;
    }
    if (resize) {
      // Unit 1 is dip. Texts of 3 or more characters get 16, and shorter texts get 18.
      view.setTextSize(1, text.length() >= 3 ? 16.0f : 18.0f);
    }
    // The text is set after the resize, so the length check compares against the old text.
    view.setText(text);
  }

  public static void resetCurveStyle(MathCurveView view) {
    // Turns off the dots, the axis and the secondary series, and sets the shadow alpha to 0.25f.
    view.setShowDots(false);
    view.setShowAxis(false);
    view.setShowSecondary(false);
    view.setShadowAlpha(0.25f);
  }
}
