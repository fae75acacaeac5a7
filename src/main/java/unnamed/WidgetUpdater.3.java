package unnamed;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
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
import com.caldazo.avengers.battery.BatSwipeActivity;
import com.caldazo.avengers.cpu.CpuSwipeActivity;
import com.caldazo.avengers.memory.MemorySwipeActivity;
import com.caldazo.marvel_framework.R;
import com.caldazo.walkr.math.MathFanProgressView;
import com.caldazo.walkr.popup.PopThemeColor;
import com.caldazo.walkr.theme.ThemeProgressbar;
import java.util.List;

/**
 * Static helpers that draw each widget's content into bitmaps and push it through RemoteViews.
 * RemoteViews cannot host custom views such as ThemeProgressbar or MathFanProgressView, so those
 * are laid out and drawn off screen, and only the resulting images are sent.
 */
public final class WidgetUpdater implements BooleanListener {
    public static final List WIDGETS;
    public static final List ENTRY_WIDGETS;

    /**
     * Bound to the main looper, so every posted refresh runs on the UI thread. dispatcher is built
     * on this same handler.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final ThemeChangeObserver dispatcher = new ThemeChangeObserver(mainHandler);
    public static final WidgetUpdater instance = new WidgetUpdater();
    // 손전등이 켜져 있는지 여부
    public static boolean initialized = false;

    /**
     * Draws the vertical 2x2 card: a rounded background, the value as "N%", a caption in the theme
     * colour, and five bars. The per-widget dark mode and theme colour keys are suffixed with
     * appWidgetId, so each placed widget keeps its own look.
     */
    public static void updateProgressWidget2x2(Context context, int appWidgetId, long value, PendingIntent pendingIntent, String name) {
        int width = ImageHelper.getWidgetMinWidth(context, appWidgetId);
        int height = ImageHelper.getWidgetMinHeight(context, appWidgetId);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_progress_v_2x2);
        String darkModeKey = ViewUtils.keyOf("widget_dark_mode_", appWidgetId);
        SharedPreferences prefs = PrefsHolder.prefs;
        // If the preferences are not loaded yet, the widget falls back to 0, which is the light
        // style.
        boolean isLight = ((prefs != null ? prefs.getInt(darkModeKey, 0) : 0) == 0);
        int bgColor = isLight ? -1 : -14671580;
        int textColor = isLight ? -12828086 : -3355444;
        String themeColorKey = ViewUtils.keyOf("widget_theme_color_", appWidgetId);
        SharedPreferences themePrefs = PrefsHolder.prefs;
        int themeColor = themePrefs != null ? themePrefs.getInt(themeColorKey, 0) : 0;
        themeColor = MathUtils.resolveThemeColor(themeColor);
        // 둥근 배경을 비트맵으로 변환
        Bitmap bitmap = ImageHelper.createRoundedBitmap(width, height, TypedValue.applyDimension(1, 30.0f, Resources.getSystem().getDisplayMetrics()), bgColor);
        remoteViews.setImageViewBitmap(R.id.background, bitmap);

        // 텍스트를 비트맵으로 변환
        String formattedValue = value + "%";
        int textSize = ViewUtils.toPixelSize(1, 28f);
        bitmap = ImageHelper.createTextBitmap(context, formattedValue, textSize, textColor, true);
        remoteViews.setImageViewBitmap(R.id.digital_value, bitmap);

        // 텍스트를 비트맵으로 변환
        textSize = ViewUtils.toPixelSize(1, 14f);
        bitmap = ImageHelper.createTextBitmap(context, name, textSize, themeColor, false);
        remoteViews.setImageViewBitmap(R.id.digital_name, bitmap);

        // bgColor is reused here for the bar track colour. The card background above has already
        // been drawn with the earlier value, so this does not change it.
        bgColor = isLight ? -854535 : -15526890;

        int padding = MathUtils.roundToInt(TypedValue.applyDimension(1, 32.0f, Resources.getSystem().getDisplayMetrics()));
        int margin = MathUtils.roundToInt(TypedValue.applyDimension(1, 24.0f, Resources.getSystem().getDisplayMetrics()));
        int numBars = 5;
        // Five bars share the width left after the padding and margin. For example, at density 2
        // with a width of 400px: (400 - 64 - 48) / 5 = 57px per bar.
        int barWidth = (width - padding - margin) / numBars;
        int barHeight = (int) MathUtils.roundToInt(TypedValue.applyDimension(1, 50.0f, Resources.getSystem().getDisplayMetrics()));

