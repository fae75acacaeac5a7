package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.util.TypedValue;
import android.widget.RemoteViews;
import com.caldazo.marvel_framework.R;
import com.caldazo.walkr.theme.ThemeProgressbar;
import java.util.List;

/**
 * Builds each home-screen widget variant by drawing every element (background, text, icons,
 * progress bars) into a bitmap, sized from the widget's minimum width and its per-widget
 * preferences (size, corner style, dark mode, theme color). The finished RemoteViews is then
 * pushed for that widget id.
 */
public final class WidgetUpdater implements BooleanListener {

    public static boolean initialized;

    public static final WidgetUpdater instance = new WidgetUpdater();
    public static final ThemeChangeObserver dispatcher = new ThemeChangeObserver(mainHandler);

    public static void updatePieIcon(Context context, int widgetId) {
        long usedStorage = SystemStats.getUsedStorage();
        long totalStorage = SystemStats.getTotalStorage();
        // Storage percent is used * 100 / total in long arithmetic, truncated. For example, 48e9
        // used of 64e9 gives 75, and 99.9% shows as 99. A total of 0 yields 0 instead of dividing
        // by zero.
        int percent = totalStorage > 0L ? (int) (usedStorage * 100L / totalStorage) : 0;
        updateDigitalWidget(context, widgetId, R.drawable.icon_pie, String.valueOf(percent), memoryIntent(context, widgetId), 0);
    }

    public static void updatePieProgress(Context context, int widgetId) {
        long usedStorage = SystemStats.getUsedStorage();
        long totalStorage = SystemStats.getTotalStorage();
        drawProgress2x1(context, widgetId, totalStorage > 0L ? (int) (usedStorage * 100L / totalStorage) : 0, memoryIntent(context, widgetId), R.drawable.icon_pie);
    }

    public static void updateRamIcon(Context context, int widgetId) {
        int progress = SystemStats.getMemoryPercent();
        updateDigitalWidget(context, widgetId, R.drawable.icon_ram, String.valueOf(progress), memoryIntent(context, widgetId), 0);
    }

    public static void updateCpuLabelled(Context context, int widgetId) {
        int progress = SystemStats.getCpuPercent();
        String label = DimensionUtil.appendSuffix(progress, "%");
        PendingIntent intent = cpuIntent(context, widgetId);
        String desc = context.getString(R.string.tab_cpu);
        drawDigitalProgress2x1(context, widgetId, label, progress, intent, desc);
    }

    public static void updateCpuProgress(Context context, int widgetId) {
        drawProgress2x1(context, widgetId, SystemStats.getCpuPercent(), cpuIntent(context, widgetId), R.drawable.tab_cpu);
    }

    public static void updateBatteryProgress(Context context, int widgetId) {
        drawProgress2x1(context, widgetId, SystemStats.batteryInfo.level, batteryIntent(context, widgetId), R.drawable.icon_battery);
    }

    /**
     * Draws a 2x1 widget with a value label, a description and a progress bar. Progress is out of
     * 100, so callers pass a percentage.
     */
    public static void drawDigitalProgress2x1(Context context, int widgetId, String label, long progress, PendingIntent intent, String desc) {
        float originalW = ImageHelper.getWidgetMinWidth(context, widgetId);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_digital_2x1_progress);
        int size = WidgetPrefs.getSize(widgetId);
        List list;
        // Size 0 picks the smallest values and 2 the largest. Any other value, including unknown
        // ones, falls to the middle set.
        if (size != 0) {
            if (size != 2) {
                // The entries are read back by position below as label text size, description text
                // size and bar height. Every branch must keep that order and length.
                list = ArrayUtils.toList(new Float[]{UnitConverter.convert(TypedValue.COMPLEX_UNIT_DIP, 16.0F),
                        UnitConverter.convert(TypedValue.COMPLEX_UNIT_DIP, 14.0F),
                        UnitConverter.convert(TypedValue.COMPLEX_UNIT_DIP, 14.0F)});
            } else {
                list = ArrayUtils.toList(new Float[]{UnitConverter.convert(TypedValue.COMPLEX_UNIT_DIP, 18.0F),
                        UnitConverter.convert(TypedValue.COMPLEX_UNIT_DIP, 16.0F),
                        UnitConverter.convert(TypedValue.COMPLEX_UNIT_DIP, 16.0F)});
            }
        } else {
            list = ArrayUtils.toList(new Float[]{UnitConverter.convert(TypedValue.COMPLEX_UNIT_DIP, 14.0F),
                    UnitConverter.convert(TypedValue.COMPLEX_UNIT_DIP, 12.0F),
                    UnitConverter.convert(TypedValue.COMPLEX_UNIT_DIP, 12.0F)});
        }
        float labelTextSize = ((Number) list.get(0)).floatValue();
        float descTextSize = ((Number) list.get(1)).floatValue();
        float barHeight = ((Number) list.get(2)).floatValue();

