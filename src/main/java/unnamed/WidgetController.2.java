package unnamed;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.TypedValue;
import android.widget.RemoteViews;
import com.caldazo.marvel_framework.R;
import com.caldazo.walkr.popup.PopThemeColor;
import com.caldazo.walkr.theme.ThemeProgressbar;
import java.util.List;

/**
 * Renders every widget of this app into RemoteViews as bitmaps (cards, icons, text and progress
 * bars) and pushes them through AppWidgetManager. Each update method reads one statistic and hands
 * it to a shared layout builder.
 */
public final class WidgetController implements BooleanListener {
    public static boolean enabled;
    public static final WidgetController instance = new WidgetController();
    public static final ThemeChangeObserver dispatcher = new ThemeChangeObserver(mainHandler);

    public static void updateMemoryPieWidget(Context context, int widgetId) {
        SystemStats systemStats = SystemStats.instance;
        long used = SystemStats.getStorageUsed();
        long total = SystemStats.getStorageTotal();
        // This is the percentage of storage used, truncated toward zero. A zero total reports 0
        // instead of dividing by zero. For example, 30 of 120 gives 25, and 119 of 120 gives 99.
        int progress = total > 0 ? (int) ((used * 100L) / total) : 0;
        
        drawDigital2x1(context, widgetId, R.drawable.icon_pie, ViewUtils2.numberWithSuffix(progress, "%"), memoryIntent(context, widgetId), 0, 8);
    }

    /**
     * Builds the 1x2 widget with five stacked bars. progressValue is read against a max of 100 on
     * every bar.
     */
    public static void updateVerticalProgressWidget(Context context, int widgetId, long progressValue, PendingIntent clickIntent, int iconRes) {
        int widgetHeight = ImageHelper.getWidgetMinHeight(context, widgetId);
        int widgetWidth = ImageHelper.getWidgetMinWidth(context, widgetId);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_progress_v_1x2);
        
        String darkModeKey = ViewUtils2.keyWithId("widget_dark_mode_", widgetId);
        SharedPreferences preferences = PrefsHolder.preferences;
        // When the preferences are not loaded, both dark mode and theme color fall back to 0.
        int darkMode = preferences != null ? preferences.getInt(darkModeKey, 0) : 0;
        // This color is the card fill and the icon tint, not text. darkMode 0 selects the light
        // value, and any other value selects the dark one.
        int contentTextColor = darkMode == 0 ? -1 : -14671580;
        String themeColorKey = ViewUtils2.keyWithId("widget_theme_color_", widgetId);
        SharedPreferences themePreferences = PrefsHolder.preferences;
        int themeColor = themePreferences != null ? themePreferences.getInt(themeColorKey, 0) : 0;
        int themeColors = PopThemeColor.THEME_COLORS_3;
        int themeProgressColor = MathUtils.resolveThemeColor(themeColor);
        
        // Unit 1 in applyDimension is dp, here and throughout.
        remoteViews.setImageViewBitmap(R.id.background, ImageHelper.createRoundedBitmap(
                widgetWidth, widgetHeight, TypedValue.applyDimension(1, 20.0f, Resources.getSystem().getDisplayMetrics()), contentTextColor));
        
        int iconTint = darkMode == 0 ? -1 : -14671580;
        remoteViews.setImageViewBitmap(R.id.digital_icon,
                ImageHelper.createTintedIconBitmap(context, iconRes, iconTint, ViewUtils2.applyDimensionInt(1, 12.0f), ViewUtils2.applyDimensionInt(1, 12.0f)));
        
        // This is the track color behind the bars, chosen by the same darkMode switch.
        int progressBgColor = darkMode == 0 ? -854535 : -15526890;
        // Each of the five stacked bars gets an equal share of the height left after 20dp of
        // padding and 24dp for the icon row. At density 1, a 150px-tall widget gives (150 - 20 -
        // 24) / 5 = 21px per bar, truncated.
        int horizontalSpacing = (int) ((widgetHeight
                - TypedValue.applyDimension(1, 20.0f, Resources.getSystem().getDisplayMetrics()) -
                TypedValue.applyDimension(1, 24.0f, Resources.getSystem().getDisplayMetrics())) / 5.0f);
        