        int index = 0;
        for (Object barId : ArrayUtils.asList(new Integer[]{Integer.valueOf(R.id.progress_bar_1), Integer.valueOf(R.id.progress_bar_2), Integer.valueOf(R.id.progress_bar_3), Integer.valueOf(R.id.progress_bar_4), Integer.valueOf(R.id.progress_bar_5)})) {
            // The value is truncated to int before it is split across the bars.
            long progress = getProgressValue((int) value, index);

            ThemeProgressbar themeProgressbar = new ThemeProgressbar(context);
            themeProgressbar.setMax(100L);
            themeProgressbar.setFixedColor(themeColor);
            themeProgressbar.setBackgroundFixColor(bgColor);
            themeProgressbar.setRadius(MathUtils.roundToInt(TypedValue.applyDimension(1, 14.0f, Resources.getSystem().getDisplayMetrics())));
            themeProgressbar.setProgress(progress);

            // The size is clamped to at least 1px because Bitmap.createBitmap throws for a zero or
            // negative size, which a very narrow widget would produce.
            int barViewWidth = Math.max(barWidth, 1);
            int barViewHeight = Math.max(barHeight, 1);
            themeProgressbar.measure(barViewWidth, barViewHeight);
            // layout() sets the bounds that draw() uses. Without it, the off-screen view has no
            // size.
            themeProgressbar.layout(0, 0, barViewWidth, barViewHeight);
            Bitmap barBitmap = Bitmap.createBitmap((int) (barViewWidth * 1.0f), (int) (barViewHeight * 1.0f), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(barBitmap);
            canvas.scale(1.0f, 1.0f);
            themeProgressbar.draw(canvas);
            remoteViews.setImageViewBitmap(((Number) barId).intValue(), barBitmap);
            index++;
        }
        remoteViews.setOnClickPendingIntent(R.id.background, pendingIntent);
        // Update failures are swallowed, and the widget keeps showing its previous views.
        try {
            AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, remoteViews);
        } catch (Exception ignored) {
        }
    }

    // 막대 하나가 20%씩 담당한다
    public static long getProgressValue(int percent, int barIndex) {
        // Bars fill from index 0. For percent 47: bars 0 and 1 return 100, bar 2 returns (47 - 40)
        // * 100 / 20 = 35, and bars 3 and 4 return 0. Values of 100 or more fill every bar, and
        // negative values leave all bars empty.
        if (percent >= (barIndex + 1) * 20) return 100L;
        if (percent >= barIndex * 20) return ((percent - barIndex * 20) * 100 / 20);
        return 0L;
    }

    /**
     * Horizontal 4x1 variant with ten bars and an icon instead of a caption.
     */
    public static void updateProgressWidget4x1(Context context, int appWidgetId, long value, PendingIntent pendingIntent, int iconRes) {
        float width = ImageHelper.getWidgetMinWidth(context, appWidgetId);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_progress_v_4x1);
        int widgetSize = PrefsHolder.getWidgetSize(appWidgetId);
        // Bar height depends on the widget size setting: 0 gives 40dp, 2 gives 54dp, and any other
        // value gives 48dp. The card is 20dp taller than the bars.
        int barHeight = (widgetSize != 0) ? ((widgetSize != 2) ?
                ViewUtils.toPixelSize(1, 48.0F) :
                ViewUtils.toPixelSize(1, 54.0F)) :
                ViewUtils.toPixelSize(1, 40.0F);
        float height = barHeight + TypedValue.applyDimension(1, 20.0f, Resources.getSystem().getDisplayMetrics());
        int darkMode = PrefsHolder.getDarkMode(appWidgetId);
        boolean isLight = (darkMode == 0);
        int bgColor = isLight ? -1 : -14671580;
        int themeColor = MathUtils.resolveThemeColor(PrefsHolder.getThemeColor(appWidgetId));

        Bitmap bitmap = ImageHelper.createRoundedBitmap(width, height, TypedValue.applyDimension(1, 20.0f, Resources.getSystem().getDisplayMetrics()), bgColor);
        remoteViews.setImageViewBitmap(R.id.background, bitmap);

        // The icon is tinted with the card background colour, not with a text colour.
        bgColor = isLight ? -1 : -14671580;
        bitmap = ImageHelper.createTintedIconBitmap(context, iconRes, bgColor, ViewUtils.toPixelSize(1, 10.0f), ViewUtils.toPixelSize(1, 10.0f));
        remoteViews.setImageViewBitmap(R.id.digital_icon, bitmap);

        int barBgColor = isLight ? -854535 : -15526890;

        float padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20.0f, Resources.getSystem().getDisplayMetrics());
        float margin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 54.0f, Resources.getSystem().getDisplayMetrics());
        int numBars = 10;
        // Ten bars share the width minus 20dp and 54dp. At density 2 with a width of 800px: (800 -
        // 40 - 108) / 10 = 65px per bar.
        int viewWidth = (int) ((width - padding - margin) / numBars);
        int viewHeight = barHeight;

        int index = 0;

        for (Object barId : ArrayUtils.asList(new Integer[] { Integer.valueOf(R.id.progress_bar_1), Integer.valueOf(R.id.progress_bar_2), Integer.valueOf(R.id.progress_bar_3), Integer.valueOf(R.id.progress_bar_4), Integer.valueOf(R.id.progress_bar_5), Integer.valueOf(R.id.progress_bar_6), Integer.valueOf(R.id.progress_bar_7), Integer.valueOf(R.id.progress_bar_8), Integer.valueOf(R.id.progress_bar_9), Integer.valueOf(R.id.progress_bar_10) })) {
            int barViewId = ((Number) barId).intValue();
            // 막대 하나가 10%씩 담당한다
            int percent = (int) value;
            int upperBound = (index + 1) * 10;
            long progress;
            // Same split as getProgressValue, but in 10% steps. For 47: bars 0 to 3 are full, bar
            // 4 gets (47 - 40) * 100 / 10 = 70, and the rest get 0.
            if (percent >= upperBound) {
                progress = 100L;
            } else {
                int lowerBound = index * 10;
                progress = (percent < lowerBound) ? 0L : ((percent - lowerBound) * 100 / 10);
            }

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

            index = (int) ((float) index + 1);
        }
        remoteViews.setOnClickPendingIntent(R.id.background, pendingIntent);
        try {
            AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, remoteViews);
        } catch (Exception ignored) {
        }
    }

    public static void updateBatteryProgressWidget2x2(Context context, int appWidgetId) {
        long level = SystemStats.battery.level;
        PendingIntent pendingIntent = createBatteryIntent(context, appWidgetId);
        String name = context.getString(R.string.tab_battery);
        updateProgressWidget2x2(context, appWidgetId, level, pendingIntent, name);
    }

    public static void updateCpuProgressWidget2x2(Context context, int appWidgetId) {
        long usage = SystemStats.getCpuUsage();
        PendingIntent pendingIntent = createCpuIntent(context, appWidgetId);
        String name = context.getString(R.string.tab_cpu);
        updateProgressWidget2x2(context, appWidgetId, usage, pendingIntent, name);
    }

    public static void updateMemoryProgressWidget2x2(Context context, int appWidgetId) {
        long usage = SystemStats.getMemoryUsage();
        PendingIntent pendingIntent = createMemoryIntent(context, appWidgetId);
        String name = context.getString(R.string.tab_memory);
        updateProgressWidget2x2(context, appWidgetId, usage, pendingIntent, name);
    }

    public static void updateStorageProgressWidget2x2(Context context, int appWidgetId) {
        long used = SystemStats.getUsedStorage();
        long total = SystemStats.getTotalStorage();
        // The multiplication is done in long before dividing, and a zero or negative total gives 0
        // instead of a division by zero. For example, 32 GB used of 128 GB gives 25.
        long percent = total > 0L ? (int) (used * 100L / total) : 0;
        // The storage widget opens the memory screen when tapped.
        PendingIntent pendingIntent = createMemoryIntent(context, appWidgetId);
        String name = context.getString(R.string.memory_storage);
        updateProgressWidget2x2(context, appWidgetId, percent, pendingIntent, name);
    }

    public static void updateBatteryProgressWidget4x1(Context context, int appWidgetId) {
        updateProgressWidget4x1(context, appWidgetId, SystemStats.battery.level, createBatteryIntent(context, appWidgetId), R.drawable.icon_battery);
    }

    public static void updateCpuProgressWidget4x1(Context context, int appWidgetId) {
        updateProgressWidget4x1(context, appWidgetId, SystemStats.getCpuUsage(), createCpuIntent(context, appWidgetId), R.drawable.tab_cpu);
    }

    public static void updateMemoryProgressWidget4x1(Context context, int appWidgetId) {
        updateProgressWidget4x1(context, appWidgetId, SystemStats.getMemoryUsage(), createMemoryIntent(context, appWidgetId), R.drawable.icon_ram);
    }

    public static void updateStorageProgressWidget4x1(Context context, int appWidgetId) {
        long used = SystemStats.getUsedStorage();
        long total = SystemStats.getTotalStorage();
        updateProgressWidget4x1(context, appWidgetId, total > 0L ? (int) (used * 100L / total) : 0, createMemoryIntent(context, appWidgetId), R.drawable.icon_pie);
    }

    /**
     * The request code is appWidgetId, so each placed widget gets its own PendingIntent.
     * FLAG_UPDATE_CURRENT then only refreshes that widget's intent. FLAG_IMMUTABLE is required
     * when targeting Android 12 and later.
     */
    public static PendingIntent createBatteryIntent(Context context, int appWidgetId) {
        Intent intent = new Intent(context, BatSwipeActivity.class);
        // NEW_TASK is needed to start an activity from outside an activity context. CLEAR_TASK
        // starts the screen on a fresh task each time.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return PendingIntent.getActivity(context, appWidgetId, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public static PendingIntent createCpuIntent(Context context, int appWidgetId) {
        Intent intent = new Intent(context, CpuSwipeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return PendingIntent.getActivity(context, appWidgetId, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public static PendingIntent createMemoryIntent(Context context, int appWidgetId) {
        Intent intent = new Intent(context, MemorySwipeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return PendingIntent.getActivity(context, appWidgetId, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    // 대기 중인 갱신을 지우고 1초 뒤에 한 번만 실행한다
    public static void scheduleRefresh(Context context) {
        Handler handler = mainHandler;
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new ContextTask(context, 3), 1000L);
    }

    public static void updateBatteryTemperatureWidget(Context context, int appWidgetId) {
        int temperature = SystemStats.battery.temperature;
        updateDigitalWidget(context, appWidgetId, R.drawable.icon_battery, String.valueOf(temperature), createBatteryIntent(context, appWidgetId), R.drawable.icon_degree);
    }

    public static void updateCpuTemperatureWidget(Context context, int appWidgetId) {
        int temperature = SystemStats.getCpuTemperature();
        updateDigitalWidget(context, appWidgetId, R.drawable.tab_cpu, String.valueOf(temperature), createCpuIntent(context, appWidgetId), R.drawable.icon_degree);
    }

    public static void updateAngleWidget(Context context, int appWidgetId, int iconRes, String value, float progress, PendingIntent pendingIntent) {
        // The widget is square, sized by the smaller of its minimum width and height.
        float size = Math.min((float) ImageHelper.getWidgetMinWidth(context, appWidgetId), (float) ImageHelper.getWidgetMinHeight(context, appWidgetId));
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_angle_1x1);
        int widgetSize = PrefsHolder.getWidgetSize(appWidgetId);
        // 안쪽 크기, 테두리, 링 두께, 아이콘 크기, 글자 크기
        List dimens;
        // Size 0 uses small fixed dimensions. Size 2 makes the inner square 16dp smaller than the
        // widget. Any other value uses medium fixed dimensions.
        if (widgetSize != 0) {
            if (widgetSize != 2) {
                dimens = ArrayUtils.asList(new Float[]{DimenHelper.applyDimension(1, 54.0F), DimenHelper.applyDimension(1, 6.0F),
                        DimenHelper.applyDimension(1, 6.0F), DimenHelper.applyDimension(1, 14.0F), DimenHelper.applyDimension(1, 13.0F)});
            } else {
                dimens = ArrayUtils.asList(new Float[]{size - TypedValue.applyDimension(1, 16.0F, Resources.getSystem().getDisplayMetrics()),
                        DimenHelper.applyDimension(1, 8.0F), DimenHelper.applyDimension(1, 8.0F), DimenHelper.applyDimension(1, 16.0F),
                        DimenHelper.applyDimension(1, 14.0F)});
            }
        } else {
            dimens = ArrayUtils.asList(new Float[]{DimenHelper.applyDimension(1, 48.0F), DimenHelper.applyDimension(1, 5.0F),
                    DimenHelper.applyDimension(1, 5.0F), DimenHelper.applyDimension(1, 12.0F), DimenHelper.applyDimension(1, 12.0F)});
        }
        float innerSize = ((Number) dimens.get(0)).floatValue();
        float border = ((Number) dimens.get(1)).floatValue();
        float ringWidth = ((Number) dimens.get(2)).floatValue();
        float iconSize = ((Number) dimens.get(3)).floatValue();
        float textSize = ((Number) dimens.get(4)).floatValue();
        float radius;
        // Corner style 0 gives a circle (half the size); any other style gives a rounded square (a
        // third of the size).
        if (PrefsHolder.getCornerStyle(appWidgetId) == 0) {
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
        int themeColor = MathUtils.resolveThemeColor(PrefsHolder.getThemeColor(appWidgetId));
        // The outer square adds the border on both sides. Its radius is border + radius, so both
        // corners share one centre. For example, inner 96px with border 12px gives an outer size
        // of 120px and a radius of 60px for the circle style.
        float outerSize = 2.0F * border + innerSize;
        remoteViews.setImageViewBitmap(R.id.background, ImageHelper.createRoundedBitmap(outerSize, outerSize, border + radius, outerColor));
        remoteViews.setImageViewBitmap(R.id.inner_bg, ImageHelper.createRoundedBitmap(innerSize, innerSize, radius, innerColor));
        // The ring is 12dp smaller than the inner square, so it sits inside the inner background.
        int ringSize = (int) (innerSize
                - MathUtils.roundToInt(TypedValue.applyDimension(1, 12.0F, Resources.getSystem().getDisplayMetrics())));
        MathFanProgressView view = new MathFanProgressView(context, null, 6, 0);
        view.setRingWidth((int) ringWidth);
        view.setFixedColor(themeColor);
        view.setFixedBgColor(outerColor);
        MathFanProgressView.applyProgress(view, progress);
        remoteViews.setImageViewBitmap(R.id.progress_ring, ImageHelper.renderViewToBitmap(view, ringSize, ringSize));
        int iconPx = (int) iconSize;
        remoteViews.setImageViewBitmap(R.id.angle_icon, ImageHelper.createTintedIconBitmap(context, iconRes, textColor, iconPx, iconPx));
        int textPx = (int) textSize;
        remoteViews.setImageViewBitmap(R.id.angle_value, ImageHelper.createTextBitmap(context, value, textPx, textColor, true));
        remoteViews.setImageViewBitmap(R.id.angle_value_gone, ImageHelper.createTextBitmap(context, "0", textPx, 0, true));
        remoteViews.setOnClickPendingIntent(R.id.background, pendingIntent);
        ImageHelper.updateWidget(context, remoteViews, appWidgetId);
    }

    public static void updateBatteryAngleWidget(Context context, int appWidgetId) {
        int level = SystemStats.battery.level;
        // Converts the battery level from 0 to 100 into a fraction. For example, 75 becomes 0.75.
        updateAngleWidget(context, appWidgetId, R.drawable.icon_battery, String.valueOf(level), level / 100.0F, createBatteryIntent(context, appWidgetId));
    }

    public static void updateTorchToggle(Context context, int appWidgetId) {
        // The torch toggle shows this static flag rather than querying the camera, so the widget
        // only reflects state that other code has recorded here.
        boolean isOn = WidgetUpdater.initialized;

        // Each toggle sends a broadcast to its own receiver class with an action string. The
        // request code is appWidgetId, as with the activity intents.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context,
                appWidgetId,
                ViewUtils.createActionIntent(context, WidgetEntry1x1Torch.class, "com.caldazo.avengers.widget.TOGGLE_TORCH"),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        updateEntryWidget1x1(context, appWidgetId, R.drawable.entry_flashlight, isOn, pendingIntent);
    }

    public static void updateRotationToggle(Context context, int appWidgetId) {
        boolean isOn = false;
        try {
            ContentResolver resolver = context.getContentResolver();
            // A value of 1 means auto-rotate is on. If the setting is missing, it defaults to 0,
            // which shows as off.
            isOn = (Settings.System.getInt(resolver, "accelerometer_rotation", 0) == 1);
        } catch (Exception ignored) {
        }

        PendingIntent pendingIntent = PendingIntent.getBroadcast(context,
                appWidgetId,
                ViewUtils.createActionIntent(context, WidgetEntry1x1Rotate.class, "com.caldazo.avengers.widget.TOGGLE_ROTATION"),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        updateEntryWidget1x1(context, appWidgetId, R.drawable.entry_rotate_off, isOn, pendingIntent);
    }

    public static void updateMobileDataToggle(Context context, int appWidgetId) {
        boolean isOn = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService("connectivity");
            // With no active network, getNetworkCapabilities returns null. The resulting exception
            // is caught, and the toggle shows off.
            Network activeNetwork = cm.getActiveNetwork();
            NetworkCapabilities capabilities = cm.getNetworkCapabilities(activeNetwork);
            // Transport 0 is TRANSPORT_CELLULAR, so the toggle is on only when the active network
            // is mobile data, not merely when mobile data is enabled.
            isOn = capabilities.hasTransport(0);
        } catch (Exception ignored) {
        }

        PendingIntent pendingIntent = PendingIntent.getBroadcast(context,
                appWidgetId,
                ViewUtils.createActionIntent(context, WidgetEntry1x1MobileData.class, "com.caldazo.avengers.widget.TOGGLE_MOBILE_DATA"),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        updateEntryWidget1x1(context, appWidgetId, R.drawable.entry_net, isOn, pendingIntent);
    }

    public static void updateBluetoothToggle(Context context, int appWidgetId) {
        boolean isOn = false;
        try {
            BluetoothManager manager = (BluetoothManager) context.getSystemService("bluetooth");
            BluetoothAdapter bluetoothAdapter = manager.getAdapter();
            // getAdapter is null on devices without Bluetooth, and the toggle then shows off.
            isOn = (bluetoothAdapter != null && bluetoothAdapter.isEnabled());
        } catch (Exception ignored) {
        }

        PendingIntent pendingIntent = PendingIntent.getBroadcast(context,
                appWidgetId,
                ViewUtils.createActionIntent(context, WidgetEntry1x1Bluetooth.class, "com.caldazo.avengers.widget.TOGGLE_BLUETOOTH"),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        updateEntryWidget1x1(context, appWidgetId, R.drawable.entry_bluetooth, isOn, pendingIntent);
    }

    public static void updateWifiToggle(Context context, int appWidgetId) {
        boolean isOn = false;

        try {
            Context applicationContext = context.getApplicationContext();
            // WifiManager is taken from the application context, because obtaining it from another
            // context can hold on to that context on older releases.
            WifiManager wifiManager = (WifiManager)applicationContext.getSystemService("wifi");
            isOn = wifiManager.isWifiEnabled();
        } catch (Exception ignored) {
        }

        PendingIntent pendingIntent = PendingIntent.getBroadcast(context,
                appWidgetId,
                ViewUtils.createActionIntent(context, AppWidgetReceiver2.class, "com.caldazo.avengers.widget.TOGGLE_WIFI"),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        updateEntryWidget1x1(context, appWidgetId, R.drawable.entry_wifi, isOn, pendingIntent);
    }

    public static void updateDarkModeToggle(Context context, int appWidgetId) {
        boolean isOn = false;
        try {
            // Before Android Q the toggle always shows off. It reads the night flag from the
            // passed context's configuration.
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
                ViewUtils.createActionIntent(context, DarkModeWidgetProvider.class, "com.caldazo.avengers.widget.TOGGLE_DARK_MODE"),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        updateEntryWidget1x1(context, appWidgetId, R.drawable.entry_auto_brightness, isOn, pendingIntent);
    }

    public static void updateGpsToggle(Context context, int appWidgetId) {
        boolean isOn = false;
        try {
            ContentResolver resolver = context.getContentResolver();
            // The overload without a default throws when the setting is missing. The catch then
            // leaves the toggle off. Any mode other than 0 counts as location on.
            int value = Settings.Secure.getInt(resolver, "location_mode");
            isOn = (value != 0);
        } catch (Exception ignored) {
        }

        PendingIntent pendingIntent = PendingIntent.getBroadcast(context,
                appWidgetId,
                ViewUtils.createActionIntent(context, WidgetEntry1x1Location.class, "com.caldazo.avengers.widget.TOGGLE_LOCATION"),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        updateEntryWidget1x1(context, appWidgetId, R.drawable.entry_gps, isOn, pendingIntent);
    }

    public static void updateVibrateToggle(Context context, int appWidgetId) {
        boolean isOn = false;
        try {
            AudioManager audioManager = (AudioManager) context.getSystemService("audio");
            // Ringer mode 1 is RINGER_MODE_VIBRATE, so silent and normal both show as off.
            isOn = (audioManager.getRingerMode() == 1);
        } catch (Exception ignored) {
        }

        PendingIntent pendingIntent = PendingIntent.getBroadcast(context,
                appWidgetId,
                ViewUtils.createActionIntent(context, WidgetEntry1x1Vibrate.class, "com.caldazo.avengers.widget.TOGGLE_VIBRATE"),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        updateEntryWidget1x1(context, appWidgetId, R.drawable.entry_vibrate, isOn, pendingIntent);
    }

    public static void updateDoNotDisturbToggle(Context context, int appWidgetId) {
        boolean isOn = false;
        try {
            NotificationManager manager = (NotificationManager) context.getSystemService("notification");
            // Any interruption filter other than INTERRUPTION_FILTER_ALL shows as on.
            isOn = (manager.getCurrentInterruptionFilter() != NotificationManager.INTERRUPTION_FILTER_ALL);
        } catch (Exception ignored) {
        }

        PendingIntent pendingIntent = PendingIntent.getBroadcast(context,
                appWidgetId,
                ViewUtils.createActionIntent(context, DoNotDisturbWidgetProvider.class, "com.caldazo.avengers.widget.TOGGLE_DO_NOT_DISTURB"),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        updateEntryWidget1x1(context, appWidgetId, R.drawable.entry_disturb, isOn, pendingIntent);
    }

    public static void updateAirplaneToggle(Context context, int appWidgetId) {
        boolean isOn = false;
        try {
            ContentResolver resolver = context.getContentResolver();
            // A missing setting defaults to 0, which shows as off.
            isOn = (Settings.System.getInt(resolver, "airplane_mode_on", 0) == 1);
        } catch (Exception ignored) {
        }

        PendingIntent pendingIntent = PendingIntent.getBroadcast(context,
                appWidgetId,
                ViewUtils.createActionIntent(context, WidgetEntry1x1Airplane.class, "com.caldazo.avengers.widget.TOGGLE_AIRPLANE"),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        updateEntryWidget1x1(context, appWidgetId, R.drawable.entry_airplane, isOn, pendingIntent);
    }

    public static void updateHotspotToggle(Context context, int appWidgetId) {
        boolean isOn = false;
        try {
            ContentResolver resolver = context.getContentResolver();
            // A missing setting defaults to 0, which shows as off.
            isOn = (Settings.Global.getInt(resolver, "mobile_hotspot_enabled", 0) == 1);
        } catch (Exception ignored) {
        }

        PendingIntent pendingIntent = PendingIntent.getBroadcast(context,
                appWidgetId,
                ViewUtils.createActionIntent(context, WidgetEntry1x1Hotspot.class, "com.caldazo.avengers.widget.TOGGLE_HOTSPOT"),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        updateEntryWidget1x1(context, appWidgetId, R.drawable.entry_hotspot, isOn, pendingIntent);
    }


}
