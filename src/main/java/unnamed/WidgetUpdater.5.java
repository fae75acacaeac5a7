package unnamed;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.TypedValue;
import android.widget.RemoteViews;
import com.caldazo.avengers.popup.PopWidgetEntry;
import com.caldazo.marvel_framework.R;
import com.caldazo.walkr.popup.PopThemeColor;

/**
 * Builds the RemoteViews for the clock and toggle widgets from per-widget preferences. Theme mode
 * 0 picks one palette and any other value picks the second, so an unknown mode never fails.
 */
public final class WidgetUpdater implements WidgetModule {
    /**
     * The combine widget reads this flag as the torch state instead of querying the device.
     */
    public static boolean initialized;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Shares the main-thread handler, so its callbacks run on the UI thread.
     */
    public static final ThemeChangeObserver dispatcher = new ThemeChangeObserver(mainHandler);

    public static void updateClock4x1Split(Context ctx, int mWidgetId) {
        float widthPx = WidgetRenderer.getWidgetMinWidth(ctx, mWidgetId);
        float heightPx = WidgetRenderer.getWidgetMinHeight(ctx, mWidgetId);
        RemoteViews views = new RemoteViews(ctx.getPackageName(), R.layout.widget_clock_4x1_split);
        int widgetSize = PrefsHolder.getSizeLevel(mWidgetId);
        // Size level 0 gives 28dp, level 2 gives 36dp, and any other value falls back to 32dp.
        float textSize = CommonUtils.dimension(TypedValue.COMPLEX_UNIT_DIP, widgetSize == 0 ? 28f : widgetSize == 2 ? 36f : 32f);
        float radius = CommonUtils.dimension(TypedValue.COMPLEX_UNIT_DIP, 16f);
        int themeNormal = PrefsHolder.getThemeMode(mWidgetId);
        int whiteColor = themeNormal == 0 ? Color.WHITE : -14671580;
        int darkColor = themeNormal == 0 ? -12828086 : Color.LTGRAY;
        int colorState = PrefsHolder.getColorIndex(mWidgetId);
        int stateIndex = PopThemeColor.DEFAULT_STATE3;
        int colorValue = MathUtils.getColorValue(colorState);
        // Four blocks share the width after an 18dp gutter. If 18dp is 36px, a 1000px widget gives
        // 241px per block.
        float clockWidth = (widthPx - CommonUtils.dimensionPx(TypedValue.COMPLEX_UNIT_DIP, 18f)) / 4;
        Bitmap hourBitmap = WidgetRenderer.createRoundedBitmap(clockWidth, heightPx, radius, whiteColor);
        Bitmap minuteBitmap = WidgetRenderer.createRoundedBitmap(clockWidth, heightPx, radius, whiteColor);
        Bitmap secondBitmap = WidgetRenderer.createRoundedBitmap(clockWidth, heightPx, radius, colorValue);
        Bitmap dateBitmap = WidgetRenderer.createRoundedBitmap(clockWidth, heightPx, radius, whiteColor);
        views.setImageViewBitmap(R.id.hour_bg, hourBitmap);
        views.setImageViewBitmap(R.id.minute_bg, minuteBitmap);
        views.setImageViewBitmap(R.id.second_bg, secondBitmap);
        views.setImageViewBitmap(R.id.date_bg, dateBitmap);
        // Unit 0 is COMPLEX_UNIT_PX, so the size already converted from dp is applied without
        // scaling again.
        views.setTextViewTextSize(R.id.hour, 0, textSize);
        views.setTextColor(R.id.hour, darkColor);
        views.setTextViewTextSize(R.id.minute, 0, textSize);
        views.setTextColor(R.id.minute, darkColor);
        views.setTextViewTextSize(R.id.second, 0, textSize);
        // The seconds digits sit on the accent-coloured block, so they take the block colour of
        // the other cells.
        views.setTextColor(R.id.second, whiteColor);
        // The week and date lines share one block, so each is half the digit size.
        views.setTextViewTextSize(R.id.week, 0, textSize * 0.5f);
        views.setTextColor(R.id.week, colorValue);
        views.setTextViewTextSize(R.id.date, 0, textSize * 0.5f);
        views.setTextColor(R.id.date, colorValue);
        WidgetRenderer.updateWidget(ctx, views, mWidgetId);
    }

