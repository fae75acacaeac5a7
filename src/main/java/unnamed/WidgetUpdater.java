/*
 * Renders home screen widgets for battery, CPU, memory and storage readings, clocks, shortcut
 * strips and quick-setting toggles, then hands each result to the launcher by widget id. A reading
 * comes from SystemStats, passes through a thin per-widget method that picks an icon, a label and
 * a click target, and reaches a shared drawing helper that ends in FloatingStyler.updateWidget or
 * a direct AppWidgetManager call. Each draw reads size, shape, dark mode and theme color from
 * PrefsHolder again, so a changed preference shows only when that id is next redrawn. Bulk redraws
 * reach these methods through the WIDGETS and ENTRY_WIDGETS rows, which refreshAll walks for every
 * placed id, while scheduleRefresh collapses bursts of requests into one delayed task on the main
 * thread.
 */
package unnamed;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import kotlin.Unit;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.TypedValue;
import android.widget.RemoteViews;
import com.caldazo.avengers.app.AppActivity;
import com.caldazo.avengers.battery.BatSwipeActivity;
import com.caldazo.avengers.cpu.CpuSwipeActivity;
import com.caldazo.avengers.floating.FloatingActivity;
import com.caldazo.avengers.memory.MemorySwipeActivity;
import com.caldazo.avengers.popup.PopWidgetEntry;
import com.caldazo.avengers.sensor.SensorActivity;
import com.caldazo.avengers.widget.WidgetAngle1x1Ram;
import com.caldazo.avengers.widget.WidgetDigital2x1BatName;
import com.caldazo.avengers.widget.WidgetDigital2x1CpuName;
import com.caldazo.avengers.widget.WidgetDigital2x1RamName;
import com.caldazo.avengers.widget.WidgetDigital2x1RomName;
import com.caldazo.avengers.widget.WidgetTemp2x1BatName;
import com.caldazo.avengers.widget.WidgetTemp2x1CpuName;
import com.caldazo.avengers.widget.WidgetAngle1x1Rom;
import com.caldazo.avengers.widget.WidgetAngle2x1RamRom;
import com.caldazo.avengers.widget.WidgetCombine;
import com.caldazo.avengers.widget.WidgetDigital1x1Ram;
import com.caldazo.avengers.widget.WidgetDigital1x1Rom;
import com.caldazo.avengers.widget.WidgetDigital2x1Ram;
import com.caldazo.avengers.widget.WidgetDigital2x1RamProgress;
import com.caldazo.avengers.widget.WidgetDigital2x1Rom;
import com.caldazo.avengers.widget.WidgetDigital2x1RomProgress;
import com.caldazo.avengers.widget.WidgetDigitalProgress4x1Ram;
import com.caldazo.avengers.widget.WidgetDigitalProgress4x1Rom;
import com.caldazo.avengers.widget.WidgetEntry;
import com.caldazo.avengers.widget.WidgetProgress1x2Ram;
import com.caldazo.avengers.widget.WidgetProgress1x2Rom;
import com.caldazo.avengers.widget.WidgetProgress2x1Ram;
import com.caldazo.avengers.widget.WidgetProgress2x1Rom;
import com.caldazo.avengers.widget.WidgetProgress2x2Ram;
import com.caldazo.avengers.widget.WidgetProgress2x2Rom;
import com.caldazo.avengers.widget.WidgetProgress4x1RamRom;
import com.caldazo.avengers.widget.WidgetProgressV1x2Ram;
import com.caldazo.avengers.widget.WidgetProgressV1x2Rom;
import com.caldazo.avengers.widget.WidgetProgressV2x1Ram;
import com.caldazo.avengers.widget.WidgetProgressV2x1Rom;
import com.caldazo.avengers.widget.WidgetProgressV2x2Ram;
import com.caldazo.avengers.widget.WidgetProgressV2x2Rom;
import com.caldazo.avengers.widget.WidgetProgressV4x1Ram;
import com.caldazo.avengers.widget.WidgetProgressV4x1Rom;
import com.caldazo.avengers.widget.WidgetAngle1x1Bat;
import com.caldazo.avengers.widget.WidgetAngle1x1Cpu;
import com.caldazo.avengers.widget.WidgetClock1x1Flat;
import com.caldazo.avengers.widget.WidgetClock1x1Split;
import com.caldazo.avengers.widget.WidgetClock1x2Flat;
import com.caldazo.avengers.widget.WidgetClock1x2Split;
import com.caldazo.avengers.widget.WidgetClock2x1Flat;
import com.caldazo.avengers.widget.WidgetClock2x1Split;
import com.caldazo.avengers.widget.WidgetClock2x2Flat;
import com.caldazo.avengers.widget.WidgetClock2x2Split;
import com.caldazo.avengers.widget.WidgetClock4x1Split;
import com.caldazo.avengers.widget.WidgetClock4x2;
import com.caldazo.avengers.widget.WidgetDigital1x1Bat;
import com.caldazo.avengers.widget.WidgetDigital1x1Cpu;
import com.caldazo.avengers.widget.WidgetDigital2x1Bat;
import com.caldazo.avengers.widget.WidgetDigital2x1BatProgress;
import com.caldazo.avengers.widget.WidgetDigital2x1Cpu;
import com.caldazo.avengers.widget.WidgetDigital2x1CpuProgress;
import com.caldazo.avengers.widget.WidgetDigitalProgress4x1Bat;
import com.caldazo.avengers.widget.WidgetDigitalProgress4x1Cpu;
import com.caldazo.avengers.widget.WidgetEntry1x1Airplane;
import com.caldazo.avengers.widget.WidgetEntry1x1Bluetooth;
import com.caldazo.avengers.widget.WidgetEntry1x1DarkMode;
import com.caldazo.avengers.widget.WidgetEntry1x1DoNotDisturb;
import com.caldazo.avengers.widget.WidgetEntry1x1Hotspot;
import com.caldazo.avengers.widget.WidgetEntry1x1Location;
import com.caldazo.avengers.widget.WidgetEntry1x1MobileData;
import com.caldazo.avengers.widget.WidgetEntry1x1Rotate;
import com.caldazo.avengers.widget.WidgetEntry1x1Torch;
import com.caldazo.avengers.widget.WidgetEntry1x1Vibrate;
import com.caldazo.avengers.widget.WidgetEntry1x1Wifi;
import com.caldazo.avengers.widget.WidgetEntry2x1Airplane;
import com.caldazo.avengers.widget.WidgetEntry2x1Bluetooth;
import com.caldazo.avengers.widget.WidgetEntry2x1DarkMode;
import com.caldazo.avengers.widget.WidgetEntry2x1DoNotDisturb;
import com.caldazo.avengers.widget.WidgetEntry2x1Hotspot;
import com.caldazo.avengers.widget.WidgetEntry2x1Location;
import com.caldazo.avengers.widget.WidgetEntry2x1MobileData;
import com.caldazo.avengers.widget.WidgetEntry2x1Rotate;
import com.caldazo.avengers.widget.WidgetEntry2x1Torch;
import com.caldazo.avengers.widget.WidgetEntry2x1Vibrate;
import com.caldazo.avengers.widget.WidgetEntry2x1Wifi;
import com.caldazo.avengers.widget.WidgetEntry4x1Combine;
import com.caldazo.avengers.widget.WidgetInformation4x2Bat;
import com.caldazo.avengers.widget.WidgetProgress1x2Bat;
import com.caldazo.avengers.widget.WidgetProgress1x2Cpu;
import com.caldazo.avengers.widget.WidgetProgress2x1Bat;
import com.caldazo.avengers.widget.WidgetProgress2x1Cpu;
import com.caldazo.avengers.widget.WidgetProgress2x2Bat;
import com.caldazo.avengers.widget.WidgetProgress2x2Cpu;
import com.caldazo.avengers.widget.WidgetProgressV1x2Bat;
import com.caldazo.avengers.widget.WidgetProgressV1x2Cpu;
import com.caldazo.avengers.widget.WidgetProgressV2x1Bat;
import com.caldazo.avengers.widget.WidgetProgressV2x1Cpu;
import com.caldazo.avengers.widget.WidgetProgressV2x2Bat;
import com.caldazo.avengers.widget.WidgetProgressV2x2Cpu;
import com.caldazo.avengers.widget.WidgetProgressV4x1Bat;
import com.caldazo.avengers.widget.WidgetProgressV4x1Cpu;
import com.caldazo.avengers.widget.WidgetTemp1x1Bat;
import com.caldazo.avengers.widget.WidgetTemp1x1Cpu;
import com.caldazo.avengers.widget.WidgetTemp2x1Bat;
import com.caldazo.avengers.widget.WidgetTemp2x1Cpu;
import com.caldazo.marvel_framework.R;
import com.caldazo.marvel_framework.R$id;
import com.caldazo.marvel_framework.R$layout;
import com.caldazo.marvel_framework.R$string;
import com.caldazo.walkr.math.MathFanProgressView;
import com.caldazo.walkr.theme.ThemeProgressbar;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Draws every home screen widget type into RemoteViews and pushes it by widget id. Each update
 * builds a fresh RemoteViews, draws every element (background, text, icons, progress bars) into a
 * bitmap, sized from the widget's minimum width and its per-widget preferences (size, corner
 * style, dark mode, theme color), sets every click target, and pushes it once at the end. Anything
 * set after that push is not shown. RemoteViews cannot host custom views such as ThemeProgressbar
 * or MathFanProgressView, so those are laid out and drawn off screen, and only the resulting
 * images are sent. Every 2x1 toggle goes through drawToggleWidget, and every read of system state
 * by a toggle falls back to off on any exception. Theme mode 0 picks one palette and any other
 * value picks the second, so an unknown mode never fails. Each update method reads one statistic
 * and hands it to a shared layout builder.
 *
 * Also holds two fixed tables that pair widget provider class names with update methods on the
 * single shared instance below, and watches the app theme (BooleanListener) and the system
 * settings (dispatcher) to redraw every widget.
 */
public final class WidgetUpdater implements BooleanListener, WidgetModule {

    /**
     * instance must stay declared above the static block. Static initializers run in source order,
     * so the block reads the live instance here. If it were moved below the block, every entry
     * would capture null.
     */
    public static final WidgetUpdater instance = new WidgetUpdater();

    /**
     * Bound to the main looper, so every posted refresh runs on the UI thread whichever thread did
     * the posting. dispatcher is built on this same handler.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Keep below mainHandler: static fields initialize in source order, so moving this up passes
     * null. Shares the main-thread handler, so its callbacks run on the UI thread.
     */
    public static final ThemeChangeObserver dispatcher = new ThemeChangeObserver(mainHandler);

    // 손전등이 켜져 있는지 여부
    /**
     * Read by the torch widgets as their on state. The combine widget reads this flag as the torch
     * state instead of querying the device.
     */
    public static boolean initialized = false;

    /**
     * Settings.System key read by updateAirplaneWidget. updateAirplaneToggle and the combine strip
     * read the same setting through a literal and through the platform constant, so all three
     * sizes report one value. Because getInt is given a default of 0, a device that never wrote
     * the key reads as off instead of throwing.
     */
    private static final String AIRPLANE_MODE_SETTING = "airplane_mode_on";
    /**
     * Settings.Global key read by updateHotspotWidget. The 1x1 toggle and the combine strip pass
     * the same text as literals, so a change to the key has to be made in all three places. The
     * default of 0 means an absent key shows the hotspot as off.
     */
    private static final String MOBILE_HOTSPOT_SETTING = "mobile_hotspot_enabled";

    // Each entry pairs a widget provider's class name with a bound reference to its update method;
    // the last constructor argument selects the method inside the reference class.
    public static final List WIDGETS;
    /**
     * Uses the same WidgetBinding layout as WIDGETS: the provider class name comes first and the bound
     * update reference second. Both lists are raw-typed and final, and the static block below is
     * their only assignment.
     */
    public static final List ENTRY_WIDGETS;

    static {
        WidgetBinding[] widgets = new WidgetBinding[73];
        // Each reference gets the receiver instance, the owner class, a method name and a JVM
        // descriptor. "(Landroid/content/Context;I)V" means the method takes a Context and an int
        // and returns void, so the name and descriptor must be changed together with the method.
        // The leading 2 and the 0 are the same in every row. Across both lists, each of the three
        // reference classes uses every selector from 0 to 29 exactly once, so keep a new row's
        // selector unused within its class. For example, WidgetUpdateFunction takes 3, 14 and 25
        // here in rows 0 to 2, and those three values are skipped when it counts up again from row
        // 16.
        widgets[0] = new WidgetBinding(WidgetEntry.class.getName(), new WidgetUpdateFunction(2, instance, WidgetUpdater.class, "updateWidgetEntry", "updateWidgetEntry(Landroid/content/Context;I)V", 0, 3));
        widgets[1] = new WidgetBinding(WidgetCombine.class.getName(), new WidgetUpdateFunction(2, instance, WidgetUpdater.class, "updateWidgetCombine", "updateWidgetCombine(Landroid/content/Context;I)V", 0, 14));
        widgets[2] = new WidgetBinding(WidgetAngle1x1Bat.class.getName(), new WidgetUpdateFunction(2, instance, WidgetUpdater.class, "updateWidgetAngle1x1Bat", "updateWidgetAngle1x1Bat(Landroid/content/Context;I)V", 0, 25));
        widgets[3] = new WidgetBinding(WidgetAngle1x1Cpu.class.getName(), new WidgetUpdateCallable(2, instance, WidgetUpdater.class, "updateWidgetAngle1x1Cpu", "updateWidgetAngle1x1Cpu(Landroid/content/Context;I)V", 0, 6));
        widgets[4] = new WidgetBinding(WidgetAngle1x1Ram.class.getName(), new WidgetUpdateCallable(2, instance, WidgetUpdater.class, "updateWidgetAngle1x1Ram", "updateWidgetAngle1x1Ram(Landroid/content/Context;I)V", 0, 17));
        widgets[5] = new WidgetBinding(WidgetAngle1x1Rom.class.getName(), new WidgetUpdateCallable(2, instance, WidgetUpdater.class, "updateWidgetAngle1x1Rom", "updateWidgetAngle1x1Rom(Landroid/content/Context;I)V", 0, 26));
        widgets[6] = new WidgetBinding(WidgetAngle2x1RamRom.class.getName(), new WidgetUpdateCallable(2, instance, WidgetUpdater.class, "updateWidgetAngle2x1RamRom", "updateWidgetAngle2x1RamRom(Landroid/content/Context;I)V", 0, 27));
        widgets[7] = new WidgetBinding(WidgetProgress4x1RamRom.class.getName(), new WidgetUpdateCallable(2, instance, WidgetUpdater.class, "updateWidgetProgress4x1RamRom", "updateWidgetProgress4x1RamRom(Landroid/content/Context;I)V", 0, 28));
        widgets[8] = new WidgetBinding(WidgetDigital1x1Bat.class.getName(), new WidgetUpdateCallable(2, instance, WidgetUpdater.class, "updateWidgetDigital1x1Bat", "updateWidgetDigital1x1Bat(Landroid/content/Context;I)V", 0, 29));
        widgets[9] = new WidgetBinding(WidgetDigital1x1Cpu.class.getName(), new WidgetUpdateReference(2, instance, WidgetUpdater.class, "updateWidgetDigital1x1Cpu", "updateWidgetDigital1x1Cpu(Landroid/content/Context;I)V", 0, 23));
        widgets[10] = new WidgetBinding(WidgetDigital1x1Ram.class.getName(), new WidgetUpdateReference(2, instance, WidgetUpdater.class, "updateWidgetDigital1x1Ram", "updateWidgetDigital1x1Ram(Landroid/content/Context;I)V", 0, 24));
        widgets[11] = new WidgetBinding(WidgetDigital1x1Rom.class.getName(), new WidgetUpdateReference(2, instance, WidgetUpdater.class, "updateWidgetDigital1x1Rom", "updateWidgetDigital1x1Rom(Landroid/content/Context;I)V", 0, 25));
        widgets[12] = new WidgetBinding(WidgetTemp1x1Cpu.class.getName(), new WidgetUpdateReference(2, instance, WidgetUpdater.class, "updateWidgetTemp1x1Cpu", "updateWidgetTemp1x1Cpu(Landroid/content/Context;I)V", 0, 26));
        widgets[13] = new WidgetBinding(WidgetTemp1x1Bat.class.getName(), new WidgetUpdateReference(2, instance, WidgetUpdater.class, "updateWidgetTemp1x1Bat", "updateWidgetTemp1x1Bat(Landroid/content/Context;I)V", 0, 27));
        widgets[14] = new WidgetBinding(WidgetDigital2x1Bat.class.getName(), new WidgetUpdateReference(2, instance, WidgetUpdater.class, "updateWidgetDigital2x1Bat", "updateWidgetDigital2x1Bat(Landroid/content/Context;I)V", 0, 28));
        widgets[15] = new WidgetBinding(WidgetDigital2x1Cpu.class.getName(), new WidgetUpdateReference(2, instance, WidgetUpdater.class, "updateWidgetDigital2x1Cpu", "updateWidgetDigital2x1Cpu(Landroid/content/Context;I)V", 0, 29));
        widgets[16] = new WidgetBinding(WidgetDigital2x1Ram.class.getName(), new WidgetUpdateFunction(2, instance, WidgetUpdater.class, "updateWidgetDigital2x1Ram", "updateWidgetDigital2x1Ram(Landroid/content/Context;I)V", 0, 0));
        widgets[17] = new WidgetBinding(WidgetDigital2x1Rom.class.getName(), new WidgetUpdateFunction(2, instance, WidgetUpdater.class, "updateWidgetDigital2x1Rom", "updateWidgetDigital2x1Rom(Landroid/content/Context;I)V", 0, 1));
        widgets[18] = new WidgetBinding(WidgetTemp2x1Cpu.class.getName(), new WidgetUpdateFunction(2, instance, WidgetUpdater.class, "updateWidgetTemp2x1Cpu", "updateWidgetTemp2x1Cpu(Landroid/content/Context;I)V", 0, 2));
        widgets[19] = new WidgetBinding(WidgetTemp2x1Bat.class.getName(), new WidgetUpdateFunction(2, instance, WidgetUpdater.class, "updateWidgetTemp2x1Bat", "updateWidgetTemp2x1Bat(Landroid/content/Context;I)V", 0, 4));
        widgets[20] = new WidgetBinding(WidgetDigital2x1BatProgress.class.getName(), new WidgetUpdateFunction(2, instance, WidgetUpdater.class, "updateWidgetDigital2x1BatProgress", "updateWidgetDigital2x1BatProgress(Landroid/content/Context;I)V", 0, 5));
        widgets[21] = new WidgetBinding(WidgetDigital2x1CpuProgress.class.getName(), new WidgetUpdateFunction(2, instance, WidgetUpdater.class, "updateWidgetDigital2x1CpuProgress", "updateWidgetDigital2x1CpuProgress(Landroid/content/Context;I)V", 0, 6));
        widgets[22] = new WidgetBinding(WidgetDigital2x1RamProgress.class.getName(), new WidgetUpdateFunction(2, instance, WidgetUpdater.class, "updateWidgetDigital2x1RamProgress", "updateWidgetDigital2x1RamProgress(Landroid/content/Context;I)V", 0, 7));
        widgets[23] = new WidgetBinding(WidgetDigital2x1RomProgress.class.getName(), new WidgetUpdateFunction(2, instance, WidgetUpdater.class, "updateWidgetDigital2x1RomProgress", "updateWidgetDigital2x1RomProgress(Landroid/content/Context;I)V", 0, 8));
        widgets[24] = new WidgetBinding(WidgetProgress2x1Cpu.class.getName(), new WidgetUpdateFunction(2, instance, WidgetUpdater.class, "updateWidgetProgress2x1Cpu", "updateWidgetProgress2x1Cpu(Landroid/content/Context;I)V", 0, 9));
        widgets[25] = new WidgetBinding(WidgetProgress2x1Bat.class.getName(), new WidgetUpdateFunction(2, instance, WidgetUpdater.class, "updateWidgetProgress2x1Bat", "updateWidgetProgress2x1Bat(Landroid/content/Context;I)V", 0, 10));
        widgets[26] = new WidgetBinding(WidgetProgress2x1Ram.class.getName(), new WidgetUpdateFunction(2, instance, WidgetUpdater.class, "updateWidgetProgress2x1Ram", "updateWidgetProgress2x1Ram(Landroid/content/Context;I)V", 0, 11));
        widgets[27] = new WidgetBinding(WidgetProgress2x1Rom.class.getName(), new WidgetUpdateFunction(2, instance, WidgetUpdater.class, "updateWidgetProgress2x1Rom", "updateWidgetProgress2x1Rom(Landroid/content/Context;I)V", 0, 12));
        widgets[28] = new WidgetBinding(WidgetProgress1x2Cpu.class.getName(), new WidgetUpdateFunction(2, instance, WidgetUpdater.class, "updateWidgetProgress1x2Cpu", "updateWidgetProgress1x2Cpu(Landroid/content/Context;I)V", 0, 13));
        widgets[29] = new WidgetBinding(WidgetProgress1x2Bat.class.getName(), new WidgetUpdateFunction(2, instance, WidgetUpdater.class, "updateWidgetProgress1x2Bat", "updateWidgetProgress1x2Bat(Landroid/content/Context;I)V", 0, 15));
        widgets[30] = new WidgetBinding(WidgetProgress1x2Ram.class.getName(), new WidgetUpdateFunction(2, instance, WidgetUpdater.class, "updateWidgetProgress1x2Ram", "updateWidgetProgress1x2Ram(Landroid/content/Context;I)V", 0, 16));
        widgets[31] = new WidgetBinding(WidgetProgress1x2Rom.class.getName(), new WidgetUpdateFunction(2, instance, WidgetUpdater.class, "updateWidgetProgress1x2Rom", "updateWidgetProgress1x2Rom(Landroid/content/Context;I)V", 0, 17));
        widgets[32] = new WidgetBinding(WidgetProgressV2x1Cpu.class.getName(), new WidgetUpdateFunction(2, instance, WidgetUpdater.class, "updateWidgetProgressV2x1Cpu", "updateWidgetProgressV2x1Cpu(Landroid/content/Context;I)V", 0, 18));
        widgets[33] = new WidgetBinding(WidgetProgressV2x1Bat.class.getName(), new WidgetUpdateFunction(2, instance, WidgetUpdater.class, "updateWidgetProgressV2x1Bat", "updateWidgetProgressV2x1Bat(Landroid/content/Context;I)V", 0, 19));
        widgets[34] = new WidgetBinding(WidgetProgressV2x1Ram.class.getName(), new WidgetUpdateFunction(2, instance, WidgetUpdater.class, "updateWidgetProgressV2x1Ram", "updateWidgetProgressV2x1Ram(Landroid/content/Context;I)V", 0, 20));
        widgets[35] = new WidgetBinding(WidgetProgressV2x1Rom.class.getName(), new WidgetUpdateFunction(2, instance, WidgetUpdater.class, "updateWidgetProgressV2x1Rom", "updateWidgetProgressV2x1Rom(Landroid/content/Context;I)V", 0, 21));
        widgets[36] = new WidgetBinding(WidgetProgressV4x1Cpu.class.getName(), new WidgetUpdateFunction(2, instance, WidgetUpdater.class, "updateWidgetProgressV4x1Cpu", "updateWidgetProgressV4x1Cpu(Landroid/content/Context;I)V", 0, 22));
        widgets[37] = new WidgetBinding(WidgetProgressV4x1Bat.class.getName(), new WidgetUpdateFunction(2, instance, WidgetUpdater.class, "updateWidgetProgressV4x1Bat", "updateWidgetProgressV4x1Bat(Landroid/content/Context;I)V", 0, 23));
        widgets[38] = new WidgetBinding(WidgetProgressV4x1Ram.class.getName(), new WidgetUpdateFunction(2, instance, WidgetUpdater.class, "updateWidgetProgressV4x1Ram", "updateWidgetProgressV4x1Ram(Landroid/content/Context;I)V", 0, 24));
        widgets[39] = new WidgetBinding(WidgetProgressV4x1Rom.class.getName(), new WidgetUpdateFunction(2, instance, WidgetUpdater.class, "updateWidgetProgressV4x1Rom", "updateWidgetProgressV4x1Rom(Landroid/content/Context;I)V", 0, 26));
        widgets[40] = new WidgetBinding(WidgetProgressV1x2Cpu.class.getName(), new WidgetUpdateFunction(2, instance, WidgetUpdater.class, "updateWidgetProgressV1x2Cpu", "updateWidgetProgressV1x2Cpu(Landroid/content/Context;I)V", 0, 27));
        widgets[41] = new WidgetBinding(WidgetProgressV1x2Bat.class.getName(), new WidgetUpdateFunction(2, instance, WidgetUpdater.class, "updateWidgetProgressV1x2Bat", "updateWidgetProgressV1x2Bat(Landroid/content/Context;I)V", 0, 28));
        widgets[42] = new WidgetBinding(WidgetProgressV1x2Ram.class.getName(), new WidgetUpdateFunction(2, instance, WidgetUpdater.class, "updateWidgetProgressV1x2Ram", "updateWidgetProgressV1x2Ram(Landroid/content/Context;I)V", 0, 29));
        widgets[43] = new WidgetBinding(WidgetProgressV1x2Rom.class.getName(), new WidgetUpdateCallable(2, instance, WidgetUpdater.class, "updateWidgetProgressV1x2Rom", "updateWidgetProgressV1x2Rom(Landroid/content/Context;I)V", 0, 0));
        widgets[44] = new WidgetBinding(WidgetDigitalProgress4x1Bat.class.getName(), new WidgetUpdateCallable(2, instance, WidgetUpdater.class, "updateWidgetDigitalProgress4x1Bat", "updateWidgetDigitalProgress4x1Bat(Landroid/content/Context;I)V", 0, 1));
        widgets[45] = new WidgetBinding(WidgetDigitalProgress4x1Cpu.class.getName(), new WidgetUpdateCallable(2, instance, WidgetUpdater.class, "updateWidgetDigitalProgress4x1Cpu", "updateWidgetDigitalProgress4x1Cpu(Landroid/content/Context;I)V", 0, 2));
        widgets[46] = new WidgetBinding(WidgetDigitalProgress4x1Ram.class.getName(), new WidgetUpdateCallable(2, instance, WidgetUpdater.class, "updateWidgetDigitalProgress4x1Ram", "updateWidgetDigitalProgress4x1Ram(Landroid/content/Context;I)V", 0, 3));
        widgets[47] = new WidgetBinding(WidgetDigitalProgress4x1Rom.class.getName(), new WidgetUpdateCallable(2, instance, WidgetUpdater.class, "updateWidgetDigitalProgress4x1Rom", "updateWidgetDigitalProgress4x1Rom(Landroid/content/Context;I)V", 0, 4));
        widgets[48] = new WidgetBinding(WidgetProgressV2x2Cpu.class.getName(), new WidgetUpdateCallable(2, instance, WidgetUpdater.class, "updateWidgetProgressV2x2Cpu", "updateWidgetProgressV2x2Cpu(Landroid/content/Context;I)V", 0, 5));
        widgets[49] = new WidgetBinding(WidgetProgressV2x2Bat.class.getName(), new WidgetUpdateCallable(2, instance, WidgetUpdater.class, "updateWidgetProgressV2x2Bat", "updateWidgetProgressV2x2Bat(Landroid/content/Context;I)V", 0, 7));
        widgets[50] = new WidgetBinding(WidgetProgressV2x2Ram.class.getName(), new WidgetUpdateCallable(2, instance, WidgetUpdater.class, "updateWidgetProgressV2x2Ram", "updateWidgetProgressV2x2Ram(Landroid/content/Context;I)V", 0, 8));
        widgets[51] = new WidgetBinding(WidgetProgressV2x2Rom.class.getName(), new WidgetUpdateCallable(2, instance, WidgetUpdater.class, "updateWidgetProgressV2x2Rom", "updateWidgetProgressV2x2Rom(Landroid/content/Context;I)V", 0, 9));
        widgets[52] = new WidgetBinding(WidgetProgress2x2Cpu.class.getName(), new WidgetUpdateCallable(2, instance, WidgetUpdater.class, "updateWidgetProgress2x2Cpu", "updateWidgetProgress2x2Cpu(Landroid/content/Context;I)V", 0, 10));
        widgets[53] = new WidgetBinding(WidgetProgress2x2Bat.class.getName(), new WidgetUpdateCallable(2, instance, WidgetUpdater.class, "updateWidgetProgress2x2Bat", "updateWidgetProgress2x2Bat(Landroid/content/Context;I)V", 0, 11));
        widgets[54] = new WidgetBinding(WidgetProgress2x2Ram.class.getName(), new WidgetUpdateCallable(2, instance, WidgetUpdater.class, "updateWidgetProgress2x2Ram", "updateWidgetProgress2x2Ram(Landroid/content/Context;I)V", 0, 12));
        widgets[55] = new WidgetBinding(WidgetProgress2x2Rom.class.getName(), new WidgetUpdateCallable(2, instance, WidgetUpdater.class, "updateWidgetProgress2x2Rom", "updateWidgetProgress2x2Rom(Landroid/content/Context;I)V", 0, 13));
        widgets[56] = new WidgetBinding(WidgetInformation4x2Bat.class.getName(), new WidgetUpdateCallable(2, instance, WidgetUpdater.class, "updateWidgetInformation4x2Bat", "updateWidgetInformation4x2Bat(Landroid/content/Context;I)V", 0, 14));
        widgets[57] = new WidgetBinding(WidgetClock1x1Flat.class.getName(), new WidgetUpdateCallable(2, instance, WidgetUpdater.class, "updateWidgetClock1x1Flat", "updateWidgetClock1x1Flat(Landroid/content/Context;I)V", 0, 15));
        widgets[58] = new WidgetBinding(WidgetClock2x2Flat.class.getName(), new WidgetUpdateCallable(2, instance, WidgetUpdater.class, "updateWidgetClock2x2Flat", "updateWidgetClock2x2Flat(Landroid/content/Context;I)V", 0, 16));
        widgets[59] = new WidgetBinding(WidgetClock1x1Split.class.getName(), new WidgetUpdateCallable(2, instance, WidgetUpdater.class, "updateWidgetClock1x1Split", "updateWidgetClock1x1Split(Landroid/content/Context;I)V", 0, 18));
        widgets[60] = new WidgetBinding(WidgetClock2x2Split.class.getName(), new WidgetUpdateCallable(2, instance, WidgetUpdater.class, "updateWidgetClock2x2Split", "updateWidgetClock2x2Split(Landroid/content/Context;I)V", 0, 19));
        widgets[61] = new WidgetBinding(WidgetClock1x2Flat.class.getName(), new WidgetUpdateCallable(2, instance, WidgetUpdater.class, "updateWidgetClock1x2Flat", "updateWidgetClock1x2Flat(Landroid/content/Context;I)V", 0, 20));
        widgets[62] = new WidgetBinding(WidgetClock1x2Split.class.getName(), new WidgetUpdateCallable(2, instance, WidgetUpdater.class, "updateWidgetClock1x2Split", "updateWidgetClock1x2Split(Landroid/content/Context;I)V", 0, 21));
        widgets[63] = new WidgetBinding(WidgetClock2x1Flat.class.getName(), new WidgetUpdateCallable(2, instance, WidgetUpdater.class, "updateWidgetClock2x1Flat", "updateWidgetClock2x1Flat(Landroid/content/Context;I)V", 0, 22));
        widgets[64] = new WidgetBinding(WidgetClock2x1Split.class.getName(), new WidgetUpdateCallable(2, instance, WidgetUpdater.class, "updateWidgetClock2x1Split", "updateWidgetClock2x1Split(Landroid/content/Context;I)V", 0, 23));
        widgets[65] = new WidgetBinding(WidgetClock4x1Split.class.getName(), new WidgetUpdateCallable(2, instance, WidgetUpdater.class, "updateWidgetClock4x1Split", "updateWidgetClock4x1Split(Landroid/content/Context;I)V", 0, 24));
        widgets[66] = new WidgetBinding(WidgetClock4x2.class.getName(), new WidgetUpdateCallable(2, instance, WidgetUpdater.class, "updateWidgetClock4x2", "updateWidgetClock4x2(Landroid/content/Context;I)V", 0, 25));
        // The six Name widgets draw in their providers' onUpdate, which refresh-all runs for each id.
        widgets[67] = nameBinding(new WidgetDigital2x1BatName());
        widgets[68] = nameBinding(new WidgetDigital2x1CpuName());
        widgets[69] = nameBinding(new WidgetDigital2x1RamName());
        widgets[70] = nameBinding(new WidgetDigital2x1RomName());
        widgets[71] = nameBinding(new WidgetTemp2x1BatName());
        widgets[72] = nameBinding(new WidgetTemp2x1CpuName());
        // Arrays.asList wraps the array as a fixed-size list backed by it, so refreshAll can
        // iterate it but add or remove on WIDGETS throws UnsupportedOperationException. The array
        // length of 73 has to equal the number of filled slots: an unfilled slot stays null and
        // refreshAll would fail when it reads the class name of that row.
        WIDGETS = Arrays.asList(widgets);

        // Holds the entry rows; refreshAll walks this list after WIDGETS, so in every pass these
        // widgets are redrawn last. As with WIDGETS, the length of 23 must match the slots filled
        // below, or a null row breaks the refresh loop.
        WidgetBinding[] entryWidgets = new WidgetBinding[23];
        entryWidgets[0] = new WidgetBinding(WidgetEntry1x1Bluetooth.class.getName(), new WidgetUpdateReference(2, instance, WidgetUpdater.class, "updateWidgetEntry1x1Bluetooth", "updateWidgetEntry1x1Bluetooth(Landroid/content/Context;I)V", 0, 10));
        entryWidgets[1] = new WidgetBinding(WidgetEntry1x1MobileData.class.getName(), new WidgetUpdateReference(2, instance, WidgetUpdater.class, "updateWidgetEntry1x1MobileData", "updateWidgetEntry1x1MobileData(Landroid/content/Context;I)V", 0, 15));
        entryWidgets[2] = new WidgetBinding(WidgetEntry1x1Wifi.class.getName(), new WidgetUpdateReference(2, instance, WidgetUpdater.class, "updateWidgetEntry1x1Wifi", "updateWidgetEntry1x1Wifi(Landroid/content/Context;I)V", 0, 16));
        entryWidgets[3] = new WidgetBinding(WidgetEntry1x1Torch.class.getName(), new WidgetUpdateReference(2, instance, WidgetUpdater.class, "updateWidgetEntry1x1Torch", "updateWidgetEntry1x1Torch(Landroid/content/Context;I)V", 0, 17));
        entryWidgets[4] = new WidgetBinding(WidgetEntry1x1Rotate.class.getName(), new WidgetUpdateReference(2, instance, WidgetUpdater.class, "updateWidgetEntry1x1Rotate", "updateWidgetEntry1x1Rotate(Landroid/content/Context;I)V", 0, 18));
        entryWidgets[5] = new WidgetBinding(WidgetEntry1x1Airplane.class.getName(), new WidgetUpdateReference(2, instance, WidgetUpdater.class, "updateWidgetEntry1x1Airplane", "updateWidgetEntry1x1Airplane(Landroid/content/Context;I)V", 0, 19));
        entryWidgets[6] = new WidgetBinding(WidgetEntry1x1Hotspot.class.getName(), new WidgetUpdateReference(2, instance, WidgetUpdater.class, "updateWidgetEntry1x1Hotspot", "updateWidgetEntry1x1Hotspot(Landroid/content/Context;I)V", 0, 20));
        entryWidgets[7] = new WidgetBinding(WidgetEntry1x1DoNotDisturb.class.getName(), new WidgetUpdateReference(2, instance, WidgetUpdater.class, "updateWidgetEntry1x1DoNotDisturb", "updateWidgetEntry1x1DoNotDisturb(Landroid/content/Context;I)V", 0, 21));
        entryWidgets[8] = new WidgetBinding(WidgetEntry1x1Location.class.getName(), new WidgetUpdateReference(2, instance, WidgetUpdater.class, "updateWidgetEntry1x1Location", "updateWidgetEntry1x1Location(Landroid/content/Context;I)V", 0, 22));
        entryWidgets[9] = new WidgetBinding(WidgetEntry1x1Vibrate.class.getName(), new WidgetUpdateReference(2, instance, WidgetUpdater.class, "updateWidgetEntry1x1Vibrate", "updateWidgetEntry1x1Vibrate(Landroid/content/Context;I)V", 0, 0));
        entryWidgets[10] = new WidgetBinding(WidgetEntry1x1DarkMode.class.getName(), new WidgetUpdateReference(2, instance, WidgetUpdater.class, "updateWidgetEntry1x1DarkMode", "updateWidgetEntry1x1DarkMode(Landroid/content/Context;I)V", 0, 1));
        entryWidgets[11] = new WidgetBinding(WidgetEntry2x1Bluetooth.class.getName(), new WidgetUpdateReference(2, instance, WidgetUpdater.class, "updateWidgetEntry2x1Bluetooth", "updateWidgetEntry2x1Bluetooth(Landroid/content/Context;I)V", 0, 2));
        entryWidgets[12] = new WidgetBinding(WidgetEntry2x1MobileData.class.getName(), new WidgetUpdateReference(2, instance, WidgetUpdater.class, "updateWidgetEntry2x1MobileData", "updateWidgetEntry2x1MobileData(Landroid/content/Context;I)V", 0, 3));
        entryWidgets[13] = new WidgetBinding(WidgetEntry2x1Wifi.class.getName(), new WidgetUpdateReference(2, instance, WidgetUpdater.class, "updateWidgetEntry2x1Wifi", "updateWidgetEntry2x1Wifi(Landroid/content/Context;I)V", 0, 4));
        entryWidgets[14] = new WidgetBinding(WidgetEntry2x1Torch.class.getName(), new WidgetUpdateReference(2, instance, WidgetUpdater.class, "updateWidgetEntry2x1Torch", "updateWidgetEntry2x1Torch(Landroid/content/Context;I)V", 0, 5));
        entryWidgets[15] = new WidgetBinding(WidgetEntry2x1Rotate.class.getName(), new WidgetUpdateReference(2, instance, WidgetUpdater.class, "updateWidgetEntry2x1Rotate", "updateWidgetEntry2x1Rotate(Landroid/content/Context;I)V", 0, 6));
        entryWidgets[16] = new WidgetBinding(WidgetEntry2x1Airplane.class.getName(), new WidgetUpdateReference(2, instance, WidgetUpdater.class, "updateWidgetEntry2x1Airplane", "updateWidgetEntry2x1Airplane(Landroid/content/Context;I)V", 0, 7));
        entryWidgets[17] = new WidgetBinding(WidgetEntry2x1Hotspot.class.getName(), new WidgetUpdateReference(2, instance, WidgetUpdater.class, "updateWidgetEntry2x1Hotspot", "updateWidgetEntry2x1Hotspot(Landroid/content/Context;I)V", 0, 8));
        entryWidgets[18] = new WidgetBinding(WidgetEntry2x1DoNotDisturb.class.getName(), new WidgetUpdateReference(2, instance, WidgetUpdater.class, "updateWidgetEntry2x1DoNotDisturb", "updateWidgetEntry2x1DoNotDisturb(Landroid/content/Context;I)V", 0, 9));
        entryWidgets[19] = new WidgetBinding(WidgetEntry2x1Location.class.getName(), new WidgetUpdateReference(2, instance, WidgetUpdater.class, "updateWidgetEntry2x1Location", "updateWidgetEntry2x1Location(Landroid/content/Context;I)V", 0, 11));
        entryWidgets[20] = new WidgetBinding(WidgetEntry2x1Vibrate.class.getName(), new WidgetUpdateReference(2, instance, WidgetUpdater.class, "updateWidgetEntry2x1Vibrate", "updateWidgetEntry2x1Vibrate(Landroid/content/Context;I)V", 0, 12));
        entryWidgets[21] = new WidgetBinding(WidgetEntry2x1DarkMode.class.getName(), new WidgetUpdateReference(2, instance, WidgetUpdater.class, "updateWidgetEntry2x1DarkMode", "updateWidgetEntry2x1DarkMode(Landroid/content/Context;I)V", 0, 13));
        entryWidgets[22] = new WidgetBinding(WidgetEntry4x1Combine.class.getName(), new WidgetUpdateReference(2, instance, WidgetUpdater.class, "updateWidgetEntry4x1Combine", "updateWidgetEntry4x1Combine(Landroid/content/Context;I)V", 0, 14));
        ENTRY_WIDGETS = Arrays.asList(entryWidgets);
    }

