/*
 * Renders a 4x2 battery information preview. It reads the widget's theme mode and color index from
 * shared preferences under per-widget keys. It then tints the background, percentage text, icon
 * and progress bar, and fills five labelled rows with health, temperature, status, plug state and
 * voltage, plus capacity, all from SystemStats. updateWidget passes this activity and widgetId to
 * WidgetUpdater.updateBatteryWidget3, and both supportsSize and supportsShape return false.
 */
package com.caldazo.avengers.widget.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.caldazo.marvel_framework.R;
import com.caldazo.marvel_framework.R$id;
import com.caldazo.marvel_framework.R$layout;
import com.caldazo.marvel_framework.R$string;
import com.caldazo.walkr.popup.PopThemeColor;
import com.caldazo.walkr.theme.ThemeIcon;
import com.caldazo.walkr.theme.ThemeProgressbar;
import com.caldazo.walkr.theme.ThemeRectRelativeLayout;
import com.caldazo.walkr.theme.ThemeTextView;

import unnamed.AppSettings;
import unnamed.MathUtils;
import unnamed.PrefsHolder;
import unnamed.SystemStats;
import unnamed.ViewUtils2;
import unnamed.WidgetConfigActivity;
import unnamed.WidgetUpdater;

public final class WidgetInformation4x2BatActivity extends WidgetConfigActivity {

    @Override
    public final int getLayoutId() {
        return R$layout.preview_information_4x2_bat;
    }

    @Override
    public final void updatePreview() {
        ThemeRectRelativeLayout mainLayout = (ThemeRectRelativeLayout) findViewById(R$id.widget_bg);
        ThemeTextView batteryText = (ThemeTextView) findViewById(R$id.battery_percent);
        ThemeProgressbar batteryProgress = (ThemeProgressbar) findViewById(R$id.battery_progress);
        ThemeRectRelativeLayout progressBg = (ThemeRectRelativeLayout) findViewById(R$id.battery_progress_bg);
        ThemeIcon batteryIcon = (ThemeIcon) findViewById(R$id.battery_icon);
        String themeKey = ViewUtils2.buildKey("widget_dark_mode_", widgetId);
        SharedPreferences preferences = PrefsHolder.prefs;
        // Theme mode is read straight from prefs. With no prefs or no stored value it is 0, which
        // selects the first value of each color pair and the first background color.
        int themeMode = preferences != null ? preferences.getInt(themeKey, 0) : 0;
        int normalBgColor = themeMode == 0 ? -854535 : -15526890;
        int normalColor = themeMode == 0 ? -12828086 : -3355444;
        if (themeMode == 0) {
            mainLayout.setFixedColor(-1);
        } else {
            mainLayout.setFixedColor(-14671580);
        }
        String colorKey = ViewUtils2.buildKey("widget_theme_color_", widgetId);
        SharedPreferences preferences1 = PrefsHolder.prefs;
        // The color index likewise defaults to 0. MathUtils.getThemeColor turns it into the accent
        // color used for the percentage text, the icon and the progress fill.
        int colorIndex = preferences1 != null ? preferences1.getInt(colorKey, 0) : 0;
        int color2 = PopThemeColor.DEFAULT_STATE3;
        int color = MathUtils.getThemeColor(colorIndex);
        SystemStats statsHelper = SystemStats.INSTANCE;
        int battery = SystemStats.battery.level;
        // One level value drives both the text and the progress bar; for example, 57 shows 57% and
        // sets progress 57.
        batteryText.setText(battery + "%");
        batteryText.setFixedColor(color);
        batteryIcon.setFixedColor(color);
        // The progress bar's background and the separate progress background view share the
        // neutral fill color.
        batteryProgress.setBackgroundFixColor(normalBgColor);
        batteryProgress.setFixedColor(color);
        batteryProgress.setProgress(battery);
        progressBg.setFixedColor(normalBgColor);
        ThemeTextView infoHealth = (ThemeTextView) findViewById(R$id.info_health);
        String healthStr = getString(R$string.battery_health);
        Context context = infoHealth.getContext();
        // Each info row follows the same pattern: a localized label, then ": ", then a value from
        // SystemStats, tinted with the neutral text color. Every row except voltage passes the row
        // view's context to its getter.
        infoHealth.setText(healthStr + ": " + SystemStats.getBatteryHealth(context));
        infoHealth.setFixedColor(normalColor);
        ThemeTextView infoTemp = (ThemeTextView) findViewById(R$id.info_temp);
        String tempStr = getString(R$string.battery_temperature);
        // The Celsius text applies ViewUtils2.withSuffix to the raw value. The Fahrenheit text is
        // temperature * 1.8 + 32 cast to long, which truncates, so 31 becomes 87.8 and shows 87°F.
        int temperature = SystemStats.battery.temperature;
        // -1000 marks an unknown temperature
        infoTemp.setText(tempStr + ": " + (AppSettings.isCelsius() ? temperature == -1000 ? "-\u00b0C" : ViewUtils2.withSuffix(temperature, "\u00b0C")
                : temperature == -1000 ? "-\u00b0F" : (long) (temperature * 1.8 + 32.0) + "\u00b0F"));
        infoTemp.setFixedColor(normalColor);
        ThemeTextView infoStatus = (ThemeTextView) findViewById(R$id.info_status);
        String statusStr = getString(R$string.battery_status);
        Context context1 = infoStatus.getContext();
        infoStatus.setText(statusStr + ": " + SystemStats.getBatteryStatus(context1));
        infoStatus.setFixedColor(normalColor);
        ThemeTextView infoPower = (ThemeTextView) findViewById(R$id.info_power);
        String powerStr = getString(R$string.battery_plugged);
        Context context2 = infoPower.getContext();
        infoPower.setText(powerStr + ": " + SystemStats.getBatteryPlugged(context2));
        infoPower.setFixedColor(normalColor);
        ThemeTextView infoVolt = (ThemeTextView) findViewById(R$id.info_voltage);
        infoVolt.setText(getString(R$string.battery_voltage) + ": " + SystemStats.getBatteryVoltage());
        infoVolt.setFixedColor(normalColor);
        ThemeTextView infoCap = (ThemeTextView) findViewById(R$id.info_capacity);
        String capStr = getString(R$string.battery_capacity);
        Context context3 = infoCap.getContext();
        infoCap.setText(capStr + ": " + SystemStats.getBatteryCapacity(context3));
        infoCap.setFixedColor(normalColor);
    }

    @Override
    public final void updateWidget() {
        WidgetUpdater.instance.updateBatteryWidget3(this, widgetId);
    }

    @Override
    public final boolean supportsSize() {
        return false;
    }

    @Override
    public final boolean supportsShape() {
        return false;
    }
}