    public static void updateVibrateEntry(Context ctx, int widgetId) {
        int iconRes = R.drawable.entry_vibrate;
        String text = ctx.getString(R.string.widget_entry_vibrate);
        boolean state = false;
        try {
            Object systemService = ctx.getSystemService(Context.AUDIO_SERVICE);
            // A missing service or failed cast is swallowed and the toggle shows as off.
            state = ((AudioManager) systemService).getRingerMode() == AudioManager.RINGER_MODE_VIBRATE;
        } catch (Exception ignored) {
        }
        int reqNum = VibrateWidget2x1Provider.NONE;
        // Using the widget id as request code keeps one PendingIntent per widget instance.
        // FLAG_UPDATE_CURRENT refreshes that instance's intent rather than creating duplicates.
        PendingIntent pi = PendingIntent.getBroadcast(ctx, widgetId,
                CommonUtils.explicitIntent(ctx, VibrateWidget2x1Provider.class,
                        "com.example.avengers.widget.TOGGLE_VIBRATE_2X1"),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        drawToggleWidget(ctx, widgetId, iconRes, text, state, pi);
    }

    public static void updateWifiEntry(Context ctx, int widgetId) {
        int iconRes = R.drawable.entry_wifi;
        String text = ctx.getString(R.string.widget_entry_wifi);
        boolean state = false;
        try {
            // Wi-Fi state comes from the application context's service. Any failure leaves the
            // toggle off.
            Object systemService = ctx.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            state = ((WifiManager) systemService).isWifiEnabled();
        } catch (Exception ignored) {
        }
        int reqNum = WifiWidget2x1Provider.NONE;
        PendingIntent pi = PendingIntent.getBroadcast(ctx, widgetId,
                CommonUtils.explicitIntent(ctx, WifiWidget2x1Provider.class,
                        "com.example.avengers.widget.TOGGLE_WIFI_2X1"),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        drawToggleWidget(ctx, widgetId, iconRes, text, state, pi);
    }

    public static void updateClock2x1Split(Context ctx, int mWidgetId) {
        float widgetWidth = WidgetRenderer.getWidgetMinWidth(ctx, mWidgetId);

        float cellHeight = WidgetRenderer.getWidgetMinHeight(ctx, mWidgetId);

        RemoteViews remoteViews = new RemoteViews(ctx.getPackageName(), R.layout.widget_clock_2x1_split);

        int widgetSize = PrefsHolder.getSizeLevel(mWidgetId);

        float fontSize = CommonUtils.dimension(TypedValue.COMPLEX_UNIT_DIP, widgetSize == 0 ? 36f : widgetSize == 2 ? 48f : 42f);

        int themeNormal = PrefsHolder.getThemeMode(mWidgetId);
        int bgColorNormal = themeNormal == 0 ? Color.WHITE : -14671580;
        int textColorNormal = themeNormal == 0 ? -12828086 : Color.LTGRAY;

        int colorState = PrefsHolder.getColorIndex(mWidgetId);
        int stateIndex = PopThemeColor.DEFAULT_STATE3;
        int colorValue = MathUtils.getColorValue(colorState);

        // Hour and minute blocks sit side by side, each taking half the width
        float blockWidth = widgetWidth / 2;

        // Each half loses a 6dp gutter. If 6dp is 12px, a 400px widget gives two 188px blocks.
        Bitmap hourBitmap = WidgetRenderer.createRoundedBitmap(
                blockWidth - CommonUtils.dimensionPx(TypedValue.COMPLEX_UNIT_DIP, 6f),
                cellHeight,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, Resources.getSystem().getDisplayMetrics()),
                bgColorNormal);

        Bitmap minuteBitmap = WidgetRenderer.createRoundedBitmap(
                blockWidth - CommonUtils.dimensionPx(TypedValue.COMPLEX_UNIT_DIP, 6f),
                cellHeight,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, Resources.getSystem().getDisplayMetrics()),
                colorValue);

        remoteViews.setImageViewBitmap(R.id.hour_bg, hourBitmap);
        remoteViews.setImageViewBitmap(R.id.minute_bg, minuteBitmap);
        remoteViews.setTextViewTextSize(R.id.hour, 0, fontSize);
        remoteViews.setTextColor(R.id.hour, textColorNormal);
        remoteViews.setTextViewTextSize(R.id.minute, 0, fontSize);
        // Minute digits use the block colour of the hour cell so they contrast with the
        // accent-coloured minute block.
        remoteViews.setTextColor(R.id.minute, bgColorNormal);

        WidgetRenderer.updateWidget(ctx, remoteViews, mWidgetId);
    }

