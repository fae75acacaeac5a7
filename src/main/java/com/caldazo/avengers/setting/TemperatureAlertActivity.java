/*
 * Shows the CPU and battery temperature alert settings, each as a switch plus a threshold value.
 * onCreate seeds both switches from stored preferences, defaulting to off, and shows each
 * threshold through the temperature formatter. It then attaches listeners that get index 0 for the
 * CPU pair and 1 for the battery pair.
 */
package com.caldazo.avengers.setting;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import com.caldazo.marvel_framework.R$id;
import com.caldazo.marvel_framework.R$layout;
import com.caldazo.walkr.theme.ThemeSwitch;

import unnamed.AppSettings;
import unnamed.FileSizeFormatter;
import unnamed.PrefsHolder;
import unnamed.SwipeBaseActivity;
import unnamed.TemperatureSwitchListener;
import unnamed.ThresholdClickListener;

public final class TemperatureAlertActivity extends SwipeBaseActivity {

    @Override
    public final int getContentLayoutRes() {
        // The layout must contain the switch, value and background views looked up in onCreate.
        return R$layout.activity_temperature_alert;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ThemeSwitch themeSwitch = (ThemeSwitch) findViewById(R$id.cpu_temperature_switch);
        SharedPreferences preferences = PrefsHolder.prefs;
        // With no preferences holder or no stored key, the CPU alert switch starts off.
        themeSwitch.setChecked(preferences != null ? preferences.getBoolean("temperature_enable_cpu", false) : false);
        themeSwitch.setOnClickListener(new TemperatureSwitchListener(themeSwitch, 0));
        TextView textView = (TextView) findViewById(R$id.cpu_threshold_value);
        textView.setText(FileSizeFormatter.formatTemperature(AppSettings.getCpuTemperatureThreshold()));
        // The threshold listener gets this activity, the value text view and the index of its
        // pair.
        findViewById(R$id.cpu_threshold_bg).setOnClickListener(new ThresholdClickListener(this, textView, 0));
        ThemeSwitch themeSwitch2 = (ThemeSwitch) findViewById(R$id.bat_temperature_switch);
        SharedPreferences preferences2 = PrefsHolder.prefs;
        // The battery switch follows the same rule as the CPU one and starts off when nothing is
        // stored.
        themeSwitch2.setChecked(preferences2 != null ? preferences2.getBoolean("temperature_enable_battery", false) : false);
        themeSwitch2.setOnClickListener(new TemperatureSwitchListener(themeSwitch2, 1));
        TextView textView2 = (TextView) findViewById(R$id.bat_threshold_value);
        textView2.setText(FileSizeFormatter.formatTemperature(AppSettings.getBatteryTemperatureThreshold()));
        findViewById(R$id.bat_threshold_bg).setOnClickListener(new ThresholdClickListener(this, textView2, 1));
    }
}