        List<Integer> barIds = ArrayUtils.listOf(new Integer[]{
                Integer.valueOf(R.id.progress_bar_1),
                Integer.valueOf(R.id.progress_bar_2),
                Integer.valueOf(R.id.progress_bar_3),
                Integer.valueOf(R.id.progress_bar_4),
                Integer.valueOf(R.id.progress_bar_5)
        });
        
        int index = 0;
        // index tracks the bar position 0..4 alongside the loop and advances at the end of each
        // pass.
        for (Object item : barIds) {
            int itemIndex = index + 1;
            if (index < 0) {
                ArrayUtils.throwIndexOverflow();
                throw null;
            }
            int barId = ((Number) item).intValue();
            // Each bar receives a value computed from the overall reading and its position 0 to 4.
            // Every bar shares the same max of 100.
            long barProgress = getProgressValue((int) progressValue, index);
            
            ThemeProgressbar progressBar = new ThemeProgressbar(context);
            progressBar.setMax(100L);
            progressBar.setFixedColor(themeProgressColor);
            progressBar.setBackgroundFixColor(progressBgColor);
            progressBar.setRadius(MathUtils.roundToInt(
                    TypedValue.applyDimension(1, 20.0f, Resources.getSystem().getDisplayMetrics())));
            progressBar.setProgress(barProgress);
            
            // Bitmap.createBitmap throws on a zero or negative size, so both sides are floored at
            // 1px when the widget is smaller than its padding.
            int boundedWidth = Math.max(widgetWidth - MathUtils.roundToInt(
                    TypedValue.applyDimension(1, 20.0f, Resources.getSystem().getDisplayMetrics())), 1);
            int boundedHeight = Math.max(horizontalSpacing, 1);
            // The raw pixel sizes are passed as measure specs, which carry UNSPECIFIED mode.
            // layout() then pins the bar to exactly boundedWidth by boundedHeight before it is
            // drawn.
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
        
        remoteViews.setOnClickPendingIntent(R.id.background, clickIntent);
        // A failed push is swallowed so the caller is not interrupted by it.
        try {
            AppWidgetManager.getInstance(context).updateAppWidget(widgetId, remoteViews);
        } catch (Exception e) {
            // Ignore widget update failures.
        }
    }

    public static void updateMemoryStorageWidget(Context context, int widgetId) {
        SystemStats systemStats = SystemStats.instance;
        long used = SystemStats.getStorageUsed();
        long total = SystemStats.getStorageTotal();
        int progress = total > 0 ? (int) ((used * 100L) / total) : 0;
        
        drawDigitalName2x1(context, widgetId, R.drawable.icon_pie, ViewUtils2.numberWithSuffix(progress, "%"), memoryIntent(context, widgetId), context.getString(R.string.memory_storage), 0, 8);
    }

    public static void updateBatteryDigitalWidget(Context context, int widgetId) {
        int batteryLevel = SystemStats.battery.level;
        
        drawDigitalProgressWidget(context, widgetId, R.drawable.icon_battery, ViewUtils2.numberWithSuffix(batteryLevel, "%"), batteryLevel, batteryIntent(context, widgetId), context.getString(R.string.tab_battery));
    }

    public static void updateCpuProgressWidget(Context context, int widgetId) {
        SystemStats systemStats = SystemStats.instance;
        int cpuLevel = SystemStats.getCpuUsage();
        
        updateVerticalProgressWidget(context, widgetId, cpuLevel, cpuIntent(context, widgetId), R.drawable.tab_cpu);
    }

    public static void updateMemoryTextWidget(Context context, int widgetId) {
        int memoryWidgetData;
        SystemStats systemStats = SystemStats.instance;
        long used = SystemStats.getStorageUsed();
        long total = SystemStats.getStorageTotal();
        if (total > 0) {
            memoryWidgetData = (int) ((used * 100) / total);
        } else {
            memoryWidgetData = 0;
        }
        
        drawDigitalProgress2x1(context, widgetId, ViewUtils2.numberWithSuffix(memoryWidgetData, "%"), memoryWidgetData, memoryIntent(context, widgetId), context.getString(R.string.memory_storage));
    }