    public static void updateClock2x2Split(Context ctx, int mWidgetId) {
        float cellWidth = WidgetRenderer.getWidgetMinWidth(ctx, mWidgetId);

        float cellHeight = WidgetRenderer.getWidgetMinHeight(ctx, mWidgetId);

        RemoteViews remoteViews = new RemoteViews(ctx.getPackageName(), R.layout.widget_clock_2x2_split);

        int widgetSize = PrefsHolder.getSizeLevel(mWidgetId);

        float fontSize = CommonUtils.dimension(TypedValue.COMPLEX_UNIT_DIP, widgetSize == 0 ? 36f : widgetSize == 2 ? 48f : 42f);

        int themeNormal = PrefsHolder.getThemeMode(mWidgetId);
        int bgColorNormal = themeNormal == 0 ? Color.WHITE : -14671580;
        int textColorNormal = themeNormal == 0 ? -12828086 : Color.LTGRAY;

        int colorState = PrefsHolder.getColorIndex(mWidgetId);
        int stateIndex = PopThemeColor.DEFAULT_STATE3;
        int colorValue = MathUtils.getColorValue(colorState);

        // Hour and minute blocks are stacked, each taking half the height
        float blockHeight = cellHeight / 2;

        // Same 6dp gutter as the 2x1 split, taken from the height because the blocks are stacked.
        Bitmap hourBitmap = WidgetRenderer.createRoundedBitmap(
                cellWidth,
                blockHeight - CommonUtils.dimensionPx(TypedValue.COMPLEX_UNIT_DIP, 6f),
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, Resources.getSystem().getDisplayMetrics()),
                bgColorNormal);

