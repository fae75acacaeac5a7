/*
 * Sets up process-wide state when the application starts. Android calls attachBaseContext before
 * onCreate. attachBaseContext installs multidex support on VMs that lack it, stores the shared
 * preferences in PrefsHolder, and attaches a locale-wrapped base context. onCreate builds the
 * theme config, starts battery and stats collection, and registers one floating view per class. It
 * may reopen the floating windows saved in preferences, then registers settings observers. Most
 * steps read PrefsHolder.prefs and fall back to a default when it is null, so the preference setup
 * in attachBaseContext must come first. onCreate ends by updating launch counters and registering
 * activity lifecycle callbacks.
 */
package com.caldazo.avengers;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.OrientationEventListener;

import com.caldazo.marvel_framework.R$string;

import java.io.File;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.ActivityTracker;
import unnamed.AppContextProvider;
import unnamed.AppModule;
import unnamed.AppConfig;
import unnamed.FloatingBatteryArc;
import unnamed.FloatingBatteryLevelCard;
import unnamed.SystemStats;
import unnamed.FloatingBatteryTempView;
import unnamed.FloatingClockWidget;
import unnamed.ConfigBuilder;
import com.caldazo.avengers.floating.ConfigChangeReceiver;
import unnamed.ContextWrapperUtil;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import unnamed.FloatingCpuCurveProvider;
import unnamed.CpuProgressFloatingView;
import unnamed.FloatingCpuProgressItem;
import unnamed.FloatingCpuTempCard;
import unnamed.CpuUsageArcFloatingView;
import unnamed.CpuUsageFloatingCard;
import unnamed.DateUtils;
import unnamed.DateUtils;
import unnamed.DisplayConfig;
import unnamed.FloatingWindowManager;
import unnamed.FloatingFpsController;
import unnamed.GpuTempFloatingView;
import kotlin.Lazy;
import unnamed.LifecycleCallbacks;
import unnamed.MultiDexSupport;
import unnamed.FloatingHomeAppView;
import unnamed.FloatingHomeEntry;
import unnamed.CleanScanCoroutineKt;
import unnamed.OrientationTracker;
import unnamed.PrefsHolder;
import unnamed.PrefsWriter;
import unnamed.RamUsageArcFloatingView;
import unnamed.FloatingMonitorView;
import unnamed.FloatingRamUsage;
import unnamed.ProtoMessageInfo;
import unnamed.ConstructedMessage;
import unnamed.TypedRow;
import unnamed.LightSensorFragment;
import unnamed.LinearAccelerationFragment;
import unnamed.ValueTable;
import unnamed.FieldInfoSet;
import unnamed.RotationVectorFragment;
import unnamed.ThemeChangeObserver;
import unnamed.WidgetUpdater;
import com.caldazo.walkr.presenter.AdManager;
import unnamed.FloatingTimerItem;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;

public class MarvelApp extends Application {
    /**
     * Assigned at the very start of attachBaseContext, so it is set before super.attachBaseContext
     * and onCreate run; nothing here resets it.
     */
    public static MarvelApp instance;
    /**
     * Created with the application object, so getAdManager returns the same instance on every
     * call.
     */
    private final AdManager adManager = new AdManager();