        // Background height is bar + label + 32dp + 6dp. For size 0 the dp inputs sum to 12 + 14 +
        // 32 + 6 = 64.
        float height = barHeight + labelTextSize + DimensionUtil.toPxInt(TypedValue.COMPLEX_UNIT_DIP, 32.0F) + DimensionUtil.toPxInt(TypedValue.COMPLEX_UNIT_DIP, 6.0F);
        // Corner style 0 uses half the height, so the background is a pill with fully round ends.
        // Otherwise the radius is 16dp plus half the bar height, which keeps the background corner
        // concentric with the bar's round end.
        float backgroundRadius = WidgetPrefs.getCornerStyle(widgetId) == 0 ? height / 2.0F : DimensionUtil.toPxInt(TypedValue.COMPLEX_UNIT_DIP, 16.0F) + barHeight / 2.0F;
        int darkMode = WidgetPrefs.getDarkMode(widgetId);
        // darkMode 0 selects the light palette, and any other value selects the dark one. The same
        // pair of choices is repeated for content and bar-track colors.
        int bgColor = darkMode == 0 ? -1 : -14671580;
        int contentColor = darkMode == 0 ? -12828086 : -3355444;
        int fixedColor = ThemeUtils.themeColor(WidgetPrefs.getThemeColor(widgetId));
        remoteViews.setImageViewBitmap(R.id.background, ImageHelper.createRoundedBitmap(originalW, height, backgroundRadius, bgColor));
        // Text sizes are truncated to whole pixels here.
        remoteViews.setImageViewBitmap(R.id.digital_value, ImageHelper.createTextBitmap(context, label, (int) labelTextSize, contentColor, true));
        remoteViews.setImageViewBitmap(R.id.digital_name, ImageHelper.createTextBitmap(context, desc, (int) descTextSize, fixedColor, true));