    public static void updateRamProgressWidget(Context context, int widgetId) {
        SystemStats systemStats = SystemStats.instance;
        int memoryLevel = SystemStats.getMemoryUsage();
        
        updateVerticalProgressWidget(context, widgetId, memoryLevel, memoryIntent(context, widgetId), R.drawable.icon_ram);
    }

    /**
     * Builds the 4x1 layout with an icon square, value text, a title and a single bar.
     * progressValue is read against a max of 100.
     */
    public static void drawDigitalProgressWidget(Context context, int widgetId, int iconRes, String valueText, long progressValue, PendingIntent clickIntent, String titleText) {
        float widgetWidth = ImageHelper.getWidgetMinWidth(context, widgetId);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_digital_progress_4x1);
        
        int checkNum = PrefsHolder.getWidgetSize(widgetId);
        // Size class 0 picks the 40dp set, 2 picks the 54dp set, and any other value picks the
        // 48dp set. The entries are the icon-square side, the icon size, the value text size, the
        // title text size and the progress bar height, all converted from dp to px.
        List<Float> sizes = checkNum != 0 ? (checkNum != 2 ? ArrayUtils.listOf(new Float[]{SettingsLauncher.applyDimension(1, 48.0f), SettingsLauncher.applyDimension(1, 22.0f), SettingsLauncher.applyDimension(1, 22.0f), SettingsLauncher.applyDimension(1, 14.0f), SettingsLauncher.applyDimension(1, 18.0f)}) : ArrayUtils.listOf(new Float[]{SettingsLauncher.applyDimension(1, 54.0f), SettingsLauncher.applyDimension(1, 24.0f), SettingsLauncher.applyDimension(1, 24.0f), SettingsLauncher.applyDimension(1, 16.0f), SettingsLauncher.applyDimension(1, 20.0f)})) : ArrayUtils.listOf(new Float[]{SettingsLauncher.applyDimension(1, 40.0f), SettingsLauncher.applyDimension(1, 20.0f), SettingsLauncher.applyDimension(1, 20.0f), SettingsLauncher.applyDimension(1, 12.0f), SettingsLauncher.applyDimension(1, 16.0f)});
        float backgroundSize = sizes.get(0).floatValue();
        float numSize = sizes.get(1).floatValue();
        float textSize = sizes.get(2).floatValue();
        float textSize2 = sizes.get(3).floatValue();
        float progressHeight = sizes.get(4).floatValue();
        
        // The card is the icon square plus a 10dp margin above and below.
        float backgroundHeight = backgroundSize
                + TypedValue.applyDimension(1, 20.0f, Resources.getSystem().getDisplayMetrics());
        // Corner style 0 turns the icon square into a circle, with a radius of half the side.
        // Other styles use a third of the side.
        float backgroundRadius = PrefsHolder.getCornerStyle(widgetId) == 0 ? backgroundSize / 2.0f : backgroundSize / 3.0f;
        // Adding the 10dp margin keeps the card's corners concentric with the icon square. For
        // example, a 48dp square with style 0 gives a 24dp inner radius, a 34dp outer radius and a
        // card 68dp high.
        float backgroundRadius2 = backgroundRadius + TypedValue.applyDimension(1, 10.0f, Resources.getSystem().getDisplayMetrics());
        
        int darkMode = PrefsHolder.getDarkMode(widgetId);
        int contentTextColor = darkMode == 0 ? -1 : -14671580;
        int themeColor = PrefsHolder.getThemeColor(widgetId);
        int themeColors = PopThemeColor.THEME_COLORS_3;
        int themeProgressColor = MathUtils.resolveThemeColor(themeColor);
        
        remoteViews.setImageViewBitmap(R.id.background, ImageHelper.createRoundedBitmap(
                widgetWidth, backgroundHeight, backgroundRadius2, contentTextColor));
        
        remoteViews.setImageViewBitmap(R.id.icon_bg, ImageHelper.createRoundedBitmap(
                backgroundSize, backgroundSize, backgroundRadius, themeProgressColor));
        