        Bitmap minuteBitmap = WidgetRenderer.createRoundedBitmap(
                cellWidth,
                blockHeight - CommonUtils.dimensionPx(TypedValue.COMPLEX_UNIT_DIP, 6f),
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, Resources.getSystem().getDisplayMetrics()),
                colorValue);

        remoteViews.setImageViewBitmap(R.id.hour_bg, hourBitmap);
        remoteViews.setImageViewBitmap(R.id.minute_bg, minuteBitmap);
        remoteViews.setTextViewTextSize(R.id.hour, 0, fontSize);
        remoteViews.setTextColor(R.id.hour, textColorNormal);
        remoteViews.setTextViewTextSize(R.id.minute, 0, fontSize);
        remoteViews.setTextColor(R.id.minute, bgColorNormal);

        WidgetRenderer.updateWidget(ctx, remoteViews, mWidgetId);
    }

    public static void updateClock2x2Flat(Context ctx, int widgetIDs) {
        float widgetWidth = WidgetRenderer.getWidgetMinWidth(ctx, widgetIDs);
        float widgetHeight = WidgetRenderer.getWidgetMinHeight(ctx, widgetIDs);

        RemoteViews remoteViews = new RemoteViews(ctx.getPackageName(), R.layout.widget_clock_2x2_flat);

        int widgetSize = PrefsHolder.getSizeLevel(widgetIDs);
        float textSize = CommonUtils.dimension(TypedValue.COMPLEX_UNIT_DIP, widgetSize == 0 ? 40f : widgetSize == 2 ? 54f : 48f);

        int colorVal = PrefsHolder.getThemeMode(widgetIDs);
        int bgColor = colorVal == 0 ? Color.WHITE : -14671580;
        int textColor = colorVal == 0 ? -12828086 : Color.LTGRAY;

        int colorIndex = PrefsHolder.getColorIndex(widgetIDs);
        int colorState = PopThemeColor.DEFAULT_STATE3;
        int colorValue = MathUtils.getColorValue(colorIndex);

        // A single full-size background with a 30dp corner radius carries both hour and minute.
        Bitmap bitmap = WidgetRenderer.createRoundedBitmap(widgetWidth, widgetHeight,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30f, Resources.getSystem().getDisplayMetrics()), bgColor);

        remoteViews.setImageViewBitmap(R.id.background, bitmap);
        remoteViews.setTextViewTextSize(R.id.hour, 0, textSize);
        remoteViews.setTextColor(R.id.hour, textColor);
        remoteViews.setTextViewTextSize(R.id.minute, 0, textSize);
        remoteViews.setTextColor(R.id.minute, colorValue);

        WidgetRenderer.updateWidget(ctx, remoteViews, widgetIDs);
    }

    public static void updateCombineEntry4x1(Context ctx, int mWidgetId) {
        RemoteViews remoteViews = new RemoteViews(ctx.getPackageName(), R.layout.widget_entry_4x1_combine);

        // Read the configured entry for each of the five slots, falling back to the defaults
        String[] prefs = new String[5];
        // Exactly five slots are read, so both combineEntryKeys and entryKeys must hold at least
        // five elements. If the preferences are not loaded or hold null, the default key for that
        // slot is used.
        for (int i = 0; i < 5; i++) {
            String key = PopWidgetEntry.combineEntryKeys[i];
            String value = PopWidgetEntry.entryKeys[i];
            SharedPreferences sharedPreferences = PrefsHolder.sharedPreferences;
            if (sharedPreferences != null) {
                String stored = sharedPreferences.getString(key, value);
                if (stored != null) {
                    value = stored;
                }
            }
            prefs[i] = value;
        }

        // This 48dp is the side of each slot square in pixels and is unrelated to the size-level
        // preference.
        float widgetSize = CommonUtils.dimension(TypedValue.COMPLEX_UNIT_DIP, 48f);
        float iconSize = CommonUtils.dimension(TypedValue.COMPLEX_UNIT_DIP, 24f);
        // Row count 0 gives 2 and any other value gives 3. The slot radius becomes 24dp (a circle
        // on the 48dp square) or 16dp (a rounded square).
        float row = PrefsHolder.getRowCount(mWidgetId) == 0 ? 2f : 3f;
        float cellSize = widgetSize / row;

        int colorState = PrefsHolder.getThemeMode(mWidgetId);
        int bgColor = colorState == 0 ? Color.WHITE : -14671580;
        int enabledColor = colorState == 0 ? -854535 : -15526890;
        int disabledColor = colorState == 0 ? -12828086 : Color.LTGRAY;

        int colorIndex = PrefsHolder.getColorIndex(mWidgetId);
        int colorState3 = PopThemeColor.DEFAULT_STATE3;
        int colorValue = MathUtils.getColorValue(colorIndex);

        float mWidth = WidgetRenderer.getWidgetMinWidth(ctx, mWidgetId);

        // The bar is 60dp tall with radius cellSize plus 6dp, that is 30dp (fully rounded ends) or
        // 22dp.
        Bitmap backgroundBitmap = WidgetRenderer.createRoundedBitmap(mWidth, CommonUtils.dimension(TypedValue.COMPLEX_UNIT_DIP, 60f),
                cellSize + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, Resources.getSystem().getDisplayMetrics()), bgColor);

        remoteViews.setImageViewBitmap(R.id.background, backgroundBitmap);

        for (int idx = 0; idx < prefs.length; idx++) {
            String pref = prefs[idx];
            String[] entryKeys = PopWidgetEntry.combineEntryKeys;
            int index = idx + 1;
            // Computed before the switch, so entries with no toggle case still get an icon.
            int hashName = EntryResources.hash(pref);
            // Whether the feature behind this entry is currently switched on
            boolean isEnabled = false;
            // A null key would throw here, because switching on a null String fails. Keys with no
            // case stay off.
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
                        // Reading LOCATION_MODE without a default throws if the setting is absent.
                        // That is caught and shown as off.
                        isEnabled = Settings.Secure.getInt(ctx.getContentResolver(), Settings.Secure.LOCATION_MODE) != 0;
                    } catch (Exception e) {
                        isEnabled = false;
                    }
                    break;
                case "widget_entry_mobile_data":
                    try {
                        Object systemService = ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
                        ConnectivityManager cm = (ConnectivityManager) systemService;
                        // getActiveNetwork may return null, which yields null capabilities and
                        // reads as off. The entry is on only while the active network uses
                        // cellular transport.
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
                case "widget_entry_torch":
                    // Torch state is whatever the static flag holds, with no camera query.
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
                        // Any filter other than INTERRUPTION_FILTER_ALL counts as on, including
                        // INTERRUPTION_FILTER_UNKNOWN.
                        isEnabled = ((NotificationManager) systemService).getCurrentInterruptionFilter() != NotificationManager.INTERRUPTION_FILTER_ALL;
                    } catch (Exception e) {
                        isEnabled = false;
                    }
                    break;
                case "widget_entry_dark_mode":
                    try {
                        // Below Android Q the entry always shows off, whatever the night mode.
                        isEnabled = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                                && (ctx.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
                    } catch (Exception ignored6) {
                        isEnabled = false;
                    }
                    break;
            }

            // getIdentifier returns 0 when the layout has no view of that name. The layout must
            // define icon_bg_N, widget_icon_N and entry_N for N from 1 to 5, since index is
            // 1-based.
            int bgId = ctx.getResources().getIdentifier(CommonUtils.concat("icon_bg_", index), "id", ctx.getPackageName());
            int iconId = ctx.getResources().getIdentifier(CommonUtils.concat("widget_icon_", index), "id", ctx.getPackageName());
            int entryId = ctx.getResources().getIdentifier(CommonUtils.concat("entry_", index), "id", ctx.getPackageName());
            // On slots get the accent background with the icon tinted in the widget background
            // colour. Off slots use enabledColor behind a disabledColor icon.
            if (isEnabled) {
                Bitmap bmp = WidgetRenderer.createRoundedBitmap(widgetSize, widgetSize, cellSize, colorValue);
                remoteViews.setImageViewBitmap(bgId, bmp);
                // Icon size is truncated to whole pixels.
                Bitmap icoBmp = WidgetRenderer.createTintedIconBitmap(ctx, hashName, bgColor, (int) iconSize, (int) iconSize);
                remoteViews.setImageViewBitmap(iconId, icoBmp);
            } else {
                Bitmap bgBmp = WidgetRenderer.createRoundedBitmap(widgetSize, widgetSize, cellSize, enabledColor);
                remoteViews.setImageViewBitmap(bgId, bgBmp);
                Bitmap iconBmp = WidgetRenderer.createTintedIconBitmap(ctx, hashName, disabledColor, (int) iconSize, (int) iconSize);
                remoteViews.setImageViewBitmap(iconId, iconBmp);
            }
            int reqNum = RotationWidgetProvider.NONE;
            // Each slot gets its own request code and action. Widget 40, for example, uses codes
            // 40 through 44.
            int requestCode = mWidgetId + idx;
            PendingIntent pendingIntent;
            switch (index) {
                case 1:
                    pendingIntent = PendingIntent.getBroadcast(ctx, requestCode, CommonUtils.explicitIntent(ctx, RotationWidgetProvider.class, "com.example.avengers.widget.COMBINE_ENTRY_1"), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                    break;
                case 2:
                    pendingIntent = PendingIntent.getBroadcast(ctx, requestCode, CommonUtils.explicitIntent(ctx, RotationWidgetProvider.class, "com.example.avengers.widget.COMBINE_ENTRY_2"), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                    break;
                case 3:
                    pendingIntent = PendingIntent.getBroadcast(ctx, requestCode, CommonUtils.explicitIntent(ctx, RotationWidgetProvider.class, "com.example.avengers.widget.COMBINE_ENTRY_3"), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                    break;
                case 4:
                    pendingIntent = PendingIntent.getBroadcast(ctx, requestCode, CommonUtils.explicitIntent(ctx, RotationWidgetProvider.class, "com.example.avengers.widget.COMBINE_ENTRY_4"), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                    break;
                case 5:
                    pendingIntent = PendingIntent.getBroadcast(ctx, requestCode, CommonUtils.explicitIntent(ctx, RotationWidgetProvider.class, "com.example.avengers.widget.COMBINE_ENTRY_5"), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                    break;
                default:
                    // The index is always 1 to 5 here, because prefs holds five slots, so this
                    // branch does not run.
                    pendingIntent = PendingIntent.getBroadcast(ctx, requestCode, new Intent(), PendingIntent.FLAG_IMMUTABLE);
                    break;
            }
            remoteViews.setOnClickPendingIntent(entryId, pendingIntent);
        }
        // Unlike the other widgets, the update goes straight to AppWidgetManager. A failure is
        // swallowed and the widget keeps its previous views.
        try {
            AppWidgetManager manager = AppWidgetManager.getInstance(ctx);
            manager.updateAppWidget(mWidgetId, remoteViews);
        } catch (Exception ignored8) {

        }
    }
}