    @Override
    public void attachBaseContext(Context base) {
        instance = this;
        HashSet installed = MultiDexSupport.installed;
        Log.i("MultiDex", "Installing application");
        // Labeled block: break multidex leaves only the install step, so the preference setup and
        // the super call below still run on a test context.
        multidex: {
            // When the VM already loads multiple dex files, nothing is installed and no exception
            // path is entered.
            if (MultiDexSupport.vmSupportsMultidex) {
                Log.i("MultiDex", "VM has multidex support, MultiDex support library is disabled.");
            } else {
                try {
                    ApplicationInfo applicationInfo;
                    try {
                        applicationInfo = base.getApplicationInfo();
                    } catch (RuntimeException e) {
                        Log.w("MultiDex",
                                "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                                e);
                        applicationInfo = null;
                    }
                    if (applicationInfo == null) {
                        Log.i("MultiDex",
                                "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.");
                        break multidex;
                    }
                    MultiDexSupport.install(base, new File(applicationInfo.sourceDir), new File(applicationInfo.dataDir));
                } catch (Exception e) {
                    Log.e("MultiDex", "MultiDex installation failure", e);
                    throw new RuntimeException("MultiDex installation failed (" + e.getMessage() + ").");
                }
                Log.i("MultiDex", "install done");
            }
        }
        AppModule locator = AppModule.instance;
        // Mode 0 is Context.MODE_PRIVATE. The instance goes into the static PrefsHolder.prefs,
        // which every later step in this class reads instead of opening the file again.
        SharedPreferences sharedPreferences = base.getSharedPreferences("com.example.marvel", 0);
        PrefsHolder.prefs = sharedPreferences;
        if (sharedPreferences != null) {
            // Written on every process start, so any stored false is overwritten with true.
            PrefsWriter.putBoolean(sharedPreferences, "key_fps_entry_enabled", true);
        }
        String tag = ContextWrapperUtil.tag;
        // super.attachBaseContext must be called exactly once with the context the app should use;
        // passing the wrapped context makes the locale from DisplayConfig apply to resources read
        // through this application.
        super.attachBaseContext(ContextWrapperUtil.wrap(base, DisplayConfig.locale()));
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        CopyOnWriteArrayList listeners = AppConfig.listeners;
        AppConfig.config = new ConfigBuilder(17);
        AppConfig.context = this;
        Lazy lazyValue = DisplayConfig.lazyValue;
        SharedPreferences themePrefs = PrefsHolder.prefs;
        // Default theme, kept when prefs are missing or getString returns null, so currentTheme is
        // never null when applyTheme runs.
        String theme = "theme_green";
        if (themePrefs != null) {
            String savedTheme = themePrefs.getString("KEY_THEME", "theme_green");
            if (savedTheme != null) {
                theme = savedTheme;
            }
        }
        AppConfig.currentTheme = theme;
        AppConfig.nightMode = DisplayConfig.darkMode();
        AppConfig.customFontEnabled = ConfigBuilder.defaultOption();
        // Applies the night mode and theme chosen above; both fields are assigned first because
        // applyTheme receives them as arguments.
        AppConfig.applyTheme(AppConfig.nightMode, AppConfig.currentTheme);
        SystemStats systemStats = SystemStats.INSTANCE;
        // Set before the launch below, so the stats loop starts in its running state.
        SystemStats.isRunning = true;
        // BATTERY_CHANGED is a sticky broadcast, so registerReceiver returns the last battery
        // Intent right away. Parsing it fills SystemStats.battery before the receiver gets its
        // first update. If the result is null, the field keeps its earlier value.
        Intent batteryIntent = registerReceiver(SystemStats.receiver, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
        if (batteryIntent != null) {
            SystemStats.battery = SystemStats.parseBattery(batteryIntent);
        }
        // The stats loop; it runs while SystemStats.isRunning is set.
        BuildersKt.launch(SystemStats.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> CleanScanCoroutineKt.updateSystemStats(continuation));
        HashMap floatingViews = FloatingWindowManager.floatingViews;
        OrientationEventListener listener = new OrientationTracker(this, 3);
        HashMap views = FloatingWindowManager.floatingViews;
        // Only enabled when the device can report orientation; otherwise the listener stays
        // registered with nothing and never fires.
        if (listener.canDetectOrientation()) {
            listener.enable();
        }
        FloatingWindowManager.configReceiver = new ConfigChangeReceiver();
        IntentFilter filter = new IntentFilter("android.intent.action.CONFIGURATION_CHANGED");
        registerReceiver(FloatingWindowManager.configReceiver, filter);
        // Runs once at startup so the floating-window config is current without waiting for the
        // first CONFIGURATION_CHANGED broadcast.
        FloatingWindowManager.refreshConfig();
        FloatingRamUsage ramUsageView = new FloatingRamUsage();
        HashMap viewRegistry = FloatingWindowManager.floatingViews;
        // The registry is keyed by Class, so there is one instance per type; putting the same
        // class again would replace the earlier instance. The restore loop below finds entries by
        // class name.
        viewRegistry.put(FloatingRamUsage.class, ramUsageView);
        viewRegistry.put(FloatingMonitorView.class, new FloatingMonitorView());
        viewRegistry.put(CpuUsageArcFloatingView.class, new CpuUsageArcFloatingView());
        viewRegistry.put(GpuTempFloatingView.class, new GpuTempFloatingView());
        viewRegistry.put(CpuUsageFloatingCard.class, new CpuUsageFloatingCard());
        viewRegistry.put(FloatingCpuCurveProvider.class, new FloatingCpuCurveProvider());
        viewRegistry.put(FloatingCpuProgressItem.class, new FloatingCpuProgressItem());
        viewRegistry.put(FloatingCpuTempCard.class, new FloatingCpuTempCard());
        viewRegistry.put(CpuProgressFloatingView.class, new CpuProgressFloatingView());
        viewRegistry.put(FloatingBatteryArc.class, new FloatingBatteryArc());
        viewRegistry.put(FloatingBatteryLevelCard.class, new FloatingBatteryLevelCard());
        viewRegistry.put(FloatingBatteryTempView.class, new FloatingBatteryTempView());
        viewRegistry.put(RamUsageArcFloatingView.class, new RamUsageArcFloatingView());
        viewRegistry.put(FloatingFpsController.class, new FloatingFpsController());
        viewRegistry.put(FloatingHomeEntry.class, new FloatingHomeEntry());
        viewRegistry.put(FloatingHomeAppView.class, new FloatingHomeAppView());
        viewRegistry.put(FloatingClockWidget.class, new FloatingClockWidget());
        viewRegistry.put(FloatingTimerItem.class, new FloatingTimerItem());
        int floating_sensor_accelerometer = R$string.floating_sensor_accelerometer;
        // Labels, units and colors are parallel arrays with one entry per displayed value: three
        // for the X/Y/Z entries, one for light and pressure. The lengths must match within each
        // entry.
        Object[] accelLabels = {"X", "Y", "Z"};
        String[] accelUnits = {"m/s\u00b2", "m/s\u00b2", "m/s\u00b2"};
        int[] accelColors = {-13387392, -14319106, -587166};
        viewRegistry.put(ProtoMessageInfo.class,
                new ProtoMessageInfo(1, floating_sensor_accelerometer, accelLabels, accelUnits, accelColors));
        int floating_sensor_gyroscope = R$string.floating_sensor_gyroscope;
        Object[] gyroLabels = {"X", "Y", "Z"};
        String[] gyroUnits = {"rad/s", "rad/s", "rad/s"};
        int[] gyroColors = {-13387392, -14319106, -587166};
        viewRegistry.put(TypedRow.class,
                new TypedRow(4, floating_sensor_gyroscope, gyroLabels, gyroUnits, gyroColors));
        int floating_sensor_magnetic = R$string.floating_sensor_magnetic;
        Object[] magneticLabels = {"X", "Y", "Z"};
        String[] magneticUnits = {"\u03bcT", "\u03bcT", "\u03bcT"};
        int[] magneticColors = {-13387392, -14319106, -587166};
        viewRegistry.put(ValueTable.class,
                new ValueTable(2, floating_sensor_magnetic, magneticLabels, magneticUnits, magneticColors));
        int floating_sensor_gravity = R$string.floating_sensor_gravity;
        Object[] gravityLabels = {"X", "Y", "Z"};
        String[] gravityUnits = {"m/s\u00b2", "m/s\u00b2", "m/s\u00b2"};
        int[] gravityColors = {-13387392, -14319106, -587166};
        viewRegistry.put(ConstructedMessage.class,
                new ConstructedMessage(9, floating_sensor_gravity, gravityLabels, gravityUnits, gravityColors));
        int floating_sensor_linear_acceleration = R$string.floating_sensor_linear_acceleration;
        Object[] linearLabels = {"X", "Y", "Z"};
        String[] linearUnits = {"m/s\u00b2", "m/s\u00b2", "m/s\u00b2"};
        int[] linearColors = {-13387392, -14319106, -587166};
        viewRegistry.put(LinearAccelerationFragment.class,
                new LinearAccelerationFragment(10, floating_sensor_linear_acceleration, linearLabels, linearUnits, linearColors));
        int floating_sensor_rotation_vector = R$string.floating_sensor_rotation_vector;
        Object[] rotationLabels = {"X", "Y", "Z"};
        // Default for the saved list; it stays in use when prefs are missing or the stored value
        // is null.
        String shownList = "";
        String[] rotationUnits = {"", "", ""};
        int[] rotationColors = {-13387392, -14319106, -587166};
        viewRegistry.put(RotationVectorFragment.class,
                new RotationVectorFragment(11, floating_sensor_rotation_vector, rotationLabels, rotationUnits, rotationColors));
        int floating_sensor_light = R$string.floating_sensor_light;
        // Uses a string resource id instead of literal text, which is why the label arrays are
        // typed Object[].
        Object[] lightLabels = {R$string.floating_sensor_light_label};
        String[] lightUnits = {"lux"};
        int[] lightColors = {-13387392};
        viewRegistry.put(LightSensorFragment.class,
                new LightSensorFragment(5, floating_sensor_light, lightLabels, lightUnits, lightColors));
        int floating_sensor_pressure = R$string.floating_sensor_pressure;
        Object[] pressureLabels = {R$string.floating_sensor_pressure_label};
        String[] pressureUnits = {"hPa"};
        int[] pressureColors = {-13387392};
        viewRegistry.put(FieldInfoSet.class,
                new FieldInfoSet(6, floating_sensor_pressure, pressureLabels, pressureUnits, pressureColors));
        boolean restored = FloatingWindowManager.restored;
        int defaultCount = 0;
        // Reopen the floating windows that were shown before, once per process.
        if (!restored) {
            // The flag is set before the package check, so in every package the restore is
            // attempted at most once per process, even when nothing is shown.
            FloatingWindowManager.restored = true;
            // Restoring only happens when the package name equals one of the five listed names.
            if (Objects.equals(getPackageName(), "com.caldazo.marvel") || Objects.equals(getPackageName(), "com.caldazo.thor")
                    || Objects.equals(getPackageName(), "com.caldazo.hawkeye")
                    || Objects.equals(getPackageName(), "com.caldazo.game.booster.pro")
                    || Objects.equals(getPackageName(), "com.caldazo.floating.apps.assistive.touch.pro")) {
                AppModule restoreLocator = AppModule.instance;
                SharedPreferences restorePrefs = PrefsHolder.prefs;
                // Auto-restore defaults to on, both when prefs are missing and when the key has
                // never been written.
                if (restorePrefs != null ? restorePrefs.getBoolean("key_floating_auto_restore", true) : true) {
                    SharedPreferences listPrefs = PrefsHolder.prefs;
                    if (listPrefs != null) {
                        String savedList = listPrefs.getString("key_floating_shown_list", "");
                        if (savedList != null) {
                            shownList = savedList;
                        }
                    }
                    // An empty string yields an empty list instead of one empty name. For example,
                    // "a.B,,c.D" splits to ["a.B", "", "c.D"], and the blank filter below leaves
                    // ["a.B", "c.D"].
                    Iterable names = shownList.length() == 0 ? new ArrayList<>() : StringsKt.split(shownList, new String[]{","}, false, 0);
                    ArrayList list = new ArrayList<>();
                    for (Object name : names) {
                        if (!StringsKt.isBlank((String) name)) {
                            list.add(name);
                        }
                    }
                    // Without overlay permission nothing is shown, but the restored flag above
                    // stays set, so there is no second attempt in this process.
                    if (!list.isEmpty() && Settings.canDrawOverlays(this)) {
                        int size = list.size();
                        int index = 0;
                        while (index < size) {
                            Object item = list.get(index);
                            index++;
                            String className = (String) item;
                            // Linear search of the registry keys, comparing each key's fully
                            // qualified Class.getName() with the saved name. When the iterator
                            // runs out, found is set to null, so a saved name with no registered
                            // class is skipped.
                            Iterable keys = FloatingWindowManager.floatingViews.keySet();
                            Iterator iterator = keys.iterator();
                            Object found;
                            do {
                                if (!iterator.hasNext()) {
                                    found = null;
                                    break;
                                }
                                found = iterator.next();
                            } while (!((Class) found).getName().equals(className));
                            Class viewClass = (Class) found;
                            if (viewClass != null) {
                                HashMap registered = FloatingWindowManager.floatingViews;
                                FloatingWindowManager.show(this, viewClass);
                            }
                        }
                    }
                }
            }
        }
        WidgetUpdater settingsSync = WidgetUpdater.instance;
        CopyOnWriteArrayList themeListeners = AppConfig.listeners;
        // Adds WidgetUpdater to the same CopyOnWriteArrayList that AppConfig keeps, so later
        // config changes reach it.
        AppConfig.addListener(settingsSync);
        ContentResolver contentResolver = AppContextProvider.getContext().getContentResolver();
        Uri uri = Settings.System.CONTENT_URI;
        ThemeChangeObserver observer = WidgetUpdater.dispatcher;
        // The true argument also reports changes to URIs under each table. The same observer is
        // registered for the System, Global and Secure tables, so a change in any of them reaches
        // WidgetUpdater.dispatcher.
        contentResolver.registerContentObserver(uri, true, observer);
        AppContextProvider.getContext().getContentResolver().registerContentObserver(Settings.Global.CONTENT_URI, true, observer);
        AppContextProvider.getContext().getContentResolver().registerContentObserver(Settings.Secure.CONTENT_URI, true, observer);
        WidgetUpdater.scheduleRefresh(this);
        SharedPreferences reviewPrefs = PrefsHolder.prefs;
        // Once key_review_shown is true, onCreate returns here. That skips all launch counting and
        // also skips the lifecycle callback registration at the end.
        if (reviewPrefs != null ? reviewPrefs.getBoolean("key_review_shown", false) : false) {
            return;
        }
        // Count launches in total and per 7-day window until the review was shown.
        SharedPreferences countPrefs = PrefsHolder.prefs;
        // Running total of launches; with no stored value the first launch stores 1.
        int launchCount = (countPrefs != null ? countPrefs.getInt("key_launch_count", 0) : 0) + 1;
        SharedPreferences countSavePrefs = PrefsHolder.prefs;
        if (countSavePrefs != null) {
            PrefsWriter.putInt(countSavePrefs, "key_launch_count", launchCount);
        }
        long t = System.currentTimeMillis();
        DateUtils companion = DateUtils.instance;
        Date now = new Date(t);
        SharedPreferences beginPrefs = PrefsHolder.prefs;
        long defaultTime = 0L;
        // A missing begin time reads as 0, the epoch. The day difference is then far above 7, so
        // the first launch always resets the window below.
        long beginMillis = beginPrefs != null ? beginPrefs.getLong("key_launch_count_7_days_begin", 0L) : 0L;
        Date last7Date = new Date(beginMillis);
        int days;
        // Before API 26 there is no java.time. Both dates are cut to midnight: fields 11 to 14 are
        // hour of day, minute, second and millisecond. The code then walks from the begin date one
        // day at a time (field 6 is day of year, field 1 is year) until it reaches today's date.
        // It counts signed steps, so days is negative if the begin date is in the future, and the
        // loop runs once per day of difference.
        if (Build.VERSION.SDK_INT < 26) {
            Calendar c1 = Calendar.getInstance();
            c1.setTime(now);
            c1.set(11, 0);
            c1.set(12, 0);
            c1.set(13, 0);
            c1.set(14, 0);
            Calendar c2 = Calendar.getInstance();
            c2.setTime(last7Date);
            c2.set(11, 0);
            c2.set(12, 0);
            c2.set(13, 0);
            c2.set(14, 0);
            int flag;
            // Equal midnights give flag -1, but the loop then never runs, so days stays 0.
            if (c1.getTimeInMillis() > c2.getTimeInMillis()) {
                flag = 1;
            } else {
                flag = -1;
            }
            Calendar checkDate = (Calendar) c2.clone();
            days = 0;
            while (checkDate.get(6) != c1.get(6) || checkDate.get(1) != c1.get(1)) {
                checkDate.add(6, flag);
                days += flag;
            }
        } else {
            // From API 26, both instants are turned into calendar dates in the system zone and
            // whole days are counted. For example, a begin time of Monday 23:00 and now of the
            // following Monday 01:00 give 7, because only the dates count.
            LocalDate now2 = now.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
            LocalDate last7Date2 = last7Date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
            ChronoUnit unit = ChronoUnit.DAYS;
            days = (int) unit.between(last7Date2, now2);
        }
        // Starts a new seven-day window at this launch. The begin and last times become now, and
        // the window count becomes 1 so this launch is counted.
        if (days >= 7) {
            SharedPreferences resetBeginPrefs = PrefsHolder.prefs;
            if (resetBeginPrefs != null) {
                SharedPreferences.Editor editor = resetBeginPrefs.edit();
                editor.putLong("key_launch_count_7_days_begin", t);
                editor.apply();
            }
            SharedPreferences resetLastPrefs = PrefsHolder.prefs;
            if (resetLastPrefs != null) {
                SharedPreferences.Editor editor = resetLastPrefs.edit();
                editor.putLong("key_launch_count_7_days_last", t);
                editor.apply();
            }
            SharedPreferences resetCountPrefs = PrefsHolder.prefs;
            if (resetCountPrefs != null) {
                PrefsWriter.putInt(resetCountPrefs, "key_launch_count_7_days", 1);
            }
        } else {
            // Within the window, the count goes up at most once per calendar day. For example,
            // after a reset on day 1, two more launches that day leave it at 1, and a launch on
            // day 2 makes it 2.
            DateUtils companion2 = DateUtils.instance;
            Date now_date = new Date();
            SharedPreferences lastPrefs = PrefsHolder.prefs;
            long lastMillis = lastPrefs != null ? lastPrefs.getLong("key_launch_count_7_days_last", 0L) : defaultTime;
            Date last_date = new Date(lastMillis);
            Calendar c = Calendar.getInstance();
            c.setTime(now_date);
            Calendar c_last = Calendar.getInstance();
            c_last.setTime(last_date);
            int year1 = c.get(1);
            int year2 = c_last.get(1);
            int month1 = c.get(2);
            int month2 = c_last.get(2);
            int day1 = c.get(5);
            int day2 = c_last.get(5);
            // Fields 1, 2 and 5 are year, month and day of month. Any difference means this is the
            // first launch on a new calendar day since the last recorded one.
            if (year1 != year2 || month1 != month2 || day1 != day2) {
                SharedPreferences updateLastPrefs = PrefsHolder.prefs;
                if (updateLastPrefs != null) {
                    SharedPreferences.Editor editor = updateLastPrefs.edit();
                    editor.putLong("key_launch_count_7_days_last", t);
                    editor.apply();
                }
                SharedPreferences weekCountPrefs = PrefsHolder.prefs;
                int weekCount = (weekCountPrefs != null ? weekCountPrefs.getInt("key_launch_count_7_days", 0) : defaultCount) + 1;
                SharedPreferences weekSavePrefs = PrefsHolder.prefs;
                if (weekSavePrefs != null) {
                    PrefsWriter.putInt(weekSavePrefs, "key_launch_count_7_days", weekCount);
                }
            }
        }
        ActivityTracker tracker = new ActivityTracker();
        // Registered last, and only on the path that did not return at the review check above.
        registerActivityLifecycleCallbacks(new LifecycleCallbacks(tracker));
    }

    /** The ad loader that the ad rows take (a stand-in: ads are not served here). */
    public AdManager getAdManager() {
        // Hands out the instance created with the application rather than a new loader per call.
        return adManager;
    }
}