        remoteViews.setImageViewBitmap(R.id.digital_icon,
                ImageHelper.createTintedIconBitmap(context, iconRes, contentTextColor, (int) numSize, (int) numSize));
        
        // The value text color contrasts with the card fill in each mode, while the title is drawn
        // in the theme color.
        int textColor = darkMode == 0 ? -12828086 : -3355444;
        remoteViews.setImageViewBitmap(R.id.digital_value,
                ImageHelper.createTextBitmap(context, valueText, (int) textSize, textColor, true));
        remoteViews.setImageViewBitmap(R.id.digital_name,
                ImageHelper.createTextBitmap(context, titleText, (int) textSize2, themeProgressColor, true));
        
        ThemeProgressbar progressBar = new ThemeProgressbar(context);
        progressBar.setMax(100L);
        progressBar.setFixedColor(themeProgressColor);
        progressBar.setBackgroundFixColor(darkMode == 0 ? -854535 : -15526890);
        // A radius of half the bar height gives fully rounded ends.
        progressBar.setRadius((int) (progressHeight / 2.0f));
        progressBar.setProgress(progressValue);
        
        // The bar's width is what is left of the widget after the icon square and the fixed 10,
        // 60, 6 and 16dp gaps. At density 1, a 250px-wide widget in the 48dp class gives 250 - 48
        // - 10 - 60 - 6 - 16 = 110px.
        remoteViews.setImageViewBitmap(R.id.digital_progress, ImageHelper.createViewBitmap(progressBar, (int) (
                (((widgetWidth - backgroundSize)
                - ViewUtils2.applyDimensionInt(1, 10.0f)
                - ViewUtils2.applyDimensionInt(1, 60.0f)) -
                ViewUtils2.applyDimensionInt(1, 6.0f))
                - ViewUtils2.applyDimensionInt(1, 16.0f)), (int) progressHeight));
        remoteViews.setOnClickPendingIntent(R.id.background, clickIntent);
        
