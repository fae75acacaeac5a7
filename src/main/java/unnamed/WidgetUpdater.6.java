package unnamed;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.widget.RemoteViews;

import com.caldazo.avengers.app.AppActivity;
import com.caldazo.avengers.floating.FloatingActivity;
import com.caldazo.avengers.sensor.SensorActivity;
import com.caldazo.marvel_framework.R;
import com.caldazo.walkr.theme.ThemeProgressbar;

import java.util.Date;
import java.util.List;

/**
 * Draws every home screen widget type into RemoteViews. Each update builds a fresh RemoteViews,
 * fills in every bitmap, text and click target, and pushes it once at the end. Anything set after
 * that push is not shown.
 */
public final class WidgetUpdater implements BooleanListener {
    public static final WidgetUpdater instance = new WidgetUpdater();
    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread whichever
     * thread did the posting.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final ThemeChangeObserver dispatcher = new ThemeChangeObserver(mainHandler);
    public static final List WIDGETS;
    public static boolean initialized = false;

    /**
     * Shared renderer for the bar widgets. The bar's max is fixed at 100, so callers must pass a
     * percentage. Values are not clamped here.
     */
    public static void updateProgressWidget(
            Context context,
            int widgetId,
            long progress,
            PendingIntent intent,
            int iconId) {
        int minHeight = ImageHelper.getWidgetMinHeight(context, widgetId);
        int minWidth = ImageHelper.getWidgetMinWidth(context, widgetId);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_progress_1x2);
        int darkMode = PrefsHolder.getDarkMode(widgetId);
        // darkMode 0 selects the first color of each pair. Any other stored value selects the
        // second.
        int bgColor = darkMode == 0 ? -1 : -14671580;
        int themeColor = MathUtils.resolveColor(PrefsHolder.getColorIndex(widgetId));
        // The bar is 20dp narrower than the widget, leaving a 10dp margin on each side. For
        // example, a 200px-wide widget at density 1 gives a 180px bar.
        int progressSize = minWidth - MathUtils.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, Resources.getSystem().getDisplayMetrics()));
        // Layout flag 0 uses half the bar width as the corner radius, which makes the ends fully
        // round. Any other flag uses a third. With a 180px bar that is 90px or 60px.
        int progressRadius = PrefsHolder.getLayoutFlag(widgetId) == 0 ? progressSize / 2 : progressSize / 3;

        remoteViews.setImageViewBitmap(R.id.background, ImageHelper.createRoundedBitmap(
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
        remoteViews.setImageViewBitmap(R.id.digital_progress, ImageHelper.createViewBitmap(
                progress1,
                progressSize,
                (int) (minHeight - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, Resources.getSystem().getDisplayMetrics()))));
        
        remoteViews.setImageViewBitmap(R.id.digital_icon, ImageHelper.createTintedIconBitmap(context,
                iconId,
                bgColor,
                ViewUtils2.dpToPx(1, 20f),
                ViewUtils2.dpToPx(1, 20f)));
        // The click target is the background view, so a tap anywhere on the widget fires the
        // intent.
        remoteViews.setOnClickPendingIntent(R.id.background, intent);
        ImageHelper.updateWidget(context, remoteViews, widgetId);
    }

    public static void updateBatteryBarWidget(Context context, int widgetId) {
        // The int percent widens to the long that the progress bar expects.
        int percent = SystemStats.batteryStats.percent;
        PendingIntent intent = batteryIntent(context, widgetId);
        updateProgressWidget(context, widgetId, percent, intent, R.drawable.icon_battery);
    }

    /**
     * sizeIndex is used as the drawable resource of the main icon, and every caller here passes an
     * R.drawable id. unitIconId 0 means no unit icon is drawn.
     */
    public static void updateDigitalWidget(Context context, int widgetId, int sizeIndex, String value, PendingIntent intent, int unitIconId) {
        // The smaller widget edge only matters for style 2, which scales to fill the widget.
        float minEdge = Math.min((float) ImageHelper.getWidgetMinWidth(context, widgetId), (float) ImageHelper.getWidgetMinHeight(context, widgetId));
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_digital_1x1);
        // Each style's list holds, in order: inner square size, border width, icon size and text
        // size. Reads below depend on that order.
        List<Float> data = null;
        switch(PrefsHolder.getStyle(widgetId)) {
            case 0: {
                data = ArrayUtils.asList(SettingsLauncher.getDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        48f),
                        SettingsLauncher.getDimension(
                                        TypedValue.COMPLEX_UNIT_DIP,
                        5f)
                , SettingsLauncher.getDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                14f)
                , SettingsLauncher.getDimension(TypedValue.COMPLEX_UNIT_DIP,16f));
                break;
            }
            // The default label sits before case 2, but Java still matches case 2 exactly. Only
            // styles other than 0 and 2 land here.
            default: {
                data = ArrayUtils.asList(SettingsLauncher.getDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                54f),
                        SettingsLauncher.getDimension(TypedValue.COMPLEX_UNIT_DIP, 6f),
                        SettingsLauncher.getDimension(TypedValue.COMPLEX_UNIT_DIP, 16f),
                        SettingsLauncher.getDimension(TypedValue.COMPLEX_UNIT_DIP, 18f));
                break;
            }
            case 2: {
                // Subtracting 16dp leaves room for two 8dp borders. The outer square therefore
                // comes out exactly as large as the smaller widget edge.
                data = ArrayUtils.asList(minEdge -
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, Resources.getSystem().getDisplayMetrics())
                        , SettingsLauncher.getDimension(TypedValue.COMPLEX_UNIT_DIP, 8f),
                        SettingsLauncher.getDimension(TypedValue.COMPLEX_UNIT_DIP, 18f),
                        SettingsLauncher.getDimension(TypedValue.COMPLEX_UNIT_DIP, 20f));
                break;
            }
        }
        float floatValue1 = data.get(0);
        float floatValue2 = data.get(1);
        float floatValue4 = data.get(2);
        float floatValue6 = data.get(3);
        // Layout flag 0 rounds the inner square into a circle. For example, style 0 gives a 48dp
        // inner square with a 24dp radius, or 16dp for any other flag.
        float floatValue11 = PrefsHolder.getLayoutFlag(widgetId) == 0 ? floatValue1 / 2 : floatValue1 / 3;
        int darkMode = PrefsHolder.getDarkMode(widgetId);
        int bgColor = darkMode == 0 ? -1 : -14671580;
        int progressColor = darkMode == 0 ? -854535 : -15526890;
        int iconColor = darkMode == 0 ? -12828086 : -3355444;
        int themeColor = MathUtils.resolveColor(PrefsHolder.getColorIndex(widgetId));
        // The outer square adds the border on both sides, and its radius adds one border width so
        // the ring keeps an even thickness. Style 0 with flag 0 gives 48 + 5 + 5 = 58dp with a
        // 29dp radius, which is still a circle.
        remoteViews.setImageViewBitmap(R.id.background, ImageHelper.createRoundedBitmap(
                floatValue1 + floatValue2 +floatValue2,
                floatValue1 + floatValue2 +floatValue2,
                floatValue11 + floatValue2,
                progressColor));

        remoteViews.setImageViewBitmap(R.id.inner_bg, ImageHelper.createRoundedBitmap(
                floatValue1, floatValue1, floatValue11, bgColor)
        );
        // A unit icon id of 0 leaves the view without a bitmap.
        if (unitIconId != 0) {
            remoteViews.setImageViewBitmap(R.id.digital_unit, ImageHelper.createTintedIconBitmap(context, unitIconId, iconColor, ViewUtils2.dpToPx(1, 6f), ViewUtils2.dpToPx(1, 6f)));
        }

        remoteViews.setImageViewBitmap(R.id.digital_icon, ImageHelper.createTintedIconBitmap(context,
                sizeIndex, themeColor, (int) floatValue4, (int) floatValue4));
        remoteViews.setImageViewBitmap(R.id.digital_value, ImageHelper.createTextBitmap(context,
                value, (int) floatValue6, iconColor, true)
        );
        remoteViews.setOnClickPendingIntent(R.id.background, intent);
        ImageHelper.updateWidget(context, remoteViews, widgetId);
    }

    public static void updateRamBarWidget(Context context, int widgetId) {
        updateProgressWidget(context, widgetId, SystemStats.getRamUsed(), memoryIntent(context, widgetId), R.drawable.icon_ram);
    }

    public static void updateCpuBarWidget(Context context, int widgetId) {
        updateProgressWidget(context, widgetId, SystemStats.getCpuLoad(), cpuIntent(context, widgetId), R.drawable.tab_cpu);
    }

    /**
     * Fixed-layout launcher widget: six square shortcuts, four half-width cards and one taller
     * storage card. Only the width follows the widget size. Heights are fixed in dp.
     */
    public static void updateCombineWidget(Context context, int widgetId) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_combine);
        float minWidth = ImageHelper.getWidgetMinWidth(context, widgetId);
        float dpToPxFloat = ViewUtils2.dpToPxFloat(1, 164f);
        float dpToPxFloat2 = ViewUtils2.dpToPxFloat(1, 24f);

        remoteViews.setImageViewBitmap(R.id.background_image, ImageHelper.createRoundedBitmap(
                minWidth, dpToPxFloat, dpToPxFloat2, AppConfig.accentColor));
        // One 44dp square bitmap is shared by all six shortcut backgrounds.
        Bitmap roundedBitmap = ImageHelper.createRoundedBitmap(
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44f, Resources.getSystem().getDisplayMetrics()),
                ViewUtils2.dpToPxFloat(1, 44f),
                ViewUtils2.dpToPxFloat(1, 16f),
                AppConfig.cardColor);
        // Removes 20 + 18 + 88 = 126dp of fixed space from the width and splits the rest between
        // two cards per row. For example, a 326dp-wide widget gives 100dp cards.
        Bitmap roundedBitmap2 = ImageHelper.createRoundedBitmap(
                (minWidth - TypedValue.applyDimension(1, 20.0f, Resources.getSystem().getDisplayMetrics()) - TypedValue.applyDimension(1, 18.0f, Resources.getSystem().getDisplayMetrics()) - TypedValue.applyDimension(1, 88.0f, Resources.getSystem().getDisplayMetrics())) / 2.0f,
                ViewUtils2.dpToPxFloat(1, 44.0f),
                ViewUtils2.dpToPxFloat(1, 16.0f),
                AppConfig.cardColor);
        // Same width as the half cards, but 94dp tall, so the storage card spans two rows.
        Bitmap roundedBitmap3 = ImageHelper.createRoundedBitmap(
                (minWidth - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20.0f, Resources.getSystem().getDisplayMetrics())
                - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18.0f, Resources.getSystem().getDisplayMetrics())
                - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 88.0f, Resources.getSystem().getDisplayMetrics())) / 2.0f,
                ViewUtils2.dpToPxFloat(1, 94.0f),
                ViewUtils2.dpToPxFloat(1, 16.0f),
                AppConfig.cardColor);

        remoteViews.setImageViewBitmap(R.id.entry_wifi_bg, roundedBitmap);
        remoteViews.setImageViewBitmap(R.id.entry_net_bg, roundedBitmap);
        remoteViews.setImageViewBitmap(R.id.entry_bluetooth_bg, roundedBitmap);
        remoteViews.setImageViewBitmap(R.id.entry_gps_bg, roundedBitmap);
        remoteViews.setImageViewBitmap(R.id.entry_battery_bg, roundedBitmap);
        remoteViews.setImageViewBitmap(R.id.entry_setting_bg, roundedBitmap);
        remoteViews.setImageViewBitmap(R.id.time_bg_image, roundedBitmap2);
        remoteViews.setImageViewBitmap(R.id.apps_bg_image, roundedBitmap2);
        remoteViews.setImageViewBitmap(R.id.floating_bg_image, roundedBitmap2);
        remoteViews.setImageViewBitmap(R.id.sensor_bg_image, roundedBitmap2);
        remoteViews.setImageViewBitmap(R.id.storage_bg_image, roundedBitmap3);
        remoteViews.setImageViewBitmap(R.id.entry_wifi_icon, ImageHelper.createIconBitmap(context,
                R.drawable.entry_wifi,
                ViewUtils2.dpToPx(1, 24.0f),
                MathUtils.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24.0f, Resources.getSystem().getDisplayMetrics()))
        ));
        Intent wifiIntent = new Intent("android.settings.WIFI_SETTINGS");
        // NEW_TASK is needed to start an activity from a widget click, which has no calling
        // activity. CLEAR_TASK drops whatever was already in the target task.
        wifiIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Each click target uses its own request code, widgetId plus 1 to 11, so its PendingIntent
        // stays separate from the others.
        remoteViews.setOnClickPendingIntent(R.id.entry_wifi, PendingIntent.getActivity(context,
                widgetId+1, wifiIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        remoteViews.setImageViewBitmap(R.id.entry_net_icon, ImageHelper.createIconBitmap(
                context,
                R.drawable.entry_net,
                ViewUtils2.dpToPx(1, 24.0f),
                MathUtils.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24.0f, Resources.getSystem().getDisplayMetrics()))));
        Intent netIntent = new Intent("android.settings.DATA_ROAMING_SETTINGS");
        netIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        remoteViews.setOnClickPendingIntent(R.id.entry_net, PendingIntent.getActivity(
                context, widgetId+2,
                netIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        remoteViews.setImageViewBitmap(R.id.entry_bluetooth_icon, ImageHelper.createIconBitmap(context,
                R.drawable.entry_bluetooth,
                ViewUtils2.dpToPx(1, 24.0f),
                MathUtils.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24.0f, Resources.getSystem().getDisplayMetrics()))));
        Intent bluetoothIntent = new Intent("android.settings.BLUETOOTH_SETTINGS");
        bluetoothIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        remoteViews.setOnClickPendingIntent(R.id.entry_bluetooth,
                PendingIntent.getActivity(context, widgetId+3, bluetoothIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        remoteViews.setImageViewBitmap(R.id.entry_gps_icon, ImageHelper.createIconBitmap(
                context,
                R.drawable.entry_gps,
                ViewUtils2.dpToPx(1, 24.0f),
                MathUtils.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24.0f, Resources.getSystem().getDisplayMetrics()))));
        Intent gpsIntent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
        gpsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        remoteViews.setOnClickPendingIntent(R.id.entry_gps,
                PendingIntent.getActivity(context, widgetId+4,
                        gpsIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        remoteViews.setImageViewBitmap(R.id.entry_battery_icon, ImageHelper.createIconBitmap(
                context, R.drawable.icon_battery, ViewUtils2.dpToPx(1, 24.0f),
                MathUtils.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24.0f, Resources.getSystem().getDisplayMetrics()))));
        // The offset id is passed in the widget id position, so this PendingIntent gets a request
        // code different from the one the battery widgets use.
        remoteViews.setOnClickPendingIntent(R.id.entry_battery,
                batteryIntent(context, widgetId+5));
        remoteViews.setImageViewBitmap(R.id.entry_setting_icon, ImageHelper.createIconBitmap(context,
                R.drawable.tab_setting,
                ViewUtils2.dpToPx(1, 24.0f),
                MathUtils.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24.0f, Resources.getSystem().getDisplayMetrics()))
        ));
        Intent settingsIntent = new Intent("android.settings.SETTINGS");
        settingsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        remoteViews.setOnClickPendingIntent(R.id.entry_setting,
                PendingIntent.getActivity(context, widgetId+6, settingsIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        int textColor = AppConfig.getTextColor(5);
        // The date and weekday are captured at render time. They only change when this widget is
        // redrawn.
        remoteViews.setImageViewBitmap(R.id.time_date, ImageHelper.createTextBitmap(context,
                DateUtils.formatDateWithResource(new Date(), com.caldazo.walkr.R.string.date_year_month_day_format),
                ViewUtils2.dpToPx(1, 14.0f),
                textColor, false));
        remoteViews.setImageViewBitmap(R.id.time_week, ImageHelper.createTextBitmap(
                context,
                DateUtils.formatDateWithPattern(new Date(), "EEEE"),
                ViewUtils2.dpToPx(1, 14.0f),
                textColor, false));
        Intent dateIntent = new Intent("android.settings.DATE_SETTINGS");
        dateIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        remoteViews.setOnClickPendingIntent(R.id.time_bg,
                PendingIntent.getActivity(context, widgetId+7,
                        dateIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        remoteViews.setImageViewBitmap(R.id.storage_icon, ImageHelper.createIconBitmap(
                context,
                R.drawable.icon_pie,
                ViewUtils2.dpToPx(1, 24.0f),
                MathUtils.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24.0f, Resources.getSystem().getDisplayMetrics()))));
        // The offset id is passed in place of the widget id, as with the battery entry.
        remoteViews.setOnClickPendingIntent(R.id.storage_bg,
                memoryIntent(context, widgetId+8));
        remoteViews.setImageViewBitmap(R.id.storage_used_title, ImageHelper.createTextBitmap(
                context,
                "Used",
                ViewUtils2.dpToPx(1, 14.0f),
                textColor, false));
        remoteViews.setImageViewBitmap(R.id.storage_used, ImageHelper.createTextBitmap(
                context,
                FileSizeFormatter.formatSize(SystemStats.getStorageUsed()),
                ViewUtils2.dpToPx(1, 14.0f),
                textColor, false));
        remoteViews.setImageViewBitmap(R.id.storage_total_title, ImageHelper.createTextBitmap(
                context,
                "Total",
                ViewUtils2.dpToPx(1, 14.0f),
                textColor, false));
        remoteViews.setImageViewBitmap(R.id.storage_total, ImageHelper.createTextBitmap(
                context,
                FileSizeFormatter.formatSize(SystemStats.getStorageTotal()),
                ViewUtils2.dpToPx(1, 14.0f),
                textColor, false));
        remoteViews.setImageViewBitmap(R.id.apps_icon, ImageHelper.createIconBitmap(
                context,
                R.drawable.icon_floating_home_app,
                ViewUtils2.dpToPx(1, 24.0f),
                MathUtils.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24.0f, Resources.getSystem().getDisplayMetrics()))));
        remoteViews.setImageViewBitmap(R.id.apps_title, ImageHelper.createTextBitmap(
                context,
                "Apps",
                ViewUtils2.dpToPx(1, 14.0f), textColor, false));
        Intent appsIntent = new Intent(context, AppActivity.class);
        appsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        remoteViews.setOnClickPendingIntent(R.id.apps_bg,
                PendingIntent.getActivity(context, widgetId+9, appsIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        remoteViews.setImageViewBitmap(R.id.floating_icon, ImageHelper.createIconBitmap(
                context,
                R.drawable.tab_floating,
                ViewUtils2.dpToPx(1, 24.0f),
                MathUtils.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24.0f, Resources.getSystem().getDisplayMetrics()))));
        remoteViews.setImageViewBitmap(R.id.floating_title, ImageHelper.createTextBitmap(context,
                "Floating", ViewUtils2.dpToPx(1, 14.0f), textColor, false));
        Intent floatingIntent = new Intent(context, FloatingActivity.class);
        floatingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        remoteViews.setOnClickPendingIntent(R.id.floating_bg,
                PendingIntent.getActivity(context, widgetId+10, floatingIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        remoteViews.setImageViewBitmap(R.id.sensor_icon, ImageHelper.createIconBitmap(
                context,
                R.drawable.tab_sensor,
                ViewUtils2.dpToPx(1, 24.0f),
                MathUtils.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24.0f, Resources.getSystem().getDisplayMetrics()))));
        remoteViews.setImageViewBitmap(R.id.sensor_title, ImageHelper.createTextBitmap(
                context,
                "Sensors",
                ViewUtils2.dpToPx(1, 14.0f), textColor, false));
        Intent sensorIntent = new Intent(context, SensorActivity.class);
        sensorIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        remoteViews.setOnClickPendingIntent(R.id.sensor_bg,
                PendingIntent.getActivity(context, widgetId+11, sensorIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        ImageHelper.updateWidget(context, remoteViews, widgetId);
    }

    /**
     * Wide battery widget with a vertical bar and six labeled info lines. Preferences are read
     * directly, and a missing preferences object falls back to 0 for both dark mode and color
     * index.
     */
    public static void updateBatteryWidget3(Context context, int widgetId) {
        float minWidth = (float) ImageHelper.getWidgetMinWidth(context, widgetId);
        float minHeight = (float) ImageHelper.getWidgetMinHeight(context, widgetId);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_information_4x2_bat);
        String darkModeKey = ViewUtils2.appendInt("widget_dark_mode_", widgetId);
        SharedPreferences preferences = PrefsHolder.preferences;
        int darkMode = preferences != null ? preferences.getInt(darkModeKey, 0) : 0;
        int bgColor = darkMode == 0 ? -1 : -14671580;
        int textColor = darkMode == 0 ? -12828086 : -3355444;
        int progressBgColor = darkMode == 0 ? -854535 : -15526890;
        String themeColorKey = ViewUtils2.appendInt("widget_theme_color_", widgetId);
        SharedPreferences themePreferences = PrefsHolder.preferences;
        int colorIndex = themePreferences != null ? themePreferences.getInt(themeColorKey, 0) : 0;
        int themeColor = MathUtils.resolveColor(colorIndex);
        remoteViews.setImageViewBitmap(R.id.background, ImageHelper.createRoundedBitmap(
                minWidth,
                minHeight,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 26f, Resources.getSystem().getDisplayMetrics()),
                bgColor));

        // Battery percent feeds both the text and the 0–100 bar, so both always show the same
        // value.
        int batteryPercent = SystemStats.batteryStats.percent;
        float progressWidth = ViewUtils2.dpToPxFloat(1, 60f);

        remoteViews.setImageViewBitmap(R.id.battery_icon, ImageHelper.createTintedIconBitmap(
                context,
                R.drawable.icon_battery,
                themeColor,
                ViewUtils2.dpToPx(1, 16f),
                ViewUtils2.dpToPx(1, 16f)));
        remoteViews.setImageViewBitmap(R.id.battery_percent, ImageHelper.createTextBitmap(
                context,
                ViewUtils2.formatWithSuffix(batteryPercent, "%"),
                ViewUtils2.dpToPx(1, 24f),
                themeColor, true));
        
        String health = ViewUtils2.concat3(context.getString(R.string.battery_health), ": ", SystemStats.getBatteryHealth(context));
        String temperatureLabel = context.getString(R.string.battery_temperature);
        int temperature = SystemStats.batteryStats.temperature;
        String temp;
        if (AppSettings.isTempCelsius()) {
            // -1000 marks an unknown temperature and is shown as a bare dash.
            temp = temperature == -1000 ? "-°C" : ViewUtils2.formatWithSuffix(temperature, "°C");
        } else {
            // Converts to Fahrenheit and truncates toward zero. For example, 25 gives 77.0, shown
            // as 77°F, and 37 gives 98.6, shown as 98°F.
            temp = temperature == -1000 ? "-°F" : ((long) (temperature * 1.8 + 32.0)) + "°F";
        }
        String tempInfo = ViewUtils2.concat3(temperatureLabel, ": ", temp);
        String status = ViewUtils2.concat3(context.getString(R.string.battery_status), ": ", SystemStats.getBatteryStatus(context));
        String plugged = ViewUtils2.concat3(context.getString(R.string.battery_plugged), ": ", SystemStats.getPlugType(context));
        String voltage = ViewUtils2.concat3(context.getString(R.string.battery_voltage), ": ", SystemStats.getBatteryVoltage());
        String capacity = ViewUtils2.concat3(context.getString(R.string.battery_capacity), ": ", SystemStats.getBatteryCapacity(context));

        // Text order must match the view id order in the loop below. Entries are paired by index.
        List<String> infoTexts = ArrayUtils.asList(health, tempInfo, status, plugged, voltage, capacity);
        int index = 0;
        for (int viewId : ArrayUtils.asList(R.id.info_health, R.id.info_temp, R.id.info_status, R.id.info_power, R.id.info_voltage, R.id.info_capacity)) {
            int currentIndex = index++;
            // Only reachable if the counter wraps past Integer.MAX_VALUE, so it never fires with
            // six ids.
            if (currentIndex < 0) {
                ArrayUtils.throwIndexOverflow();
                throw null;
            }
            remoteViews.setImageViewBitmap(viewId, ImageHelper.createTextBitmap(context,
                    infoTexts.get(currentIndex), ViewUtils2.dpToPx(1, 12f), textColor, false));
        }
        
        // The track is 60dp wide and 20dp shorter than the widget. The bar drawn over it is 48dp
        // wide and 32dp shorter, so it sits inset inside the track.
        remoteViews.setImageViewBitmap(R.id.battery_progress_bg, ImageHelper.createRoundedBitmap(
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
        remoteViews.setImageViewBitmap(R.id.battery_progress, ImageHelper.createViewBitmap(
                themeProgressbar,
                ViewUtils2.dpToPx(1, 48f),
                (int) minHeight - MathUtils.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32.0f, Resources.getSystem().getDisplayMetrics()))));
        remoteViews.setOnClickPendingIntent(R.id.background, batteryIntent(context, widgetId));
        ImageHelper.updateWidget(context, remoteViews, widgetId);
    }

    public static void updateBatteryDigitalWidget2(Context context, int widgetId) {
        int percent = SystemStats.batteryStats.percent;
        updateDigitalWidget(context, widgetId, R.drawable.icon_battery, String.valueOf(percent), batteryIntent(context, widgetId), 0);
    }

    public static void updateStorageBarWidget(Context context, int widgetId) {
        long storageUsed = SystemStats.getStorageUsed();
        long storageTotal = SystemStats.getStorageTotal();
        // Guards against division by zero when the total is unknown or zero. The long product
        // avoids int overflow, and integer division truncates: 32e9 used of 64e9 gives 50.
        int percent = storageTotal > 0 ? (int) ((storageUsed * 100) / storageTotal) : 0;
        PendingIntent memoryIntent = memoryIntent(context, widgetId);
        updateProgressWidget(context, widgetId, percent, memoryIntent, R.drawable.icon_pie);
    }

    public static void updateCpuDigitalWidget(Context context, int widgetId) {
        int cpuLoad = SystemStats.getCpuLoad();
        updateDigitalWidget(
                context,
                widgetId,
                R.drawable.tab_cpu,
                String.valueOf(cpuLoad),
                cpuIntent(context, widgetId),
                0);
    }

    /**
     * Three equal cells for hour, minute and second. The seconds cell is filled with the theme
     * color, and its text uses the background color.
     */
    public static void updateClockWidget(Context context, int widgetId) {
        float textSizeBig;
        float minWidth = (float)ImageHelper.getWidgetMinWidth(context, widgetId);
        float minHeight = (float)ImageHelper.getWidgetMinHeight(context, widgetId);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_clock_4x2_split);
        // Big digit size per style: 0 gives 36dp, 2 gives 48dp, and anything else gives 42dp.
        switch (PrefsHolder.getStyle(widgetId)) {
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
        float bigTextSize = ViewUtils2.dpToPxFloat(1, textSizeBig);
        float textSize = ViewUtils2.dpToPxFloat(1, 12f);
        int darkMode = PrefsHolder.getDarkMode(widgetId);
        int drwwhiteDrawable = darkMode == 0 ? -1 : -14671580;
        int drwgray2DarkDrawable = darkMode == 0 ?  -12828086 : -3355444;
        int drwThemeDrawable = MathUtils.resolveColor(PrefsHolder.getColorIndex(widgetId));
        // Removes 8dp of gaps and splits the rest three ways. For example, a 308px-wide widget at
        // density 1 gives 100px cells.
        float clockWidth = (minWidth - ViewUtils2.dpToPx(1, 8f)) / 3.0f;
        // The 12dp text size doubles as the cell corner radius.
        Bitmap hourBg = ImageHelper.createRoundedBitmap(clockWidth, minHeight, textSize, drwwhiteDrawable);
        Bitmap minuteBg = ImageHelper.createRoundedBitmap(clockWidth, minHeight, textSize, drwwhiteDrawable);
        Bitmap secondBg = ImageHelper.createRoundedBitmap(clockWidth, minHeight, textSize, drwThemeDrawable);
        remoteViews.setImageViewBitmap(R.id.hour_bg, hourBg);
        remoteViews.setImageViewBitmap(R.id.minute_bg, minuteBg);
        remoteViews.setImageViewBitmap(R.id.second_bg, secondBg);
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, because the sizes were already converted from dp.
        remoteViews.setTextViewTextSize(R.id.hour, 0, bigTextSize);
        remoteViews.setTextColor(R.id.hour, drwgray2DarkDrawable);
        remoteViews.setTextViewTextSize(R.id.minute, 0, bigTextSize);
        remoteViews.setTextColor(R.id.minute, drwgray2DarkDrawable);
        remoteViews.setTextViewTextSize(R.id.second, 0, bigTextSize);
        remoteViews.setTextColor(R.id.second, drwwhiteDrawable);
        // Secondary lines are 0.4 of the digit size. The default style gives 42 × 0.4 = 16.8dp.
        remoteViews.setTextViewTextSize(R.id.week, 0, bigTextSize * 0.4f);
        remoteViews.setTextColor(R.id.week, drwThemeDrawable);
        remoteViews.setTextViewTextSize(R.id.date, 0, bigTextSize * 0.4f);
        remoteViews.setTextColor(R.id.date, drwThemeDrawable);
        remoteViews.setTextViewTextSize(R.id.year, 0, bigTextSize * 0.4f);
        remoteViews.setTextColor(R.id.year, drwwhiteDrawable);
        ImageHelper.updateWidget(context, remoteViews, widgetId);
    }

    @Override
    public final void onToggled(boolean toggled) {
        WidgetUpdater.refreshAfterDelay(
                FloatingWidgetUtils.getInstance()
        );
    }
}
