package unnamed;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.provider.Settings;
import android.util.TypedValue;
import android.widget.RemoteViews;
import com.caldazo.marvel_framework.R;
import com.caldazo.walkr.math.MathFanProgressView;
import java.util.List;

/**
 * Static helpers that render each home-screen widget into RemoteViews and push them by widget id.
 * Every toggle goes through drawToggleWidget, and every read of system state falls back to off on
 * any exception.
 */
public final class WidgetUpdater implements BooleanListener {

    private static final String AIRPLANE_MODE_SETTING = "airplane_mode_on";
    private static final String MOBILE_HOTSPOT_SETTING = "mobile_hotspot_enabled";

    /**
     * Read by the torch widget as its on state.
     */
    public static boolean initialized;
    public static final WidgetUpdater instance = new WidgetUpdater();
    public static final ThemeChangeObserver dispatcher = new ThemeChangeObserver(mainHandler);
    public static final List ENTRY_WIDGETS;

    /**
     * Draws a 2x1 toggle card: a rounded background, title text, and an icon on a square whose
     * colors depend on isEnabled. Size, style, theme and color scheme are read per widget id.
     */
    public static void drawToggleWidget(
        Context context,
        int widgetId,
        int iconRes,
        String title,
        boolean isEnabled,
        PendingIntent pendingIntent
    ) {
        // The card bitmap uses this full width.
        float width = ImageHelper.getWidgetMinWidth(context, widgetId);


        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_entry_2x1);

        // 尺寸
        int size = PrefsHolder.getWidgetSize(widgetId);
        List<Float> sizeList;
        // Sizes 0 and 2 have their own pairs, and every other value, including 1, falls to the
        // middle pair. The first entry is the icon square and the second is the icon drawn inside
        // it.
        switch (size) {
            case 0:
                sizeList = ArrayUtils.asList(new Float[]{
                    SettingsLauncher.getSizeDp(TypedValue.COMPLEX_UNIT_DIP, 40.0F),
                    SettingsLauncher.getSizeDp(TypedValue.COMPLEX_UNIT_DIP, 20.0F)
                });
                break;
            case 2:
                sizeList = ArrayUtils.asList(new Float[]{
                    SettingsLauncher.getSizeDp(TypedValue.COMPLEX_UNIT_DIP, 54.0F),
                    SettingsLauncher.getSizeDp(TypedValue.COMPLEX_UNIT_DIP, 28.0F)
                });
                break;
            default:
                sizeList = ArrayUtils.asList(new Float[]{
                    SettingsLauncher.getSizeDp(TypedValue.COMPLEX_UNIT_DIP, 48.0F),
                    SettingsLauncher.getSizeDp(TypedValue.COMPLEX_UNIT_DIP, 24.0F)
                });
                break;
        }

        float iconBgSize = sizeList.get(0);
        float iconSize = sizeList.get(1);

        // 图标背景圆角
        float iconBgRadius = (PrefsHolder.getWidgetStyle(widgetId) == 0) ? iconBgSize / 2 : iconBgSize / 3;