        ImageHelper.updateWidget(context, remoteViews, widgetId);
    }

    public static void updateStorageProgressWidget(Context context, int widgetId) {
        SystemStats systemStats = SystemStats.instance;
        long used = SystemStats.getStorageUsed();
        long total = SystemStats.getStorageTotal();
        int memoryLevel = total > 0 ? (int) ((used * 100L) / total) : 0;
        
        updateVerticalProgressWidget(context, widgetId, memoryLevel, memoryIntent(context, widgetId), R.drawable.icon_pie);
    }

    public static void updateBatteryProgressWidget(Context context, int widgetId) {
        int batteryLevel = SystemStats.battery.level;
        
        updateVerticalProgressWidget(context, widgetId, batteryLevel, batteryIntent(context, widgetId), R.drawable.icon_battery);
    }

    /**
     * This matches the vertical builder, except the bars sit side by side and their height follows
     * the widget's size class.
     */
    public static void drawHorizontalProgressWidget(Context context, int widgetId, long progressValue, PendingIntent clickIntent, int iconRes) {
        float widgetWidth = ImageHelper.getWidgetMinWidth(context, widgetId);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_progress_v_2x1);
        
        int checkNum = PrefsHolder.getWidgetSize(widgetId);
        // The bar height follows the same size classes as the digital widget: 40dp for class 0,
        // 54dp for class 2, and 48dp otherwise.
        int progressHeight = ViewUtils2.applyDimensionInt(1, (checkNum != 0 ? checkNum != 2 ? 48.0f : 54.0f : 40.0f));
        float backgroundHeight = progressHeight
                + TypedValue.applyDimension(1, 20.0f, Resources.getSystem().getDisplayMetrics());
        
        int darkMode = PrefsHolder.getDarkMode(widgetId);
        int contentTextColor = darkMode == 0 ? -1 : -14671580;
        int themeColor = PrefsHolder.getThemeColor(widgetId);
        int themeColors = PopThemeColor.THEME_COLORS_3;
        int themeProgressColor = MathUtils.resolveThemeColor(themeColor);
        
        remoteViews.setImageViewBitmap(R.id.background, ImageHelper.createRoundedBitmap(
                widgetWidth, backgroundHeight, TypedValue.applyDimension(1, 20.0f, Resources.getSystem().getDisplayMetrics()), contentTextColor));
        
        int iconTint = darkMode == 0 ? -1 : -14671580;
        remoteViews.setImageViewBitmap(R.id.digital_icon,
                ImageHelper.createTintedIconBitmap(context, iconRes, iconTint, ViewUtils2.applyDimensionInt(1, 12.0f), ViewUtils2.applyDimensionInt(1, 12.0f)));
        
        int progressBgColor = darkMode == 0 ? -854535 : -15526890;
        // Here the five bars sit side by side, each taking a fifth of the width left after 20dp of
        // padding and 24dp for the icon. At density 1, a 250px widget gives (250 - 20 - 24) / 5 =
        // 41px per bar.
        int horizontalSpacing = (int) ((widgetWidth
                - TypedValue.applyDimension(1, 20.0f, Resources.getSystem().getDisplayMetrics()) -
                TypedValue.applyDimension(1, 24.0f, Resources.getSystem().getDisplayMetrics())) / 5.0f);
        
        List<Integer> barIds = ArrayUtils.listOf(new Integer[]{
                Integer.valueOf(R.id.progress_bar_1),
                Integer.valueOf(R.id.progress_bar_2),
                Integer.valueOf(R.id.progress_bar_3),
                Integer.valueOf(R.id.progress_bar_4),
                Integer.valueOf(R.id.progress_bar_5)
        });
        
        int index = 0;
        for (Object item : barIds) {
            int itemIndex = index + 1;
            if (index < 0) {
                ArrayUtils.throwIndexOverflow();
                throw null;
            }
            int barId = ((Number) item).intValue();
            long barProgress = getProgressValue((int) progressValue, index);
            
            ThemeProgressbar progressBar = new ThemeProgressbar(context);
            progressBar.setMax(100L);
            progressBar.setFixedColor(themeProgressColor);
            progressBar.setBackgroundFixColor(progressBgColor);
            progressBar.setRadius(MathUtils.roundToInt(
                    TypedValue.applyDimension(1, 10.0f, Resources.getSystem().getDisplayMetrics())));
            progressBar.setProgress(barProgress);
            
            // Both sides are floored at 1px because Bitmap.createBitmap rejects zero or negative
            // sizes.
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
        
        remoteViews.setOnClickPendingIntent(R.id.background, clickIntent);
        try {
            AppWidgetManager.getInstance(context).updateAppWidget(widgetId, remoteViews);
        } catch (Exception e) {
            // Ignore widget update failures.
        }
    }

    public static void updateBatteryHorizontalWidget(Context context, int widgetId) {
        int batteryLevel = SystemStats.battery.level;
        
        drawHorizontalProgressWidget(context, widgetId, batteryLevel, batteryIntent(context, widgetId), R.drawable.icon_battery);
    }

    public static void updateRamDigitalWidget(Context context, int widgetId) {
        SystemStats systemStats = SystemStats.instance;
        int memoryLevel = SystemStats.getMemoryUsage();
        
        drawDigitalProgressWidget(context, widgetId, R.drawable.icon_ram, ViewUtils2.numberWithSuffix(memoryLevel, "%"), memoryLevel, memoryIntent(context, widgetId), context.getString(R.string.tab_memory));
    }

    public static void updateCpuHorizontalWidget(Context context, int widgetId) {
        SystemStats systemStats = SystemStats.instance;
        int cpuLevel = SystemStats.getCpuUsage();
        
        drawHorizontalProgressWidget(context, widgetId, cpuLevel, cpuIntent(context, widgetId), R.drawable.tab_cpu);
    }

    public static void updateCpuDigitalProgressWidget(Context context, int widgetId) {
        SystemStats systemStats = SystemStats.instance;
        int cpuLevel = SystemStats.getCpuUsage();
        
        drawDigitalProgressWidget(context, widgetId, R.drawable.tab_cpu, ViewUtils2.numberWithSuffix(cpuLevel, "%"), cpuLevel, cpuIntent(context, widgetId), context.getString(R.string.tab_cpu));
    }

    public static void updateStorageDigitalWidget(Context context, int widgetId) {
        SystemStats systemStats = SystemStats.instance;
        long used = SystemStats.getStorageUsed();
        long total = SystemStats.getStorageTotal();
        int memoryLevel = total > 0 ? (int) ((used * 100L) / total) : 0;
        
        drawDigitalProgressWidget(context, widgetId, R.drawable.icon_pie, ViewUtils2.numberWithSuffix(memoryLevel, "%"), memoryLevel, memoryIntent(context, widgetId), context.getString(R.string.memory_storage));
    }

    public static void updateRamHorizontalWidget(Context context, int widgetId) {
        SystemStats systemStats = SystemStats.instance;
        int sysLevel = SystemStats.getMemoryUsage();
        
        drawHorizontalProgressWidget(context, widgetId, sysLevel, memoryIntent(context, widgetId), R.drawable.icon_ram);
    }

    /**
     * Builds six shortcut tiles. All of them open a system settings screen except battery, which
     * uses batteryIntent.
     */
    public static void updateEntryWidget(Context context, int widgetId) {
        Context context2 = context;
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_entry);
        // A 64dp-high background with 24dp corners spans the widget's width behind the six
        // shortcut tiles.
        Bitmap bitmap = ImageHelper.createRoundedBitmap(ImageHelper.getWidgetMinWidth(context2, widgetId), ViewUtils2.applyDimension(1, 64.0f), ViewUtils2.applyDimension(1, 24.0f), AppConfig.backgroundColor);
        remoteViews.setImageViewBitmap(R.id.background_image, bitmap);
        int backgroundColor = AppConfig.itemBackgroundColor;
        // One 44dp tile bitmap with 16dp corners is reused as the background of all six shortcuts.
        Bitmap roundedBitmap = ImageHelper.createRoundedBitmap(
                TypedValue.applyDimension(1, 44.0f, Resources.getSystem().getDisplayMetrics()),
                ViewUtils2.applyDimension(1, 44.0f),
                ViewUtils2.applyDimension(1, 16.0f), backgroundColor);
        
        remoteViews.setImageViewBitmap(R.id.entry_wifi_bg, roundedBitmap);
        remoteViews.setImageViewBitmap(R.id.entry_net_bg, roundedBitmap);
        remoteViews.setImageViewBitmap(R.id.entry_bluetooth_bg, roundedBitmap);
        remoteViews.setImageViewBitmap(R.id.entry_gps_bg, roundedBitmap);
        remoteViews.setImageViewBitmap(R.id.entry_battery_bg, roundedBitmap);
        remoteViews.setImageViewBitmap(R.id.entry_setting_bg, roundedBitmap);
        
        remoteViews.setImageViewBitmap(R.id.entry_wifi_icon,
                ImageHelper.createIconBitmap(context2, R.drawable.entry_wifi, ViewUtils2.applyDimensionInt(1, 24.0f),
                        MathUtils.roundToInt(TypedValue.applyDimension(1, 24.0f, Resources.getSystem().getDisplayMetrics()))));
        Intent intent = new Intent("android.settings.WIFI_SETTINGS");
        // The flags are FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK. NEW_TASK is required to
        // start an activity from a non-activity context, and the settings screen opens in a fresh
        // task.
        intent.setFlags(268468224);
        // The flags are FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT. PendingIntents with an equal request
        // code and a matching intent are shared, so each tile uses its own code, widgetId + 1 to +
        // 6, to keep its action separate.
        PendingIntent pendingIntent = PendingIntent.getActivity(context2, widgetId + 1, intent, 67108864 | 134217728);
        remoteViews.setOnClickPendingIntent(R.id.entry_wifi, pendingIntent);
        
        remoteViews.setImageViewBitmap(R.id.entry_net_icon,
                ImageHelper.createIconBitmap(context2, R.drawable.entry_net, ViewUtils2.applyDimensionInt(1, 24.0f),
                        MathUtils.roundToInt(TypedValue.applyDimension(1, 24.0f, Resources.getSystem().getDisplayMetrics()))));
        Intent intent2 = new Intent("android.settings.DATA_ROAMING_SETTINGS");
        intent2.setFlags(268468224);
        PendingIntent pendingIntent2 = PendingIntent.getActivity(context2, widgetId + 2, intent2, 67108864 | 134217728);
        remoteViews.setOnClickPendingIntent(R.id.entry_net, pendingIntent2);
        
        remoteViews.setImageViewBitmap(R.id.entry_bluetooth_icon,
                ImageHelper.createIconBitmap(context2, R.drawable.entry_bluetooth, ViewUtils2.applyDimensionInt(1, 24.0f),
                        MathUtils.roundToInt(TypedValue.applyDimension(1, 24.0f, Resources.getSystem().getDisplayMetrics()))));
        Intent intent3 = new Intent("android.settings.BLUETOOTH_SETTINGS");
        intent3.setFlags(268468224);
        PendingIntent pendingIntent3 = PendingIntent.getActivity(context2, widgetId + 3, intent3, 67108864 | 134217728);
        remoteViews.setOnClickPendingIntent(R.id.entry_bluetooth, pendingIntent3);
        
        remoteViews.setImageViewBitmap(R.id.entry_gps_icon,
                ImageHelper.createIconBitmap(context2, R.drawable.entry_gps, ViewUtils2.applyDimensionInt(1, 24.0f),
                        MathUtils.roundToInt(TypedValue.applyDimension(1, 24.0f, Resources.getSystem().getDisplayMetrics()))));
        Intent intent4 = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
        intent4.setFlags(268468224);
        PendingIntent pendingIntent4 = PendingIntent.getActivity(context2, widgetId + 4, intent4, 67108864 | 134217728);
        remoteViews.setOnClickPendingIntent(R.id.entry_gps, pendingIntent4);
        
        remoteViews.setImageViewBitmap(R.id.entry_battery_icon,
                ImageHelper.createIconBitmap(context2, R.drawable.icon_battery, ViewUtils2.applyDimensionInt(1, 24.0f),
                        MathUtils.roundToInt(TypedValue.applyDimension(1, 24.0f, Resources.getSystem().getDisplayMetrics()))));
        // widgetId + 5 continues the per-tile request-code offsets used by the other shortcuts.
        remoteViews.setOnClickPendingIntent(R.id.entry_battery, batteryIntent(context2, widgetId + 5));
        
        remoteViews.setImageViewBitmap(R.id.entry_setting_icon,
                ImageHelper.createIconBitmap(context2, R.drawable.tab_setting, ViewUtils2.applyDimensionInt(1, 24.0f),
                        MathUtils.roundToInt(TypedValue.applyDimension(1, 24.0f, Resources.getSystem().getDisplayMetrics()))));
        Intent intent5 = new Intent("android.settings.SETTINGS");
        intent5.setFlags(268468224);
        PendingIntent pendingIntent5 = PendingIntent.getActivity(context2, widgetId + 6, intent5, 67108864 | 134217728);
        remoteViews.setOnClickPendingIntent(R.id.entry_setting, pendingIntent5);
        
        ImageHelper.updateWidget(context, remoteViews, widgetId);
    }

    public static void updateStorageHorizontalWidget(Context context, int widgetId) {
        SystemStats systemStats = SystemStats.instance;
        long used = SystemStats.getStorageUsed();
        long total = SystemStats.getStorageTotal();
        int memoryWidgetData = total > 0 ? (int) ((used * 100L) / total) : 0;
        
        drawHorizontalProgressWidget(context, widgetId, memoryWidgetData, memoryIntent(context, widgetId), R.drawable.icon_pie);
    }

    /**
     * Builds a single-shortcut tile. isActive switches between the theme-colored rendering and the
     * neutral rendering.
     */
    public static void updateEntryWidget1x1(final Context context, int widgetId, int iconRes, boolean isActive, PendingIntent clickIntent) {
        float minWidth = ImageHelper.getWidgetMinWidth(context, widgetId);
        int minHeight = ImageHelper.getWidgetMinHeight(context, widgetId);
        float f1x1Size = Math.min(minWidth, (float) minHeight);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_entry_1x1);
        int iconColor5 = PrefsHolder.getWidgetSize(widgetId);
        // Size class 2 grows the inner square to the widget's shorter side minus 16dp. Class 0
        // uses a fixed 48dp, and any other value uses 54dp. The entries are the inner square side,
        // the ring width and the icon size.
        List<Float> sizes = iconColor5 != 0 ? (iconColor5 != 2 ? ArrayUtils.listOf(new Float[]{SettingsLauncher.applyDimension(1, 54.0f), SettingsLauncher.applyDimension(1, 6.0f), SettingsLauncher.applyDimension(1, 28.0f)}) : ArrayUtils.listOf(new Float[]{f1x1Size - TypedValue.applyDimension(1, 16.0f, Resources.getSystem().getDisplayMetrics()), SettingsLauncher.applyDimension(1, 8.0f), SettingsLauncher.applyDimension(1, 30.0f)})) : ArrayUtils.listOf(new Float[]{SettingsLauncher.applyDimension(1, 48.0f), SettingsLauncher.applyDimension(1, 5.0f), SettingsLauncher.applyDimension(1, 24.0f)});
        float floatValue = sizes.get(0).floatValue();
        float floatValue2 = sizes.get(1).floatValue();
        float floatValue3 = sizes.get(2).floatValue();
        float f = PrefsHolder.getCornerStyle(widgetId) == 0 ? floatValue / 2.0f : floatValue / 3.0f;
        int darkMode = PrefsHolder.getDarkMode(widgetId);
        int iColor = darkMode == 0 ? -1 : -14671580;
        int iColor2 = darkMode == 0 ? -854535 : -15526890;
        int iColor3 = darkMode == 0 ? -12828086 : -3355444;
        int iColor4 = PrefsHolder.getThemeColor(widgetId);
        int themeColors = PopThemeColor.THEME_COLORS_3;
        int iColor5 = MathUtils.resolveThemeColor(iColor4);
        // The outer radius is the inner radius plus the ring width, so both curves stay
        // concentric.
        float f2 = f + floatValue2;
        // Inactive tiles use the neutral palette with the icon in the text color. Active tiles
        // fill with the theme color and tint the icon with the mode's card color.
        if (!isActive) {
            // The outer square is the inner square plus one ring width on each side. For example,
            // class 0 with corner style 0 gives 48 + 2 × 5 = 58dp, with radii of 24dp and 29dp.
            remoteViews.setImageViewBitmap(R.id.background, ImageHelper.createRoundedBitmap((floatValue2 * 2.0f) + floatValue, (floatValue2 * 2.0f) + floatValue, f2, iColor2));
            remoteViews.setImageViewBitmap(R.id.inner_bg, ImageHelper.createRoundedBitmap(floatValue, floatValue, f, iColor));
            remoteViews.setImageViewBitmap(R.id.widget_icon, ImageHelper.createTintedIconBitmap(context, iconRes, iColor3, (int) floatValue3, (int) floatValue3));
        } else {
            // The active ring scales the theme color's RGB channels to 85% and keeps its alpha;
            // for example, a channel of 200 becomes 170. The clamp keeps each channel within
            // 0..255.
            remoteViews.setImageViewBitmap(R.id.background, ImageHelper.createRoundedBitmap((floatValue2 * 2.0f) + floatValue, (floatValue2 * 2.0f) + floatValue, f2, Color.argb(Color.alpha(iColor5), (int) MathUtils.clamp(Color.red(iColor5) * 0.85f, 0.0f, 255.0f), (int) MathUtils.clamp(Color.green(iColor5) * 0.85f, 0.0f, 255.0f), (int) MathUtils.clamp(Color.blue(iColor5) * 0.85f, 0.0f, 255.0f))));
            remoteViews.setImageViewBitmap(R.id.inner_bg, ImageHelper.createRoundedBitmap(floatValue, floatValue, f, iColor5));
            remoteViews.setImageViewBitmap(R.id.widget_icon, ImageHelper.createTintedIconBitmap(context, iconRes, iColor, (int) floatValue3, (int) floatValue3));
        }
        remoteViews.setOnClickPendingIntent(R.id.background, clickIntent);
        ImageHelper.updateWidget(context, remoteViews, widgetId);
    }
}
