/*
 * Shows and edits the settings of one floating window, described by a FloatingModel that the
 * constructor sets up to load through floatingItemLazy. onCreate fills the header and the on/off
 * switch from that model. It then fills option rows that all reuse the same child ids
 * (setting_option_title, setting_option_value, setting_option_value_bg). Each visible row shows
 * the current value read from AppSettings and passes its value view plus a numeric option code to
 * a click listener. Rows that don't apply to the model's key are hidden with GONE.
 * getFooterLayoutRes returns -1 instead of the footer layout when the package is exempt from
 * battery optimizations.
 */
package com.caldazo.avengers.floating.activity;

import android.os.Bundle;
import android.os.PowerManager;
import android.view.View;
import android.widget.TextView;

import com.caldazo.avengers.popup.PopColor;
import com.caldazo.marvel_framework.R$id;
import com.caldazo.marvel_framework.R$layout;
import com.caldazo.marvel_framework.R$string;
import com.caldazo.walkr.theme.ThemeIcon;
import com.caldazo.walkr.theme.ThemeRectRelativeLayout;
import com.caldazo.walkr.theme.ThemeSwitch;
import com.caldazo.walkr.theme.ThemeTextView;

import java.util.HashMap;

import kotlin.text.StringsKt;

import unnamed.AppSettings;
import unnamed.AppUtils;
import unnamed.ClickDispatcher;
import unnamed.ClickHandler;
import unnamed.DelayedAction2;
import unnamed.FileSizeFormatter;
import unnamed.FloatingDetailClickListener;
import unnamed.FloatingModel;
import unnamed.FloatingWindowManager;
import unnamed.LazyView;
import unnamed.SwipeBaseActivity;

public final class FloatingDetailActivity extends SwipeBaseActivity {

    public static final int defaultOption;
    /**
     * Holds the FloatingModel for this screen; its value comes from a DelayedAction2 built with
     * code 2 and this activity.
     */
    public final LazyView floatingItemLazy;

    static {
        defaultOption = 0;
    }

    public FloatingDetailActivity() {
        DelayedAction2 itemLoader = new DelayedAction2(2, this);
        floatingItemLazy = new LazyView(itemLoader);
    }

    @Override
    public int getHeaderLayoutRes() {
        return R$layout.card_floating_header;
    }

    @Override
    public int getContentLayoutRes() {
        return R$layout.activity_floating_detail;
    }

    @Override
    public int getFooterLayoutRes() {
        // "power" is the system power service name; getClass dereferences the result, so a missing
        // service fails immediately with NullPointerException.
        Object powerManager = getSystemService("power");
        powerManager.getClass();
        // When the app is exempt from battery optimizations this returns -1 rather than a layout
        // id; otherwise it returns activity_floating_footer.
        return ((PowerManager) powerManager).isIgnoringBatteryOptimizations(getPackageName()) ? -1 : R$layout.activity_floating_footer;
    }