        // 背景尺寸与圆角
        float backgroundHeight = iconBgSize + TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            12,
            Resources.getSystem().getDisplayMetrics()
        );
        // The outer radius is the inner radius plus the 6dp inset, so the card's corners stay
        // parallel to the icon square's corners. This matches the 12dp added to the height, which
        // is 6dp above and 6dp below.
        float backgroundRadius = iconBgRadius + TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            6,
            Resources.getSystem().getDisplayMetrics()
        );

        // 颜色
        int backgroundColor = (PrefsHolder.getThemeMode(widgetId) == 0) ? -1 : -14671580;

        // 未开启时的图标背景色
        int inactiveBgColor = (PrefsHolder.getThemeMode(widgetId) == 0) ? -854535 : -15526890;

        // Used for the title in both states and for the icon when the toggle is off.
        int inactiveIconColor = (PrefsHolder.getThemeMode(widgetId) == 0) ? -12828086 : -3355444;

        int activeTintColor = MathUtils.getThemeColor(PrefsHolder.getColorScheme(widgetId));

        // 背景
        remoteViews.setImageViewBitmap(
            R.id.background,
            ImageHelper.createRoundedBitmap(width, backgroundHeight, backgroundRadius, backgroundColor)
        );

        // 标题
        remoteViews.setImageViewBitmap(
            R.id.widget_text,
            ImageHelper.createTextBitmap(context, title, ViewUtils2.dpToPxInt(1, 14.0F), inactiveIconColor, true)
        );

        // 图标背景 + 图标
        if (isEnabled) {
            // 已开启：主题色背景，图标使用卡片背景色
            remoteViews.setImageViewBitmap(
                R.id.icon_bg,
                ImageHelper.createRoundedBitmap(iconBgSize, iconBgSize, iconBgRadius, activeTintColor)
            );
            // When on, the icon takes the card background color so it reads as cut out of the
            // tinted square.
            remoteViews.setImageViewBitmap(
                R.id.widget_icon,
                ImageHelper.createTintedIconBitmap(
                        context, iconRes, backgroundColor, (int) iconSize, (int) iconSize)
            );
        } else {
            // 未开启：中性背景 + 文字色图标
            remoteViews.setImageViewBitmap(
                R.id.icon_bg,
                ImageHelper.createRoundedBitmap(iconBgSize, iconBgSize, iconBgRadius, inactiveBgColor)
            );
            remoteViews.setImageViewBitmap(
                R.id.widget_icon,
                ImageHelper.createTintedIconBitmap(
                        context, iconRes, inactiveIconColor, (int) iconSize, (int) iconSize)
            );
        }

        // Taps register on the background view only.
        remoteViews.setOnClickPendingIntent(R.id.background, pendingIntent);
        // All bitmaps must be set before this call, since the views go to the widget as one
        // update.
        ImageHelper.updateWidget(context, remoteViews, widgetId);
    }

    public static void updateBatteryWidget2(Context context, int widgetId) {
        // The level is shown as plain number text.
        int level = SystemStats.battery.level;
        int iconSize = ViewUtils2.dpToPxInt(1, 8.0F);

        PendingIntent intent = batteryIntent(context, widgetId);
        drawDigital2x1(context, widgetId, R.drawable.icon_battery, level + "",
                intent, R.drawable.icon_degree, iconSize);
    }

    public static void updateCpuLoadWidget(Context context, int widgetId) {
        int cpuLoad = SystemStats.getCpuLoad();
        PendingIntent intent = cpuIntent(context, widgetId);
        // Load is treated as a percent, so 37 becomes a fill fraction of 0.37 and the text "37".
        drawAngleWidget(context, widgetId, R.drawable.tab_cpu, cpuLoad + "", ((float) cpuLoad) / 100f, intent);
    }

    public static void updateAirplaneWidget(Context context, int widgetId) {
        int iconRes = R.drawable.entry_airplane;
        String title = context.getString(R.string.widget_entry_airplane);

        boolean enabled = false;
        try {
            // A missing setting reads as 0, meaning off. Only exactly 1 counts as on.
            int value = Settings.System.getInt(context.getContentResolver(), AIRPLANE_MODE_SETTING, 0);
            enabled = value == 1;
        } catch (Exception e) {
            enabled = false;
        }

        // The widget id is also the request code, so each placed widget keeps its own broadcast
        // intent and one does not replace another.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                context,
                widgetId,
                ViewUtils2.createToggleIntent(context, AirplaneWidgetProvider.class,
                        "com.caldazo.avengers.widget.TOGGLE_AIRPLANE_2X1"),
                201326592
        );

        drawToggleWidget(context, widgetId, iconRes, title, enabled, pendingIntent);
    }

    public static void updateCpuTempWidget(Context context, int widgetId) {
        int cpuTemp = SystemStats.getCpuTemp();
        int iconSize = ViewUtils2.dpToPxInt(1, 8.0F);

        PendingIntent intent = cpuIntent(context, widgetId);
        drawDigital2x1(context, widgetId, R.drawable.tab_cpu, cpuTemp + "",
                intent, R.drawable.icon_degree, iconSize);
    }

    public static void updateRamWidget(Context context, int widgetId) {
        int ramUsage = SystemStats.getRamUsage();
        PendingIntent intent = memoryIntent(context, widgetId);
        // Same percent-to-fraction rule as the CPU load widget.
        drawAngleWidget(context, widgetId, R.drawable.icon_ram, ramUsage + "", ((float) ramUsage) / 100f, intent);
    }

    public static void updateBluetoothWidget(Context context, int widgetId) {
        int iconRes = R.drawable.entry_bluetooth;
        String title = context.getString(R.string.widget_entry_bluetooth);

        boolean enabled = false;
        try {
            BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
            // A missing manager or adapter reads as off instead of failing.
            BluetoothAdapter adapter = bluetoothManager == null ? null : bluetoothManager.getAdapter();
            enabled = adapter != null && adapter.isEnabled();
        } catch (Exception ignored) {
            enabled = false;
        }

        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                context,
                widgetId,
                ViewUtils2.createToggleIntent(context, BluetoothWidgetProvider.class,
                        "com.caldazo.avengers.widget.TOGGLE_BLUETOOTH_2X1"),
                201326592
        );

        drawToggleWidget(context, widgetId, iconRes, title, enabled, pendingIntent);
    }

    public static String getAdUnitId(SwipeBaseActivity activity) {
        String packageName = activity.getPackageName();
        // A missing package name returns null just like an unknown one, so callers must handle
        // null.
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

    public static void updateRomWidget(Context context, int widgetId) {
        long romUsed = SystemStats.getRomUsed();
        long romTotal = SystemStats.getRomTotal();

        int progress = 0;
        if (romTotal > 0) {
            // Multiplying before dividing keeps whole percents under integer division. For
            // example, 32 GB used of 128 GB gives 25. A total of zero or less leaves 0 and avoids
            // dividing by zero.
            progress = (int) (romUsed * 100 / romTotal);
        }

        PendingIntent intent = memoryIntent(context, widgetId);
        // Same percent-to-fraction rule, applied to the guarded ROM percentage.
        drawAngleWidget(context, widgetId, R.drawable.icon_pie, progress + "", ((float) progress) / 100f, intent);
    }

    public static void updateDarkModeWidget(Context context, int widgetId) {
        int iconRes = R.drawable.entry_auto_brightness;
        String title = context.getString(R.string.widget_entry_dark_mode);

        boolean enabled = false;
        try {
            // Below Android Q this always reports off. The check reads the night bits of this
            // app's current configuration, not a system setting.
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
                ViewUtils2.createToggleIntent(context, WidgetEntry2x1DarkMode.class,
                        "com.caldazo.avengers.widget.TOGGLE_DARK_MODE_2X1"),
                201326592
        );

        drawToggleWidget(context, widgetId, iconRes, title, enabled, pendingIntent);
    }

    public static void updateRamRomAngleWidget(Context context, int widgetId) {
        int ramProgress = SystemStats.getRamUsage();

        long romUsed = SystemStats.getRomUsed();
        long romTotal = SystemStats.getRomTotal();
        // Same percentage rule as the single ROM widget: 0 when the total is not positive.
        int romProgress = (romTotal <= 0) ? 0 : (int) (romUsed * 100 / romTotal);

        PendingIntent intent = memoryIntent(context, widgetId);

        float widgetWidth = ImageHelper.getWidgetMinWidth(context, widgetId);

        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_angle_2x1_ram_rom);

        float mathSize = ViewUtils2.dpToPx(1, 54.0F);
        float borderSize = ViewUtils2.dpToPx(1, 6.0F);
        float mathWidth = ViewUtils2.dpToPx(1, 6.0F);
        float iconSize = ViewUtils2.dpToPx(1, 14.0F);
        float textSize = ViewUtils2.dpToPx(1, 12.0F);

        // Same style rule as the toggle card: half the size when round, a third otherwise.
        float radius = (PrefsHolder.getWidgetStyle(widgetId) == 0)
                ? mathSize / 2
                : mathSize / 3;

        int backgroundColor = (PrefsHolder.getThemeMode(widgetId) == 0) ? -1 : -14671580;
        int backgroundInnerColor = (PrefsHolder.getThemeMode(widgetId) == 0) ? -854535 : -15526890;
        int textColor = (PrefsHolder.getThemeMode(widgetId) == 0) ? -12828086 : -3355444;
        int mathColor = MathUtils.getThemeColor(PrefsHolder.getColorScheme(widgetId));

        // The outer layer is drawn in the inner color and grown by borderSize on every side. With
        // 54dp and 6dp it is 66dp tall with a radius of 27dp plus 6dp in round style, leaving a
        // 6dp frame around the inner card.
        remoteViews.setImageViewBitmap(R.id.background, ImageHelper.createRoundedBitmap(
                widgetWidth, mathSize + borderSize * 2,
                radius + borderSize, backgroundInnerColor));

        // The inner card is narrower by two borders and as tall as the ring area, so the frame is
        // equal on all sides.
        remoteViews.setImageViewBitmap(R.id.background_inner, ImageHelper.createRoundedBitmap(
                widgetWidth - borderSize * 2, mathSize,
                radius, backgroundColor));

        // Both rings share this side length so they render at the same size.
        int sizeInner = (int) (mathSize - MathUtils.toDp(
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, Resources.getSystem().getDisplayMetrics())));

        MathFanProgressView ramRing = new MathFanProgressView(context);
        ramRing.setRingWidth((int) mathWidth);
        ramRing.setFixedColor(mathColor);
        // The ring track uses the frame color, not the card color.
        ramRing.setFixedBgColor(backgroundInnerColor);
        MathFanProgressView.setProgress(ramRing, ramProgress / 100f);
        remoteViews.setImageViewBitmap(R.id.ram_progress_ring,
                ImageHelper.createViewBitmap(ramRing, sizeInner, sizeInner));

        MathFanProgressView romRing = new MathFanProgressView(context);
        romRing.setRingWidth((int) mathWidth);
        romRing.setFixedColor(mathColor);
        romRing.setFixedBgColor(backgroundInnerColor);
        MathFanProgressView.setProgress(romRing, romProgress / 100f);
        remoteViews.setImageViewBitmap(R.id.rom_progress_ring,
                ImageHelper.createViewBitmap(romRing, sizeInner, sizeInner));

        remoteViews.setImageViewBitmap(R.id.ram_angle_icon,
                ImageHelper.createTintedIconBitmap(context, R.drawable.icon_ram, textColor, (int) iconSize, (int) iconSize));
        remoteViews.setImageViewBitmap(R.id.ram_angle_value,
                ImageHelper.createTextBitmap(context, ramProgress + "", (int) textSize, textColor, true));
        // A "0" drawn in a transparent color, so it renders nothing visible.
        remoteViews.setImageViewBitmap(R.id.ram_angle_value_gone,
                ImageHelper.createTextBitmap(context, "0", (int) textSize, Color.TRANSPARENT, true));

        remoteViews.setImageViewBitmap(R.id.rom_angle_icon,
                ImageHelper.createTintedIconBitmap(context, R.drawable.icon_pie, textColor, (int) iconSize, (int) iconSize));
        remoteViews.setImageViewBitmap(R.id.rom_angle_value,
                ImageHelper.createTextBitmap(context, romProgress + "", (int) textSize, textColor, true));
        remoteViews.setImageViewBitmap(R.id.rom_angle_value_gone,
                ImageHelper.createTextBitmap(context, "0", (int) textSize, Color.TRANSPARENT, true));

        remoteViews.setOnClickPendingIntent(R.id.background, intent);
        ImageHelper.updateWidget(context, remoteViews, widgetId);
    }

    public static void updateDoNotDisturbWidget(Context context, int widgetId) {
        int iconRes = R.drawable.entry_disturb;
        String title = context.getString(R.string.widget_entry_do_not_disturb);

        boolean enabled = false;
        try {
            NotificationManager notificationManager = (NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                int filter = notificationManager.getCurrentInterruptionFilter();
                // Any filter value other than 1 shows as on. A missing notification service leaves
                // the toggle off.
                enabled = (filter != (1));
            }
        } catch (Exception ignored) {
            enabled = false;
        }

        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                context,
                widgetId,
                ViewUtils2.createToggleIntent(context, DoNotDisturbToggleReceiver.class,
                        "com.caldazo.avengers.widget.TOGGLE_DO_NOT_DISTURB_2X1"),
                201326592
        );

        drawToggleWidget(context, widgetId, iconRes, title, enabled, pendingIntent);
    }

    public static void updateClock1x1FlatWidget(Context context, int widgetId) {
        int backgroundColor = (PrefsHolder.getThemeMode(widgetId) == 0) ? -1 : -14671580;
        int textColor = (PrefsHolder.getThemeMode(widgetId) == 0) ? -12828086 : -3355444;
        int timeColor = MathUtils.getThemeColor(PrefsHolder.getColorScheme(widgetId));
        float widgetWidth = ImageHelper.getWidgetMinWidth(context, widgetId);
        float widgetHeight = ImageHelper.getWidgetMinHeight(context, widgetId);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_clock_1x1_flat);
        int size = PrefsHolder.getWidgetSize(widgetId);
        float textSize;
        // Same size rule as the toggle card: 0 is small, 2 is large and anything else is medium.
        switch (size) {
            case 0:
                textSize = ViewUtils2.dpToPx(1, 20.0F);
                break;
            case 2:
                textSize = ViewUtils2.dpToPx(1, 28.0F);
                break;
            default:
                textSize = ViewUtils2.dpToPx(1, 24.0F);
                break;
        }
        // A fixed 16dp corner that ignores the widget style setting.
        float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                Resources.getSystem().getDisplayMetrics());
        remoteViews.setImageViewBitmap(R.id.background, ImageHelper.createRoundedBitmap(
                widgetWidth, widgetHeight, radius, backgroundColor));
        remoteViews.setTextViewTextSize(R.id.hour, TypedValue.COMPLEX_UNIT_PX, textSize);
        remoteViews.setTextColor(R.id.hour, textColor);
        remoteViews.setTextViewTextSize(R.id.minute, TypedValue.COMPLEX_UNIT_PX, textSize);
        remoteViews.setTextColor(R.id.minute, timeColor);
        ImageHelper.updateWidget(context, remoteViews, widgetId);
    }

    public static void updateHotspotWidget(Context context, int widgetId) {
        int iconRes = R.drawable.entry_hotspot;
        String title = context.getString(R.string.widget_entry_hotspot);

        boolean enabled = false;
        try {
            // A missing setting reads as 0, meaning off. Only exactly 1 counts as on.
            int value = Settings.Global.getInt(context.getContentResolver(), MOBILE_HOTSPOT_SETTING, 0);
            enabled = value == 1;
        } catch (Exception e) {
            enabled = false;
        }

        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                context,
                widgetId,
                ViewUtils2.createToggleIntent(context, WidgetEntry2x1Hotspot.class,
                        "com.caldazo.avengers.widget.TOGGLE_HOTSPOT_2X1"),
                201326592
        );

        drawToggleWidget(context, widgetId, iconRes, title, enabled, pendingIntent);
    }

    public static void updateClock1x1SplitWidget(Context context, int widgetId) {
        int backgroundColor = (PrefsHolder.getThemeMode(widgetId) == 0) ? -1 : -14671580;
        int textColor = (PrefsHolder.getThemeMode(widgetId) == 0) ? -12828086 : -3355444;
        int timeColor = MathUtils.getThemeColor(PrefsHolder.getColorScheme(widgetId));
        float widgetWidth = ImageHelper.getWidgetMinWidth(context, widgetId);
        float widgetHeight = ImageHelper.getWidgetMinHeight(context, widgetId);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_clock_1x1_split);
        int size = PrefsHolder.getWidgetSize(widgetId);
        float textSize;
        switch (size) {
            case 0:
                textSize = ViewUtils2.dpToPx(1, 20.0F);
                break;
            case 2:
                textSize = ViewUtils2.dpToPx(1, 28.0F);
                break;
            default:
                textSize = ViewUtils2.dpToPx(1, 24.0F);
                break;
        }
        // The split tiles use a 12dp corner, smaller than the flat clock's 16dp.
        float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                Resources.getSystem().getDisplayMetrics());
        // Each half is half the height less 6dp, which leaves 12dp in total for the two tiles'
        // spacing. For example, 200px tall at 2x density gives two 88px tiles.
        Bitmap bg1 = ImageHelper.createRoundedBitmap(
                widgetWidth, widgetHeight / 2 - ViewUtils2.dpToPxInt(1, 6.0F), radius, backgroundColor);
        Bitmap bg2 = ImageHelper.createRoundedBitmap(
                widgetWidth, widgetHeight / 2 - ViewUtils2.dpToPxInt(1, 6.0F), radius, timeColor);
        remoteViews.setImageViewBitmap(R.id.hour_bg, bg1);
        remoteViews.setImageViewBitmap(R.id.minute_bg, bg2);
        remoteViews.setTextViewTextSize(R.id.hour, TypedValue.COMPLEX_UNIT_PX, textSize);
        remoteViews.setTextColor(R.id.hour, textColor);
        remoteViews.setTextViewTextSize(R.id.minute, TypedValue.COMPLEX_UNIT_PX, textSize);
        // The minute sits on the theme-colored tile, so it takes the card background color to
        // stand out.
        remoteViews.setTextColor(R.id.minute, backgroundColor);
        ImageHelper.updateWidget(context, remoteViews, widgetId);
    }

    public static void updateLocationWidget(Context context, int widgetId) {
        int iconRes = R.drawable.entry_gps;
        String title = context.getString(R.string.widget_entry_location);

        boolean enabled = false;
        try {
            // Unlike the other toggles this read has no default, so a missing setting makes
            // Settings.Secure throw, and the catch turns that into off.
            int value = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
            enabled = value != 0;
        } catch (Exception e) {
            enabled = false;
        }

        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                context,
                widgetId,
                ViewUtils2.createToggleIntent(context, WidgetEntry2x1Location.class,
                        "com.caldazo.avengers.widget.TOGGLE_LOCATION_2X1"),
                201326592
        );

        drawToggleWidget(context, widgetId, iconRes, title, enabled, pendingIntent);
    }

    public static void updateClock1x2FlatWidget(Context context, int widgetId) {
        int backgroundColor = (PrefsHolder.getThemeMode(widgetId) == 0) ? -1 : -14671580;
        int textColor = (PrefsHolder.getThemeMode(widgetId) == 0) ? -12828086 : -3355444;
        int timeColor = MathUtils.getThemeColor(PrefsHolder.getColorScheme(widgetId));
        float widgetWidth = ImageHelper.getWidgetMinWidth(context, widgetId);
        float widgetHeight = ImageHelper.getWidgetMinHeight(context, widgetId);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_clock_1x2_flat);

        int size = PrefsHolder.getWidgetSize(widgetId);
        float textSize;
        switch (size) {
            case 0:
                textSize = ViewUtils2.dpToPx(1, 36.0F);
                break;
            case 2:
                textSize = ViewUtils2.dpToPx(1, 48.0F);
                break;
            default:
                textSize = ViewUtils2.dpToPx(1, 42.0F);
                break;
        }

        float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                Resources.getSystem().getDisplayMetrics());
        remoteViews.setImageViewBitmap(R.id.background, ImageHelper.createRoundedBitmap(
                widgetWidth, widgetHeight, radius, backgroundColor));
        remoteViews.setTextViewTextSize(R.id.hour, TypedValue.COMPLEX_UNIT_PX, textSize);
        remoteViews.setTextColor(R.id.hour, textColor);
        remoteViews.setTextViewTextSize(R.id.minute, TypedValue.COMPLEX_UNIT_PX, textSize);
        remoteViews.setTextColor(R.id.minute, timeColor);
        ImageHelper.updateWidget(context, remoteViews, widgetId);
    }

    public static void updateMobileDataWidget(Context context, int widgetId) {
        int iconRes = R.drawable.entry_net;
        String title = context.getString(R.string.widget_entry_mobile_data);

        boolean enabled = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            android.net.Network network = cm == null ? null : cm.getActiveNetwork();
            NetworkCapabilities caps = (cm == null || network == null)
                    ? null
                    : cm.getNetworkCapabilities(network);
            // Only a cellular transport on the active network counts as on, so mobile data that is
            // switched on while Wi-Fi carries traffic shows as off.
            enabled = caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
        } catch (Exception ignored) {
            enabled = false;
        }

        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                context,
                widgetId,
                ViewUtils2.createToggleIntent(context, WidgetEntry2x1MobileData.class,
                        "com.caldazo.avengers.widget.TOGGLE_MOBILE_DATA_2X1"),
                201326592
        );

        drawToggleWidget(context, widgetId, iconRes, title, enabled, pendingIntent);
    }

    public static void updateClock1x2SplitWidget(Context context, int widgetId) {
        int backgroundColor = (PrefsHolder.getThemeMode(widgetId) == 0) ? -1 : -14671580;
        int textColor = (PrefsHolder.getThemeMode(widgetId) == 0) ? -12828086 : -3355444;
        int timeColor = MathUtils.getThemeColor(PrefsHolder.getColorScheme(widgetId));
        float widgetWidth = ImageHelper.getWidgetMinWidth(context, widgetId);
        float widgetHeight = ImageHelper.getWidgetMinHeight(context, widgetId);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_clock_1x2_split);

        int size = PrefsHolder.getWidgetSize(widgetId);
        float textSize;
        switch (size) {
            case 0:
                textSize = ViewUtils2.dpToPx(1, 36.0F);
                break;
            case 2:
                textSize = ViewUtils2.dpToPx(1, 48.0F);
                break;
            default:
                textSize = ViewUtils2.dpToPx(1, 42.0F);
                break;
        }

        float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                Resources.getSystem().getDisplayMetrics());
        Bitmap bg1 = ImageHelper.createRoundedBitmap(
                widgetWidth, widgetHeight / 2 - ViewUtils2.dpToPxInt(1, 6.0F), radius, backgroundColor);
        Bitmap bg2 = ImageHelper.createRoundedBitmap(
                widgetWidth, widgetHeight / 2 - ViewUtils2.dpToPxInt(1, 6.0F), radius, timeColor);
        remoteViews.setImageViewBitmap(R.id.hour_bg, bg1);
        remoteViews.setImageViewBitmap(R.id.minute_bg, bg2);
        remoteViews.setTextViewTextSize(R.id.hour, TypedValue.COMPLEX_UNIT_PX, textSize);
        remoteViews.setTextColor(R.id.hour, textColor);
        remoteViews.setTextViewTextSize(R.id.minute, TypedValue.COMPLEX_UNIT_PX, textSize);
        // Inverted like the 1x1 split clock, so the minute stays readable on the theme-colored
        // tile.
        remoteViews.setTextColor(R.id.minute, backgroundColor);
        ImageHelper.updateWidget(context, remoteViews, widgetId);
    }

    public static void updateRotationWidget(Context context, int widgetId) {
        int iconRes = R.drawable.entry_rotate;
        String title = context.getString(R.string.widget_entry_rotate);

        boolean enabled = false;
        try {
            // Only exactly 1 counts as on, and a missing setting reads as off.
            int value = Settings.System.getInt(context.getContentResolver(),
                    Settings.System.ACCELEROMETER_ROTATION, 0);
            enabled = value == 1;
        } catch (Exception e) {
            enabled = false;
        }

        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                context,
                widgetId,
                ViewUtils2.createToggleIntent(context, WidgetEntry2x1Rotate.class,
                        "com.caldazo.avengers.widget.TOGGLE_ROTATION_2X1"),
                201326592
        );

        drawToggleWidget(context, widgetId, iconRes, title, enabled, pendingIntent);
    }

    public static void updateClock2x1FlatWidget(Context context, int widgetId) {
        int backgroundColor = (PrefsHolder.getThemeMode(widgetId) == 0) ? -1 : -14671580;
        int textColor = (PrefsHolder.getThemeMode(widgetId) == 0) ? -12828086 : -3355444;
        int timeColor = MathUtils.getThemeColor(PrefsHolder.getColorScheme(widgetId));
        float widgetWidth = ImageHelper.getWidgetMinWidth(context, widgetId);
        float widgetHeight = ImageHelper.getWidgetMinHeight(context, widgetId);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_clock_2x1_flat);

        int size = PrefsHolder.getWidgetSize(widgetId);
        float textSize;
        switch (size) {
            case 0:
                textSize = ViewUtils2.dpToPx(1, 36.0F);
                break;
            case 2:
                textSize = ViewUtils2.dpToPx(1, 48.0F);
                break;
            default:
                textSize = ViewUtils2.dpToPx(1, 42.0F);
                break;
        }

        float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                Resources.getSystem().getDisplayMetrics());
        remoteViews.setImageViewBitmap(R.id.background, ImageHelper.createRoundedBitmap(
                widgetWidth, widgetHeight, radius, backgroundColor));
        remoteViews.setTextViewTextSize(R.id.hour, TypedValue.COMPLEX_UNIT_PX, textSize);
        remoteViews.setTextColor(R.id.hour, textColor);
        remoteViews.setTextViewTextSize(R.id.minute, TypedValue.COMPLEX_UNIT_PX, textSize);
        remoteViews.setTextColor(R.id.minute, timeColor);
        ImageHelper.updateWidget(context, remoteViews, widgetId);
    }

    public static void updateTorchWidget(Context context, int widgetId) {
        int iconRes = R.drawable.entry_flashlight;
        String title = context.getString(R.string.widget_entry_torch);

        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                context,
                widgetId,
                ViewUtils2.createToggleIntent(context, TorchWidgetProvider.class,
                        "com.caldazo.avengers.widget.TOGGLE_TORCH_2X1"),
                201326592
        );

        // The on state comes from the static flag initialized, not from any hardware query, so
        // this widget shows on only while that flag is set.
        drawToggleWidget(context, widgetId, iconRes, title, initialized, pendingIntent);
    }
}