    /**
     * Storage usage as a whole percent on the 1x1 digital tile. Integer division truncates: 37
     * used of 128 total gives 3700 / 128 = 28, not 29. A total of zero or less skips the division
     * and shows 0 instead of throwing ArithmeticException. The text carries no percent sign, and
     * the unit id 0 tells updateDigitalWidget to draw no unit image.
     */
    public static void updatePieIcon(Context context, int widgetId) {
        long usedStorage = SystemStats.getStorageUsed();
        long totalStorage = SystemStats.getStorageTotal();
        int percent = totalStorage > 0L ? (int) (usedStorage * 100L / totalStorage) : 0;
        updateDigitalWidget(context, widgetId, R.drawable.icon_pie, String.valueOf(percent), createMemoryIntent(context, widgetId), 0);
    }

    /**
     * Same truncated storage percent as updatePieIcon, passed into drawProgress2x1 as the bar
     * length with the pie icon. The tap opens MemorySwipeActivity through a PendingIntent whose
     * request code is this widget's id.
     */
    public static void updatePieProgress(Context context, int widgetId) {
        long usedStorage = SystemStats.getStorageUsed();
        long totalStorage = SystemStats.getStorageTotal();
        drawProgress2x1(context, widgetId, totalStorage > 0L ? (int) (usedStorage * 100L / totalStorage) : 0, createMemoryIntent(context, widgetId), R.drawable.icon_pie);
    }

    /**
     * Memory percent on the 1x1 digital tile, as a bare number with no percent sign and no unit
     * image; tapping launches MemorySwipeActivity.
     */
    public static void updateRamIcon(Context context, int widgetId) {
        int progress = SystemStats.getMemoryPercent();
        updateDigitalWidget(context, widgetId, R.drawable.icon_ram, String.valueOf(progress), createMemoryIntent(context, widgetId), 0);
    }

    /**
     * One CPU reading feeds both the label, for example "42%", and the bar length in
     * drawDigitalProgress2x1, so text and bar cannot disagree within one draw. The name line comes
     * from the tab_cpu string resource and is drawn in the theme color.
     */
    public static void updateCpuLabelled(Context context, int widgetId) {
        int progress = SystemStats.getCpuUsage();
        String label = progress + "%";
        PendingIntent intent = createCpuIntent(context, widgetId);
        String desc = context.getString(R$string.tab_cpu);
        drawDigitalProgress2x1(context, widgetId, label, progress, intent, desc);
    }

    /**
     * CPU usage as the bar length on the 2x1 bar card with the CPU tab icon; the tap target opens
     * CpuSwipeActivity keyed by this widget id.
     */
    public static void updateCpuProgress(Context context, int widgetId) {
        drawProgress2x1(context, widgetId, SystemStats.getCpuUsage(), createCpuIntent(context, widgetId), R.drawable.tab_cpu);
    }

    /**
     * Battery level read straight from the battery field of SystemStats and drawn as the bar
     * length; a level above 100 is passed on unchanged because nothing here clamps it.
     */
    public static void updateBatteryProgress(Context context, int widgetId) {
        drawProgress2x1(context, widgetId, SystemStats.battery.level, createBatteryIntent(context, widgetId), R.drawable.icon_battery);
    }