        ThemeProgressbar progressBar = new ThemeProgressbar(context);
        progressBar.setMax(100L);
        progressBar.setFixedColor(fixedColor);
        progressBar.setBackgroundFixColor(darkMode == 0 ? -854535 : -15526890);
        // Half the bar height gives the bar fully rounded ends.
        progressBar.setRadius((int) (barHeight / 2.0F));
        progressBar.setProgress(progress);
        // The bar bitmap is 32dp narrower than the widget's minimum width, and as tall as
        // barHeight.
        remoteViews.setImageViewBitmap(R.id.digital_progress, ImageHelper.createViewBitmap(progressBar,
                (int) (originalW - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32.0F, Resources.getSystem().getDisplayMetrics())),
                (int) barHeight));
        remoteViews.setOnClickPendingIntent(R.id.background, intent);
        ImageHelper.updateWidget(context, remoteViews, widgetId);
    }

    /**
     * Draws a 2x1 widget with a progress bar and an icon. The background, bar and icon sizes all
     * derive from one height h chosen by the size pref.
     */
    public static void drawProgress2x1(Context context, int widgetId, long progress, PendingIntent intent, int iconResId) {
        float originalW = ImageHelper.getWidgetMinWidth(context, widgetId);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_progress_2x1);
        int size = WidgetPrefs.getSize(widgetId);
        int h;
        if (size != 0) {
            if (size != 2) {
                h = DimensionUtil.toPxInt(TypedValue.COMPLEX_UNIT_DIP, 32.0F);
            } else {
                h = DimensionUtil.toPxInt(TypedValue.COMPLEX_UNIT_DIP, 40.0F);
            }
        } else {
            h = DimensionUtil.toPxInt(TypedValue.COMPLEX_UNIT_DIP, 24.0F);
        }

        // Background height is 32dp plus the bar height. For size 2 this is 32 + 40 = 72dp.
        float originalH = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32.0F, Resources.getSystem().getDisplayMetrics()) + (float) h;
        int progressRadius;
        // Corner style 0 rounds the bar fully with h / 2. Otherwise it uses h / 3. Both are
        // integer divisions, so h = 25 gives 12 or 8.
        if (WidgetPrefs.getCornerStyle(widgetId) == 0) {
            progressRadius = h / 2;
        } else {
            progressRadius = h / 3;
        }
        int darkMode = WidgetPrefs.getDarkMode(widgetId);
        int bgColor = darkMode == 0 ? -1 : -14671580;
        int fixedColor = ThemeUtils.themeColor(WidgetPrefs.getThemeColor(widgetId));
        // 背景圆角 = 进度条圆角 + 16dp 内边距
        remoteViews.setImageViewBitmap(R.id.background, ImageHelper.createRoundedBitmap(originalW, originalH,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16.0F, Resources.getSystem().getDisplayMetrics()) + progressRadius, bgColor));

        ThemeProgressbar progressBar = new ThemeProgressbar(context);
        progressBar.setMax(100L);
        progressBar.setFixedColor(fixedColor);
        progressBar.setBackgroundFixColor(darkMode == 0 ? -854535 : -15526890);
        progressBar.setRadius(progressRadius);
        progressBar.setProgress(progress);
        remoteViews.setImageViewBitmap(R.id.digital_progress, ImageHelper.createViewBitmap(progressBar,
                (int) (originalW - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32.0F, Resources.getSystem().getDisplayMetrics())), h));
        int contentColor = darkMode == 0 ? -12828086 : -3355444;
        // The icon is half the bar height, truncated.
        int iconSize = h / 2;
        // The icon is tinted with the content color, while the bar uses the theme color.
        remoteViews.setImageViewBitmap(R.id.digital_icon, ImageHelper.createTintedIconBitmap(context, iconResId, contentColor, iconSize, iconSize));
        remoteViews.setOnClickPendingIntent(R.id.background, intent);
        ImageHelper.updateWidget(context, remoteViews, widgetId);
    }

    /**
     * Draws a 2x1 widget with a theme-colored icon square, a value label and an optional unit
     * icon. Every caller in this class passes unitResId 0, so no unit icon is drawn for them.
     */
    public static void drawDigitalWidget(Context context, int widgetId, int iconResId, String label, PendingIntent intent, int unitResId, int unitSize) {
        float originalW = ImageHelper.getWidgetMinWidth(context, widgetId);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_digital_2x1);
        int size = WidgetPrefs.getSize(widgetId);
        List list;
        if (size != 0) {
            if (size != 2) {
                // The entries are read back by position as square size, padding, icon size and
                // value text size. Every branch must keep that order.
                list = ArrayUtils.toList(new Float[]{UnitConverter.convert(TypedValue.COMPLEX_UNIT_DIP, 48.0F),
                        UnitConverter.convert(TypedValue.COMPLEX_UNIT_DIP, 6.0F),
                        UnitConverter.convert(TypedValue.COMPLEX_UNIT_DIP, 22.0F),
                        UnitConverter.convert(TypedValue.COMPLEX_UNIT_DIP, 22.0F)});
            } else {
                list = ArrayUtils.toList(new Float[]{UnitConverter.convert(TypedValue.COMPLEX_UNIT_DIP, 54.0F),
                        UnitConverter.convert(TypedValue.COMPLEX_UNIT_DIP, 6.0F),
                        UnitConverter.convert(TypedValue.COMPLEX_UNIT_DIP, 24.0F),
                        UnitConverter.convert(TypedValue.COMPLEX_UNIT_DIP, 24.0F)});
            }
        } else {
            list = ArrayUtils.toList(new Float[]{UnitConverter.convert(TypedValue.COMPLEX_UNIT_DIP, 40.0F),
                    UnitConverter.convert(TypedValue.COMPLEX_UNIT_DIP, 6.0F),
                    UnitConverter.convert(TypedValue.COMPLEX_UNIT_DIP, 20.0F),
                    UnitConverter.convert(TypedValue.COMPLEX_UNIT_DIP, 20.0F)});
        }
        // Value text size equals the icon size in every branch.
        float h = ((Number) list.get(0)).floatValue();
        float padding = ((Number) list.get(1)).floatValue();
        float iconSize = ((Number) list.get(2)).floatValue();
        float numberTextSize = ((Number) list.get(3)).floatValue();

        float iconRadius;
        if (WidgetPrefs.getCornerStyle(widgetId) == 0) {
            iconRadius = h / 2.0F;
        } else {
            iconRadius = h / 3.0F;
        }
        // Background radius is the square's radius plus the padding. This keeps the outer corner
        // concentric with the square inset by that padding.
        float backgroundRadius = iconRadius + padding;
        int darkMode = WidgetPrefs.getDarkMode(widgetId);
        int bgColor;
        if (darkMode == 0) {
            bgColor = -1;
        } else {
            bgColor = -14671580;
        }
        int fixedColor = ThemeUtils.themeColor(WidgetPrefs.getThemeColor(widgetId));
        // Background height is the square plus padding above and below. For size 0 the dp inputs
        // give 40 + 2 * 6 = 52.
        remoteViews.setImageViewBitmap(R.id.background, ImageHelper.createRoundedBitmap(originalW, padding * 2.0F + h, backgroundRadius, bgColor));
        remoteViews.setImageViewBitmap(R.id.icon_bg, ImageHelper.createRoundedBitmap(h, h, iconRadius, fixedColor));
        // The icon is tinted with the background color so it reads as a cut-out on the
        // theme-colored square.
        remoteViews.setImageViewBitmap(R.id.digital_icon, ImageHelper.createTintedIconBitmap(context, iconResId, bgColor, (int) iconSize, (int) iconSize));
        int contentColor;
        if (darkMode == 0) {
            contentColor = -12828086;
        } else {
            contentColor = -3355444;
        }
        remoteViews.setImageViewBitmap(R.id.digital_value, ImageHelper.createTextBitmap(context, label, (int) numberTextSize, contentColor, true));
        // A unitResId of 0 means no unit. In that case digital_unit is left as the layout defines
        // it.
        if (unitResId != 0) {
            remoteViews.setImageViewBitmap(R.id.digital_unit, ImageHelper.createTintedIconBitmap(context, unitResId, contentColor, unitSize, unitSize));
        }

        remoteViews.setOnClickPendingIntent(R.id.background, intent);
        ImageHelper.updateWidget(context, remoteViews, widgetId);
    }

    /**
     * Draws a 2x2 widget with a percent label, a description and a wide progress bar. It fills the
     * widget's full minimum width and height.
     */
    public static void drawProgress2x2(Context context, int widgetId, long progress, PendingIntent intent, String desc) {
        int originalW = ImageHelper.getWidgetMinWidth(context, widgetId);
        int originalH = ImageHelper.getWidgetMinHeight(context, widgetId);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_progress_2x2);
        // Dark mode and theme color are read straight from the preferences by key here. A null
        // preferences object falls back to 0 for both, which selects the light palette.
        String darkModeKey = DimensionUtil.appendId("widget_dark_mode_", widgetId);
        SharedPreferences prefs = WidgetPrefs.prefs;
        int theme;
        if (prefs != null) {
            theme = prefs.getInt(darkModeKey, 0);
        } else {
            theme = 0;
        }
        int bgColor = 0 == theme ? -1 : -14671580;
        int contentColor = 0 == theme ? -12828086 : -3355444;
        String themeColorKey = DimensionUtil.appendId("widget_theme_color_", widgetId);
        SharedPreferences themePrefs = WidgetPrefs.prefs;
        int themeColor = themePrefs != null ? themePrefs.getInt(themeColorKey, 0) : 0;
        int fixedColor = ThemeUtils.themeColor(themeColor);
        remoteViews.setImageViewBitmap(R.id.background, ImageHelper.createRoundedBitmap(originalW, originalH,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30.0F, Resources.getSystem().getDisplayMetrics()), bgColor));

        // The label is the raw progress with a percent sign, so 42 becomes "42%".
        remoteViews.setImageViewBitmap(R.id.digital_value, ImageHelper.createTextBitmap(context, progress + "%", DimensionUtil.toPxInt(TypedValue.COMPLEX_UNIT_DIP, 28.0F), contentColor, true));
        remoteViews.setImageViewBitmap(R.id.digital_name, ImageHelper.createTextBitmap(context, desc, DimensionUtil.toPxInt(TypedValue.COMPLEX_UNIT_DIP, 14.0F), fixedColor, false));

        int progressBgColor = 0 == theme ? -854535 : -15526890;
        // The bar width is the widget width minus 32dp, rounded to whole pixels.
        int progressWidth = originalW - ThemeUtils.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32.0F, Resources.getSystem().getDisplayMetrics()));
        ThemeProgressbar progressRam = new ThemeProgressbar(context);
        progressRam.setMax(100L);
        progressRam.setFixedColor(fixedColor);
        progressRam.setBackgroundFixColor(progressBgColor);
        // The radius is 14dp on a bar 42dp tall, so the ends are rounded rather than fully
        // semicircular.
        progressRam.setRadius(ThemeUtils.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14.0F, Resources.getSystem().getDisplayMetrics())));
        progressRam.setProgress(progress);
        remoteViews.setImageViewBitmap(R.id.digital_progress, ImageHelper.createViewBitmap(progressRam, progressWidth,
                ThemeUtils.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 42.0F, Resources.getSystem().getDisplayMetrics()))));

        remoteViews.setOnClickPendingIntent(R.id.background, intent);

        ImageHelper.updateWidget(context, remoteViews, widgetId);
    }

    public static void drawDigitalName2x1(Context context, int widgetId, int iconResId, String label, PendingIntent intent, String desc, int unitResId, int unitSize) {
        float originalW = ImageHelper.getWidgetMinWidth(context, widgetId);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_digital_name_2x1);
        int size = WidgetPrefs.getSize(widgetId);
        List list;
        if (size != 0) {
            if (size != 2) {
                list = ArrayUtils.toList(new Float[]{UnitConverter.convert(TypedValue.COMPLEX_UNIT_DIP, 48.0F),
                        UnitConverter.convert(TypedValue.COMPLEX_UNIT_DIP, 6.0F),
                        UnitConverter.convert(TypedValue.COMPLEX_UNIT_DIP, 22.0F),
                        UnitConverter.convert(TypedValue.COMPLEX_UNIT_DIP, 16.0F),
                        UnitConverter.convert(TypedValue.COMPLEX_UNIT_DIP, 14.0F)});
            } else {
                list = ArrayUtils.toList(new Float[]{UnitConverter.convert(TypedValue.COMPLEX_UNIT_DIP, 54.0F),
                        UnitConverter.convert(TypedValue.COMPLEX_UNIT_DIP, 6.0F),
                        UnitConverter.convert(TypedValue.COMPLEX_UNIT_DIP, 24.0F),
                        UnitConverter.convert(TypedValue.COMPLEX_UNIT_DIP, 18.0F),
                        UnitConverter.convert(TypedValue.COMPLEX_UNIT_DIP, 16.0F)});
            }
        } else {
            list = ArrayUtils.toList(new Float[]{UnitConverter.convert(TypedValue.COMPLEX_UNIT_DIP, 40.0F),
                    UnitConverter.convert(TypedValue.COMPLEX_UNIT_DIP, 6.0F),
                    UnitConverter.convert(TypedValue.COMPLEX_UNIT_DIP, 20.0F),
                    UnitConverter.convert(TypedValue.COMPLEX_UNIT_DIP, 14.0F),
                    UnitConverter.convert(TypedValue.COMPLEX_UNIT_DIP, 12.0F)});
        }
        float h = ((Number) list.get(0)).floatValue();
        float padding = ((Number) list.get(1)).floatValue();
        float iconSize = ((Number) list.get(2)).floatValue();
        float numberTextSize = ((Number) list.get(3)).floatValue();
        float descTextSize = ((Number) list.get(4)).floatValue();

        float iconRadius;
        if (WidgetPrefs.getCornerStyle(widgetId) == 0) {
            iconRadius = h / 2.0F;
        } else {
            iconRadius = h / 3.0F;
        }
        float backgroundRadius = iconRadius + padding;
        int darkMode = WidgetPrefs.getDarkMode(widgetId);
        int bgColor;
        if (darkMode == 0) {
            bgColor = -1;
        } else {
            bgColor = -14671580;
        }
        int fixedColor = ThemeUtils.themeColor(WidgetPrefs.getThemeColor(widgetId));
        remoteViews.setImageViewBitmap(R.id.background, ImageHelper.createRoundedBitmap(originalW, padding * 2.0F + h, backgroundRadius, bgColor));
        remoteViews.setImageViewBitmap(R.id.icon_bg, ImageHelper.createRoundedBitmap(h, h, iconRadius, fixedColor));
        remoteViews.setImageViewBitmap(R.id.digital_icon, ImageHelper.createTintedIconBitmap(context, iconResId, bgColor, (int) iconSize, (int) iconSize));
        int contentColor;
        if (darkMode == 0) {
            contentColor = -12828086;
        } else {
            contentColor = -3355444;
        }
        remoteViews.setImageViewBitmap(R.id.digital_value, ImageHelper.createTextBitmap(context, label, (int) numberTextSize, contentColor, true));
        if (unitResId != 0) {
            remoteViews.setImageViewBitmap(R.id.digital_unit, ImageHelper.createTintedIconBitmap(context, unitResId, contentColor, unitSize, unitSize));
        }

        remoteViews.setImageViewBitmap(R.id.digital_name, ImageHelper.createTextBitmap(context, desc, (int) descTextSize, fixedColor, true));
        remoteViews.setOnClickPendingIntent(R.id.background, intent);
        ImageHelper.updateWidget(context, remoteViews, widgetId);
    }

    public static void updateBatteryDigital(Context context, int widgetId) {
        int level = SystemStats.batteryInfo.level;
        // Unit resource 0 means no unit icon, so the unit size of 8 has no effect.
        drawDigitalWidget(context, widgetId, R.drawable.icon_battery, DimensionUtil.appendSuffix(level, "%"), batteryIntent(context, widgetId), 0, 8);
    }

    public static void updateRamProgress(Context context, int widgetId) {
        drawProgress2x1(context, widgetId, SystemStats.getMemoryPercent(), memoryIntent(context, widgetId), R.drawable.icon_ram);
    }

    public static void updateBatteryLabelled(Context context, int widgetId) {
        int level = SystemStats.batteryInfo.level;
        String label = DimensionUtil.appendSuffix(level, "%");
        PendingIntent intent = batteryIntent(context, widgetId);
        String desc = context.getString(R.string.tab_battery);
        drawDigitalProgress2x1(context, widgetId, label, level, intent, desc);
    }

    public static void updateCpuDigital(Context context, int widgetId) {
        int progress = SystemStats.getCpuPercent();
        drawDigitalWidget(context, widgetId, R.drawable.tab_cpu, DimensionUtil.appendSuffix(progress, "%"), cpuIntent(context, widgetId), 0, 8);
    }

    public static void updateBatteryProgress2x2(Context context, int widgetId) {
        long progress = SystemStats.batteryInfo.level;
        PendingIntent intent = batteryIntent(context, widgetId);
        String desc = context.getString(R.string.tab_battery);
        drawProgress2x2(context, widgetId, progress, intent, desc);
    }

    public static void updateCpuProgress2x2(Context context, int widgetId) {
        long progress = SystemStats.getCpuPercent();
        PendingIntent intent = cpuIntent(context, widgetId);
        String desc = context.getString(R.string.tab_cpu);
        drawProgress2x2(context, widgetId, progress, intent, desc);
    }

    public static void updateRamProgress2x2(Context context, int widgetId) {
        long progress = SystemStats.getMemoryPercent();
        PendingIntent intent = memoryIntent(context, widgetId);
        String desc = context.getString(R.string.tab_memory);
        drawProgress2x2(context, widgetId, progress, intent, desc);
    }

    public static void updateRamDigital(Context context, int widgetId) {
        int progress = SystemStats.getMemoryPercent();
        drawDigitalWidget(context, widgetId, R.drawable.icon_ram, DimensionUtil.appendSuffix(progress, "%"), memoryIntent(context, widgetId), 0, 8);
    }

    public static void updateStorageProgress2x2(Context context, int widgetId) {
        long usedStorage = SystemStats.getUsedStorage();
        long totalStorage = SystemStats.getTotalStorage();
        // Same storage percent rule as above: truncated, and 0 when the total is 0.
        long progress = totalStorage > 0L ? (int) (usedStorage * 100L / totalStorage) : 0;
        // Tapping the storage widget uses the same memory intent as the RAM widgets.
        PendingIntent intent = memoryIntent(context, widgetId);
        String desc = context.getString(R.string.memory_storage);
        drawProgress2x2(context, widgetId, progress, intent, desc);
    }

    public static void updateRamDigitalName(Context context, int widgetId) {
        int progress = SystemStats.getMemoryPercent();
        int iconResId = R.drawable.icon_ram;
        String label = DimensionUtil.appendSuffix(progress, "%");
        PendingIntent intent = memoryIntent(context, widgetId);
        String desc = context.getString(R.string.tab_memory);
        drawDigitalName2x1(context, widgetId, iconResId, label, intent, desc, 0, 8);
    }

    /** 画 ram/rom 4x1 进度：RAM 与 ROM 各自进度条 + 数值 + 标签 */
    public static void updateRamRomProgress4x1(Context context, int widgetId) {
        int memoryPercent = SystemStats.getMemoryPercent();
        long usedStorage = SystemStats.getUsedStorage();
        long totalStorage = SystemStats.getTotalStorage();
        // Storage percent is truncated, and 0 when the total is 0. This keeps it consistent with
        // the other storage widgets.
        int storagePercent = totalStorage > 0L ? (int) (usedStorage * 100L / totalStorage) : 0;
        long ramProgress = memoryPercent;
        long romProgress = storagePercent;
        PendingIntent intent = memoryIntent(context, widgetId);
        float originalW = ImageHelper.getWidgetMinWidth(context, widgetId);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_progress_4x1_ram_rom);
        float textSize = DimensionUtil.toPx(TypedValue.COMPLEX_UNIT_DIP, 14.0F);
        float barHeight = DimensionUtil.toPx(TypedValue.COMPLEX_UNIT_DIP, 14.0F);
        // Content height is 32dp + bar + text, which is 32 + 14 + 14 = 60dp. The background adds
        // 6dp, for 66dp.
        float contentH = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32.0F, Resources.getSystem().getDisplayMetrics()) + (barHeight + textSize);
        float originalH = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6.0F, Resources.getSystem().getDisplayMetrics()) + contentH;
        // Corner style 0 makes a pill from half the full height. Otherwise the radius is half the
        // bar height plus 16dp, concentric with the bars' round ends.
        float backgroundRadius = WidgetPrefs.getCornerStyle(widgetId) == 0 ? originalH / 2.0F
                : barHeight / 2.0F + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16.0F, Resources.getSystem().getDisplayMetrics());
        int darkMode = WidgetPrefs.getDarkMode(widgetId);
        int bgColor = darkMode == 0 ? -1 : -14671580;
        int contentColor = darkMode == 0 ? -12828086 : -3355444;
        int fixedColor = ThemeUtils.themeColor(WidgetPrefs.getThemeColor(widgetId));
        remoteViews.setImageViewBitmap(R.id.background, ImageHelper.createRoundedBitmap(originalW, originalH, backgroundRadius, bgColor));
        int textPx = (int) textSize;
        remoteViews.setImageViewBitmap(R.id.ram_digital_value, ImageHelper.createTextBitmap(context, ramProgress + "%", textPx, contentColor, true));
        String ramName = context.getString(R.string.tab_memory);
        remoteViews.setImageViewBitmap(R.id.ram_digital_name, ImageHelper.createTextBitmap(context, ramName, textPx, fixedColor, true));
        remoteViews.setImageViewBitmap(R.id.rom_digital_value, ImageHelper.createTextBitmap(context, romProgress + "%", textPx, contentColor, true));
        String romName = context.getString(R.string.memory_storage);
        remoteViews.setImageViewBitmap(R.id.rom_digital_name, ImageHelper.createTextBitmap(context, romName, textPx, fixedColor, true));

        // 两条进度条平分去掉边距和间隔后的宽度
        int progressWidth = (int) ((originalW - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32.0F, Resources.getSystem().getDisplayMetrics())
                - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12.0F, Resources.getSystem().getDisplayMetrics())) / 2.0F);
        // Each bar takes half of the width left after 32dp of margin and a 12dp gap. A 400dp
        // widget gives (400 - 32 - 12) / 2 = 178dp per bar.
        ThemeProgressbar progressRam = new ThemeProgressbar(context);
        progressRam.setMax(100L);
        progressRam.setFixedColor(fixedColor);
        progressRam.setBackgroundFixColor(darkMode == 0 ? -854535 : -15526890);
        // Half the bar height gives both bars fully round ends. Both bars share this radius, width
        // and height so they match side by side.
        int barRadius = (int) (barHeight / 2.0F);
        progressRam.setRadius(barRadius);
        progressRam.setProgress(ramProgress);
        int progressHeight = (int) barHeight;
        remoteViews.setImageViewBitmap(R.id.ram_digital_progress, ImageHelper.createViewBitmap(progressRam, progressWidth, progressHeight));
        ThemeProgressbar progressRom = new ThemeProgressbar(context);
        // Configured like the RAM bar so the two differ only in progress value.
        progressRom.setMax(100L);
        progressRom.setFixedColor(fixedColor);
        progressRom.setBackgroundFixColor(darkMode == 0 ? -854535 : -15526890);
        progressRom.setRadius(barRadius);
        progressRom.setProgress(romProgress);
        remoteViews.setImageViewBitmap(R.id.rom_digital_progress, ImageHelper.createViewBitmap(progressRom, progressWidth, progressHeight));
        remoteViews.setOnClickPendingIntent(R.id.background, intent);
        ImageHelper.updateWidget(context, remoteViews, widgetId);
    }

    public static void updateRamLabelled(Context context, int widgetId) {
        int progress = SystemStats.getMemoryPercent();
        String label = DimensionUtil.appendSuffix(progress, "%");
        PendingIntent intent = memoryIntent(context, widgetId);
        String desc = context.getString(R.string.tab_memory);
        drawDigitalProgress2x1(context, widgetId, label, progress, intent, desc);
    }
}