    /**
     * Called many times in onCreate; each call goes through floatingItemLazy.getValue and casts
     * the result, so the lazy holder decides whether the same model is reused.
     */
    public final FloatingModel getFloatingItem() {
        return (FloatingModel) floatingItemLazy.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        String temperatureText;
        super.onCreate(savedInstanceState);

        ((ThemeIcon) findViewById(R$id.floating_icon)).setImageResId(getFloatingItem().icon);
        ((ThemeTextView) findViewById(R$id.floating_title)).setText(getFloatingItem().title);
        ((ThemeTextView) findViewById(R$id.floating_desc)).setText(getFloatingItem().content);

        ThemeSwitch floatingSwitch = (ThemeSwitch) findViewById(R$id.floating_switch);
        HashMap windowMap = FloatingWindowManager.windows;
        // The initial checked state comes from whether FloatingWindowManager reports the model's
        // floatingClass as shown; toggling is handled through a click listener, not a
        // checked-change listener.
        floatingSwitch.setChecked(FloatingWindowManager.isShown(getFloatingItem().floatingClass));
        floatingSwitch.setOnClickListener(new ClickHandler(11, floatingSwitch, this));

        // Alpha option
        View alphaOption = findViewById(R$id.alpha_option);
        // Every option row reuses the same child ids, so each lookup is scoped to its own row view
        // rather than to the activity.
        View view = alphaOption.findViewById(R$id.setting_option_title);
        ((ThemeTextView) view).setText(getString(R$string.floating_alpha));
        TextView alphaValue = (TextView) alphaOption.findViewById(R$id.setting_option_value);
        int alpha = AppSettings.getFloatingAlpha(getFloatingItem().key);
        // The stored alpha is shown as a percentage string, for example 70 becomes "70%".
        alphaValue.setText(alpha + "%");
        // Each clickable value area gets FloatingDetailClickListener with this activity, the row's
        // value TextView and an option code; the alpha row uses code 3.
        alphaOption.findViewById(R$id.setting_option_value_bg).setOnClickListener(
                new FloatingDetailClickListener(this, alphaValue, 3));

        // Dock option
        View dockOption = findViewById(R$id.dock_option);
        view = dockOption.findViewById(R$id.setting_option_title);
        ((ThemeTextView) view).setText(getString(R$string.floating_dock));
        view = dockOption.findViewById(R$id.setting_option_value);
        TextView dockValue = (TextView) view;
        // Dock is stored as a boolean and shown as the yes or no string.
        int dockIndex = AppSettings.isFloatingDock(getFloatingItem().key) ? 1 : 0;
        dockValue.setText(dockIndex == 1 ? getString(R$string.yes) : getString(R$string.no));
        view = dockOption.findViewById(R$id.setting_option_value_bg);
        view.setOnClickListener(new FloatingDetailClickListener(this, dockValue, 4));

        // Size option
        View sizeOption = findViewById(R$id.size_option);
        String floatingKey = getFloatingItem().key;
        // Sensor windows, whose keys start with key_floating_sensor_, have no size row; it is
        // hidden and gets no listener.
        if (StringsKt.startsWith(floatingKey, "key_floating_sensor_", false)) {
            sizeOption.setVisibility(android.view.View.GONE);
        } else {
            view = sizeOption.findViewById(R$id.setting_option_title);
            ((ThemeTextView) view).setText(getString(R$string.floating_size));
            view = sizeOption.findViewById(R$id.setting_option_value);
            TextView sizeValue = (TextView) view;
            String sizeKey = AppSettings.getFloatingSize(getFloatingItem().key);
            // M is both the label for floating_size_normal and the fallback for any unknown size
            // key; for example floating_size_x_large shows XL and floating_size_xx_large shows
            // XXL.
            String sizeLabel = "M";
            switch (sizeKey) {
                case "floating_size_normal":
                    break;
                case "floating_size_x_large":
                    sizeLabel = "XL";
                    break;
                case "floating_size_large":
                    sizeLabel = "L";
                    break;
                case "floating_size_small":
                    sizeLabel = "S";
                    break;
                case "floating_size_xx_large":
                    sizeLabel = "XXL";
                    break;
                default:
                    break;
            }
            sizeValue.setText(sizeLabel);
            view = sizeOption.findViewById(R$id.setting_option_value_bg);
            view.setOnClickListener(new FloatingDetailClickListener(this, sizeValue, 2));
        }

        // Shape option
        View shapeOption = findViewById(R$id.shape_option);
        view = shapeOption.findViewById(R$id.setting_option_title);
        ((ThemeTextView) view).setText(getString(R$string.floating_shape));
        view = shapeOption.findViewById(R$id.setting_option_value);
        TextView shapeValue = (TextView) view;

        String floatingKey2 = getFloatingItem().key;
        byte hasShape;
        // Only four keys get a shape row: key_floating_cpu_temp, key_floating_cpu_usage,
        // key_floating_battery_temp and key_floating_ram_usage. hasShape is 1 for those and 0 for
        // every other key.
        if (floatingKey2.equals("key_floating_cpu_temp")) {
            hasShape = 1;
        } else {
            floatingKey2 = getFloatingItem().key;
            if (floatingKey2.equals("key_floating_cpu_usage")) {
                hasShape = 1;
            } else {
                floatingKey2 = getFloatingItem().key;
                if (floatingKey2.equals("key_floating_battery_temp")) {
                    hasShape = 1;
                } else {
                    floatingKey2 = getFloatingItem().key;
                    hasShape = floatingKey2.equals("key_floating_ram_usage") ? (byte) 1 : (byte) 0;
                }
            }
        }

        if (hasShape == 0) {
            shapeOption.setVisibility(android.view.View.GONE);
        } else {
            shapeOption.setVisibility(android.view.View.VISIBLE);
            int shape = AppSettings.getFloatingShape(getFloatingItem().key);
            String shapeText;
            // Shape 1 shows round rect; 0 and any other value show circle.
            switch (shape) {
                case 0:
                    shapeText = getString(R$string.widget_shape_circle);
                    break;
                case 1:
                    shapeText = getString(R$string.widget_shape_round_rect);
                    break;
                default:
                    shapeText = getString(R$string.widget_shape_circle);
                    break;
            }
            shapeValue.setText(shapeText);
            View shapeBg = shapeOption.findViewById(R$id.setting_option_value_bg);
            shapeBg.setOnClickListener(new FloatingDetailClickListener(this, shapeValue, 6));
        }

        // Color option
        View colorOption = findViewById(R$id.color_option);
        view = colorOption.findViewById(R$id.setting_option_title);
        ((ThemeTextView) view).setText(getString(R$string.floating_color));
        ThemeRectRelativeLayout colorView = (ThemeRectRelativeLayout) colorOption.findViewById(R$id.setting_option_color);
        int popColor = PopColor.DEFAULT_INDEX;
        // The stored color name for the key is turned into a color int by AppUtils.colorFromName
        // and painted onto the swatch; the swatch's click handler receives this activity and the
        // swatch view.
        colorView.setFixedColor(AppUtils.colorFromName(AppSettings.getFloatingColor(getFloatingItem().key)));
        view = colorOption.findViewById(R$id.setting_option_color_bg);
        view.setOnClickListener(new ClickHandler(12, this, colorView));

        // Refresh rate option
        View refreshOption = findViewById(R$id.refresh_rate_option);
        String floatingKey3 = getFloatingItem().key;
        // This is the same sensor-key test as the size row, so sensor windows get no refresh-rate
        // row either.
        if (StringsKt.startsWith(floatingKey3, "key_floating_sensor_", false)) {
            refreshOption.setVisibility(android.view.View.GONE);
        } else {
            view = refreshOption.findViewById(R$id.setting_option_title);
            ((ThemeTextView) view).setText(getString(R$string.floating_refresh_rate));
            view = refreshOption.findViewById(R$id.setting_option_value);
            TextView refreshValue = (TextView) view;
            // The refresh rate comes from one global setting, not a per-key one. Only 500, 1000,
            // 2000 and 5000 ms have their own labels; any other value, for example 3000, is shown
            // with the 2 s label.
            long rateMillis = AppSettings.getRefreshRate();
            String refreshText;
            if (rateMillis == 500L) {
                refreshText = getString(R$string.refresh_rate_0_5s);
            } else if (rateMillis == 1000L) {
                refreshText = getString(R$string.refresh_rate_1s);
            } else if (rateMillis == 2000L) {
                refreshText = getString(R$string.refresh_rate_2s);
            } else if (rateMillis == 5000L) {
                refreshText = getString(R$string.refresh_rate_5s);
            } else {
                refreshText = getString(R$string.refresh_rate_2s);
            }
            refreshValue.setText(refreshText);
            view = refreshOption.findViewById(R$id.setting_option_value_bg);
            view.setOnClickListener(new FloatingDetailClickListener(this, refreshValue, 5));
        }

        // Temperature option
        View temperatureOption = findViewById(R$id.temperature_option);
        view = temperatureOption.findViewById(R$id.setting_option_title);
        ((ThemeTextView) view).setText(getString(R$string.floating_temperature));
        view = temperatureOption.findViewById(R$id.setting_option_value);
        TextView temperatureValue = (TextView) view;
        String floatingKey4 = getFloatingItem().key;
        // Only the CPU and battery temperature windows show a threshold row; the CPU row uses
        // option code 0 and the battery row uses code 1.
        if (floatingKey4.equals("key_floating_cpu_temp")) {
            temperatureOption.setVisibility(android.view.View.VISIBLE);
            int cpuTemp = AppSettings.getCpuTemperatureThreshold();
            if (AppSettings.isTempCelsius()) {
                // A threshold of -1000 is shown as a dash in the current unit instead of being
                // converted.
                if (cpuTemp == -1000) {
                    temperatureText = "-°C";
                } else {
                    temperatureText = FileSizeFormatter.formatTemperature(cpuTemp);
                }
            } else if (cpuTemp == -1000) {
                temperatureText = "-°F";
            } else {
                // Fahrenheit is computed as C*1.8+32 and truncated by the long cast, so 37 gives
                // about 98.6 and is shown as 98°F.
                long fValue = (long) (cpuTemp * 1.8 + 32);
                temperatureText = String.valueOf(fValue) + "°F";
            }
            temperatureValue.setText(temperatureText);
            View tempBg = temperatureOption.findViewById(R$id.setting_option_value_bg);
            tempBg.setOnClickListener(new FloatingDetailClickListener(this, temperatureValue, 0));
        } else {
            floatingKey4 = getFloatingItem().key;
            if (floatingKey4.equals("key_floating_battery_temp")) {
                temperatureOption.setVisibility(android.view.View.VISIBLE);
                int batteryTemp = AppSettings.getBatteryTemperatureThreshold();
                if (AppSettings.isTempCelsius()) {
                    if (batteryTemp == -1000) {
                        temperatureText = "-°C";
                    } else {
                        temperatureText = FileSizeFormatter.formatTemperature(batteryTemp);
                    }
                } else if (batteryTemp == -1000) {
                    temperatureText = "-°F";
                } else {
                    long fValue = (long) (batteryTemp * 1.8 + 32);
                    temperatureText = String.valueOf(fValue) + "°F";
                }
                temperatureValue.setText(temperatureText);
                View tempBg = temperatureOption.findViewById(R$id.setting_option_value_bg);
                tempBg.setOnClickListener(new FloatingDetailClickListener(this, temperatureValue, 1));
            } else {
                // Any other key hides the temperature row.
                temperatureOption.setVisibility(android.view.View.GONE);
            }
        }

        // Footer tip
        View footerTip = findViewById(R$id.footer_tip);
        // findViewById returns null when footer_tip is not in the current view hierarchy, so the
        // listener is attached only when the view exists.
        if (footerTip != null) {
            footerTip.setOnClickListener(new ClickDispatcher(10, this));
        }
    }
}