    /**
     * Lays out a value line, a name line and a horizontal bar inside a rounded card as wide as the
     * widget's minimum width. The size preference picks three pixel values, label text, name text
     * and bar height: 14, 12 and 12 dp for size 0, 18, 16 and 16 dp for size 2, and 16, 14 and 14
     * dp for size 1 or any other value. Every element becomes a bitmap on a fresh RemoteViews, and
     * only the background carries the click target.
     */
    public static void drawDigitalProgress2x1(Context context, int widgetId, String label, long progress, PendingIntent intent, String desc) {
        // Minimum width in pixels from FloatingStyler; the card and the bar widths below are
        // derived from it, so a narrower placement gets narrower images.
        float originalW = FloatingStyler.getMinWidth(context, widgetId);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R$layout.widget_digital_2x1_progress);
        int size = PrefsHolder.getSize(widgetId);
        List list;
        if (size != 0) {
            if (size != 2) {
                list = Arrays.asList(new Float[]{ViewUtils2.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16.0F),
                        ViewUtils2.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14.0F),
                        ViewUtils2.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14.0F)});
            } else {
                list = Arrays.asList(new Float[]{ViewUtils2.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18.0F),
                        ViewUtils2.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16.0F),
                        ViewUtils2.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16.0F)});
            }
        } else {
            list = Arrays.asList(new Float[]{ViewUtils2.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14.0F),
                    ViewUtils2.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12.0F),
                    ViewUtils2.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12.0F)});
        }
        // The list is read back by position, so the three values above must stay in the order
        // label size, name size, bar height in every branch.
        float labelTextSize = ((Number) list.get(0)).floatValue();
        float descTextSize = ((Number) list.get(1)).floatValue();
        float barHeight = ((Number) list.get(2)).floatValue();

        // Card height is the bar plus the label plus 32 dp plus 6 dp. For size 0 that is 12 + 14 +
        // 32 + 6 = 64 dp.
        float height = barHeight + labelTextSize + ViewUtils2.toPixels(TypedValue.COMPLEX_UNIT_DIP, 32.0F) + ViewUtils2.toPixels(TypedValue.COMPLEX_UNIT_DIP, 6.0F);
        // Shape 0 makes the corner half the card height, a pill: 32 dp for the 64 dp size-0 card.
        // Any other shape uses 16 dp plus half the bar height, 16 + 6 = 22 dp at size 0, which
        // equals the bar's end radius plus the 16 dp inset the bar width leaves on each side.
        float backgroundRadius = PrefsHolder.getShape(widgetId) == 0 ? height / 2.0F : ViewUtils2.toPixels(TypedValue.COMPLEX_UNIT_DIP, 16.0F) + barHeight / 2.0F;
        int darkMode = PrefsHolder.getDarkMode(widgetId);
        int bgColor = darkMode == 0 ? -1 : -14671580;
        int contentColor = darkMode == 0 ? -12828086 : -3355444;
        // The index goes through MathUtils.getThemeColor; the same color paints the name text and
        // the filled part of the bar, so both follow one preference.
        int fixedColor = MathUtils.getThemeColor(PrefsHolder.getThemeColorIndex(widgetId));
        remoteViews.setImageViewBitmap(R$id.background, FloatingStyler.createRoundedBitmap(originalW, height, backgroundRadius, bgColor));
        remoteViews.setImageViewBitmap(R$id.digital_value, FloatingStyler.createTextBitmap(context, label, (int) labelTextSize, contentColor, true));
        remoteViews.setImageViewBitmap(R$id.digital_name, FloatingStyler.createTextBitmap(context, desc, (int) descTextSize, fixedColor, true));

        // Built fresh on each draw and never attached to a window; createViewBitmap renders it at
        // the given size and only that image reaches the widget.
        ThemeProgressbar progressBar = new ThemeProgressbar(context);
        // A maximum of 100 makes progress read as a percent: a reading of 42 fills 42 of 100
        // parts. Values above 100 are passed as they are, and how the bar shows them is left to
        // ThemeProgressbar.
        progressBar.setMax(100L);
        progressBar.setFixedColor(fixedColor);
        progressBar.setBackgroundFixColor(darkMode == 0 ? -854535 : -15526890);
        // Half the bar height as the radius turns each end of the bar into a semicircle: 7 dp on a
        // 14 dp bar.
        progressBar.setRadius((int) (barHeight / 2.0F));
        progressBar.setProgress(progress);
        // The bar is 32 dp narrower than the card, 16 dp on each side. The dp conversion here uses
        // Resources.getSystem() display metrics, the system density rather than the context's
        // resources.
        remoteViews.setImageViewBitmap(R$id.digital_progress, FloatingStyler.createViewBitmap(progressBar,
                (int) (originalW - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32.0F, Resources.getSystem().getDisplayMetrics())),
                (int) barHeight));
        remoteViews.setOnClickPendingIntent(R$id.background, intent);
        FloatingStyler.updateWidget(context, remoteViews, widgetId);
    }

    /**
     * Draws an icon and a single bar in a card. Bar height h is 24 dp for size 0, 40 dp for size 2
     * and 32 dp otherwise; the card is 32 dp taller and the bar 32 dp narrower than the card.
     * Default size example: h = 32 dp, card 64 dp tall, bar radius 16 dp with shape 0 or h / 3 in
     * whole pixels otherwise, and the card corner is that radius plus 16 dp.
     */
    public static void drawProgress2x1(Context context, int widgetId, long progress, PendingIntent intent, int iconResId) {
        float originalW = FloatingStyler.getMinWidth(context, widgetId);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R$layout.widget_progress_2x1);
        int size = PrefsHolder.getSize(widgetId);
        int h;
        // Size 0 and 2 are tested explicitly; size 1 and every unknown value fall through to the
        // 32 dp middle height.
        if (size != 0) {
            if (size != 2) {
                h = ViewUtils2.toPixels(TypedValue.COMPLEX_UNIT_DIP, 32.0F);
            } else {
                h = ViewUtils2.toPixels(TypedValue.COMPLEX_UNIT_DIP, 40.0F);
            }
        } else {
            h = ViewUtils2.toPixels(TypedValue.COMPLEX_UNIT_DIP, 24.0F);
        }

        // The card height adds a 32 dp margin to the bar height, so the size preference changes
        // only the bar, not the margins.
        float originalH = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32.0F, Resources.getSystem().getDisplayMetrics()) + (float) h;
        int progressRadius;
        // h is an int, so both divisions are whole-pixel: a 63 px bar gets radius 31 with shape 0
        // and 21 otherwise.
        if (PrefsHolder.getShape(widgetId) == 0) {
            progressRadius = h / 2;
        } else {
            progressRadius = h / 3;
        }
        int darkMode = PrefsHolder.getDarkMode(widgetId);
        int bgColor = darkMode == 0 ? -1 : -14671580;
        int fixedColor = MathUtils.getThemeColor(PrefsHolder.getThemeColorIndex(widgetId));
        // 背景圆角 = 进度条圆角 + 16dp 内边距
        remoteViews.setImageViewBitmap(R$id.background, FloatingStyler.createRoundedBitmap(originalW, originalH,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16.0F, Resources.getSystem().getDisplayMetrics()) + progressRadius, bgColor));

        // Same bar configuration as in drawDigitalProgress2x1, with the radius taken from the
        // shape preference instead of half the height.
        ThemeProgressbar progressBar = new ThemeProgressbar(context);
        progressBar.setMax(100L);
        progressBar.setFixedColor(fixedColor);
        progressBar.setBackgroundFixColor(darkMode == 0 ? -854535 : -15526890);
        progressBar.setRadius(progressRadius);
        progressBar.setProgress(progress);
        remoteViews.setImageViewBitmap(R$id.digital_progress, FloatingStyler.createViewBitmap(progressBar,
                (int) (originalW - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32.0F, Resources.getSystem().getDisplayMetrics())), h));
        int contentColor = darkMode == 0 ? -12828086 : -3355444;
        // The icon is half the bar height and tinted with the text color, so a 24 dp bar at size 0
        // gets a 12 dp icon.
        int iconSize = h / 2;
        remoteViews.setImageViewBitmap(R$id.digital_icon, FloatingStyler.createTintedIconBitmap(context, iconResId, contentColor, iconSize, iconSize));
        remoteViews.setOnClickPendingIntent(R$id.background, intent);
        FloatingStyler.updateWidget(context, remoteViews, widgetId);
    }

    /**
     * 2x1 card with a colored icon square at one side and a value line. The size preference picks
     * icon square h, padding, glyph size and text size: 40, 6, 20, 20 dp for size 0, 54, 6, 24, 24
     * dp for size 2, and 48, 6, 22, 22 dp otherwise. A unitResId of 0 leaves the unit image unset;
     * any other id is drawn at unitSize pixels in the text color.
     */
    public static void drawDigitalWidget(Context context, int widgetId, int iconResId, String label, PendingIntent intent, int unitResId, int unitSize) {
        float originalW = FloatingStyler.getMinWidth(context, widgetId);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R$layout.widget_digital_2x1);
        int size = PrefsHolder.getSize(widgetId);
        List list;
        if (size != 0) {
            if (size != 2) {
                list = Arrays.asList(new Float[]{ViewUtils2.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48.0F),
                        ViewUtils2.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6.0F),
                        ViewUtils2.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 22.0F),
                        ViewUtils2.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 22.0F)});
            } else {
                list = Arrays.asList(new Float[]{ViewUtils2.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 54.0F),
                        ViewUtils2.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6.0F),
                        ViewUtils2.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24.0F),
                        ViewUtils2.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24.0F)});
            }
        } else {
            list = Arrays.asList(new Float[]{ViewUtils2.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40.0F),
                    ViewUtils2.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6.0F),
                    ViewUtils2.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20.0F),
                    ViewUtils2.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20.0F)});
        }
        float h = ((Number) list.get(0)).floatValue();
        float padding = ((Number) list.get(1)).floatValue();
        float iconSize = ((Number) list.get(2)).floatValue();
        float numberTextSize = ((Number) list.get(3)).floatValue();

        float iconRadius;
        // Shape 0 rounds the icon square into a circle, radius h / 2; any other shape uses h / 3,
        // a rounded square.
        if (PrefsHolder.getShape(widgetId) == 0) {
            iconRadius = h / 2.0F;
        } else {
            iconRadius = h / 3.0F;
        }
        // Card radius is the icon radius plus the padding around it, so the card corner follows
        // the icon corner at one padding's distance. Size 0, shape 0: 20 + 6 = 26 dp.
        float backgroundRadius = iconRadius + padding;
        int darkMode = PrefsHolder.getDarkMode(widgetId);
        int bgColor;
        if (darkMode == 0) {
            bgColor = -1;
        } else {
            bgColor = -14671580;
        }
        int fixedColor = MathUtils.getThemeColor(PrefsHolder.getThemeColorIndex(widgetId));
        // Card height is the icon square plus padding above and below: 40 + 2 × 6 = 52 dp at size
        // 0.
        remoteViews.setImageViewBitmap(R$id.background, FloatingStyler.createRoundedBitmap(originalW, padding * 2.0F + h, backgroundRadius, bgColor));
        remoteViews.setImageViewBitmap(R$id.icon_bg, FloatingStyler.createRoundedBitmap(h, h, iconRadius, fixedColor));
        // The glyph takes the card color, so on the theme-colored square it looks cut out of the
        // card in either palette.
        remoteViews.setImageViewBitmap(R$id.digital_icon, FloatingStyler.createTintedIconBitmap(context, iconResId, bgColor, (int) iconSize, (int) iconSize));
        int contentColor;
        if (darkMode == 0) {
            contentColor = -12828086;
        } else {
            contentColor = -3355444;
        }
        remoteViews.setImageViewBitmap(R$id.digital_value, FloatingStyler.createTextBitmap(context, label, (int) numberTextSize, contentColor, true));
        // With 0 no unit bitmap is put on this RemoteViews at all; callers that show a bare number
        // pass 0 and an unused unit size of 8.
        if (unitResId != 0) {
            remoteViews.setImageViewBitmap(R$id.digital_unit, FloatingStyler.createTintedIconBitmap(context, unitResId, contentColor, unitSize, unitSize));
        }

        remoteViews.setOnClickPendingIntent(R$id.background, intent);
        FloatingStyler.updateWidget(context, remoteViews, widgetId);
    }

    /**
     * Square layout with a percent, a name and one bar, sized from both minimum width and minimum
     * height. It reads dark mode and theme color straight from PrefsHolder.prefs by key, falling
     * back to 0 for both when no preferences are loaded. Size and shape preferences are not read
     * here, so the corner is always 30 dp and the bar always 42 dp tall with a 14 dp radius.
     */
    public static void drawProgress2x2(Context context, int widgetId, long progress, PendingIntent intent, String desc) {
        int originalW = FloatingStyler.getMinWidth(context, widgetId);
        int originalH = FloatingStyler.getMinHeight(context, widgetId);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R$layout.widget_progress_2x2);
        // Keys are the prefix joined with the widget id by ViewUtils2.concat, one entry per placed
        // widget.
        String darkModeKey = ViewUtils2.concat("widget_dark_mode_", widgetId);
        SharedPreferences prefs = PrefsHolder.prefs;
        int theme;
        if (prefs != null) {
            theme = prefs.getInt(darkModeKey, 0);
        } else {
            theme = 0;
        }
        // The comparison is written as 0 == theme; the result is the same as theme == 0.
        int bgColor = 0 == theme ? -1 : -14671580;
        int contentColor = 0 == theme ? -12828086 : -3355444;
        String themeColorKey = ViewUtils2.concat("widget_theme_color_", widgetId);
        SharedPreferences themePrefs = PrefsHolder.prefs;
        // A missing key reads as index 0, so a widget with no stored theme color gets whatever
        // getThemeColor returns for 0.
        int themeColor = themePrefs != null ? themePrefs.getInt(themeColorKey, 0) : 0;
        int fixedColor = MathUtils.getThemeColor(themeColor);
        remoteViews.setImageViewBitmap(R$id.background, FloatingStyler.createRoundedBitmap(originalW, originalH,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30.0F, Resources.getSystem().getDisplayMetrics()), bgColor));

        // The value text is the raw progress plus a percent sign; nothing clamps it, so a reading
        // above 100 prints as it is.
        remoteViews.setImageViewBitmap(R$id.digital_value, FloatingStyler.createTextBitmap(context, progress + "%", ViewUtils2.toPixels(TypedValue.COMPLEX_UNIT_DIP, 28.0F), contentColor, true));
        remoteViews.setImageViewBitmap(R$id.digital_name, FloatingStyler.createTextBitmap(context, desc, ViewUtils2.toPixels(TypedValue.COMPLEX_UNIT_DIP, 14.0F), fixedColor, false));

        int progressBgColor = 0 == theme ? -854535 : -15526890;
        // Bar width is the card width less 32 dp, the dp value rounded to whole pixels by
        // MathUtils.roundToInt before the subtraction.
        int progressWidth = originalW - MathUtils.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32.0F, Resources.getSystem().getDisplayMetrics()));
        ThemeProgressbar progressRam = new ThemeProgressbar(context);
        progressRam.setMax(100L);
        progressRam.setFixedColor(fixedColor);
        progressRam.setBackgroundFixColor(progressBgColor);
        // Fixed 14 dp corner on a 42 dp tall bar, so the ends are rounded but not full
        // semicircles.
        progressRam.setRadius(MathUtils.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14.0F, Resources.getSystem().getDisplayMetrics())));
        progressRam.setProgress(progress);
        remoteViews.setImageViewBitmap(R$id.digital_progress, FloatingStyler.createViewBitmap(progressRam, progressWidth,
                MathUtils.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 42.0F, Resources.getSystem().getDisplayMetrics()))));

        remoteViews.setOnClickPendingIntent(R$id.background, intent);

        FloatingStyler.updateWidget(context, remoteViews, widgetId);
    }

    /**
     * Same card as drawDigitalWidget with a second text line for the name. The fifth size value is
     * the name text size, 12, 16 or 14 dp for size 0, 2 and others, and the value text drops to
     * 14, 18 or 16 dp to make room. The value is drawn in the text color and the name in the theme
     * color.
     */
    public static void drawDigitalName2x1(Context context, int widgetId, int iconResId, String label, PendingIntent intent, String desc, int unitResId, int unitSize) {
        float originalW = FloatingStyler.getMinWidth(context, widgetId);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R$layout.widget_digital_name_2x1);
        int size = PrefsHolder.getSize(widgetId);
        List list;
        // The five list entries are read back by position as icon square, padding, glyph, value
        // text and name text, so every branch must keep that order.
        if (size != 0) {
            if (size != 2) {
                list = Arrays.asList(new Float[]{ViewUtils2.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48.0F),
                        ViewUtils2.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6.0F),
                        ViewUtils2.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 22.0F),
                        ViewUtils2.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16.0F),
                        ViewUtils2.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14.0F)});
            } else {
                list = Arrays.asList(new Float[]{ViewUtils2.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 54.0F),
                        ViewUtils2.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6.0F),
                        ViewUtils2.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24.0F),
                        ViewUtils2.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18.0F),
                        ViewUtils2.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16.0F)});
            }
        } else {
            list = Arrays.asList(new Float[]{ViewUtils2.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40.0F),
                    ViewUtils2.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6.0F),
                    ViewUtils2.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20.0F),
                    ViewUtils2.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14.0F),
                    ViewUtils2.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12.0F)});
        }
        float h = ((Number) list.get(0)).floatValue();
        float padding = ((Number) list.get(1)).floatValue();
        float iconSize = ((Number) list.get(2)).floatValue();
        float numberTextSize = ((Number) list.get(3)).floatValue();
        float descTextSize = ((Number) list.get(4)).floatValue();

        float iconRadius;
        if (PrefsHolder.getShape(widgetId) == 0) {
            iconRadius = h / 2.0F;
        } else {
            iconRadius = h / 3.0F;
        }
        // Card corner is the icon radius plus the padding; at size 2 with shape 0 that is 27 + 6 =
        // 33 dp on a 66 dp tall card.
        float backgroundRadius = iconRadius + padding;
        int darkMode = PrefsHolder.getDarkMode(widgetId);
        int bgColor;
        if (darkMode == 0) {
            bgColor = -1;
        } else {
            bgColor = -14671580;
        }
        int fixedColor = MathUtils.getThemeColor(PrefsHolder.getThemeColorIndex(widgetId));
        // Card height is the icon square plus padding top and bottom, the same formula as the
        // unnamed 2x1 card.
        remoteViews.setImageViewBitmap(R$id.background, FloatingStyler.createRoundedBitmap(originalW, padding * 2.0F + h, backgroundRadius, bgColor));
        remoteViews.setImageViewBitmap(R$id.icon_bg, FloatingStyler.createRoundedBitmap(h, h, iconRadius, fixedColor));
        remoteViews.setImageViewBitmap(R$id.digital_icon, FloatingStyler.createTintedIconBitmap(context, iconResId, bgColor, (int) iconSize, (int) iconSize));
        int contentColor;
        if (darkMode == 0) {
            contentColor = -12828086;
        } else {
            contentColor = -3355444;
        }
        remoteViews.setImageViewBitmap(R$id.digital_value, FloatingStyler.createTextBitmap(context, label, (int) numberTextSize, contentColor, true));
        if (unitResId != 0) {
            remoteViews.setImageViewBitmap(R$id.digital_unit, FloatingStyler.createTintedIconBitmap(context, unitResId, contentColor, unitSize, unitSize));
        }

        // The name is the last image set before the click target; all of these must precede
        // updateWidget to be part of the pushed views.
        remoteViews.setImageViewBitmap(R$id.digital_name, FloatingStyler.createTextBitmap(context, desc, (int) descTextSize, fixedColor, true));
        remoteViews.setOnClickPendingIntent(R$id.background, intent);
        FloatingStyler.updateWidget(context, remoteViews, widgetId);
    }

    /**
     * Battery level with a percent sign on the 2x1 digital card, for example "85%". The unit id is
     * 0, so the 8 passed as unit size is never used.
     */
    public static void updateBatteryDigital(Context context, int widgetId) {
        int level = SystemStats.battery.level;
        drawDigitalWidget(context, widgetId, R.drawable.icon_battery, level + "%", createBatteryIntent(context, widgetId), 0, 8);
    }

    /**
     * Memory percent as the bar length on the 2x1 bar card with the RAM icon; the tap opens
     * MemorySwipeActivity.
     */
    public static void updateRamProgress(Context context, int widgetId) {
        drawProgress2x1(context, widgetId, SystemStats.getMemoryPercent(), createMemoryIntent(context, widgetId), R.drawable.icon_ram);
    }

    /**
     * Battery level feeds both the "85%" style label and the bar length of drawDigitalProgress2x1;
     * the name line comes from the tab_battery string.
     */
    public static void updateBatteryLabelled(Context context, int widgetId) {
        int level = SystemStats.battery.level;
        String label = level + "%";
        PendingIntent intent = createBatteryIntent(context, widgetId);
        String desc = context.getString(R$string.tab_battery);
        drawDigitalProgress2x1(context, widgetId, label, level, intent, desc);
    }

    /**
     * CPU usage with a percent sign on the 2x1 digital card with the CPU tab icon and no unit
     * image.
     */
    public static void updateCpuDigital(Context context, int widgetId) {
        int progress = SystemStats.getCpuUsage();
        drawDigitalWidget(context, widgetId, R.drawable.tab_cpu, progress + "%", createCpuIntent(context, widgetId), 0, 8);
    }

    /**
     * Battery level on the 2x2 bar layout; widening the int level to long changes nothing, since
     * setProgress and the label take it as it is.
     */
    public static void updateBatteryProgress2x2(Context context, int widgetId) {
        long progress = SystemStats.battery.level;
        PendingIntent intent = createBatteryIntent(context, widgetId);
        String desc = context.getString(R$string.tab_battery);
        drawProgress2x2(context, widgetId, progress, intent, desc);
    }

    /**
     * CPU usage on the 2x2 bar layout, named with the tab_cpu string and opening CpuSwipeActivity
     * on tap.
     */
    public static void updateCpuProgress2x2(Context context, int widgetId) {
        long progress = SystemStats.getCpuUsage();
        PendingIntent intent = createCpuIntent(context, widgetId);
        String desc = context.getString(R$string.tab_cpu);
        drawProgress2x2(context, widgetId, progress, intent, desc);
    }

    /**
     * Memory percent on the 2x2 bar layout, named with the tab_memory string.
     */
    public static void updateRamProgress2x2(Context context, int widgetId) {
        long progress = SystemStats.getMemoryPercent();
        PendingIntent intent = createMemoryIntent(context, widgetId);
        String desc = context.getString(R$string.tab_memory);
        drawProgress2x2(context, widgetId, progress, intent, desc);
    }

    /**
     * Memory percent with a percent sign on the 2x1 digital card with the RAM icon.
     */
    public static void updateRamDigital(Context context, int widgetId) {
        int progress = SystemStats.getMemoryPercent();
        drawDigitalWidget(context, widgetId, R.drawable.icon_ram, progress + "%", createMemoryIntent(context, widgetId), 0, 8);
    }

    /**
     * Storage percent on the 2x2 bar layout. The int cast comes before the value widens to long,
     * so it is the same truncated percent every other storage widget shows; zero total gives 0.
     */
    public static void updateStorageProgress2x2(Context context, int widgetId) {
        long usedStorage = SystemStats.getStorageUsed();
        long totalStorage = SystemStats.getStorageTotal();
        long progress = totalStorage > 0L ? (int) (usedStorage * 100L / totalStorage) : 0;
        PendingIntent intent = createMemoryIntent(context, widgetId);
        String desc = context.getString(R$string.memory_storage);
        drawProgress2x2(context, widgetId, progress, intent, desc);
    }

    /**
     * Memory percent with its tab_memory name on the 2x1 named card; unit id 0 means no unit
     * image.
     */
    public static void updateRamDigitalName(Context context, int widgetId) {
        int progress = SystemStats.getMemoryPercent();
        int iconResId = R.drawable.icon_ram;
        String label = progress + "%";
        PendingIntent intent = createMemoryIntent(context, widgetId);
        String desc = context.getString(R$string.tab_memory);
        drawDigitalName2x1(context, widgetId, iconResId, label, intent, desc, 0, 8);
    }

    /** 画 ram/rom 4x1 进度：RAM 与 ROM 各自进度条 + 数值 + 标签 */
    public static void updateRamRomProgress4x1(Context context, int widgetId) {
        // Both readings are taken once at the start, and the same numbers feed text and bars, so
        // the two halves agree within one draw.
        int memoryPercent = SystemStats.getMemoryPercent();
        long usedStorage = SystemStats.getStorageUsed();
        long totalStorage = SystemStats.getStorageTotal();
        // Truncating percent with a zero-total guard, as in every storage widget here.
        int storagePercent = totalStorage > 0L ? (int) (usedStorage * 100L / totalStorage) : 0;
        long ramProgress = memoryPercent;
        long romProgress = storagePercent;
        PendingIntent intent = createMemoryIntent(context, widgetId);
        float originalW = FloatingStyler.getMinWidth(context, widgetId);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R$layout.widget_progress_4x1_ram_rom);
        // Text and bar sizes are fixed at 14 dp; this layout reads only the shape, dark mode and
        // theme color preferences, not the size.
        float textSize = ViewUtils2.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14.0F);
        float barHeight = ViewUtils2.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14.0F);
        // Content height is 32 dp plus the bar and the text: 32 + 14 + 14 = 60 dp.
        float contentH = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32.0F, Resources.getSystem().getDisplayMetrics()) + (barHeight + textSize);
        // Adds 6 dp to the content height, giving a 66 dp card.
        float originalH = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6.0F, Resources.getSystem().getDisplayMetrics()) + contentH;
        // Shape 0 gives a pill corner of half the card, 33 dp; any other shape gives half the bar,
        // 7 dp, plus 16 dp, so 23 dp.
        float backgroundRadius = PrefsHolder.getShape(widgetId) == 0 ? originalH / 2.0F
                : barHeight / 2.0F + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16.0F, Resources.getSystem().getDisplayMetrics());
        int darkMode = PrefsHolder.getDarkMode(widgetId);
        int bgColor = darkMode == 0 ? -1 : -14671580;
        int contentColor = darkMode == 0 ? -12828086 : -3355444;
        int fixedColor = MathUtils.getThemeColor(PrefsHolder.getThemeColorIndex(widgetId));
        remoteViews.setImageViewBitmap(R$id.background, FloatingStyler.createRoundedBitmap(originalW, originalH, backgroundRadius, bgColor));
        int textPx = (int) textSize;
        remoteViews.setImageViewBitmap(R$id.ram_digital_value, FloatingStyler.createTextBitmap(context, ramProgress + "%", textPx, contentColor, true));
        String ramName = context.getString(R$string.tab_memory);
        remoteViews.setImageViewBitmap(R$id.ram_digital_name, FloatingStyler.createTextBitmap(context, ramName, textPx, fixedColor, true));
        remoteViews.setImageViewBitmap(R$id.rom_digital_value, FloatingStyler.createTextBitmap(context, romProgress + "%", textPx, contentColor, true));
        String romName = context.getString(R$string.memory_storage);
        remoteViews.setImageViewBitmap(R$id.rom_digital_name, FloatingStyler.createTextBitmap(context, romName, textPx, fixedColor, true));

        // 两条进度条平分去掉边距和间隔后的宽度
        int progressWidth = (int) ((originalW - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32.0F, Resources.getSystem().getDisplayMetrics())
                - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12.0F, Resources.getSystem().getDisplayMetrics())) / 2.0F);
        // Each bar spans (width − 32 dp − 12 dp) / 2, so a 300 dp card gives 128 dp per bar. Two
        // separate ThemeProgressbar objects are built because each holds its own progress value
        // when rendered.
        ThemeProgressbar progressRam = new ThemeProgressbar(context);
        progressRam.setMax(100L);
        progressRam.setFixedColor(fixedColor);
        progressRam.setBackgroundFixColor(darkMode == 0 ? -854535 : -15526890);
        // One radius of half the 14 dp bar height and one pixel height are shared by both bars.
        int barRadius = (int) (barHeight / 2.0F);
        progressRam.setRadius(barRadius);
        progressRam.setProgress(ramProgress);
        int progressHeight = (int) barHeight;
        remoteViews.setImageViewBitmap(R$id.ram_digital_progress, FloatingStyler.createViewBitmap(progressRam, progressWidth, progressHeight));
        ThemeProgressbar progressRom = new ThemeProgressbar(context);
        progressRom.setMax(100L);
        progressRom.setFixedColor(fixedColor);
        progressRom.setBackgroundFixColor(darkMode == 0 ? -854535 : -15526890);
        progressRom.setRadius(barRadius);
        progressRom.setProgress(romProgress);
        remoteViews.setImageViewBitmap(R$id.rom_digital_progress, FloatingStyler.createViewBitmap(progressRom, progressWidth, progressHeight));
        remoteViews.setOnClickPendingIntent(R$id.background, intent);
        FloatingStyler.updateWidget(context, remoteViews, widgetId);
    }

    /**
     * Memory percent feeds both label and bar of drawDigitalProgress2x1, named with the tab_memory
     * string.
     */
    public static void updateRamLabelled(Context context, int widgetId) {
        int progress = SystemStats.getMemoryPercent();
        String label = progress + "%";
        PendingIntent intent = createMemoryIntent(context, widgetId);
        String desc = context.getString(R$string.tab_memory);
        drawDigitalProgress2x1(context, widgetId, label, progress, intent, desc);
    }

    /**
     * Five-segment variant of the 2x2 layout: the percent is split across progress_bar_1 to
     * progress_bar_5 by getProgressValue, each segment standing for 20 points. Colors come from
     * PrefsHolder.prefs by key, as in drawProgress2x2. The push goes through AppWidgetManager
     * inside a try block, so a failed update returns quietly and the widget keeps what it last
     * showed.
     */
    public static void updateProgressWidget2x2(Context context, int appWidgetId, long value, PendingIntent pendingIntent, String name) {
        int width = FloatingStyler.getMinWidth(context, appWidgetId);
        int height = FloatingStyler.getMinHeight(context, appWidgetId);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R$layout.widget_progress_v_2x2);
        // Missing preferences count as dark mode 0, the light palette.
        String darkModeKey = ViewUtils2.concat("widget_dark_mode_", appWidgetId);
        SharedPreferences prefs = PrefsHolder.prefs;
        boolean isLight = ((prefs != null ? prefs.getInt(darkModeKey, 0) : 0) == 0);
        int bgColor = isLight ? -1 : -14671580;
        int textColor = isLight ? -12828086 : -3355444;
        String themeColorKey = ViewUtils2.concat("widget_theme_color_", appWidgetId);
        SharedPreferences themePrefs = PrefsHolder.prefs;
        int themeColor = themePrefs != null ? themePrefs.getInt(themeColorKey, 0) : 0;
        themeColor = MathUtils.getThemeColor(themeColor);
        // 둥근 배경을 비트맵으로 변환
        Bitmap bitmap = FloatingStyler.createRoundedBitmap(width, height, TypedValue.applyDimension(1, 30.0f, Resources.getSystem().getDisplayMetrics()), bgColor);
        remoteViews.setImageViewBitmap(R$id.background, bitmap);

        // 텍스트를 비트맵으로 변환
        String formattedValue = value + "%";
        int textSize = ViewUtils2.toPixels(1, 28f);
        bitmap = FloatingStyler.createTextBitmap(context, formattedValue, textSize, textColor, true);
        remoteViews.setImageViewBitmap(R$id.digital_value, bitmap);

        // 텍스트를 비트맵으로 변환
        textSize = ViewUtils2.toPixels(1, 14f);
        bitmap = FloatingStyler.createTextBitmap(context, name, textSize, themeColor, false);
        remoteViews.setImageViewBitmap(R$id.digital_name, bitmap);

        // bgColor is reused for the unfilled segment color; the card was already drawn with its
        // earlier value, so the reassignment does not touch the background.
        bgColor = isLight ? -854535 : -15526890;

        // Horizontal space taken out before dividing among segments: 32 dp plus 24 dp, each
        // rounded to whole pixels.
        int padding = MathUtils.roundToInt(TypedValue.applyDimension(1, 32.0f, Resources.getSystem().getDisplayMetrics()));
        int margin = MathUtils.roundToInt(TypedValue.applyDimension(1, 24.0f, Resources.getSystem().getDisplayMetrics()));
        int numBars = 5;
        // Integer division of the width left after the margins. At a density of one pixel per dp,
        // a 180 px card gives (180 − 32 − 24) / 5 = 24 px per segment.
        int barWidth = (width - padding - margin) / numBars;
        // Segment height is a fixed 50 dp whatever the widget height.
        int barHeight = (int) MathUtils.roundToInt(TypedValue.applyDimension(1, 50.0f, Resources.getSystem().getDisplayMetrics()));

        int index = 0;
        for (Object barId : Arrays.asList(new Integer[]{Integer.valueOf(R$id.progress_bar_1), Integer.valueOf(R$id.progress_bar_2), Integer.valueOf(R$id.progress_bar_3), Integer.valueOf(R$id.progress_bar_4), Integer.valueOf(R$id.progress_bar_5)})) {
            // value is cut to int before splitting; 47 gives segments of 100, 100, 35, 0 and 0.
            long progress = getProgressValue((int) value, index);

            ThemeProgressbar themeProgressbar = new ThemeProgressbar(context);
            themeProgressbar.setMax(100L);
            themeProgressbar.setFixedColor(themeColor);
            themeProgressbar.setBackgroundFixColor(bgColor);
            themeProgressbar.setRadius(MathUtils.roundToInt(TypedValue.applyDimension(1, 14.0f, Resources.getSystem().getDisplayMetrics())));
            themeProgressbar.setProgress(progress);

            // Math.max keeps both sides at least 1 px, because Bitmap.createBitmap throws
            // IllegalArgumentException for a width or height of 0, which a very narrow widget
            // would otherwise produce.
            int barViewWidth = Math.max(barWidth, 1);
            int barViewHeight = Math.max(barHeight, 1);
            // The view is never attached to a window, so measure and layout are called by hand to
            // give it bounds before draw paints it into the bitmap.
            themeProgressbar.measure(barViewWidth, barViewHeight);
            themeProgressbar.layout(0, 0, barViewWidth, barViewHeight);
            // The bitmap is exactly the laid-out size; the 1.0f factors and the unit scale below
            // leave every dimension unchanged.
            Bitmap barBitmap = Bitmap.createBitmap((int) (barViewWidth * 1.0f), (int) (barViewHeight * 1.0f), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(barBitmap);
            canvas.scale(1.0f, 1.0f);
            themeProgressbar.draw(canvas);
            remoteViews.setImageViewBitmap(((Number) barId).intValue(), barBitmap);
            index++;
        }
        remoteViews.setOnClickPendingIntent(R$id.background, pendingIntent);
        // Direct push instead of FloatingStyler.updateWidget; any exception from the manager is
        // swallowed.
        try {
            AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, remoteViews);
        } catch (Exception ignored) {
        }
    }

    // 막대 하나가 20%씩 담당한다
    public static long getProgressValue(int percent, int barIndex) {
        // Segment barIndex covers the points from barIndex × 20 up to (barIndex + 1) × 20. A
        // percent at or past the top of that band fills the segment, inside the band it fills in
        // proportion with integer division, and below it the segment is empty. Example, 47 on
        // segment 2: 47 is under 60 but at least 40, so (47 − 40) × 100 / 20 = 35. Negative input
        // gives 0 on every segment and anything from 100 up fills all five.
        if (percent >= (barIndex + 1) * 20) return 100L;
        if (percent >= barIndex * 20) return ((percent - barIndex * 20) * 100 / 20);
        return 0L;
    }

    /**
     * Ten-segment strip: each segment stands for 10 points, worked out inline with the same rule
     * as getProgressValue scaled to 10. Segment height is 40, 54 or 48 dp for size 0, 2 and other
     * values, the card is 20 dp taller with a fixed 20 dp corner, and the icon is 10 dp. The push
     * is wrapped in a try block that drops failures.
     */
    public static void updateProgressWidget4x1(Context context, int appWidgetId, long value, PendingIntent pendingIntent, int iconRes) {
        float width = FloatingStyler.getMinWidth(context, appWidgetId);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R$layout.widget_progress_v_4x1);
        int widgetSize = PrefsHolder.getSize(appWidgetId);
        // Nested conditional with the same outcome as the if chains elsewhere: 0 picks 40 dp, 2
        // picks 54 dp, anything else 48 dp.
        int barHeight = (widgetSize != 0) ? ((widgetSize != 2) ?
                ViewUtils2.toPixels(1, 48.0F) :
                ViewUtils2.toPixels(1, 54.0F)) :
                ViewUtils2.toPixels(1, 40.0F);
        // A size-0 strip is 40 + 20 = 60 dp tall.
        float height = barHeight + TypedValue.applyDimension(1, 20.0f, Resources.getSystem().getDisplayMetrics());
        int darkMode = PrefsHolder.getDarkMode(appWidgetId);
        boolean isLight = (darkMode == 0);
        int bgColor = isLight ? -1 : -14671580;
        int themeColor = MathUtils.getThemeColor(PrefsHolder.getThemeColorIndex(appWidgetId));

        Bitmap bitmap = FloatingStyler.createRoundedBitmap(width, height, TypedValue.applyDimension(1, 20.0f, Resources.getSystem().getDisplayMetrics()), bgColor);
        remoteViews.setImageViewBitmap(R$id.background, bitmap);

        // Recomputes the card color; the icon is tinted with the same color as the card
        // background.
        bgColor = isLight ? -1 : -14671580;
        bitmap = FloatingStyler.createTintedIconBitmap(context, iconRes, bgColor, ViewUtils2.toPixels(1, 10.0f), ViewUtils2.toPixels(1, 10.0f));
        remoteViews.setImageViewBitmap(R$id.digital_icon, bitmap);

        // Color of the unfilled part of each segment, taken from the palette chosen by dark mode.
        int barBgColor = isLight ? -854535 : -15526890;

        float padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20.0f, Resources.getSystem().getDisplayMetrics());
        float margin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 54.0f, Resources.getSystem().getDisplayMetrics());
        int numBars = 10;
        // Segment width is (width − 20 dp − 54 dp) / 10, truncated to whole pixels: a 334 px card
        // at one pixel per dp gives 26 px.
        int viewWidth = (int) ((width - padding - margin) / numBars);
        int viewHeight = barHeight;

        int index = 0;

        for (Object barId : Arrays.asList(new Integer[] { Integer.valueOf(R$id.progress_bar_1), Integer.valueOf(R$id.progress_bar_2), Integer.valueOf(R$id.progress_bar_3), Integer.valueOf(R$id.progress_bar_4), Integer.valueOf(R$id.progress_bar_5), Integer.valueOf(R$id.progress_bar_6), Integer.valueOf(R$id.progress_bar_7), Integer.valueOf(R$id.progress_bar_8), Integer.valueOf(R$id.progress_bar_9), Integer.valueOf(R$id.progress_bar_10) })) {
            int barViewId = ((Number) barId).intValue();
            // 막대 하나가 10%씩 담당한다
            int percent = (int) value;
            // For 47 on segment 4 the upper bound 50 is not reached, so the lower bound decides.
            int upperBound = (index + 1) * 10;
            long progress;
            if (percent >= upperBound) {
                progress = 100L;
            } else {
                int lowerBound = index * 10;
                // 47 is at least the lower bound 40, so the segment shows (47 − 40) × 100 / 10 =
                // 70; segments 0 to 3 are full and 5 to 9 empty.
                progress = (percent < lowerBound) ? 0L : ((percent - lowerBound) * 100 / 10);
            }

            // Same off-screen render as the 2x2 segments: measure, layout, draw into a bitmap of
            // at least 1 × 1 px.
            ThemeProgressbar progressBar = new ThemeProgressbar(context);
            progressBar.setMax(100L);
            progressBar.setFixedColor(themeColor);
            progressBar.setBackgroundFixColor(barBgColor);
            progressBar.setRadius(MathUtils.roundToInt(TypedValue.applyDimension(1, 8.0f, Resources.getSystem().getDisplayMetrics())));
            progressBar.setProgress(progress);
            int barViewWidth = Math.max(viewWidth, 1);
            int barViewHeight = Math.max(viewHeight, 1);
            progressBar.measure(barViewWidth, barViewHeight);
            progressBar.layout(0, 0, barViewWidth, barViewHeight);
            Bitmap progressBitmap = Bitmap.createBitmap((int) (barViewWidth * 1.0f), (int) (barViewHeight * 1.0f), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(progressBitmap);
            canvas.scale(1f, 1f);
            progressBar.draw(canvas);
            remoteViews.setImageViewBitmap(barViewId, progressBitmap);

            // Adds one; the float round trip is exact for these small counts.
            index = (int) ((float) index + 1);
        }
        remoteViews.setOnClickPendingIntent(R$id.background, pendingIntent);
        // Failures of the direct push are swallowed, as in the other segment layouts.
        try {
            AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, remoteViews);
        } catch (Exception ignored) {
        }
    }

    /**
     * Battery level on the five-segment 2x2 layout, named with the tab_battery string.
     */
    public static void updateBatteryProgressWidget2x2(Context context, int appWidgetId) {
        long level = SystemStats.battery.level;
        PendingIntent pendingIntent = createBatteryIntent(context, appWidgetId);
        String name = context.getString(R$string.tab_battery);
        updateProgressWidget2x2(context, appWidgetId, level, pendingIntent, name);
    }

    /**
     * CPU usage on the five-segment 2x2 layout; 63 percent gives segments 100, 100, 100, 15, 0.
     */
    public static void updateCpuProgressWidget2x2(Context context, int appWidgetId) {
        long usage = SystemStats.getCpuUsage();
        PendingIntent pendingIntent = createCpuIntent(context, appWidgetId);
        String name = context.getString(R$string.tab_cpu);
        updateProgressWidget2x2(context, appWidgetId, usage, pendingIntent, name);
    }

    /**
     * Memory percent on the five-segment 2x2 layout, named with the tab_memory string.
     */
    public static void updateMemoryProgressWidget2x2(Context context, int appWidgetId) {
        long usage = SystemStats.getMemoryPercent();
        PendingIntent pendingIntent = createMemoryIntent(context, appWidgetId);
        String name = context.getString(R$string.tab_memory);
        updateProgressWidget2x2(context, appWidgetId, usage, pendingIntent, name);
    }

    /**
     * Storage percent on the five-segment layout with the zero-total guard; a 0 total shows five
     * empty segments and "0%".
     */
    public static void updateStorageProgressWidget2x2(Context context, int appWidgetId) {
        long used = SystemStats.getStorageUsed();
        long total = SystemStats.getStorageTotal();
        long percent = total > 0L ? (int) (used * 100L / total) : 0;
        PendingIntent pendingIntent = createMemoryIntent(context, appWidgetId);
        String name = context.getString(R$string.memory_storage);
        updateProgressWidget2x2(context, appWidgetId, percent, pendingIntent, name);
    }

    /**
     * Battery level on the ten-segment 4x1 strip with the battery icon; 85 fills eight segments
     * and half of the ninth.
     */
    public static void updateBatteryProgressWidget4x1(Context context, int appWidgetId) {
        updateProgressWidget4x1(context, appWidgetId, SystemStats.battery.level, createBatteryIntent(context, appWidgetId), R.drawable.icon_battery);
    }

    /**
     * CPU usage on the ten-segment strip with the CPU tab icon.
     */
    public static void updateCpuProgressWidget4x1(Context context, int appWidgetId) {
        updateProgressWidget4x1(context, appWidgetId, SystemStats.getCpuUsage(), createCpuIntent(context, appWidgetId), R.drawable.tab_cpu);
    }

    /**
     * Memory percent on the ten-segment strip with the RAM icon.
     */
    public static void updateMemoryProgressWidget4x1(Context context, int appWidgetId) {
        updateProgressWidget4x1(context, appWidgetId, SystemStats.getMemoryPercent(), createMemoryIntent(context, appWidgetId), R.drawable.icon_ram);
    }

    /**
     * Storage percent on the ten-segment strip with the pie icon, 0 when the total is not
     * positive.
     */
    public static void updateStorageProgressWidget4x1(Context context, int appWidgetId) {
        long used = SystemStats.getStorageUsed();
        long total = SystemStats.getStorageTotal();
        updateProgressWidget4x1(context, appWidgetId, total > 0L ? (int) (used * 100L / total) : 0, createMemoryIntent(context, appWidgetId), R.drawable.icon_pie);
    }

    /**
     * The widget id is the request code, so each placed widget owns its own PendingIntent for this
     * activity, and FLAG_UPDATE_CURRENT reuses and refreshes a matching one instead of making
     * another. Callers that pass an id plus an offset only change that request code.
     */
    public static PendingIntent createBatteryIntent(Context context, int appWidgetId) {
        Intent intent = new Intent(context, BatSwipeActivity.class);
        // NEW_TASK is required because the launch comes from outside any activity; CLEAR_TASK
        // clears the activity's task before it starts.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // An explicit mutability flag is required by recent platform versions; IMMUTABLE means the
        // launcher cannot add extras to this intent.
        return PendingIntent.getActivity(context, appWidgetId, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Same construction as createBatteryIntent, aimed at CpuSwipeActivity.
     */
    public static PendingIntent createCpuIntent(Context context, int appWidgetId) {
        Intent intent = new Intent(context, CpuSwipeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return PendingIntent.getActivity(context, appWidgetId, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Same construction as createBatteryIntent, aimed at MemorySwipeActivity; every RAM and
     * storage widget uses this target.
     */
    public static PendingIntent createMemoryIntent(Context context, int appWidgetId) {
        Intent intent = new Intent(context, MemorySwipeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return PendingIntent.getActivity(context, appWidgetId, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    // 대기 중인 갱신을 지우고 1초 뒤에 한 번만 실행한다
    public static void scheduleRefresh(Context context) {
        // Debounce: each call drops what is pending and arms one new task 1000 ms out, so ten
        // calls within a second end in a single run one second after the last call. The task keeps
        // a reference to the passed context until it runs.
        Handler handler = mainHandler;
        // A null token removes every callback and message on mainHandler, not only earlier refresh
        // tasks, so any other not-yet-run work posted to this handler is dropped as well.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new ContextTask(context, 3), 1000L);
    }

    /**
     * Redraws every placed widget of both tables: for each row, asks AppWidgetManager for the ids
     * of that provider and runs the row's update function once per id. Run by ContextTask kind 3.
     */
    private static WidgetBinding nameBinding(final android.appwidget.AppWidgetProvider provider) {
        // Wraps a provider object created once in the static block as the update function of its
        // row, and the same object serves every later refresh. The lambda receives untyped
        // arguments, so it casts them to Context and Integer; a non-Integer id would throw
        // ClassCastException.
        return new WidgetBinding(provider.getClass().getName(), (context, id) -> {
            // onUpdate gets a one-element id array, so refreshAll redraws these widgets one id at
            // a time, like every other row.
            provider.onUpdate((Context) context, AppWidgetManager.getInstance((Context) context), new int[]{(Integer) id});
            // Returns Unit.INSTANCE because the function type of the row expects a Unit result.
            return Unit.INSTANCE;
        });
    }

    /**
     * Both tables are walked in order, WIDGETS first. A provider with nothing placed yields an
     * empty id array and costs only the lookup. Nothing here catches exceptions, so an update
     * function that throws ends the pass and the rows after it keep their old images.
     */
    public static void refreshAll(Context context) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        // Raw List typing means each row is cast back to WidgetBinding below; a row of another
        // type would throw ClassCastException.
        List[] tables = {WIDGETS, ENTRY_WIDGETS};
        for (List table : tables) {
            for (Object row : table) {
                WidgetBinding binding = (WidgetBinding) row;
                // The ComponentName is built from the stored class name in this app's package; a
                // name that does not match a declared provider finds no ids.
                int[] ids = manager.getAppWidgetIds(new ComponentName(context, binding.widgetClassName));
                for (int id : ids) {
                    // One call per placed id, each building and pushing its own RemoteViews.
                    binding.updateFunction.invoke(context, id);
                }
            }
        }
    }

    /**
     * Battery temperature as a bare number with the degree unit icon on the 1x1 digital tile. No
     * Celsius or Fahrenheit conversion happens here, unlike updateBatteryWidget3.
     */
    public static void updateBatteryTemperatureWidget(Context context, int appWidgetId) {
        int temperature = SystemStats.battery.temperature;
        updateDigitalWidget(context, appWidgetId, R.drawable.icon_battery, String.valueOf(temperature), createBatteryIntent(context, appWidgetId), R.drawable.icon_degree);
    }

    /**
     * CPU temperature as a bare number with the degree unit icon on the 1x1 digital tile; tapping
     * opens CpuSwipeActivity.
     */
    public static void updateCpuTemperatureWidget(Context context, int appWidgetId) {
        int temperature = SystemStats.getCpuTemperature();
        updateDigitalWidget(context, appWidgetId, R.drawable.tab_cpu, String.valueOf(temperature), createCpuIntent(context, appWidgetId), R.drawable.icon_degree);
    }

    /**
     * 1x1 ring gauge: an outer rounded square, an inner square, a MathFanProgressView ring, an
     * icon and a value. progress is a fraction, so callers divide by 100: a level of 73 arrives as
     * 0.73. The size preference picks inner size, border, ring width, icon size and text size.
     */
    public static void updateAngleWidget(Context context, int appWidgetId, int iconRes, String value, float progress, PendingIntent pendingIntent) {
        // The shorter of the two minimum edges; it is used only by the size 2 branch to scale the
        // tile.
        float size = Math.min((float) FloatingStyler.getMinWidth(context, appWidgetId), (float) FloatingStyler.getMinHeight(context, appWidgetId));
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R$layout.widget_angle_1x1);
        int widgetSize = PrefsHolder.getSize(appWidgetId);
        // 안쪽 크기, 테두리, 링 두께, 아이콘 크기, 글자 크기
        List dimens;
        // Size 0 gives 48, 5, 5, 12, 12 dp; size 2 gives the shorter edge minus 16 dp with 8, 8,
        // 16, 14 dp; any other value gives 54, 6, 6, 14, 13 dp. Only size 2 grows with the placed
        // widget.
        if (widgetSize != 0) {
            if (widgetSize != 2) {
                dimens = Arrays.asList(new Float[]{ViewUtils2.applyDimension(1, 54.0F), ViewUtils2.applyDimension(1, 6.0F),
                        ViewUtils2.applyDimension(1, 6.0F), ViewUtils2.applyDimension(1, 14.0F), ViewUtils2.applyDimension(1, 13.0F)});
            } else {
                dimens = Arrays.asList(new Float[]{size - TypedValue.applyDimension(1, 16.0F, Resources.getSystem().getDisplayMetrics()),
                        ViewUtils2.applyDimension(1, 8.0F), ViewUtils2.applyDimension(1, 8.0F), ViewUtils2.applyDimension(1, 16.0F),
                        ViewUtils2.applyDimension(1, 14.0F)});
            }
        } else {
            dimens = Arrays.asList(new Float[]{ViewUtils2.applyDimension(1, 48.0F), ViewUtils2.applyDimension(1, 5.0F),
                    ViewUtils2.applyDimension(1, 5.0F), ViewUtils2.applyDimension(1, 12.0F), ViewUtils2.applyDimension(1, 12.0F)});
        }
        // The values are read back by position: inner size, border, ring width, icon size, text
        // size.
        float innerSize = ((Number) dimens.get(0)).floatValue();
        float border = ((Number) dimens.get(1)).floatValue();
        float ringWidth = ((Number) dimens.get(2)).floatValue();
        float iconSize = ((Number) dimens.get(3)).floatValue();
        float textSize = ((Number) dimens.get(4)).floatValue();
        float radius;
        // Shape 0 makes the inner face a circle, radius half its size; otherwise a rounded square
        // with a third.
        if (PrefsHolder.getShape(appWidgetId) == 0) {
            radius = innerSize / 2.0F;
        } else {
            radius = innerSize / 3.0F;
        }
        int darkMode = PrefsHolder.getDarkMode(appWidgetId);
        int innerColor = darkMode == 0 ? -1 : -14671580;
        int outerColor;
        if (darkMode == 0) {
            outerColor = -854535;
        } else {
            outerColor = -15526890;
        }
        int textColor;
        if (darkMode == 0) {
            textColor = -12828086;
        } else {
            textColor = -3355444;
        }
        int themeColor = MathUtils.getThemeColor(PrefsHolder.getThemeColorIndex(appWidgetId));
        // Outer square is the inner size plus a border on each side, so at size 0 it is 48 + 2 × 5
        // = 58 dp.
        float outerSize = 2.0F * border + innerSize;
        // Outer corner is the border plus the inner radius: 5 + 24 = 29 dp at size 0, shape 0,
        // following the inner face at one border's distance.
        remoteViews.setImageViewBitmap(R$id.background, FloatingStyler.createRoundedBitmap(outerSize, outerSize, border + radius, outerColor));
        remoteViews.setImageViewBitmap(R$id.inner_bg, FloatingStyler.createRoundedBitmap(innerSize, innerSize, radius, innerColor));
        // The ring is 12 dp smaller than the inner face, rounded to whole pixels first, so it fits
        // within the face: 36 dp at size 0.
        int ringSize = (int) (innerSize
                - MathUtils.roundToInt(TypedValue.applyDimension(1, 12.0F, Resources.getSystem().getDisplayMetrics())));
        MathFanProgressView view = new MathFanProgressView(context);
        view.setRingWidth((int) ringWidth);
        view.setFixedColor(themeColor);
        // The unfilled arc takes the outer square's color.
        view.setFixedBgColor(outerColor);
        // Progress is set through the static MathFanProgressView.setProgress, which takes the view
        // as its first argument.
        MathFanProgressView.setProgress(view, progress);
        remoteViews.setImageViewBitmap(R$id.progress_ring, FloatingStyler.createViewBitmap(view, ringSize, ringSize));
        int iconPx = (int) iconSize;
        remoteViews.setImageViewBitmap(R$id.angle_icon, FloatingStyler.createTintedIconBitmap(context, iconRes, textColor, iconPx, iconPx));
        int textPx = (int) textSize;
        remoteViews.setImageViewBitmap(R$id.angle_value, FloatingStyler.createTextBitmap(context, value, textPx, textColor, true));
        // A "0" drawn in color 0, which is fully transparent, at the value's text size; the bitmap
        // takes the size of that text but shows nothing.
        remoteViews.setImageViewBitmap(R$id.angle_value_gone, FloatingStyler.createTextBitmap(context, "0", textPx, 0, true));
        remoteViews.setOnClickPendingIntent(R$id.background, pendingIntent);
        FloatingStyler.updateWidget(context, remoteViews, appWidgetId);
    }

    /**
     * level / 100.0F is float division: a level of 85 shows "85" with a ring 0.85 full.
     */
    public static void updateBatteryAngleWidget(Context context, int appWidgetId) {
        int level = SystemStats.battery.level;
        updateAngleWidget(context, appWidgetId, R.drawable.icon_battery, String.valueOf(level), level / 100.0F, createBatteryIntent(context, appWidgetId));
    }

    /**
     * The torch state is not read from the device; the static initialized flag is taken as on or
     * off, so the tile shows whatever last set that flag.
     */
    public static void updateTorchToggle(Context context, int appWidgetId) {
        // Read once; a change to the flag after this point shows only on the next draw.
        boolean isOn = WidgetUpdater.initialized;

        // Explicit broadcast to the provider class with the widget id as request code, so each
        // placed tile owns its PendingIntent. The intent carries only the action, no widget id.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context,
                appWidgetId,
                new Intent(context, WidgetEntry1x1Torch.class).setAction("com.caldazo.avengers.widget.TOGGLE_TORCH"),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        updateEntryWidget1x1(context, appWidgetId, R.drawable.entry_flashlight, isOn, pendingIntent);
    }

    /**
     * Auto-rotate counts as on only when accelerometer_rotation reads exactly 1; a missing setting
     * reads the default 0, and any failure leaves false.
     */
    public static void updateRotationToggle(Context context, int appWidgetId) {
        boolean isOn = false;
        try {
            ContentResolver resolver = context.getContentResolver();
            // Read through the content resolver of the passed context; any exception, such as a
            // failing resolver, is caught below.
            isOn = (Settings.System.getInt(resolver, "accelerometer_rotation", 0) == 1);
        } catch (Exception ignored) {
        }

        PendingIntent pendingIntent = PendingIntent.getBroadcast(context,
                appWidgetId,
                new Intent(context, WidgetEntry1x1Rotate.class).setAction("com.caldazo.avengers.widget.TOGGLE_ROTATION"),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        updateEntryWidget1x1(context, appWidgetId, R.drawable.entry_rotate_off, isOn, pendingIntent);
    }

    /**
     * Reports on when the active network carries transport type 0, so the shown state is the
     * transport of the current connection. If any step returns null, the next call throws and the
     * catch leaves the tile off.
     */
    public static void updateMobileDataToggle(Context context, int appWidgetId) {
        boolean isOn = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService("connectivity");
            Network activeNetwork = cm.getActiveNetwork();
            NetworkCapabilities capabilities = cm.getNetworkCapabilities(activeNetwork);
            // No null checks here: a missing manager, network or capabilities object reaches the
            // catch instead.
            isOn = capabilities.hasTransport(0);
        } catch (Exception ignored) {
        }

        PendingIntent pendingIntent = PendingIntent.getBroadcast(context,
                appWidgetId,
                new Intent(context, WidgetEntry1x1MobileData.class).setAction("com.caldazo.avengers.widget.TOGGLE_MOBILE_DATA"),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        updateEntryWidget1x1(context, appWidgetId, R.drawable.entry_net, isOn, pendingIntent);
    }

    /**
     * A null adapter, as on a device with no Bluetooth hardware, counts as off; a null
     * BluetoothManager throws on getAdapter and the catch also gives off.
     */
    public static void updateBluetoothToggle(Context context, int appWidgetId) {
        boolean isOn = false;
        try {
            BluetoothManager manager = (BluetoothManager) context.getSystemService("bluetooth");
            BluetoothAdapter bluetoothAdapter = manager.getAdapter();
            // isEnabled reports whether the radio is switched on, not whether anything is
            // connected.
            isOn = (bluetoothAdapter != null && bluetoothAdapter.isEnabled());
        } catch (Exception ignored) {
        }

        PendingIntent pendingIntent = PendingIntent.getBroadcast(context,
                appWidgetId,
                new Intent(context, WidgetEntry1x1Bluetooth.class).setAction("com.caldazo.avengers.widget.TOGGLE_BLUETOOTH"),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        updateEntryWidget1x1(context, appWidgetId, R.drawable.entry_bluetooth, isOn, pendingIntent);
    }

    /**
     * The WifiManager is looked up through the application context rather than the caller's;
     * isWifiEnabled reports whether the Wi-Fi radio is on, not whether a network is joined.
     */
    public static void updateWifiToggle(Context context, int appWidgetId) {
        boolean isOn = false;

        try {
            Context applicationContext = context.getApplicationContext();
            WifiManager wifiManager = (WifiManager)applicationContext.getSystemService("wifi");
            // A null service makes this call throw, and the catch keeps the tile off.
            isOn = wifiManager.isWifiEnabled();
        } catch (Exception ignored) {
        }

        PendingIntent pendingIntent = PendingIntent.getBroadcast(context,
                appWidgetId,
                new Intent(context, WidgetEntry1x1Wifi.class).setAction("com.caldazo.avengers.widget.TOGGLE_WIFI"),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        updateEntryWidget1x1(context, appWidgetId, R.drawable.entry_wifi, isOn, pendingIntent);
    }

    /**
     * Below Q the check is skipped and the tile shows off. From Q on it reads the night bits of
     * this context's configuration, so it reflects the configuration the context holds at draw
     * time.
     */
    public static void updateDarkModeToggle(Context context, int appWidgetId) {
        boolean isOn = false;
        try {
            // Masking with UI_MODE_NIGHT_MASK isolates the night bits; only UI_MODE_NIGHT_YES
            // counts, so undefined and no both show off.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                    && (context.getResources().getConfiguration().uiMode&
                    Configuration.UI_MODE_NIGHT_MASK)
                    ==Configuration.UI_MODE_NIGHT_YES){
                isOn = true;
            }
        } catch (Exception ignored) {
        }

        PendingIntent pendingIntent = PendingIntent.getBroadcast(context,
                appWidgetId,
                new Intent(context, WidgetEntry1x1DarkMode.class).setAction("com.caldazo.avengers.widget.TOGGLE_DARK_MODE"),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        updateEntryWidget1x1(context, appWidgetId, R.drawable.entry_auto_brightness, isOn, pendingIntent);
    }

    /**
     * Settings.Secure.getInt without a default throws SettingNotFoundException when location_mode
     * is absent, and the catch turns that into off. Any nonzero mode counts as on.
     */
    public static void updateGpsToggle(Context context, int appWidgetId) {
        boolean isOn = false;
        try {
            ContentResolver resolver = context.getContentResolver();
            // The mode value itself is not used further; only zero versus nonzero matters.
            int value = Settings.Secure.getInt(resolver, "location_mode");
            isOn = (value != 0);
        } catch (Exception ignored) {
        }

        PendingIntent pendingIntent = PendingIntent.getBroadcast(context,
                appWidgetId,
                new Intent(context, WidgetEntry1x1Location.class).setAction("com.caldazo.avengers.widget.TOGGLE_LOCATION"),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        updateEntryWidget1x1(context, appWidgetId, R.drawable.entry_gps, isOn, pendingIntent);
    }

    /**
     * On only when the ringer mode equals 1; every other ringer mode shows off, and a missing
     * AudioManager throws into the catch.
     */
    public static void updateVibrateToggle(Context context, int appWidgetId) {
        boolean isOn = false;
        try {
            AudioManager audioManager = (AudioManager) context.getSystemService("audio");
            isOn = (audioManager.getRingerMode() == 1);
        } catch (Exception ignored) {
        }

        PendingIntent pendingIntent = PendingIntent.getBroadcast(context,
                appWidgetId,
                new Intent(context, WidgetEntry1x1Vibrate.class).setAction("com.caldazo.avengers.widget.TOGGLE_VIBRATE"),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        updateEntryWidget1x1(context, appWidgetId, R.drawable.entry_vibrate, isOn, pendingIntent);
    }

    /**
     * On whenever the interruption filter is anything but INTERRUPTION_FILTER_ALL, so priority,
     * alarms, none and an unknown filter all count as on.
     */
    public static void updateDoNotDisturbToggle(Context context, int appWidgetId) {
        boolean isOn = false;
        try {
            NotificationManager manager = (NotificationManager) context.getSystemService("notification");
            // A null NotificationManager throws here and the catch leaves the tile off.
            isOn = (manager.getCurrentInterruptionFilter() != NotificationManager.INTERRUPTION_FILTER_ALL);
        } catch (Exception ignored) {
        }

        PendingIntent pendingIntent = PendingIntent.getBroadcast(context,
                appWidgetId,
                new Intent(context, WidgetEntry1x1DoNotDisturb.class).setAction("com.caldazo.avengers.widget.TOGGLE_DO_NOT_DISTURB"),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        updateEntryWidget1x1(context, appWidgetId, R.drawable.entry_disturb, isOn, pendingIntent);
    }

    /**
     * Reads airplane_mode_on from Settings.System with a default of 0; only the value 1 counts as
     * on.
     */
    public static void updateAirplaneToggle(Context context, int appWidgetId) {
        boolean isOn = false;
        try {
            ContentResolver resolver = context.getContentResolver();
            // The key is the literal text of AIRPLANE_MODE_SETTING; the two must stay equal for
            // both sizes to agree.
            isOn = (Settings.System.getInt(resolver, "airplane_mode_on", 0) == 1);
        } catch (Exception ignored) {
        }

        PendingIntent pendingIntent = PendingIntent.getBroadcast(context,
                appWidgetId,
                new Intent(context, WidgetEntry1x1Airplane.class).setAction("com.caldazo.avengers.widget.TOGGLE_AIRPLANE"),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        updateEntryWidget1x1(context, appWidgetId, R.drawable.entry_airplane, isOn, pendingIntent);
    }

    /**
     * Reads mobile_hotspot_enabled from Settings.Global with a default of 0; only 1 counts as on,
     * and a device that never writes this key shows off.
     */
    public static void updateHotspotToggle(Context context, int appWidgetId) {
        boolean isOn = false;
        try {
            ContentResolver resolver = context.getContentResolver();
            // Same literal as MOBILE_HOTSPOT_SETTING, used by the 2x1 version.
            isOn = (Settings.Global.getInt(resolver, "mobile_hotspot_enabled", 0) == 1);
        } catch (Exception ignored) {
        }

        PendingIntent pendingIntent = PendingIntent.getBroadcast(context,
                appWidgetId,
                new Intent(context, WidgetEntry1x1Hotspot.class).setAction("com.caldazo.avengers.widget.TOGGLE_HOTSPOT"),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        updateEntryWidget1x1(context, appWidgetId, R.drawable.entry_hotspot, isOn, pendingIntent);
    }

    /**
     * 2x1 toggle card: a rounded card, a title and an icon on a square whose colors switch with
     * isEnabled. Size 0, 2 and other values give an icon square of 40, 54 and 48 dp and a glyph of
     * 20, 28 and 24 dp. The card is 12 dp taller than the square and its corner is the square's
     * radius plus 6 dp, half that margin, so size 0, shape 0 gives a 52 dp card with a 26 dp
     * corner.
     */
    public static void drawToggleWidget(
        Context context,
        int widgetId,
        int iconRes,
        String title,
        boolean isEnabled,
        PendingIntent pendingIntent
    ) {
        float width = FloatingStyler.getMinWidth(context, widgetId);


        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R$layout.widget_entry_2x1);

        // 尺寸
        int size = PrefsHolder.getSize(widgetId);
        List<Float> sizeList;
        // A switch with explicit cases for 0 and 2; every other value, including 1, takes the
        // default 48 and 24 dp pair.
        switch (size) {
            case 0:
                sizeList = Arrays.asList(new Float[]{
                    ViewUtils2.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40.0F),
                    ViewUtils2.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20.0F)
                });
                break;
            case 2:
                sizeList = Arrays.asList(new Float[]{
                    ViewUtils2.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 54.0F),
                    ViewUtils2.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28.0F)
                });
                break;
            default:
                sizeList = Arrays.asList(new Float[]{
                    ViewUtils2.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48.0F),
                    ViewUtils2.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24.0F)
                });
                break;
        }

        // Unboxed from the list by position: icon square first, glyph second.
        float iconBgSize = sizeList.get(0);
        float iconSize = sizeList.get(1);

        // 图标背景圆角
        float iconBgRadius = (PrefsHolder.getShape(widgetId) == 0) ? iconBgSize / 2 : iconBgSize / 3;

        // 背景尺寸与圆角
        float backgroundHeight = iconBgSize + TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            12,
            Resources.getSystem().getDisplayMetrics()
        );
        // 6 dp is half of the 12 dp added to the height, so the card corner sits one margin
        // outside the square's corner.
        float backgroundRadius = iconBgRadius + TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            6,
            Resources.getSystem().getDisplayMetrics()
        );

        // 颜色
        int backgroundColor = (PrefsHolder.getDarkMode(widgetId) == 0) ? -1 : -14671580;

        // 未开启时的图标背景色
        int inactiveBgColor = (PrefsHolder.getDarkMode(widgetId) == 0) ? -854535 : -15526890;

        // Also used for the title, so the title color follows dark mode but not the toggle state.
        int inactiveIconColor = (PrefsHolder.getDarkMode(widgetId) == 0) ? -12828086 : -3355444;

        // Theme color for the on state, resolved from the stored index.
        int activeTintColor = MathUtils.getThemeColor(PrefsHolder.getThemeColorIndex(widgetId));

        // 背景
        remoteViews.setImageViewBitmap(
            R$id.background,
            FloatingStyler.createRoundedBitmap(width, backgroundHeight, backgroundRadius, backgroundColor)
        );

        // 标题
        remoteViews.setImageViewBitmap(
            R$id.widget_text,
            FloatingStyler.createTextBitmap(context, title, ViewUtils2.toPixels(1, 14.0F), inactiveIconColor, true)
        );

        // 图标背景 + 图标
        if (isEnabled) {
            // 已开启：主题色背景，图标使用卡片背景色
            remoteViews.setImageViewBitmap(
                R$id.icon_bg,
                FloatingStyler.createRoundedBitmap(iconBgSize, iconBgSize, iconBgRadius, activeTintColor)
            );
            // On: the glyph takes the card color so it stands out on the theme-colored square.
            remoteViews.setImageViewBitmap(
                R$id.widget_icon,
                FloatingStyler.createTintedIconBitmap(
                        context, iconRes, backgroundColor, (int) iconSize, (int) iconSize)
            );
        } else {
            // 未开启：中性背景 + 文字色图标
            remoteViews.setImageViewBitmap(
                R$id.icon_bg,
                FloatingStyler.createRoundedBitmap(iconBgSize, iconBgSize, iconBgRadius, inactiveBgColor)
            );
            // Off: the glyph takes the text color on a neutral square, so on and off differ in
            // both square and glyph.
            remoteViews.setImageViewBitmap(
                R$id.widget_icon,
                FloatingStyler.createTintedIconBitmap(
                        context, iconRes, inactiveIconColor, (int) iconSize, (int) iconSize)
            );
        }

        // The whole card is the tap target; the title and icon images add none of their own.
        remoteViews.setOnClickPendingIntent(R$id.background, pendingIntent);
        FloatingStyler.updateWidget(context, remoteViews, widgetId);
    }

    /**
     * Battery level as a bare number on the 2x1 digital card, followed by the degree unit icon at
     * 8 dp, converted to pixels before the call.
     */
    public static void updateBatteryWidget2(Context context, int widgetId) {
        int level = SystemStats.battery.level;
        int iconSize = ViewUtils2.toPixels(1, 8.0F);

        PendingIntent intent = createBatteryIntent(context, widgetId);
        drawDigitalWidget(context, widgetId, R.drawable.icon_battery, level + "",
                intent, R.drawable.icon_degree, iconSize);
    }

    /**
     * CPU usage on the ring gauge: the label is the bare number and the ring fraction is the
     * number over 100, so 42 fills 0.42 of the ring.
     */
    public static void updateCpuLoadWidget(Context context, int widgetId) {
        int cpuLoad = SystemStats.getCpuUsage();
        PendingIntent intent = createCpuIntent(context, widgetId);
        updateAngleWidget(context, widgetId, R.drawable.tab_cpu, cpuLoad + "", ((float) cpuLoad) / 100f, intent);
    }

    /**
     * 2x1 airplane toggle. It uses the shared constant and its own action ending in _2X1, aimed at
     * WidgetEntry2x1Airplane, so taps on the two sizes reach different providers.
     */
    public static void updateAirplaneWidget(Context context, int widgetId) {
        int iconRes = R.drawable.entry_airplane;
        String title = context.getString(R$string.widget_entry_airplane);

        boolean enabled = false;
        try {
            int value = Settings.System.getInt(context.getContentResolver(), AIRPLANE_MODE_SETTING, 0);
            enabled = value == 1;
        } catch (Exception e) {
            enabled = false;
        }

        // Request code is the widget id, so each placed 2x1 tile keeps its own PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                context,
                widgetId,
                new Intent(context, WidgetEntry2x1Airplane.class).setAction(
                        "com.caldazo.avengers.widget.TOGGLE_AIRPLANE_2X1"),
                201326592
        );

        // State, title and tap target are all resolved before drawToggleWidget pushes the views.
        drawToggleWidget(context, widgetId, iconRes, title, enabled, pendingIntent);
    }

    /**
     * CPU temperature as a bare number with the degree unit at 8 dp on the 2x1 digital card.
     */
    public static void updateCpuTempWidget(Context context, int widgetId) {
        int cpuTemp = SystemStats.getCpuTemperature();
        int iconSize = ViewUtils2.toPixels(1, 8.0F);

        PendingIntent intent = createCpuIntent(context, widgetId);
        drawDigitalWidget(context, widgetId, R.drawable.tab_cpu, cpuTemp + "",
                intent, R.drawable.icon_degree, iconSize);
    }

    /**
     * Memory percent on the ring gauge with the RAM icon; float division keeps fractions such as
     * 0.57.
     */
    public static void updateRamWidget(Context context, int widgetId) {
        int ramUsage = SystemStats.getMemoryPercent();
        PendingIntent intent = createMemoryIntent(context, widgetId);
        updateAngleWidget(context, widgetId, R.drawable.icon_ram, ramUsage + "", ((float) ramUsage) / 100f, intent);
    }

    /**
     * 2x1 Bluetooth toggle; a missing BluetoothManager is checked here and yields off without
     * reaching the catch.
     */
    public static void updateBluetoothWidget(Context context, int widgetId) {
        int iconRes = R.drawable.entry_bluetooth;
        String title = context.getString(R$string.widget_entry_bluetooth);

        boolean enabled = false;
        try {
            BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
            // Null-safe lookup: no manager gives a null adapter, which the next line treats as
            // off.
            BluetoothAdapter adapter = bluetoothManager == null ? null : bluetoothManager.getAdapter();
            enabled = adapter != null && adapter.isEnabled();
        } catch (Exception ignored) {
            enabled = false;
        }

        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                context,
                widgetId,
                new Intent(context, WidgetEntry2x1Bluetooth.class).setAction(
                        "com.caldazo.avengers.widget.TOGGLE_BLUETOOTH_2X1"),
                201326592
        );

        drawToggleWidget(context, widgetId, iconRes, title, enabled, pendingIntent);
    }

    /**
     * Maps the activity's package name to one of three ad unit id strings; any other package
     * returns null.
     */
    public static String getAdUnitId(SwipeBaseActivity activity) {
        String packageName = activity.getPackageName();
        // This check must stay before the switch, because switching on a null String throws
        // NullPointerException.
        if (packageName == null) return null;
        switch (packageName) {
            case "com.caldazo.hulk":
                return "ca-app-pub-0000000000000000/0000000001";
            case "com.caldazo.stark":
                return "ca-app-pub-0000000000000000/0000000002";
            case "com.caldazo.captain":
                return "ca-app-pub-0000000000000000/0000000003";
            default:
                return null;
        }
    }

    /**
     * Storage percent on the ring gauge with the pie icon; a total of zero or less leaves the
     * progress at 0, an empty ring showing "0".
     */
    public static void updateRomWidget(Context context, int widgetId) {
        long romUsed = SystemStats.getStorageUsed();
        long romTotal = SystemStats.getStorageTotal();

        int progress = 0;
        // The guard prevents division by zero; 37 used of 128 gives 28.
        if (romTotal > 0) {
            progress = (int) (romUsed * 100 / romTotal);
        }

        PendingIntent intent = createMemoryIntent(context, widgetId);
        updateAngleWidget(context, widgetId, R.drawable.icon_pie, progress + "", ((float) progress) / 100f, intent);
    }

    /**
     * 2x1 dark mode toggle; below Q it shows off, from Q on it reads the night bits of the
     * context's configuration.
     */
    public static void updateDarkModeWidget(Context context, int widgetId) {
        int iconRes = R.drawable.entry_auto_brightness;
        String title = context.getString(R$string.widget_entry_dark_mode);

        boolean enabled = false;
        try {
            // The else branch repeats the initial false; the only way to on is a night-yes
            // configuration on Q or later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                int uiMode = context.getResources().getConfiguration().uiMode;
                enabled = (uiMode & android.content.res.Configuration.UI_MODE_NIGHT_MASK)
                        == android.content.res.Configuration.UI_MODE_NIGHT_YES;
            } else {
                enabled = false;
            }
        } catch (Exception ignored) {
            enabled = false;
        }

        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                context,
                widgetId,
                new Intent(context, WidgetEntry2x1DarkMode.class).setAction(
                        "com.caldazo.avengers.widget.TOGGLE_DARK_MODE_2X1"),
                201326592
        );

        drawToggleWidget(context, widgetId, iconRes, title, enabled, pendingIntent);
    }

    /**
     * Two ring gauges, memory and storage, on one 2x1 card. Sizes are fixed, 54 dp inner height, 6
     * dp border, 6 dp ring, 14 dp icon and 12 dp text, so the size preference has no effect. A 300
     * dp wide widget gets a 300 × 66 dp outer card and a 288 × 54 dp inner card.
     */
    public static void updateRamRomAngleWidget(Context context, int widgetId) {
        int ramProgress = SystemStats.getMemoryPercent();

        long romUsed = SystemStats.getStorageUsed();
        long romTotal = SystemStats.getStorageTotal();
        int romProgress = (romTotal <= 0) ? 0 : (int) (romUsed * 100 / romTotal);

        PendingIntent intent = createMemoryIntent(context, widgetId);

        float widgetWidth = FloatingStyler.getMinWidth(context, widgetId);

        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R$layout.widget_angle_2x1_ram_rom);

        // mathSize is the inner card height and the base for both ring sizes.
        float mathSize = ViewUtils2.applyDimension(1, 54.0F);
        float borderSize = ViewUtils2.applyDimension(1, 6.0F);
        float mathWidth = ViewUtils2.applyDimension(1, 6.0F);
        float iconSize = ViewUtils2.applyDimension(1, 14.0F);
        float textSize = ViewUtils2.applyDimension(1, 12.0F);

        // Shape 0 gives 27 dp, otherwise 18 dp; the outer card adds the 6 dp border to it.
        float radius = (PrefsHolder.getShape(widgetId) == 0)
                ? mathSize / 2
                : mathSize / 3;

        // Dark mode is read three times; each read returns the same stored value within one draw.
        int backgroundColor = (PrefsHolder.getDarkMode(widgetId) == 0) ? -1 : -14671580;
        int backgroundInnerColor = (PrefsHolder.getDarkMode(widgetId) == 0) ? -854535 : -15526890;
        int textColor = (PrefsHolder.getDarkMode(widgetId) == 0) ? -12828086 : -3355444;
        int mathColor = MathUtils.getThemeColor(PrefsHolder.getThemeColorIndex(widgetId));

        // The outer card uses the neutral color and is one border taller on each side than the
        // inner card.
        remoteViews.setImageViewBitmap(R$id.background, FloatingStyler.createRoundedBitmap(
                widgetWidth, mathSize + borderSize * 2,
                radius + borderSize, backgroundInnerColor));

        // The inner card is narrower by a border on each side, so the neutral color shows as a
        // frame around it.
        remoteViews.setImageViewBitmap(R$id.background_inner, FloatingStyler.createRoundedBitmap(
                widgetWidth - borderSize * 2, mathSize,
                radius, backgroundColor));

        // Both rings are 12 dp smaller than the inner height: 54 − 12 = 42 dp square.
        int sizeInner = (int) (mathSize - MathUtils.roundToInt(
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, Resources.getSystem().getDisplayMetrics())));

        MathFanProgressView ramRing = new MathFanProgressView(context);
        ramRing.setRingWidth((int) mathWidth);
        ramRing.setFixedColor(mathColor);
        // The unfilled arc takes the frame color, the same as the outer card.
        ramRing.setFixedBgColor(backgroundInnerColor);
        MathFanProgressView.setProgress(ramRing, ramProgress / 100f);
        remoteViews.setImageViewBitmap(R$id.ram_progress_ring,
                FloatingStyler.createViewBitmap(ramRing, sizeInner, sizeInner));

        MathFanProgressView romRing = new MathFanProgressView(context);
        romRing.setRingWidth((int) mathWidth);
        romRing.setFixedColor(mathColor);
        romRing.setFixedBgColor(backgroundInnerColor);
        MathFanProgressView.setProgress(romRing, romProgress / 100f);
        remoteViews.setImageViewBitmap(R$id.rom_progress_ring,
                FloatingStyler.createViewBitmap(romRing, sizeInner, sizeInner));

        remoteViews.setImageViewBitmap(R$id.ram_angle_icon,
                FloatingStyler.createTintedIconBitmap(context, R.drawable.icon_ram, textColor, (int) iconSize, (int) iconSize));
        remoteViews.setImageViewBitmap(R$id.ram_angle_value,
                FloatingStyler.createTextBitmap(context, ramProgress + "", (int) textSize, textColor, true));
        // Transparent "0" bitmaps, as in updateAngleWidget, one for each gauge.
        remoteViews.setImageViewBitmap(R$id.ram_angle_value_gone,
                FloatingStyler.createTextBitmap(context, "0", (int) textSize, Color.TRANSPARENT, true));

        remoteViews.setImageViewBitmap(R$id.rom_angle_icon,
                FloatingStyler.createTintedIconBitmap(context, R.drawable.icon_pie, textColor, (int) iconSize, (int) iconSize));
        remoteViews.setImageViewBitmap(R$id.rom_angle_value,
                FloatingStyler.createTextBitmap(context, romProgress + "", (int) textSize, textColor, true));
        remoteViews.setImageViewBitmap(R$id.rom_angle_value_gone,
                FloatingStyler.createTextBitmap(context, "0", (int) textSize, Color.TRANSPARENT, true));

        remoteViews.setOnClickPendingIntent(R$id.background, intent);
        FloatingStyler.updateWidget(context, remoteViews, widgetId);
    }

    /**
     * 2x1 do-not-disturb toggle: on for any interruption filter other than 1, off when the manager
     * is null or the lookup throws.
     */
    public static void updateDoNotDisturbWidget(Context context, int widgetId) {
        int iconRes = R.drawable.entry_disturb;
        String title = context.getString(R$string.widget_entry_do_not_disturb);

        boolean enabled = false;
        try {
            NotificationManager notificationManager = (NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            // A null manager is skipped explicitly, leaving the tile off without an exception.
            if (notificationManager != null) {
                int filter = notificationManager.getCurrentInterruptionFilter();
                // The literal 1 is compared directly; every other filter value reads as on.
                enabled = (filter != (1));
            }
        } catch (Exception ignored) {
            enabled = false;
        }

        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                context,
                widgetId,
                new Intent(context, WidgetEntry2x1DoNotDisturb.class).setAction(
                        "com.caldazo.avengers.widget.TOGGLE_DO_NOT_DISTURB_2X1"),
                201326592
        );

        drawToggleWidget(context, widgetId, iconRes, title, enabled, pendingIntent);
    }

    /**
     * Styles a clock whose digits come from the layout: only the card bitmap, text sizes and
     * colors are set here, never the time text. Text size is 20, 28 or 24 dp for size 0, 2 and
     * other values; the hour takes the text color and the minute the theme color.
     */
    public static void updateClock1x1FlatWidget(Context context, int widgetId) {
        int backgroundColor = (PrefsHolder.getDarkMode(widgetId) == 0) ? -1 : -14671580;
        int textColor = (PrefsHolder.getDarkMode(widgetId) == 0) ? -12828086 : -3355444;
        int timeColor = MathUtils.getThemeColor(PrefsHolder.getThemeColorIndex(widgetId));
        float widgetWidth = FloatingStyler.getMinWidth(context, widgetId);
        float widgetHeight = FloatingStyler.getMinHeight(context, widgetId);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R$layout.widget_clock_1x1_flat);
        int size = PrefsHolder.getSize(widgetId);
        float textSize;
        // Switch with cases for 0 and 2; other values take 24 dp.
        switch (size) {
            case 0:
                textSize = ViewUtils2.applyDimension(1, 20.0F);
                break;
            case 2:
                textSize = ViewUtils2.applyDimension(1, 28.0F);
                break;
            default:
                textSize = ViewUtils2.applyDimension(1, 24.0F);
                break;
        }
        float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                Resources.getSystem().getDisplayMetrics());
        remoteViews.setImageViewBitmap(R$id.background, FloatingStyler.createRoundedBitmap(
                widgetWidth, widgetHeight, radius, backgroundColor));
        // The size is already in pixels, so it is set with COMPLEX_UNIT_PX; setting it as dp would
        // convert it a second time.
        remoteViews.setTextViewTextSize(R$id.hour, TypedValue.COMPLEX_UNIT_PX, textSize);
        remoteViews.setTextColor(R$id.hour, textColor);
        remoteViews.setTextViewTextSize(R$id.minute, TypedValue.COMPLEX_UNIT_PX, textSize);
        remoteViews.setTextColor(R$id.minute, timeColor);
        FloatingStyler.updateWidget(context, remoteViews, widgetId);
    }

    /**
     * 2x1 hotspot toggle, reading the shared Settings.Global key with a default of 0; only 1
     * counts as on.
     */
    public static void updateHotspotWidget(Context context, int widgetId) {
        int iconRes = R.drawable.entry_hotspot;
        String title = context.getString(R$string.widget_entry_hotspot);

        boolean enabled = false;
        try {
            int value = Settings.Global.getInt(context.getContentResolver(), MOBILE_HOTSPOT_SETTING, 0);
            enabled = value == 1;
        } catch (Exception e) {
            enabled = false;
        }

        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                context,
                widgetId,
                new Intent(context, WidgetEntry2x1Hotspot.class).setAction(
                        "com.caldazo.avengers.widget.TOGGLE_HOTSPOT_2X1"),
                201326592
        );

        drawToggleWidget(context, widgetId, iconRes, title, enabled, pendingIntent);
    }

    /**
     * Two stacked blocks, each half the height less 6 dp with 12 dp corners: the hour block in the
     * card color, the minute block in the theme color. A 100 px tall widget at one pixel per dp
     * gets two 44 px blocks.
     */
    public static void updateClock1x1SplitWidget(Context context, int widgetId) {
        int backgroundColor = (PrefsHolder.getDarkMode(widgetId) == 0) ? -1 : -14671580;
        int textColor = (PrefsHolder.getDarkMode(widgetId) == 0) ? -12828086 : -3355444;
        int timeColor = MathUtils.getThemeColor(PrefsHolder.getThemeColorIndex(widgetId));
        float widgetWidth = FloatingStyler.getMinWidth(context, widgetId);
        float widgetHeight = FloatingStyler.getMinHeight(context, widgetId);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R$layout.widget_clock_1x1_split);
        int size = PrefsHolder.getSize(widgetId);
        float textSize;
        switch (size) {
            case 0:
                textSize = ViewUtils2.applyDimension(1, 20.0F);
                break;
            case 2:
                textSize = ViewUtils2.applyDimension(1, 28.0F);
                break;
            default:
                textSize = ViewUtils2.applyDimension(1, 24.0F);
                break;
        }
        float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                Resources.getSystem().getDisplayMetrics());
        // Height is half the widget height minus 6 dp, leaving room between the two blocks.
        Bitmap bg1 = FloatingStyler.createRoundedBitmap(
                widgetWidth, widgetHeight / 2 - ViewUtils2.toPixels(1, 6.0F), radius, backgroundColor);
        Bitmap bg2 = FloatingStyler.createRoundedBitmap(
                widgetWidth, widgetHeight / 2 - ViewUtils2.toPixels(1, 6.0F), radius, timeColor);
        remoteViews.setImageViewBitmap(R$id.hour_bg, bg1);
        remoteViews.setImageViewBitmap(R$id.minute_bg, bg2);
        remoteViews.setTextViewTextSize(R$id.hour, TypedValue.COMPLEX_UNIT_PX, textSize);
        remoteViews.setTextColor(R$id.hour, textColor);
        remoteViews.setTextViewTextSize(R$id.minute, TypedValue.COMPLEX_UNIT_PX, textSize);
        // Minute digits take the card color so they stand out on the theme-colored block.
        remoteViews.setTextColor(R$id.minute, backgroundColor);
        FloatingStyler.updateWidget(context, remoteViews, widgetId);
    }

    /**
     * 2x1 location toggle; a missing location_mode throws SettingNotFoundException, which the
     * catch turns into off.
     */
    public static void updateLocationWidget(Context context, int widgetId) {
        int iconRes = R.drawable.entry_gps;
        String title = context.getString(R$string.widget_entry_location);

        boolean enabled = false;
        try {
            // Uses the platform constant for the same location_mode key the 1x1 tile spells as a
            // literal.
            int value = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
            enabled = value != 0;
        } catch (Exception e) {
            enabled = false;
        }

        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                context,
                widgetId,
                new Intent(context, WidgetEntry2x1Location.class).setAction(
                        "com.caldazo.avengers.widget.TOGGLE_LOCATION_2X1"),
                201326592
        );

        drawToggleWidget(context, widgetId, iconRes, title, enabled, pendingIntent);
    }

    /**
     * Tall flat clock: one card with a 16 dp corner and digit sizes of 36, 48 or 42 dp for size 0,
     * 2 and others; the hour takes the text color and the minute the theme color.
     */
    public static void updateClock1x2FlatWidget(Context context, int widgetId) {
        int backgroundColor = (PrefsHolder.getDarkMode(widgetId) == 0) ? -1 : -14671580;
        int textColor = (PrefsHolder.getDarkMode(widgetId) == 0) ? -12828086 : -3355444;
        int timeColor = MathUtils.getThemeColor(PrefsHolder.getThemeColorIndex(widgetId));
        float widgetWidth = FloatingStyler.getMinWidth(context, widgetId);
        float widgetHeight = FloatingStyler.getMinHeight(context, widgetId);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R$layout.widget_clock_1x2_flat);

        int size = PrefsHolder.getSize(widgetId);
        float textSize;
        switch (size) {
            case 0:
                textSize = ViewUtils2.applyDimension(1, 36.0F);
                break;
            case 2:
                textSize = ViewUtils2.applyDimension(1, 48.0F);
                break;
            default:
                textSize = ViewUtils2.applyDimension(1, 42.0F);
                break;
        }

        float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                Resources.getSystem().getDisplayMetrics());
        remoteViews.setImageViewBitmap(R$id.background, FloatingStyler.createRoundedBitmap(
                widgetWidth, widgetHeight, radius, backgroundColor));
        remoteViews.setTextViewTextSize(R$id.hour, TypedValue.COMPLEX_UNIT_PX, textSize);
        remoteViews.setTextColor(R$id.hour, textColor);
        remoteViews.setTextViewTextSize(R$id.minute, TypedValue.COMPLEX_UNIT_PX, textSize);
        remoteViews.setTextColor(R$id.minute, timeColor);
        FloatingStyler.updateWidget(context, remoteViews, widgetId);
    }

    /**
     * 2x1 mobile data toggle; each step is checked for null, so no active network gives off
     * without reaching the catch.
     */
    public static void updateMobileDataWidget(Context context, int widgetId) {
        int iconRes = R.drawable.entry_net;
        String title = context.getString(R$string.widget_entry_mobile_data);

        boolean enabled = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // A null manager leaves network null, and the next line then skips the capabilities
            // lookup.
            android.net.Network network = cm == null ? null : cm.getActiveNetwork();
            NetworkCapabilities caps = (cm == null || network == null)
                    ? null
                    : cm.getNetworkCapabilities(network);
            // On only when the current active network carries the cellular transport.
            enabled = caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
        } catch (Exception ignored) {
            enabled = false;
        }

        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                context,
                widgetId,
                new Intent(context, WidgetEntry2x1MobileData.class).setAction(
                        "com.caldazo.avengers.widget.TOGGLE_MOBILE_DATA_2X1"),
                201326592
        );

        drawToggleWidget(context, widgetId, iconRes, title, enabled, pendingIntent);
    }

    /**
     * Two stacked blocks with 16 dp corners, each half the height minus 6 dp; hour block in the
     * card color, minute block in the theme color with card-colored digits.
     */
    public static void updateClock1x2SplitWidget(Context context, int widgetId) {
        int backgroundColor = (PrefsHolder.getDarkMode(widgetId) == 0) ? -1 : -14671580;
        int textColor = (PrefsHolder.getDarkMode(widgetId) == 0) ? -12828086 : -3355444;
        int timeColor = MathUtils.getThemeColor(PrefsHolder.getThemeColorIndex(widgetId));
        float widgetWidth = FloatingStyler.getMinWidth(context, widgetId);
        float widgetHeight = FloatingStyler.getMinHeight(context, widgetId);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R$layout.widget_clock_1x2_split);

        int size = PrefsHolder.getSize(widgetId);
        float textSize;
        switch (size) {
            case 0:
                textSize = ViewUtils2.applyDimension(1, 36.0F);
                break;
            case 2:
                textSize = ViewUtils2.applyDimension(1, 48.0F);
                break;
            default:
                textSize = ViewUtils2.applyDimension(1, 42.0F);
                break;
        }

        float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                Resources.getSystem().getDisplayMetrics());
        Bitmap bg1 = FloatingStyler.createRoundedBitmap(
                widgetWidth, widgetHeight / 2 - ViewUtils2.toPixels(1, 6.0F), radius, backgroundColor);
        Bitmap bg2 = FloatingStyler.createRoundedBitmap(
                widgetWidth, widgetHeight / 2 - ViewUtils2.toPixels(1, 6.0F), radius, timeColor);
        remoteViews.setImageViewBitmap(R$id.hour_bg, bg1);
        remoteViews.setImageViewBitmap(R$id.minute_bg, bg2);
        remoteViews.setTextViewTextSize(R$id.hour, TypedValue.COMPLEX_UNIT_PX, textSize);
        remoteViews.setTextColor(R$id.hour, textColor);
        remoteViews.setTextViewTextSize(R$id.minute, TypedValue.COMPLEX_UNIT_PX, textSize);
        remoteViews.setTextColor(R$id.minute, backgroundColor);
        FloatingStyler.updateWidget(context, remoteViews, widgetId);
    }

    /**
     * 2x1 rotation toggle: on only when accelerometer_rotation is exactly 1, default 0.
     */
    public static void updateRotationWidget(Context context, int widgetId) {
        // Uses the entry_rotate icon for both states; the square and glyph colors show the state.
        int iconRes = R.drawable.entry_rotate;
        String title = context.getString(R$string.widget_entry_rotate);

        boolean enabled = false;
        try {
            int value = Settings.System.getInt(context.getContentResolver(),
                    Settings.System.ACCELEROMETER_ROTATION, 0);
            enabled = value == 1;
        } catch (Exception e) {
            enabled = false;
        }

        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                context,
                widgetId,
                new Intent(context, WidgetEntry2x1Rotate.class).setAction(
                        "com.caldazo.avengers.widget.TOGGLE_ROTATION_2X1"),
                201326592
        );

        drawToggleWidget(context, widgetId, iconRes, title, enabled, pendingIntent);
    }

    /**
     * Wide flat clock: one card with a 16 dp corner, digits 36, 48 or 42 dp; the hour takes the
     * text color and the minute the theme color.
     */
    public static void updateClock2x1FlatWidget(Context context, int widgetId) {
        int backgroundColor = (PrefsHolder.getDarkMode(widgetId) == 0) ? -1 : -14671580;
        int textColor = (PrefsHolder.getDarkMode(widgetId) == 0) ? -12828086 : -3355444;
        int timeColor = MathUtils.getThemeColor(PrefsHolder.getThemeColorIndex(widgetId));
        float widgetWidth = FloatingStyler.getMinWidth(context, widgetId);
        float widgetHeight = FloatingStyler.getMinHeight(context, widgetId);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R$layout.widget_clock_2x1_flat);

        int size = PrefsHolder.getSize(widgetId);
        float textSize;
        switch (size) {
            case 0:
                textSize = ViewUtils2.applyDimension(1, 36.0F);
                break;
            case 2:
                textSize = ViewUtils2.applyDimension(1, 48.0F);
                break;
            default:
                textSize = ViewUtils2.applyDimension(1, 42.0F);
                break;
        }

        float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                Resources.getSystem().getDisplayMetrics());
        remoteViews.setImageViewBitmap(R$id.background, FloatingStyler.createRoundedBitmap(
                widgetWidth, widgetHeight, radius, backgroundColor));
        remoteViews.setTextViewTextSize(R$id.hour, TypedValue.COMPLEX_UNIT_PX, textSize);
        remoteViews.setTextColor(R$id.hour, textColor);
        remoteViews.setTextViewTextSize(R$id.minute, TypedValue.COMPLEX_UNIT_PX, textSize);
        remoteViews.setTextColor(R$id.minute, timeColor);
        FloatingStyler.updateWidget(context, remoteViews, widgetId);
    }

    /**
     * Like the 1x1 torch, takes the static initialized flag as the on state, so no device query
     * and no try block are needed.
     */
    public static void updateTorchWidget(Context context, int widgetId) {
        int iconRes = R.drawable.entry_flashlight;
        String title = context.getString(R$string.widget_entry_torch);

        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                context,
                widgetId,
                new Intent(context, WidgetEntry2x1Torch.class).setAction(
                        "com.caldazo.avengers.widget.TOGGLE_TORCH_2X1"),
                201326592
        );

        // The flag is passed straight through; the tile changes only when something redraws it
        // after the flag changes.
        drawToggleWidget(context, widgetId, iconRes, title, initialized, pendingIntent);
    }

    /**
     * Four equal blocks for hour, minute, second and date across the width, each (width − 18 dp) /
     * 4 wide and full height with 16 dp corners; a 320 dp widget gives 75.5 dp blocks. Digits are
     * 28, 36 or 32 dp for size 0, 2 and others, and the week and date lines use half that.
     */
    public static void updateClock4x1Split(Context ctx, int mWidgetId) {
        float widthPx = FloatingStyler.getMinWidth(ctx, mWidgetId);
        float heightPx = FloatingStyler.getMinHeight(ctx, mWidgetId);
        RemoteViews views = new RemoteViews(ctx.getPackageName(), R$layout.widget_clock_4x1_split);
        int widgetSize = PrefsHolder.getSize(mWidgetId);
        // Nested conditional: 0 gives 28 dp, 2 gives 36 dp, anything else 32 dp.
        float textSize = ViewUtils2.applyDimension(TypedValue.COMPLEX_UNIT_DIP, widgetSize == 0 ? 28f : widgetSize == 2 ? 36f : 32f);
        float radius = ViewUtils2.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f);
        int themeNormal = PrefsHolder.getDarkMode(mWidgetId);
        int whiteColor = themeNormal == 0 ? Color.WHITE : -14671580;
        int darkColor = themeNormal == 0 ? -12828086 : Color.LTGRAY;
        int colorState = PrefsHolder.getThemeColorIndex(mWidgetId);
        int colorValue = MathUtils.getThemeColor(colorState);
        // 18 dp of the width is kept for spacing before the four-way split.
        float clockWidth = (widthPx - ViewUtils2.toPixels(TypedValue.COMPLEX_UNIT_DIP, 18f)) / 4;
        Bitmap hourBitmap = FloatingStyler.createRoundedBitmap(clockWidth, heightPx, radius, whiteColor);
        Bitmap minuteBitmap = FloatingStyler.createRoundedBitmap(clockWidth, heightPx, radius, whiteColor);
        // The second block is filled with the theme color; its digits below take the card color
        // for contrast.
        Bitmap secondBitmap = FloatingStyler.createRoundedBitmap(clockWidth, heightPx, radius, colorValue);
        Bitmap dateBitmap = FloatingStyler.createRoundedBitmap(clockWidth, heightPx, radius, whiteColor);
        views.setImageViewBitmap(R$id.hour_bg, hourBitmap);
        views.setImageViewBitmap(R$id.minute_bg, minuteBitmap);
        views.setImageViewBitmap(R$id.second_bg, secondBitmap);
        views.setImageViewBitmap(R$id.date_bg, dateBitmap);
        views.setTextViewTextSize(R$id.hour, 0, textSize);
        views.setTextColor(R$id.hour, darkColor);
        views.setTextViewTextSize(R$id.minute, 0, textSize);
        views.setTextColor(R$id.minute, darkColor);
        views.setTextViewTextSize(R$id.second, 0, textSize);
        views.setTextColor(R$id.second, whiteColor);
        // Week and date share a block and use half the digit size, 16 dp at the default size.
        views.setTextViewTextSize(R$id.week, 0, textSize * 0.5f);
        views.setTextColor(R$id.week, colorValue);
        views.setTextViewTextSize(R$id.date, 0, textSize * 0.5f);
        views.setTextColor(R$id.date, colorValue);
        FloatingStyler.updateWidget(ctx, views, mWidgetId);
    }

    /**
     * 2x1 vibrate toggle: on only in RINGER_MODE_VIBRATE. A null service makes the call throw, and
     * state stays false.
     */
    public static void updateVibrateEntry(Context ctx, int widgetId) {
        int iconRes = R.drawable.entry_vibrate;
        String text = ctx.getString(R$string.widget_entry_vibrate);
        boolean state = false;
        try {
            Object systemService = ctx.getSystemService(Context.AUDIO_SERVICE);
            // Silent and normal ringer modes both show off.
            state = ((AudioManager) systemService).getRingerMode() == AudioManager.RINGER_MODE_VIBRATE;
        } catch (Exception ignored) {
        }
        PendingIntent pi = PendingIntent.getBroadcast(ctx, widgetId,
                new Intent(ctx, WidgetEntry2x1Vibrate.class).setAction(
                        "com.caldazo.avengers.widget.TOGGLE_VIBRATE_2X1"),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        drawToggleWidget(ctx, widgetId, iconRes, text, state, pi);
    }

    /**
     * 2x1 Wi-Fi toggle: radio state through the application context's WifiManager; the tap
     * broadcasts to WidgetEntry2x1Wifi with this widget's id as request code.
     */
    public static void updateWifiEntry(Context ctx, int widgetId) {
        int iconRes = R.drawable.entry_wifi;
        String text = ctx.getString(R$string.widget_entry_wifi);
        boolean state = false;
        try {
            // Any failure, including a null service, leaves state false.
            Object systemService = ctx.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            state = ((WifiManager) systemService).isWifiEnabled();
        } catch (Exception ignored) {
        }
        PendingIntent pi = PendingIntent.getBroadcast(ctx, widgetId,
                new Intent(ctx, WidgetEntry2x1Wifi.class).setAction(
                        "com.example.avengers.widget.TOGGLE_WIFI_2X1"),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        drawToggleWidget(ctx, widgetId, iconRes, text, state, pi);
    }

    /**
     * Hour and minute blocks side by side, each half the width minus 6 dp and full height, with 16
     * dp corners: a 200 dp widget gets two 94 dp blocks. Digits are 36, 48 or 42 dp for size 0, 2
     * and others.
     */
    public static void updateClock2x1Split(Context ctx, int mWidgetId) {
        float widgetWidth = FloatingStyler.getMinWidth(ctx, mWidgetId);

        float cellHeight = FloatingStyler.getMinHeight(ctx, mWidgetId);

        RemoteViews remoteViews = new RemoteViews(ctx.getPackageName(), R$layout.widget_clock_2x1_split);

        int widgetSize = PrefsHolder.getSize(mWidgetId);

        float fontSize = ViewUtils2.applyDimension(TypedValue.COMPLEX_UNIT_DIP, widgetSize == 0 ? 36f : widgetSize == 2 ? 48f : 42f);

        int themeNormal = PrefsHolder.getDarkMode(mWidgetId);
        int bgColorNormal = themeNormal == 0 ? Color.WHITE : -14671580;
        int textColorNormal = themeNormal == 0 ? -12828086 : Color.LTGRAY;

        int colorState = PrefsHolder.getThemeColorIndex(mWidgetId);
        int colorValue = MathUtils.getThemeColor(colorState);

        // Hour and minute blocks sit side by side, each taking half the width
        float blockWidth = widgetWidth / 2;

        // The 6 dp cut from each half leaves a gap between the two blocks.
        Bitmap hourBitmap = FloatingStyler.createRoundedBitmap(
                blockWidth - ViewUtils2.toPixels(TypedValue.COMPLEX_UNIT_DIP, 6f),
                cellHeight,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, Resources.getSystem().getDisplayMetrics()),
                bgColorNormal);

        Bitmap minuteBitmap = FloatingStyler.createRoundedBitmap(
                blockWidth - ViewUtils2.toPixels(TypedValue.COMPLEX_UNIT_DIP, 6f),
                cellHeight,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, Resources.getSystem().getDisplayMetrics()),
                colorValue);

        remoteViews.setImageViewBitmap(R$id.hour_bg, hourBitmap);
        remoteViews.setImageViewBitmap(R$id.minute_bg, minuteBitmap);
        remoteViews.setTextViewTextSize(R$id.hour, 0, fontSize);
        remoteViews.setTextColor(R$id.hour, textColorNormal);
        remoteViews.setTextViewTextSize(R$id.minute, 0, fontSize);
        // Minute digits use the card color against the theme-colored block.
        remoteViews.setTextColor(R$id.minute, bgColorNormal);

        FloatingStyler.updateWidget(ctx, remoteViews, mWidgetId);
    }

    /**
     * Hour and minute blocks stacked, each full width and half the height minus 6 dp, 16 dp
     * corners; the hour block takes the card color and the minute block the theme color with
     * card-colored digits.
     */
    public static void updateClock2x2Split(Context ctx, int mWidgetId) {
        float cellWidth = FloatingStyler.getMinWidth(ctx, mWidgetId);

        float cellHeight = FloatingStyler.getMinHeight(ctx, mWidgetId);

        RemoteViews remoteViews = new RemoteViews(ctx.getPackageName(), R$layout.widget_clock_2x2_split);

        int widgetSize = PrefsHolder.getSize(mWidgetId);

        float fontSize = ViewUtils2.applyDimension(TypedValue.COMPLEX_UNIT_DIP, widgetSize == 0 ? 36f : widgetSize == 2 ? 48f : 42f);

        int themeNormal = PrefsHolder.getDarkMode(mWidgetId);
        int bgColorNormal = themeNormal == 0 ? Color.WHITE : -14671580;
        int textColorNormal = themeNormal == 0 ? -12828086 : Color.LTGRAY;

        int colorState = PrefsHolder.getThemeColorIndex(mWidgetId);
        int colorValue = MathUtils.getThemeColor(colorState);

        // Hour and minute blocks are stacked, each taking half the height
        float blockHeight = cellHeight / 2;

        // A 200 px tall widget at one pixel per dp gives 94 px blocks.
        Bitmap hourBitmap = FloatingStyler.createRoundedBitmap(
                cellWidth,
                blockHeight - ViewUtils2.toPixels(TypedValue.COMPLEX_UNIT_DIP, 6f),
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, Resources.getSystem().getDisplayMetrics()),
                bgColorNormal);

        Bitmap minuteBitmap = FloatingStyler.createRoundedBitmap(
                cellWidth,
                blockHeight - ViewUtils2.toPixels(TypedValue.COMPLEX_UNIT_DIP, 6f),
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, Resources.getSystem().getDisplayMetrics()),
                colorValue);

        remoteViews.setImageViewBitmap(R$id.hour_bg, hourBitmap);
        remoteViews.setImageViewBitmap(R$id.minute_bg, minuteBitmap);
        remoteViews.setTextViewTextSize(R$id.hour, 0, fontSize);
        remoteViews.setTextColor(R$id.hour, textColorNormal);
        remoteViews.setTextViewTextSize(R$id.minute, 0, fontSize);
        remoteViews.setTextColor(R$id.minute, bgColorNormal);

        FloatingStyler.updateWidget(ctx, remoteViews, mWidgetId);
    }

    /**
     * Large flat clock: one card with a 30 dp corner; digits are 40, 54 or 48 dp for size 0, 2 and
     * others, hour in the text color and minute in the theme color.
     */
    public static void updateClock2x2Flat(Context ctx, int widgetIDs) {
        float widgetWidth = FloatingStyler.getMinWidth(ctx, widgetIDs);
        float widgetHeight = FloatingStyler.getMinHeight(ctx, widgetIDs);

        RemoteViews remoteViews = new RemoteViews(ctx.getPackageName(), R$layout.widget_clock_2x2_flat);

        int widgetSize = PrefsHolder.getSize(widgetIDs);
        // Nested conditional with the same size mapping as the other clocks, scaled up for the 2x2
        // tile.
        float textSize = ViewUtils2.applyDimension(TypedValue.COMPLEX_UNIT_DIP, widgetSize == 0 ? 40f : widgetSize == 2 ? 54f : 48f);

        int colorVal = PrefsHolder.getDarkMode(widgetIDs);
        int bgColor = colorVal == 0 ? Color.WHITE : -14671580;
        int textColor = colorVal == 0 ? -12828086 : Color.LTGRAY;

        int colorIndex = PrefsHolder.getThemeColorIndex(widgetIDs);
        int colorValue = MathUtils.getThemeColor(colorIndex);

        // Fixed 30 dp corner whatever the shape preference.
        Bitmap bitmap = FloatingStyler.createRoundedBitmap(widgetWidth, widgetHeight,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30f, Resources.getSystem().getDisplayMetrics()), bgColor);

        remoteViews.setImageViewBitmap(R$id.background, bitmap);
        remoteViews.setTextViewTextSize(R$id.hour, 0, textSize);
        remoteViews.setTextColor(R$id.hour, textColor);
        remoteViews.setTextViewTextSize(R$id.minute, 0, textSize);
        remoteViews.setTextColor(R$id.minute, colorValue);

        FloatingStyler.updateWidget(ctx, remoteViews, widgetIDs);
    }

    /**
     * Five configurable toggle slots in one row. For each slot the chosen entry key comes from
     * preferences, its on state is read with the same checks the single toggles use, the slot's
     * square and glyph are colored on or off, and its tap target sends COMBINE_ENTRY_1 to
     * COMBINE_ENTRY_5 to WidgetEntry4x1Combine. Slot views are found by name at run time:
     * icon_bg_N, widget_icon_N and entry_N for N from 1 to 5.
     */
    public static void updateCombineEntry4x1(Context ctx, int mWidgetId) {
        RemoteViews remoteViews = new RemoteViews(ctx.getPackageName(), R$layout.widget_entry_4x1_combine);

        // Read the configured entry for each of the five slots, falling back to the defaults
        String[] prefs = new String[5];
        // Both key arrays are indexed 0 to 4, so each must hold at least five entries.
        for (int i = 0; i < 5; i++) {
            String key = PopWidgetEntry.combineEntryKeys[i];
            String value = PopWidgetEntry.entryKeys[i];
            SharedPreferences sharedPreferences = PrefsHolder.prefs;
            if (sharedPreferences != null) {
                // A missing key returns the default, and with no preferences loaded the default is
                // kept, so a fresh widget shows the entryKeys set.
                String stored = sharedPreferences.getString(key, value);
                if (stored != null) {
                    value = stored;
                }
            }
            prefs[i] = value;
        }

        // Fixed 48 dp squares and 24 dp glyphs; this strip ignores the size preference.
        float widgetSize = ViewUtils2.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48f);
        float iconSize = ViewUtils2.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f);
        // cellSize serves as the corner radius of each square: 48 / 2 = 24 dp for shape 0, 48 / 3
        // = 16 dp otherwise.
        float row = PrefsHolder.getShape(mWidgetId) == 0 ? 2f : 3f;
        float cellSize = widgetSize / row;

        int colorState = PrefsHolder.getDarkMode(mWidgetId);
        int bgColor = colorState == 0 ? Color.WHITE : -14671580;
        // Used for the square of a slot that is off; the name stays as it is in the code.
        int enabledColor = colorState == 0 ? -854535 : -15526890;
        int disabledColor = colorState == 0 ? -12828086 : Color.LTGRAY;

        int colorIndex = PrefsHolder.getThemeColorIndex(mWidgetId);
        int colorValue = MathUtils.getThemeColor(colorIndex);

        float mWidth = FloatingStyler.getMinWidth(ctx, mWidgetId);

        // Card is 60 dp tall, 48 dp plus 6 dp above and below, with a corner 6 dp larger than the
        // squares' corners.
        Bitmap backgroundBitmap = FloatingStyler.createRoundedBitmap(mWidth, ViewUtils2.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60f),
                cellSize + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, Resources.getSystem().getDisplayMetrics()), bgColor);

        remoteViews.setImageViewBitmap(R$id.background, backgroundBitmap);

        for (int idx = 0; idx < prefs.length; idx++) {
            String pref = prefs[idx];
            String[] entryKeys = PopWidgetEntry.combineEntryKeys;
            int index = idx + 1;
            // EntryResources.hash maps the entry key to the drawable id used for the glyph.
            int hashName = EntryResources.hash(pref);
            // Whether the feature behind this entry is currently switched on
            boolean isEnabled = false;
            // A key that matches no case leaves the slot drawn as off.
            switch (pref) {
                case "widget_entry_wifi":
                    try {
                        Object systemService = ctx.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                        isEnabled = ((WifiManager) systemService).isWifiEnabled();
                    } catch (Exception e) {
                        isEnabled = false;
                    }
                    break;
                case "widget_entry_bluetooth":
                    try {
                        Object systemService = ctx.getSystemService(Context.BLUETOOTH_SERVICE);
                        BluetoothAdapter bluetoothAdapter = ((BluetoothManager) systemService).getAdapter();
                        isEnabled = bluetoothAdapter != null && bluetoothAdapter.isEnabled();
                    } catch (Exception e) {
                        isEnabled = false;
                    }
                    break;
                case "widget_entry_location":
                    try {
                        isEnabled = Settings.Secure.getInt(ctx.getContentResolver(), Settings.Secure.LOCATION_MODE) != 0;
                    } catch (Exception e) {
                        isEnabled = false;
                    }
                    break;
                case "widget_entry_mobile_data":
                    try {
                        Object systemService = ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
                        ConnectivityManager cm = (ConnectivityManager) systemService;
                        NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
                        isEnabled = caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
                    } catch (Exception e) {
                        isEnabled = false;
                    }
                    break;
                case "widget_entry_airplane":
                    try {
                        isEnabled = Settings.System.getInt(ctx.getContentResolver(), Settings.System.AIRPLANE_MODE_ON, 0) == 1;
                    } catch (Exception e) {
                        isEnabled = false;
                    }
                    break;
                case "widget_entry_hotspot":
                    try {
                        isEnabled = Settings.Global.getInt(ctx.getContentResolver(), "mobile_hotspot_enabled", 0) == 1;
                    } catch (Exception e) {
                        isEnabled = false;
                    }
                    break;
                // The torch slot uses the static flag, as the single torch tiles do.
                case "widget_entry_torch":
                    isEnabled = initialized;
                    break;
                case "widget_entry_rotate":
                    try {
                        isEnabled = Settings.System.getInt(ctx.getContentResolver(), "accelerometer_rotation", 0) == 1;
                    } catch (Exception e) {
                        isEnabled = false;
                    }
                    break;
                case "widget_entry_vibrate":
                    try {
                        Object systemService = ctx.getSystemService(Context.AUDIO_SERVICE);
                        isEnabled = ((AudioManager) systemService).getRingerMode() == AudioManager.RINGER_MODE_VIBRATE;
                    } catch (Exception e) {
                        isEnabled = false;
                    }
                    break;
                case "widget_entry_do_not_disturb":
                    try {
                        Object systemService = ctx.getSystemService(Context.NOTIFICATION_SERVICE);
                        isEnabled = ((NotificationManager) systemService).getCurrentInterruptionFilter() != NotificationManager.INTERRUPTION_FILTER_ALL;
                    } catch (Exception e) {
                        isEnabled = false;
                    }
                    break;
                case "widget_entry_dark_mode":
                    try {
                        // The && short-circuits, so the configuration is read only on Q or later.
                        isEnabled = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                                && (ctx.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
                    } catch (Exception ignored6) {
                        isEnabled = false;
                    }
                    break;
            }

            // getIdentifier returns 0 when no view of that name exists in the package, so the
            // combine layout must define all three names for N from 1 to 5.
            int bgId = ctx.getResources().getIdentifier(ViewUtils2.concat("icon_bg_", index), "id", ctx.getPackageName());
            int iconId = ctx.getResources().getIdentifier(ViewUtils2.concat("widget_icon_", index), "id", ctx.getPackageName());
            int entryId = ctx.getResources().getIdentifier(ViewUtils2.concat("entry_", index), "id", ctx.getPackageName());
            // On: theme-colored square with a card-colored glyph, matching the single toggle's on
            // look.
            if (isEnabled) {
                Bitmap bmp = FloatingStyler.createRoundedBitmap(widgetSize, widgetSize, cellSize, colorValue);
                remoteViews.setImageViewBitmap(bgId, bmp);
                Bitmap icoBmp = FloatingStyler.createTintedIconBitmap(ctx, hashName, bgColor, (int) iconSize, (int) iconSize);
                remoteViews.setImageViewBitmap(iconId, icoBmp);
            } else {
                Bitmap bgBmp = FloatingStyler.createRoundedBitmap(widgetSize, widgetSize, cellSize, enabledColor);
                remoteViews.setImageViewBitmap(bgId, bgBmp);
                Bitmap iconBmp = FloatingStyler.createTintedIconBitmap(ctx, hashName, disabledColor, (int) iconSize, (int) iconSize);
                remoteViews.setImageViewBitmap(iconId, iconBmp);
            }
            // Request codes mWidgetId + 0 to 4 keep the five slots of one widget apart, and the
            // per-slot actions differ as well, so slots of neighbouring widget ids do not share a
            // PendingIntent.
            int requestCode = mWidgetId + idx;
            PendingIntent pendingIntent;
            // index runs from 1 to 5, one action per slot; the broadcast carries only the action,
            // not the widget id.
            switch (index) {
                case 1:
                    pendingIntent = PendingIntent.getBroadcast(ctx, requestCode, new Intent(ctx, WidgetEntry4x1Combine.class).setAction("com.example.avengers.widget.COMBINE_ENTRY_1"), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                    break;
                case 2:
                    pendingIntent = PendingIntent.getBroadcast(ctx, requestCode, new Intent(ctx, WidgetEntry4x1Combine.class).setAction("com.example.avengers.widget.COMBINE_ENTRY_2"), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                    break;
                case 3:
                    pendingIntent = PendingIntent.getBroadcast(ctx, requestCode, new Intent(ctx, WidgetEntry4x1Combine.class).setAction("com.example.avengers.widget.COMBINE_ENTRY_3"), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                    break;
                case 4:
                    pendingIntent = PendingIntent.getBroadcast(ctx, requestCode, new Intent(ctx, WidgetEntry4x1Combine.class).setAction("com.example.avengers.widget.COMBINE_ENTRY_4"), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                    break;
                case 5:
                    pendingIntent = PendingIntent.getBroadcast(ctx, requestCode, new Intent(ctx, WidgetEntry4x1Combine.class).setAction("com.example.avengers.widget.COMBINE_ENTRY_5"), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                    break;
                default:
                    pendingIntent = PendingIntent.getBroadcast(ctx, requestCode, new Intent(), PendingIntent.FLAG_IMMUTABLE);
                    break;
            }
            // The tap target is the entry_N container, not the square image.
            remoteViews.setOnClickPendingIntent(entryId, pendingIntent);
        }
        // Pushed with AppWidgetManager directly; a failure is swallowed and nothing changes on
        // screen.
        try {
            AppWidgetManager manager = AppWidgetManager.getInstance(ctx);
            manager.updateAppWidget(mWidgetId, remoteViews);
        } catch (Exception ignored8) {

        }
    }

    /**
     * Single tall bar with an icon, on a card sized from both minimum dimensions. The bar is 20 dp
     * narrower and 20 dp shorter than the card; its radius is half its width with shape 0 or a
     * third otherwise, and the card corner adds 10 dp. Example at one pixel per dp: an 80 px wide
     * card gives a 60 px bar, radius 30 px, and a 40 px card corner.
     */
    public static void updateProgressWidget(
            Context context,
            int widgetId,
            long progress,
            PendingIntent intent,
            int iconId) {
        int minHeight = FloatingStyler.getMinHeight(context, widgetId);
        int minWidth = FloatingStyler.getMinWidth(context, widgetId);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R$layout.widget_progress_1x2);
        int darkMode = PrefsHolder.getDarkMode(widgetId);
        int bgColor = darkMode == 0 ? -1 : -14671580;
        int themeColor = MathUtils.getThemeColor(PrefsHolder.getThemeColorIndex(widgetId));
        // Whole pixels: the 20 dp margin is rounded before subtracting.
        int progressSize = minWidth - MathUtils.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, Resources.getSystem().getDisplayMetrics()));
        // Integer division, so a 61 px bar gets radius 30 with shape 0 and 20 otherwise.
        int progressRadius = PrefsHolder.getShape(widgetId) == 0 ? progressSize / 2 : progressSize / 3;

        // 10 dp is half the 20 dp margin, keeping the card corner one margin-half outside the
        // bar's corner.
        remoteViews.setImageViewBitmap(R$id.background, FloatingStyler.createRoundedBitmap(
                minWidth,
                minHeight,
                progressRadius + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().getDisplayMetrics()),
                bgColor));
        
        ThemeProgressbar progress1 = new ThemeProgressbar(context);
        progress1.setMax(100L);
        progress1.setFixedColor(themeColor);
        progress1.setBackgroundFixColor(darkMode == 0 ? -854535 : -15526890);
        progress1.setRadius(progressRadius);
        progress1.setProgress(progress);
        // Bar height is the card height less 20 dp, truncated to int.
        remoteViews.setImageViewBitmap(R$id.digital_progress, FloatingStyler.createViewBitmap(
                progress1,
                progressSize,
                (int) (minHeight - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, Resources.getSystem().getDisplayMetrics()))));
        
        // The 20 dp icon is tinted with the card color.
        remoteViews.setImageViewBitmap(R$id.digital_icon, FloatingStyler.createTintedIconBitmap(context,
                iconId,
                bgColor,
                ViewUtils2.toPixels(1, 20f),
                ViewUtils2.toPixels(1, 20f)));
        remoteViews.setOnClickPendingIntent(R$id.background, intent);
        FloatingStyler.updateWidget(context, remoteViews, widgetId);
    }

    /**
     * Battery level on the tall 1x2 bar with the battery icon.
     */
    public static void updateBatteryBarWidget(Context context, int widgetId) {
        int percent = SystemStats.battery.level;
        PendingIntent intent = createBatteryIntent(context, widgetId);
        updateProgressWidget(context, widgetId, percent, intent, R.drawable.icon_battery);
    }

    /**
     * 1x1 digital tile: a framed square, an icon (sizeIndex is the drawable id handed to the icon
     * bitmap), a value and an optional unit. The size preference gives inner square, border, icon
     * and text sizes: 48, 5, 14, 16 dp for size 0; the shorter edge minus 16 dp with 8, 18, 20 dp
     * for size 2; 54, 6, 16, 18 dp for any other value.
     */
    public static void updateDigitalWidget(Context context, int widgetId, int sizeIndex, String value, PendingIntent intent, int unitIconId) {
        float minEdge = Math.min((float) FloatingStyler.getMinWidth(context, widgetId), (float) FloatingStyler.getMinHeight(context, widgetId));
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R$layout.widget_digital_1x1);
        List<Float> data = null;
        // Case order does not matter in a switch: default runs only when neither 0 nor 2 matches,
        // even though it is written before case 2.
        switch(PrefsHolder.getSize(widgetId)) {
            case 0: {
                data = Arrays.asList(ViewUtils2.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        48f),
                        ViewUtils2.applyDimension(
                                        TypedValue.COMPLEX_UNIT_DIP,
                        5f)
                , ViewUtils2.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                14f)
                , ViewUtils2.applyDimension(TypedValue.COMPLEX_UNIT_DIP,16f));
                break;
            }
            default: {
                data = Arrays.asList(ViewUtils2.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                54f),
                        ViewUtils2.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f),
                        ViewUtils2.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f),
                        ViewUtils2.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18f));
                break;
            }
            case 2: {
                // Only size 2 scales with the placed widget; a 110 dp shorter edge gives a 94 dp
                // inner square.
                data = Arrays.asList(minEdge -
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, Resources.getSystem().getDisplayMetrics())
                        , ViewUtils2.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f),
                        ViewUtils2.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18f),
                        ViewUtils2.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f));
                break;
            }
        }
        float floatValue1 = data.get(0);
        float floatValue2 = data.get(1);
        float floatValue4 = data.get(2);
        float floatValue6 = data.get(3);
        // Inner corner radius, half or a third of the inner square. Size 0, shape 0: a 58 dp frame
        // with a 29 dp corner around a 48 dp face with a 24 dp corner.
        float floatValue11 = PrefsHolder.getShape(widgetId) == 0 ? floatValue1 / 2 : floatValue1 / 3;
        int darkMode = PrefsHolder.getDarkMode(widgetId);
        int bgColor = darkMode == 0 ? -1 : -14671580;
        int progressColor = darkMode == 0 ? -854535 : -15526890;
        int iconColor = darkMode == 0 ? -12828086 : -3355444;
        int themeColor = MathUtils.getThemeColor(PrefsHolder.getThemeColorIndex(widgetId));
        // The frame is the inner square plus a border on each side, in the neutral color.
        remoteViews.setImageViewBitmap(R$id.background, FloatingStyler.createRoundedBitmap(
                floatValue1 + floatValue2 +floatValue2,
                floatValue1 + floatValue2 +floatValue2,
                floatValue11 + floatValue2,
                progressColor));

        remoteViews.setImageViewBitmap(R$id.inner_bg, FloatingStyler.createRoundedBitmap(
                floatValue1, floatValue1, floatValue11, bgColor)
        );
        // Unit images are 6 dp and tinted with the text color; 0 leaves the unit view without a
        // bitmap.
        if (unitIconId != 0) {
            remoteViews.setImageViewBitmap(R$id.digital_unit, FloatingStyler.createTintedIconBitmap(context, unitIconId, iconColor, ViewUtils2.toPixels(1, 6f), ViewUtils2.toPixels(1, 6f)));
        }

        // The icon is tinted with the theme color, so only the icon carries the preference color
        // on this tile.
        remoteViews.setImageViewBitmap(R$id.digital_icon, FloatingStyler.createTintedIconBitmap(context,
                sizeIndex, themeColor, (int) floatValue4, (int) floatValue4));
        remoteViews.setImageViewBitmap(R$id.digital_value, FloatingStyler.createTextBitmap(context,
                value, (int) floatValue6, iconColor, true)
        );
        remoteViews.setOnClickPendingIntent(R$id.background, intent);
        FloatingStyler.updateWidget(context, remoteViews, widgetId);
    }

    /**
     * Memory percent on the tall 1x2 bar with the RAM icon.
     */
    public static void updateRamBarWidget(Context context, int widgetId) {
        updateProgressWidget(context, widgetId, SystemStats.getMemoryPercent(), createMemoryIntent(context, widgetId), R.drawable.icon_ram);
    }

    /**
     * CPU usage on the tall 1x2 bar with the CPU tab icon.
     */
    public static void updateCpuBarWidget(Context context, int widgetId) {
        updateProgressWidget(context, widgetId, SystemStats.getCpuUsage(), createCpuIntent(context, widgetId), R.drawable.tab_cpu);
    }

    /**
     * Dashboard widget: six shortcut tiles, a date card, a storage card and three app cards.
     * Colors come from AppConfig rather than per-widget preferences, so every placed copy looks
     * the same. Each tap target uses the widget id plus a distinct offset from 1 to 11 as its
     * request code, keeping one widget's eleven targets apart. Date, weekday and storage figures
     * are formatted at draw time and stay fixed until the next update.
     */
    public static void updateCombineWidget(Context context, int widgetId) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R$layout.widget_combine);
        float minWidth = FloatingStyler.getMinWidth(context, widgetId);
        float dpToPxFloat = ViewUtils2.applyDimension(1, 164f);
        float dpToPxFloat2 = ViewUtils2.applyDimension(1, 24f);

        // Background is the full width, fixed at 164 dp tall with 24 dp corners, in AppConfig's
        // accent color.
        remoteViews.setImageViewBitmap(R$id.background_image, FloatingStyler.createRoundedBitmap(
                minWidth, dpToPxFloat, dpToPxFloat2, AppConfig.accentColor));
        // One 44 dp square bitmap with 16 dp corners is shared by all six shortcut tiles.
        Bitmap roundedBitmap = FloatingStyler.createRoundedBitmap(
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44f, Resources.getSystem().getDisplayMetrics()),
                ViewUtils2.applyDimension(1, 44f),
                ViewUtils2.applyDimension(1, 16f),
                AppConfig.cardColor);
        // Half-width cards: (width − 20 − 18 − 88 dp) / 2, so a 300 dp widget gives (300 − 126) /
        // 2 = 87 dp.
        Bitmap roundedBitmap2 = FloatingStyler.createRoundedBitmap(
                (minWidth - TypedValue.applyDimension(1, 20.0f, Resources.getSystem().getDisplayMetrics()) - TypedValue.applyDimension(1, 18.0f, Resources.getSystem().getDisplayMetrics()) - TypedValue.applyDimension(1, 88.0f, Resources.getSystem().getDisplayMetrics())) / 2.0f,
                ViewUtils2.applyDimension(1, 44.0f),
                ViewUtils2.applyDimension(1, 16.0f),
                AppConfig.cardColor);
        // The storage card shares that width but is 94 dp tall instead of 44.
        Bitmap roundedBitmap3 = FloatingStyler.createRoundedBitmap(
                (minWidth - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20.0f, Resources.getSystem().getDisplayMetrics())
                - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18.0f, Resources.getSystem().getDisplayMetrics())
                - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 88.0f, Resources.getSystem().getDisplayMetrics())) / 2.0f,
                ViewUtils2.applyDimension(1, 94.0f),
                ViewUtils2.applyDimension(1, 16.0f),
                AppConfig.cardColor);

        // The same bitmap object is set on six views; each setImageViewBitmap call records it for
        // its own view.
        remoteViews.setImageViewBitmap(R$id.entry_wifi_bg, roundedBitmap);
        remoteViews.setImageViewBitmap(R$id.entry_net_bg, roundedBitmap);
        remoteViews.setImageViewBitmap(R$id.entry_bluetooth_bg, roundedBitmap);
        remoteViews.setImageViewBitmap(R$id.entry_gps_bg, roundedBitmap);
        remoteViews.setImageViewBitmap(R$id.entry_battery_bg, roundedBitmap);
        remoteViews.setImageViewBitmap(R$id.entry_setting_bg, roundedBitmap);
        // The four half-width 44 dp cards reuse one bitmap.
        remoteViews.setImageViewBitmap(R$id.time_bg_image, roundedBitmap2);
        remoteViews.setImageViewBitmap(R$id.apps_bg_image, roundedBitmap2);
        remoteViews.setImageViewBitmap(R$id.floating_bg_image, roundedBitmap2);
        remoteViews.setImageViewBitmap(R$id.sensor_bg_image, roundedBitmap2);
        remoteViews.setImageViewBitmap(R$id.storage_bg_image, roundedBitmap3);
        remoteViews.setImageViewBitmap(R$id.entry_wifi_icon, FloatingStyler.createIconBitmap(context,
                R.drawable.entry_wifi,
                ViewUtils2.toPixels(1, 24.0f),
                MathUtils.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24.0f, Resources.getSystem().getDisplayMetrics()))
        ));
        // Settings screens are opened by action string; which activity answers is decided by the
        // system when the tile is tapped.
        Intent wifiIntent = new Intent("android.settings.WIFI_SETTINGS");
        wifiIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Offset 1; offsets 1 to 11 below are all different so no two targets of this widget
        // collapse into one PendingIntent.
        remoteViews.setOnClickPendingIntent(R$id.entry_wifi, PendingIntent.getActivity(context,
                widgetId+1, wifiIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        remoteViews.setImageViewBitmap(R$id.entry_net_icon, FloatingStyler.createIconBitmap(
                context,
                R.drawable.entry_net,
                ViewUtils2.toPixels(1, 24.0f),
                MathUtils.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24.0f, Resources.getSystem().getDisplayMetrics()))));
        // The mobile data tile opens the DATA_ROAMING_SETTINGS screen.
        Intent netIntent = new Intent("android.settings.DATA_ROAMING_SETTINGS");
        netIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        remoteViews.setOnClickPendingIntent(R$id.entry_net, PendingIntent.getActivity(
                context, widgetId+2,
                netIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        remoteViews.setImageViewBitmap(R$id.entry_bluetooth_icon, FloatingStyler.createIconBitmap(context,
                R.drawable.entry_bluetooth,
                ViewUtils2.toPixels(1, 24.0f),
                MathUtils.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24.0f, Resources.getSystem().getDisplayMetrics()))));
        Intent bluetoothIntent = new Intent("android.settings.BLUETOOTH_SETTINGS");
        bluetoothIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        remoteViews.setOnClickPendingIntent(R$id.entry_bluetooth,
                PendingIntent.getActivity(context, widgetId+3, bluetoothIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        remoteViews.setImageViewBitmap(R$id.entry_gps_icon, FloatingStyler.createIconBitmap(
                context,
                R.drawable.entry_gps,
                ViewUtils2.toPixels(1, 24.0f),
                MathUtils.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24.0f, Resources.getSystem().getDisplayMetrics()))));
        Intent gpsIntent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
        gpsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        remoteViews.setOnClickPendingIntent(R$id.entry_gps,
                PendingIntent.getActivity(context, widgetId+4,
                        gpsIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        remoteViews.setImageViewBitmap(R$id.entry_battery_icon, FloatingStyler.createIconBitmap(
                context, R.drawable.icon_battery, ViewUtils2.toPixels(1, 24.0f),
                MathUtils.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24.0f, Resources.getSystem().getDisplayMetrics()))));
        // Passing widgetId + 5 only changes the request code inside createBatteryIntent; the
        // activity opened is the same.
        remoteViews.setOnClickPendingIntent(R$id.entry_battery,
                createBatteryIntent(context, widgetId+5));
        remoteViews.setImageViewBitmap(R$id.entry_setting_icon, FloatingStyler.createIconBitmap(context,
                R.drawable.tab_setting,
                ViewUtils2.toPixels(1, 24.0f),
                MathUtils.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24.0f, Resources.getSystem().getDisplayMetrics()))
        ));
        Intent settingsIntent = new Intent("android.settings.SETTINGS");
        settingsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        remoteViews.setOnClickPendingIntent(R$id.entry_setting,
                PendingIntent.getActivity(context, widgetId+6, settingsIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        // All text on this widget shares one color from AppConfig.
        int textColor = AppConfig.getTextColor(5);
        // Date text formatted from the date_year_month_day_format resource at draw time.
        remoteViews.setImageViewBitmap(R$id.time_date, FloatingStyler.createTextBitmap(context,
                DateUtils.formatDateWithResource(new Date(), R$string.date_year_month_day_format),
                ViewUtils2.toPixels(1, 14.0f),
                textColor, false));
        // Weekday name from the "EEEE" pattern, formatted by DateUtils.
        remoteViews.setImageViewBitmap(R$id.time_week, FloatingStyler.createTextBitmap(
                context,
                DateUtils.formatDateWithPattern(new Date(), "EEEE"),
                ViewUtils2.toPixels(1, 14.0f),
                textColor, false));
        Intent dateIntent = new Intent("android.settings.DATE_SETTINGS");
        dateIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        remoteViews.setOnClickPendingIntent(R$id.time_bg,
                PendingIntent.getActivity(context, widgetId+7,
                        dateIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        remoteViews.setImageViewBitmap(R$id.storage_icon, FloatingStyler.createIconBitmap(
                context,
                R.drawable.icon_pie,
                ViewUtils2.toPixels(1, 24.0f),
                MathUtils.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24.0f, Resources.getSystem().getDisplayMetrics()))));
        // Offset 8 through createMemoryIntent opens MemorySwipeActivity from the storage card.
        remoteViews.setOnClickPendingIntent(R$id.storage_bg,
                createMemoryIntent(context, widgetId+8));
        remoteViews.setImageViewBitmap(R$id.storage_used_title, FloatingStyler.createTextBitmap(
                context,
                "Used",
                ViewUtils2.toPixels(1, 14.0f),
                textColor, false));
        // Raw storage figures from SystemStats go through FileSizeFormatter; the same getters
        // drive the percent on the other storage widgets.
        remoteViews.setImageViewBitmap(R$id.storage_used, FloatingStyler.createTextBitmap(
                context,
                FileSizeFormatter.formatSize(SystemStats.getStorageUsed()),
                ViewUtils2.toPixels(1, 14.0f),
                textColor, false));
        remoteViews.setImageViewBitmap(R$id.storage_total_title, FloatingStyler.createTextBitmap(
                context,
                "Total",
                ViewUtils2.toPixels(1, 14.0f),
                textColor, false));
        remoteViews.setImageViewBitmap(R$id.storage_total, FloatingStyler.createTextBitmap(
                context,
                FileSizeFormatter.formatSize(SystemStats.getStorageTotal()),
                ViewUtils2.toPixels(1, 14.0f),
                textColor, false));
        remoteViews.setImageViewBitmap(R$id.apps_icon, FloatingStyler.createIconBitmap(
                context,
                R.drawable.icon_floating_home_app,
                ViewUtils2.toPixels(1, 24.0f),
                MathUtils.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24.0f, Resources.getSystem().getDisplayMetrics()))));
        remoteViews.setImageViewBitmap(R$id.apps_title, FloatingStyler.createTextBitmap(
                context,
                "Apps",
                ViewUtils2.toPixels(1, 14.0f), textColor, false));
        // App, floating and sensor cards open activities in this app with the same task flags as
        // the settings tiles.
        Intent appsIntent = new Intent(context, AppActivity.class);
        appsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        remoteViews.setOnClickPendingIntent(R$id.apps_bg,
                PendingIntent.getActivity(context, widgetId+9, appsIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        remoteViews.setImageViewBitmap(R$id.floating_icon, FloatingStyler.createIconBitmap(
                context,
                R.drawable.tab_floating,
                ViewUtils2.toPixels(1, 24.0f),
                MathUtils.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24.0f, Resources.getSystem().getDisplayMetrics()))));
        remoteViews.setImageViewBitmap(R$id.floating_title, FloatingStyler.createTextBitmap(context,
                "Floating", ViewUtils2.toPixels(1, 14.0f), textColor, false));
        Intent floatingIntent = new Intent(context, FloatingActivity.class);
        floatingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        remoteViews.setOnClickPendingIntent(R$id.floating_bg,
                PendingIntent.getActivity(context, widgetId+10, floatingIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        remoteViews.setImageViewBitmap(R$id.sensor_icon, FloatingStyler.createIconBitmap(
                context,
                R.drawable.tab_sensor,
                ViewUtils2.toPixels(1, 24.0f),
                MathUtils.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24.0f, Resources.getSystem().getDisplayMetrics()))));
        remoteViews.setImageViewBitmap(R$id.sensor_title, FloatingStyler.createTextBitmap(
                context,
                "Sensors",
                ViewUtils2.toPixels(1, 14.0f), textColor, false));
        Intent sensorIntent = new Intent(context, SensorActivity.class);
        sensorIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        remoteViews.setOnClickPendingIntent(R$id.sensor_bg,
                PendingIntent.getActivity(context, widgetId+11, sensorIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        // A single push at the end carries all eleven click targets and every bitmap.
        FloatingStyler.updateWidget(context, remoteViews, widgetId);
    }

    /**
     * 4x2 battery information card: a percent with icon, six info lines and a tall bar. Dark mode
     * and theme color are read by key from PrefsHolder.prefs, 0 when no preferences are loaded,
     * and the size and shape preferences are not read.
     */
    public static void updateBatteryWidget3(Context context, int widgetId) {
        float minWidth = (float) FloatingStyler.getMinWidth(context, widgetId);
        float minHeight = (float) FloatingStyler.getMinHeight(context, widgetId);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R$layout.widget_information_4x2_bat);
        String darkModeKey = ViewUtils2.concat("widget_dark_mode_", widgetId);
        SharedPreferences preferences = PrefsHolder.prefs;
        // Missing preferences count as dark mode 0.
        int darkMode = preferences != null ? preferences.getInt(darkModeKey, 0) : 0;
        int bgColor = darkMode == 0 ? -1 : -14671580;
        int textColor = darkMode == 0 ? -12828086 : -3355444;
        int progressBgColor = darkMode == 0 ? -854535 : -15526890;
        String themeColorKey = ViewUtils2.concat("widget_theme_color_", widgetId);
        SharedPreferences themePreferences = PrefsHolder.prefs;
        int colorIndex = themePreferences != null ? themePreferences.getInt(themeColorKey, 0) : 0;
        int themeColor = MathUtils.getThemeColor(colorIndex);
        remoteViews.setImageViewBitmap(R$id.background, FloatingStyler.createRoundedBitmap(
                minWidth,
                minHeight,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 26f, Resources.getSystem().getDisplayMetrics()),
                bgColor));

        // One battery read feeds both the percent text and the bar.
        int batteryPercent = SystemStats.battery.level;
        float progressWidth = ViewUtils2.applyDimension(1, 60f);

        remoteViews.setImageViewBitmap(R$id.battery_icon, FloatingStyler.createTintedIconBitmap(
                context,
                R.drawable.icon_battery,
                themeColor,
                ViewUtils2.toPixels(1, 16f),
                ViewUtils2.toPixels(1, 16f)));
        remoteViews.setImageViewBitmap(R$id.battery_percent, FloatingStyler.createTextBitmap(
                context,
                batteryPercent + "%",
                ViewUtils2.toPixels(1, 24f),
                themeColor, true));
        
        // Each line is a localized label, a colon and the value from SystemStats.
        String health = context.getString(R$string.battery_health) + ": " + SystemStats.getBatteryHealth(context);
        String temperatureLabel = context.getString(R$string.battery_temperature);
        int temperature = SystemStats.battery.temperature;
        String temp;
        // The unit comes from AppSettings; the stored temperature is treated as Celsius either
        // way.
        if (AppSettings.isTempCelsius()) {
            // -1000 prints as a dash with the unit instead of a number.
            temp = temperature == -1000 ? "-°C" : temperature + "°C";
        } else {
            // Fahrenheit is temperature × 1.8 + 32 cut toward zero by the long cast: 35 gives 95,
            // and 36 gives 96.8, shown as 96.
            temp = temperature == -1000 ? "-°F" : ((long) (temperature * 1.8 + 32.0)) + "°F";
        }
        String tempInfo = temperatureLabel + ": " + temp;
        String status = context.getString(R$string.battery_status) + ": " + SystemStats.getBatteryStatus(context);
        String plugged = context.getString(R$string.battery_plugged) + ": " + SystemStats.getPlugType(context);
        String voltage = context.getString(R$string.battery_voltage) + ": " + SystemStats.getBatteryVoltage();
        String capacity = context.getString(R$string.battery_capacity) + ": " + SystemStats.getBatteryCapacity(context);

        // infoTexts and the id list are paired by position, so both must keep the same six entries
        // in the same order: health, temperature, status, plugged, voltage, capacity.
        List<String> infoTexts = Arrays.asList(health, tempInfo, status, plugged, voltage, capacity);
        int index = 0;
        // Auto-unboxing turns each Integer id back to int for setImageViewBitmap.
        for (int viewId : Arrays.asList(R$id.info_health, R$id.info_temp, R$id.info_status, R$id.info_power, R$id.info_voltage, R$id.info_capacity)) {
            int currentIndex = index++;
            // index runs from 0 to 5 here, so this check does not trip.
            if (currentIndex < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            remoteViews.setImageViewBitmap(viewId, FloatingStyler.createTextBitmap(context,
                    infoTexts.get(currentIndex), ViewUtils2.toPixels(1, 12f), textColor, false));
        }
        
        // Bar track 60 dp wide, 20 dp shorter than the card, with a 20 dp corner.
        remoteViews.setImageViewBitmap(R$id.battery_progress_bg, FloatingStyler.createRoundedBitmap(
                progressWidth,
                minHeight - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, Resources.getSystem().getDisplayMetrics()),
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, Resources.getSystem().getDisplayMetrics()),
                progressBgColor));
        ThemeProgressbar themeProgressbar = new ThemeProgressbar(context);
        themeProgressbar.setMax(100L);
        themeProgressbar.setFixedColor(themeColor);
        themeProgressbar.setBackgroundFixColor(progressBgColor);
        themeProgressbar.setRadius(MathUtils.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14.0f, Resources.getSystem().getDisplayMetrics())));
        themeProgressbar.setProgress((long) batteryPercent);
        // The bar itself is 48 dp wide and 32 dp shorter than the card, narrower and shorter than
        // its track.
        remoteViews.setImageViewBitmap(R$id.battery_progress, FloatingStyler.createViewBitmap(
                themeProgressbar,
                ViewUtils2.toPixels(1, 48f),
                (int) minHeight - MathUtils.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32.0f, Resources.getSystem().getDisplayMetrics()))));
        remoteViews.setOnClickPendingIntent(R$id.background, createBatteryIntent(context, widgetId));
        FloatingStyler.updateWidget(context, remoteViews, widgetId);
    }

    /**
     * Battery level as a bare number on the 1x1 digital tile with the battery icon and no unit.
     */
    public static void updateBatteryDigitalWidget2(Context context, int widgetId) {
        int percent = SystemStats.battery.level;
        updateDigitalWidget(context, widgetId, R.drawable.icon_battery, String.valueOf(percent), createBatteryIntent(context, widgetId), 0);
    }

    /**
     * Storage percent on the tall 1x2 bar with the pie icon, 0 when the total is not positive.
     */
    public static void updateStorageBarWidget(Context context, int widgetId) {
        long storageUsed = SystemStats.getStorageUsed();
        long storageTotal = SystemStats.getStorageTotal();
        int percent = storageTotal > 0 ? (int) ((storageUsed * 100) / storageTotal) : 0;
        PendingIntent memoryIntent = createMemoryIntent(context, widgetId);
        updateProgressWidget(context, widgetId, percent, memoryIntent, R.drawable.icon_pie);
    }

    /**
     * CPU usage as a bare number on the 1x1 digital tile with the CPU tab icon.
     */
    public static void updateCpuDigitalWidget(Context context, int widgetId) {
        int cpuLoad = SystemStats.getCpuUsage();
        updateDigitalWidget(
                context,
                widgetId,
                R.drawable.tab_cpu,
                String.valueOf(cpuLoad),
                createCpuIntent(context, widgetId),
                0);
    }

    /**
     * Three equal blocks across the width for hour, minute and second, each (width − 8 dp) / 3
     * wide and full height. Digit sizes are 36, 48 or 42 dp for size 0, 2 and others; week, date
     * and year use 0.4 of that, 16.8 dp from 42.
     */
    public static void updateClockWidget(Context context, int widgetId) {
        float textSizeBig;
        float minWidth = (float)FloatingStyler.getMinWidth(context, widgetId);
        float minHeight = (float)FloatingStyler.getMinHeight(context, widgetId);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R$layout.widget_clock_4x2_split);
        switch (PrefsHolder.getSize(widgetId)) {
            case 0: {
                textSizeBig = 36.0f;
                break;
            }
            case 2: {
                textSizeBig = 48.0f;
                break;
            }
            default:{
                textSizeBig = 42.0f;
                break;
            }
        }
        // The chosen dp value is converted to pixels once and reused for all six text views.
        float bigTextSize = ViewUtils2.applyDimension(1, textSizeBig);
        float textSize = ViewUtils2.applyDimension(1, 12f);
        int darkMode = PrefsHolder.getDarkMode(widgetId);
        int drwwhiteDrawable = darkMode == 0 ? -1 : -14671580;
        int drwgray2DarkDrawable = darkMode == 0 ?  -12828086 : -3355444;
        int drwThemeDrawable = MathUtils.getThemeColor(PrefsHolder.getThemeColorIndex(widgetId));
        // A 320 dp widget gives (320 − 8) / 3 = 104 dp per block.
        float clockWidth = (minWidth - ViewUtils2.toPixels(1, 8f)) / 3.0f;
        // The 12 dp textSize value is passed as the corner radius of all three blocks.
        Bitmap hourBg = FloatingStyler.createRoundedBitmap(clockWidth, minHeight, textSize, drwwhiteDrawable);
        Bitmap minuteBg = FloatingStyler.createRoundedBitmap(clockWidth, minHeight, textSize, drwwhiteDrawable);
        Bitmap secondBg = FloatingStyler.createRoundedBitmap(clockWidth, minHeight, textSize, drwThemeDrawable);
        remoteViews.setImageViewBitmap(R$id.hour_bg, hourBg);
        remoteViews.setImageViewBitmap(R$id.minute_bg, minuteBg);
        remoteViews.setImageViewBitmap(R$id.second_bg, secondBg);
        remoteViews.setTextViewTextSize(R$id.hour, 0, bigTextSize);
        remoteViews.setTextColor(R$id.hour, drwgray2DarkDrawable);
        remoteViews.setTextViewTextSize(R$id.minute, 0, bigTextSize);
        remoteViews.setTextColor(R$id.minute, drwgray2DarkDrawable);
        remoteViews.setTextViewTextSize(R$id.second, 0, bigTextSize);
        remoteViews.setTextColor(R$id.second, drwwhiteDrawable);
        // Secondary lines share one size, 0.4 times the digit size.
        remoteViews.setTextViewTextSize(R$id.week, 0, bigTextSize * 0.4f);
        remoteViews.setTextColor(R$id.week, drwThemeDrawable);
        remoteViews.setTextViewTextSize(R$id.date, 0, bigTextSize * 0.4f);
        remoteViews.setTextColor(R$id.date, drwThemeDrawable);
        remoteViews.setTextViewTextSize(R$id.year, 0, bigTextSize * 0.4f);
        remoteViews.setTextColor(R$id.year, drwwhiteDrawable);
        FloatingStyler.updateWidget(context, remoteViews, widgetId);
    }

    /**
     * Ignores the flag's value: either direction schedules one debounced refresh with the context
     * AppConfig returns, so several theme changes within a second redraw once.
     */
    @Override
    public final void onToggled(boolean toggled) {
        scheduleRefresh(
                AppConfig.getContext()
        );
    }

    /**
     * Storage percent with a percent sign on the 2x1 digital card with the pie icon; zero total
     * shows "0%".
     */
    public static void updateMemoryPieWidget(Context context, int widgetId) {
        long used = SystemStats.getStorageUsed();
        long total = SystemStats.getStorageTotal();
        int progress = total > 0 ? (int) ((used * 100L) / total) : 0;
        
        drawDigitalWidget(context, widgetId, R.drawable.icon_pie, progress + "%", createMemoryIntent(context, widgetId), 0, 8);
    }

    /**
     * Five segments on a 1x2 tile, each as wide as the widget less 20 dp and (height − 20 dp − 24
     * dp) / 5 tall; segment n covers the points from (n − 1) × 20 to n × 20 via getProgressValue.
     * A 240 px tall tile at one pixel per dp gives (240 − 44) / 5 = 39 px segments. The push goes
     * through AppWidgetManager and failures are dropped.
     */
    public static void updateVerticalProgressWidget(Context context, int widgetId, long progressValue, PendingIntent clickIntent, int iconRes) {
        int widgetHeight = FloatingStyler.getMinHeight(context, widgetId);
        int widgetWidth = FloatingStyler.getMinWidth(context, widgetId);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R$layout.widget_progress_v_1x2);
        
        String darkModeKey = ViewUtils2.concat("widget_dark_mode_", widgetId);
        SharedPreferences preferences = PrefsHolder.prefs;
        int darkMode = preferences != null ? preferences.getInt(darkModeKey, 0) : 0;
        // This one color is used for the card; the icon below gets the same value.
        int contentTextColor = darkMode == 0 ? -1 : -14671580;
        String themeColorKey = ViewUtils2.concat("widget_theme_color_", widgetId);
        SharedPreferences themePreferences = PrefsHolder.prefs;
        int themeColor = themePreferences != null ? themePreferences.getInt(themeColorKey, 0) : 0;
        int themeProgressColor = MathUtils.getThemeColor(themeColor);
        
        remoteViews.setImageViewBitmap(R$id.background, FloatingStyler.createRoundedBitmap(
                widgetWidth, widgetHeight, TypedValue.applyDimension(1, 20.0f, Resources.getSystem().getDisplayMetrics()), contentTextColor));
        
        // The icon tint equals the card color.
        int iconTint = darkMode == 0 ? -1 : -14671580;
        remoteViews.setImageViewBitmap(R$id.digital_icon,
                FloatingStyler.createTintedIconBitmap(context, iconRes, iconTint, ViewUtils2.toPixels(1, 12.0f), ViewUtils2.toPixels(1, 12.0f)));
        
        int progressBgColor = darkMode == 0 ? -854535 : -15526890;
        // The 20 dp and 24 dp taken from the height are left for margins and the icon before the
        // five-way split.
        int horizontalSpacing = (int) ((widgetHeight
                - TypedValue.applyDimension(1, 20.0f, Resources.getSystem().getDisplayMetrics()) -
                TypedValue.applyDimension(1, 24.0f, Resources.getSystem().getDisplayMetrics())) / 5.0f);
        
        List<Integer> barIds = Arrays.asList(new Integer[]{
                Integer.valueOf(R$id.progress_bar_1),
                Integer.valueOf(R$id.progress_bar_2),
                Integer.valueOf(R$id.progress_bar_3),
                Integer.valueOf(R$id.progress_bar_4),
                Integer.valueOf(R$id.progress_bar_5)
        });
        
        int index = 0;
        for (Object item : barIds) {
            // itemIndex is the next index, assigned at the end of the loop body.
            int itemIndex = index + 1;
            // index stays between 0 and 4 here, so the check does not trip.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            int barId = ((Number) item).intValue();
            // progress_bar_1 takes the first 20 points, progress_bar_5 the last.
            long barProgress = getProgressValue((int) progressValue, index);
            
            ThemeProgressbar progressBar = new ThemeProgressbar(context);
            progressBar.setMax(100L);
            progressBar.setFixedColor(themeProgressColor);
            progressBar.setBackgroundFixColor(progressBgColor);
            progressBar.setRadius(MathUtils.roundToInt(
                    TypedValue.applyDimension(1, 20.0f, Resources.getSystem().getDisplayMetrics())));
            progressBar.setProgress(barProgress);
            
            // At least 1 px on each side so Bitmap.createBitmap never sees a zero size.
            int boundedWidth = Math.max(widgetWidth - MathUtils.roundToInt(
                    TypedValue.applyDimension(1, 20.0f, Resources.getSystem().getDisplayMetrics())), 1);
            int boundedHeight = Math.max(horizontalSpacing, 1);
            progressBar.measure(boundedWidth, boundedHeight);
            progressBar.layout(0, 0, boundedWidth, boundedHeight);
            
            Bitmap bitmap = Bitmap.createBitmap((int) (boundedWidth * 1.0f),
                    (int) (boundedHeight * 1.0f), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.scale(1.0f, 1.0f);
            progressBar.draw(canvas);
            
            remoteViews.setImageViewBitmap(barId, bitmap);
            index = itemIndex;
        }
        
        remoteViews.setOnClickPendingIntent(R$id.background, clickIntent);
        try {
            // Direct push; an exception leaves the widget showing its previous content.
            AppWidgetManager.getInstance(context).updateAppWidget(widgetId, remoteViews);
        } catch (Exception e) {
            // Ignore widget update failures.
        }
    }

    /**
     * Storage percent with the memory_storage name on the 2x1 named card.
     */
    public static void updateMemoryStorageWidget(Context context, int widgetId) {
        long used = SystemStats.getStorageUsed();
        long total = SystemStats.getStorageTotal();
        int progress = total > 0 ? (int) ((used * 100L) / total) : 0;
        
        drawDigitalName2x1(context, widgetId, R.drawable.icon_pie, progress + "%", createMemoryIntent(context, widgetId), context.getString(R$string.memory_storage), 0, 8);
    }

    /**
     * Battery level feeds both the "85%" text and the bar of the 4x1 digital progress card.
     */
    public static void updateBatteryDigitalWidget(Context context, int widgetId) {
        int batteryLevel = SystemStats.battery.level;
        
        drawDigitalProgressWidget(context, widgetId, R.drawable.icon_battery, batteryLevel + "%", batteryLevel, createBatteryIntent(context, widgetId), context.getString(R$string.tab_battery));
    }

    /**
     * CPU usage on the five-segment 1x2 tile.
     */
    public static void updateCpuProgressWidget(Context context, int widgetId) {
        int cpuLevel = SystemStats.getCpuUsage();
        
        updateVerticalProgressWidget(context, widgetId, cpuLevel, createCpuIntent(context, widgetId), R.drawable.tab_cpu);
    }

    /**
     * Storage percent as label and bar length of drawDigitalProgress2x1, named with
     * memory_storage.
     */
    public static void updateMemoryTextWidget(Context context, int widgetId) {
        int memoryWidgetData;
        long used = SystemStats.getStorageUsed();
        long total = SystemStats.getStorageTotal();
        // Zero or negative total skips the division and shows 0%.
        if (total > 0) {
            memoryWidgetData = (int) ((used * 100) / total);
        } else {
            memoryWidgetData = 0;
        }
        
        drawDigitalProgress2x1(context, widgetId, memoryWidgetData + "%", memoryWidgetData, createMemoryIntent(context, widgetId), context.getString(R$string.memory_storage));
    }

    /**
     * Memory percent on the five-segment 1x2 tile.
     */
    public static void updateRamProgressWidget(Context context, int widgetId) {
        int memoryLevel = SystemStats.getMemoryPercent();
        
        updateVerticalProgressWidget(context, widgetId, memoryLevel, createMemoryIntent(context, widgetId), R.drawable.icon_ram);
    }

    /**
     * 4x1 card: a theme-colored icon square, value and title text, and a bar across the remaining
     * width. The size preference gives icon square, glyph, value text, title text and bar height:
     * 40, 20, 20, 12, 16 dp for size 0; 54, 24, 24, 16, 20 dp for size 2; 48, 22, 22, 14, 18 dp
     * for others.
     */
    public static void drawDigitalProgressWidget(Context context, int widgetId, int iconRes, String valueText, long progressValue, PendingIntent clickIntent, String titleText) {
        float widgetWidth = FloatingStyler.getMinWidth(context, widgetId);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R$layout.widget_digital_progress_4x1);
        
        int checkNum = PrefsHolder.getSize(widgetId);
        // The five values are read back by position, so every branch must keep that order.
        List<Float> sizes = checkNum != 0 ? (checkNum != 2 ? Arrays.asList(new Float[]{ViewUtils2.applyDimension(1, 48.0f), ViewUtils2.applyDimension(1, 22.0f), ViewUtils2.applyDimension(1, 22.0f), ViewUtils2.applyDimension(1, 14.0f), ViewUtils2.applyDimension(1, 18.0f)}) : Arrays.asList(new Float[]{ViewUtils2.applyDimension(1, 54.0f), ViewUtils2.applyDimension(1, 24.0f), ViewUtils2.applyDimension(1, 24.0f), ViewUtils2.applyDimension(1, 16.0f), ViewUtils2.applyDimension(1, 20.0f)})) : Arrays.asList(new Float[]{ViewUtils2.applyDimension(1, 40.0f), ViewUtils2.applyDimension(1, 20.0f), ViewUtils2.applyDimension(1, 20.0f), ViewUtils2.applyDimension(1, 12.0f), ViewUtils2.applyDimension(1, 16.0f)});
        float backgroundSize = sizes.get(0).floatValue();
        float numSize = sizes.get(1).floatValue();
        float textSize = sizes.get(2).floatValue();
        float textSize2 = sizes.get(3).floatValue();
        float progressHeight = sizes.get(4).floatValue();
        
        // Card height is the icon square plus 20 dp.
        float backgroundHeight = backgroundSize
                + TypedValue.applyDimension(1, 20.0f, Resources.getSystem().getDisplayMetrics());
        // Shape 0 rounds the square into a circle, otherwise a third of its size.
        float backgroundRadius = PrefsHolder.getShape(widgetId) == 0 ? backgroundSize / 2.0f : backgroundSize / 3.0f;
        // The card corner adds 10 dp, half the extra height: 20 + 10 = 30 dp at size 0, shape 0.
        float backgroundRadius2 = backgroundRadius + TypedValue.applyDimension(1, 10.0f, Resources.getSystem().getDisplayMetrics());
        
        int darkMode = PrefsHolder.getDarkMode(widgetId);
        int contentTextColor = darkMode == 0 ? -1 : -14671580;
        int themeColor = PrefsHolder.getThemeColorIndex(widgetId);
        int themeProgressColor = MathUtils.getThemeColor(themeColor);
        
        remoteViews.setImageViewBitmap(R$id.background, FloatingStyler.createRoundedBitmap(
                widgetWidth, backgroundHeight, backgroundRadius2, contentTextColor));
        
        remoteViews.setImageViewBitmap(R$id.icon_bg, FloatingStyler.createRoundedBitmap(
                backgroundSize, backgroundSize, backgroundRadius, themeProgressColor));
        
        // The glyph takes the card color; its size is the numSize value.
        remoteViews.setImageViewBitmap(R$id.digital_icon,
                FloatingStyler.createTintedIconBitmap(context, iconRes, contentTextColor, (int) numSize, (int) numSize));
        
        int textColor = darkMode == 0 ? -12828086 : -3355444;
        remoteViews.setImageViewBitmap(R$id.digital_value,
                FloatingStyler.createTextBitmap(context, valueText, (int) textSize, textColor, true));
        // The title is drawn in the theme color, the value in the text color.
        remoteViews.setImageViewBitmap(R$id.digital_name,
                FloatingStyler.createTextBitmap(context, titleText, (int) textSize2, themeProgressColor, true));
        
        ThemeProgressbar progressBar = new ThemeProgressbar(context);
        progressBar.setMax(100L);
        progressBar.setFixedColor(themeProgressColor);
        progressBar.setBackgroundFixColor(darkMode == 0 ? -854535 : -15526890);
        progressBar.setRadius((int) (progressHeight / 2.0f));
        progressBar.setProgress(progressValue);
        
        // Bar width is the width less the icon square, 10, 60, 6 and 16 dp; a 300 dp card at the
        // default size gets 300 − 48 − 92 = 160 dp.
        remoteViews.setImageViewBitmap(R$id.digital_progress, FloatingStyler.createViewBitmap(progressBar, (int) (
                (((widgetWidth - backgroundSize)
                - ViewUtils2.toPixels(1, 10.0f)
                - ViewUtils2.toPixels(1, 60.0f)) -
                ViewUtils2.toPixels(1, 6.0f))
                - ViewUtils2.toPixels(1, 16.0f)), (int) progressHeight));
        remoteViews.setOnClickPendingIntent(R$id.background, clickIntent);
        
        FloatingStyler.updateWidget(context, remoteViews, widgetId);
    }

    /**
     * Storage percent on the five-segment 1x2 tile, 0 when the total is not positive.
     */
    public static void updateStorageProgressWidget(Context context, int widgetId) {
        long used = SystemStats.getStorageUsed();
        long total = SystemStats.getStorageTotal();
        int memoryLevel = total > 0 ? (int) ((used * 100L) / total) : 0;
        
        updateVerticalProgressWidget(context, widgetId, memoryLevel, createMemoryIntent(context, widgetId), R.drawable.icon_pie);
    }

    /**
     * Battery level on the five-segment 1x2 tile.
     */
    public static void updateBatteryProgressWidget(Context context, int widgetId) {
        int batteryLevel = SystemStats.battery.level;
        
        updateVerticalProgressWidget(context, widgetId, batteryLevel, createBatteryIntent(context, widgetId), R.drawable.icon_battery);
    }

    /**
     * Five side-by-side segments on a 2x1 card: each segment is (width − 20 − 24 dp) / 5 wide and
     * 40, 54 or 48 dp tall for size 0, 2 and others, and the card is 20 dp taller with a fixed 20
     * dp corner. Segment n covers the points from (n − 1) × 20 to n × 20. The push goes through
     * AppWidgetManager and failures are dropped.
     */
    public static void drawHorizontalProgressWidget(Context context, int widgetId, long progressValue, PendingIntent clickIntent, int iconRes) {
        float widgetWidth = FloatingStyler.getMinWidth(context, widgetId);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R$layout.widget_progress_v_2x1);
        
        int checkNum = PrefsHolder.getSize(widgetId);
        // toPixels returns an int, so the segment height is whole pixels.
        int progressHeight = ViewUtils2.toPixels(1, (checkNum != 0 ? checkNum != 2 ? 48.0f : 54.0f : 40.0f));
        float backgroundHeight = progressHeight
                + TypedValue.applyDimension(1, 20.0f, Resources.getSystem().getDisplayMetrics());
        
        int darkMode = PrefsHolder.getDarkMode(widgetId);
        int contentTextColor = darkMode == 0 ? -1 : -14671580;
        int themeColor = PrefsHolder.getThemeColorIndex(widgetId);
        int themeProgressColor = MathUtils.getThemeColor(themeColor);
        
        remoteViews.setImageViewBitmap(R$id.background, FloatingStyler.createRoundedBitmap(
                widgetWidth, backgroundHeight, TypedValue.applyDimension(1, 20.0f, Resources.getSystem().getDisplayMetrics()), contentTextColor));
        
        int iconTint = darkMode == 0 ? -1 : -14671580;
        remoteViews.setImageViewBitmap(R$id.digital_icon,
                FloatingStyler.createTintedIconBitmap(context, iconRes, iconTint, ViewUtils2.toPixels(1, 12.0f), ViewUtils2.toPixels(1, 12.0f)));
        
        int progressBgColor = darkMode == 0 ? -854535 : -15526890;
        // A 200 px wide card at one pixel per dp gives (200 − 44) / 5 = 31 px segments.
        int horizontalSpacing = (int) ((widgetWidth
                - TypedValue.applyDimension(1, 20.0f, Resources.getSystem().getDisplayMetrics()) -
                TypedValue.applyDimension(1, 24.0f, Resources.getSystem().getDisplayMetrics())) / 5.0f);
        
        List<Integer> barIds = Arrays.asList(new Integer[]{
                Integer.valueOf(R$id.progress_bar_1),
                Integer.valueOf(R$id.progress_bar_2),
                Integer.valueOf(R$id.progress_bar_3),
                Integer.valueOf(R$id.progress_bar_4),
                Integer.valueOf(R$id.progress_bar_5)
        });
        
        int index = 0;
        for (Object item : barIds) {
            int itemIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            int barId = ((Number) item).intValue();
            // Same split as the 1x2 tile: 47 gives 100, 100, 35, 0, 0.
            long barProgress = getProgressValue((int) progressValue, index);
            
            ThemeProgressbar progressBar = new ThemeProgressbar(context);
            progressBar.setMax(100L);
            progressBar.setFixedColor(themeProgressColor);
            progressBar.setBackgroundFixColor(progressBgColor);
            progressBar.setRadius(MathUtils.roundToInt(
                    TypedValue.applyDimension(1, 10.0f, Resources.getSystem().getDisplayMetrics())));
            progressBar.setProgress(barProgress);
            
            // At least 1 px wide so Bitmap.createBitmap accepts the size.
            int boundedWidth = Math.max(horizontalSpacing, 1);
            int boundedHeight = Math.max(progressHeight, 1);
            progressBar.measure(boundedWidth, boundedHeight);
            progressBar.layout(0, 0, boundedWidth, boundedHeight);
            
            Bitmap bitmap = Bitmap.createBitmap((int) (boundedWidth * 1.0f),
                    (int) (boundedHeight * 1.0f), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.scale(1.0f, 1.0f);
            progressBar.draw(canvas);
            
            remoteViews.setImageViewBitmap(barId, bitmap);
            index = itemIndex;
        }
        
        remoteViews.setOnClickPendingIntent(R$id.background, clickIntent);
        try {
            AppWidgetManager.getInstance(context).updateAppWidget(widgetId, remoteViews);
        } catch (Exception e) {
            // Ignore widget update failures.
        }
    }

    /**
     * Battery level on the five-segment 2x1 card.
     */
    public static void updateBatteryHorizontalWidget(Context context, int widgetId) {
        int batteryLevel = SystemStats.battery.level;
        
        drawHorizontalProgressWidget(context, widgetId, batteryLevel, createBatteryIntent(context, widgetId), R.drawable.icon_battery);
    }

    /**
     * Memory percent on the 4x1 digital progress card, named with tab_memory.
     */
    public static void updateRamDigitalWidget(Context context, int widgetId) {
        int memoryLevel = SystemStats.getMemoryPercent();
        
        drawDigitalProgressWidget(context, widgetId, R.drawable.icon_ram, memoryLevel + "%", memoryLevel, createMemoryIntent(context, widgetId), context.getString(R$string.tab_memory));
    }

    /**
     * CPU usage on the five-segment 2x1 card.
     */
    public static void updateCpuHorizontalWidget(Context context, int widgetId) {
        int cpuLevel = SystemStats.getCpuUsage();
        
        drawHorizontalProgressWidget(context, widgetId, cpuLevel, createCpuIntent(context, widgetId), R.drawable.tab_cpu);
    }

    /**
     * CPU usage on the 4x1 digital progress card, named with tab_cpu.
     */
    public static void updateCpuDigitalProgressWidget(Context context, int widgetId) {
        int cpuLevel = SystemStats.getCpuUsage();
        
        drawDigitalProgressWidget(context, widgetId, R.drawable.tab_cpu, cpuLevel + "%", cpuLevel, createCpuIntent(context, widgetId), context.getString(R$string.tab_cpu));
    }

    /**
     * Storage percent on the 4x1 digital progress card, 0 when the total is not positive.
     */
    public static void updateStorageDigitalWidget(Context context, int widgetId) {
        long used = SystemStats.getStorageUsed();
        long total = SystemStats.getStorageTotal();
        int memoryLevel = total > 0 ? (int) ((used * 100L) / total) : 0;
        
        drawDigitalProgressWidget(context, widgetId, R.drawable.icon_pie, memoryLevel + "%", memoryLevel, createMemoryIntent(context, widgetId), context.getString(R$string.memory_storage));
    }

    /**
     * Memory percent on the five-segment 2x1 card.
     */
    public static void updateRamHorizontalWidget(Context context, int widgetId) {
        int sysLevel = SystemStats.getMemoryPercent();
        
        drawHorizontalProgressWidget(context, widgetId, sysLevel, createMemoryIntent(context, widgetId), R.drawable.icon_ram);
    }

    /**
     * Six-shortcut strip: the same tiles, icons, settings actions and request-code offsets 1 to 6
     * as the top row of updateCombineWidget, on a 64 dp tall card with 24 dp corners. Colors come
     * from AppConfig's background and item colors, so per-widget preferences have no effect.
     */
    public static void updateEntryWidget(Context context, int widgetId) {
        // context2 is another name for the same context object.
        Context context2 = context;
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R$layout.widget_entry);
        // Background is the full width, 64 dp tall with 24 dp corners.
        Bitmap bitmap = FloatingStyler.createRoundedBitmap(FloatingStyler.getMinWidth(context2, widgetId), ViewUtils2.applyDimension(1, 64.0f), ViewUtils2.applyDimension(1, 24.0f), AppConfig.backgroundColor);
        remoteViews.setImageViewBitmap(R$id.background_image, bitmap);
        int backgroundColor = AppConfig.itemBackgroundColor;
        // One 44 dp tile bitmap with 16 dp corners is shared by all six tiles.
        Bitmap roundedBitmap = FloatingStyler.createRoundedBitmap(
                TypedValue.applyDimension(1, 44.0f, Resources.getSystem().getDisplayMetrics()),
                ViewUtils2.applyDimension(1, 44.0f),
                ViewUtils2.applyDimension(1, 16.0f), backgroundColor);
        
        remoteViews.setImageViewBitmap(R$id.entry_wifi_bg, roundedBitmap);
        remoteViews.setImageViewBitmap(R$id.entry_net_bg, roundedBitmap);
        remoteViews.setImageViewBitmap(R$id.entry_bluetooth_bg, roundedBitmap);
        remoteViews.setImageViewBitmap(R$id.entry_gps_bg, roundedBitmap);
        remoteViews.setImageViewBitmap(R$id.entry_battery_bg, roundedBitmap);
        remoteViews.setImageViewBitmap(R$id.entry_setting_bg, roundedBitmap);
        
        remoteViews.setImageViewBitmap(R$id.entry_wifi_icon,
                FloatingStyler.createIconBitmap(context2, R.drawable.entry_wifi, ViewUtils2.toPixels(1, 24.0f),
                        MathUtils.roundToInt(TypedValue.applyDimension(1, 24.0f, Resources.getSystem().getDisplayMetrics()))));
        Intent intent = new Intent("android.settings.WIFI_SETTINGS");
        intent.setFlags(268468224);
        // Offset 1 as request code; the six offsets keep this widget's tiles on separate
        // PendingIntents.
        PendingIntent pendingIntent = PendingIntent.getActivity(context2, widgetId + 1, intent, 67108864 | 134217728);
        remoteViews.setOnClickPendingIntent(R$id.entry_wifi, pendingIntent);
        
        remoteViews.setImageViewBitmap(R$id.entry_net_icon,
                FloatingStyler.createIconBitmap(context2, R.drawable.entry_net, ViewUtils2.toPixels(1, 24.0f),
                        MathUtils.roundToInt(TypedValue.applyDimension(1, 24.0f, Resources.getSystem().getDisplayMetrics()))));
        Intent intent2 = new Intent("android.settings.DATA_ROAMING_SETTINGS");
        intent2.setFlags(268468224);
        PendingIntent pendingIntent2 = PendingIntent.getActivity(context2, widgetId + 2, intent2, 67108864 | 134217728);
        remoteViews.setOnClickPendingIntent(R$id.entry_net, pendingIntent2);
        
        remoteViews.setImageViewBitmap(R$id.entry_bluetooth_icon,
                FloatingStyler.createIconBitmap(context2, R.drawable.entry_bluetooth, ViewUtils2.toPixels(1, 24.0f),
                        MathUtils.roundToInt(TypedValue.applyDimension(1, 24.0f, Resources.getSystem().getDisplayMetrics()))));
        Intent intent3 = new Intent("android.settings.BLUETOOTH_SETTINGS");
        intent3.setFlags(268468224);
        PendingIntent pendingIntent3 = PendingIntent.getActivity(context2, widgetId + 3, intent3, 67108864 | 134217728);
        remoteViews.setOnClickPendingIntent(R$id.entry_bluetooth, pendingIntent3);
        
        remoteViews.setImageViewBitmap(R$id.entry_gps_icon,
                FloatingStyler.createIconBitmap(context2, R.drawable.entry_gps, ViewUtils2.toPixels(1, 24.0f),
                        MathUtils.roundToInt(TypedValue.applyDimension(1, 24.0f, Resources.getSystem().getDisplayMetrics()))));
        Intent intent4 = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
        intent4.setFlags(268468224);
        PendingIntent pendingIntent4 = PendingIntent.getActivity(context2, widgetId + 4, intent4, 67108864 | 134217728);
        remoteViews.setOnClickPendingIntent(R$id.entry_gps, pendingIntent4);
        
        remoteViews.setImageViewBitmap(R$id.entry_battery_icon,
                FloatingStyler.createIconBitmap(context2, R.drawable.icon_battery, ViewUtils2.toPixels(1, 24.0f),
                        MathUtils.roundToInt(TypedValue.applyDimension(1, 24.0f, Resources.getSystem().getDisplayMetrics()))));
        // Offset 5 only changes the request code inside createBatteryIntent.
        remoteViews.setOnClickPendingIntent(R$id.entry_battery, createBatteryIntent(context2, widgetId + 5));
        
        remoteViews.setImageViewBitmap(R$id.entry_setting_icon,
                FloatingStyler.createIconBitmap(context2, R.drawable.tab_setting, ViewUtils2.toPixels(1, 24.0f),
                        MathUtils.roundToInt(TypedValue.applyDimension(1, 24.0f, Resources.getSystem().getDisplayMetrics()))));
        Intent intent5 = new Intent("android.settings.SETTINGS");
        intent5.setFlags(268468224);
        PendingIntent pendingIntent5 = PendingIntent.getActivity(context2, widgetId + 6, intent5, 67108864 | 134217728);
        remoteViews.setOnClickPendingIntent(R$id.entry_setting, pendingIntent5);
        
        // One push carries all six tiles and their tap targets.
        FloatingStyler.updateWidget(context, remoteViews, widgetId);
    }

    /**
     * Storage percent on the five-segment 2x1 card, 0 when the total is not positive.
     */
    public static void updateStorageHorizontalWidget(Context context, int widgetId) {
        long used = SystemStats.getStorageUsed();
        long total = SystemStats.getStorageTotal();
        int memoryWidgetData = total > 0 ? (int) ((used * 100L) / total) : 0;
        
        drawHorizontalProgressWidget(context, widgetId, memoryWidgetData, createMemoryIntent(context, widgetId), R.drawable.icon_pie);
    }

    /**
     * 1x1 toggle tile: a framed square with an icon. Sizes are 48, 5, 24 dp for inner square,
     * border and glyph at size 0; the shorter edge minus 16 dp with 8 and 30 dp at size 2; 54, 6,
     * 28 dp otherwise. Off shows a neutral frame, a card-colored face and a text-colored glyph; on
     * shows a theme-colored face, a darker theme frame and a card-colored glyph.
     */
    public static void updateEntryWidget1x1(final Context context, int widgetId, int iconRes, boolean isActive, PendingIntent clickIntent) {
        float minWidth = FloatingStyler.getMinWidth(context, widgetId);
        int minHeight = FloatingStyler.getMinHeight(context, widgetId);
        // Shorter edge of the placed widget; only size 2 uses it.
        float f1x1Size = Math.min(minWidth, (float) minHeight);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R$layout.widget_entry_1x1);
        int iconColor5 = PrefsHolder.getSize(widgetId);
        // The three values are read back by position: inner square, border, glyph.
        List<Float> sizes = iconColor5 != 0 ? (iconColor5 != 2 ? Arrays.asList(new Float[]{ViewUtils2.applyDimension(1, 54.0f), ViewUtils2.applyDimension(1, 6.0f), ViewUtils2.applyDimension(1, 28.0f)}) : Arrays.asList(new Float[]{f1x1Size - TypedValue.applyDimension(1, 16.0f, Resources.getSystem().getDisplayMetrics()), ViewUtils2.applyDimension(1, 8.0f), ViewUtils2.applyDimension(1, 30.0f)})) : Arrays.asList(new Float[]{ViewUtils2.applyDimension(1, 48.0f), ViewUtils2.applyDimension(1, 5.0f), ViewUtils2.applyDimension(1, 24.0f)});
        float floatValue = sizes.get(0).floatValue();
        float floatValue2 = sizes.get(1).floatValue();
        float floatValue3 = sizes.get(2).floatValue();
        // Face corner: half the square for shape 0, a third otherwise.
        float f = PrefsHolder.getShape(widgetId) == 0 ? floatValue / 2.0f : floatValue / 3.0f;
        int darkMode = PrefsHolder.getDarkMode(widgetId);
        int iColor = darkMode == 0 ? -1 : -14671580;
        int iColor2 = darkMode == 0 ? -854535 : -15526890;
        int iColor3 = darkMode == 0 ? -12828086 : -3355444;
        int iColor4 = PrefsHolder.getThemeColorIndex(widgetId);
        int iColor5 = MathUtils.getThemeColor(iColor4);
        // Frame corner is the face corner plus the border: 24 + 5 = 29 dp on a 58 dp frame at size
        // 0, shape 0.
        float f2 = f + floatValue2;
        // The two branches set the same three views, so a redraw fully replaces the previous
        // state's look.
        if (!isActive) {
            remoteViews.setImageViewBitmap(R$id.background, FloatingStyler.createRoundedBitmap((floatValue2 * 2.0f) + floatValue, (floatValue2 * 2.0f) + floatValue, f2, iColor2));
            remoteViews.setImageViewBitmap(R$id.inner_bg, FloatingStyler.createRoundedBitmap(floatValue, floatValue, f, iColor));
            remoteViews.setImageViewBitmap(R$id.widget_icon, FloatingStyler.createTintedIconBitmap(context, iconRes, iColor3, (int) floatValue3, (int) floatValue3));
        } else {
            // The on-state frame scales each RGB channel of the theme color to 85% and keeps its
            // alpha: a channel of 200 becomes 170. clamp keeps each channel within 0 to 255 before
            // the int cast, which truncates, so 85 × 0.85 = 72.25 becomes 72.
            remoteViews.setImageViewBitmap(R$id.background, FloatingStyler.createRoundedBitmap((floatValue2 * 2.0f) + floatValue, (floatValue2 * 2.0f) + floatValue, f2, Color.argb(Color.alpha(iColor5), (int) MathUtils.clamp(Color.red(iColor5) * 0.85f, 0.0f, 255.0f), (int) MathUtils.clamp(Color.green(iColor5) * 0.85f, 0.0f, 255.0f), (int) MathUtils.clamp(Color.blue(iColor5) * 0.85f, 0.0f, 255.0f))));
            remoteViews.setImageViewBitmap(R$id.inner_bg, FloatingStyler.createRoundedBitmap(floatValue, floatValue, f, iColor5));
            // The glyph takes the card color on the theme-colored face.
            remoteViews.setImageViewBitmap(R$id.widget_icon, FloatingStyler.createTintedIconBitmap(context, iconRes, iColor, (int) floatValue3, (int) floatValue3));
        }
        // The frame is the only tap target and sends the caller's PendingIntent.
        remoteViews.setOnClickPendingIntent(R$id.background, clickIntent);
        FloatingStyler.updateWidget(context, remoteViews, widgetId);
    }
}
