/*
 * Configuration screen for a 2x1 CPU widget: the preview pairs the tab_cpu icon with CPU usage
 * passed through formatWithSuffix with "%", and apply calls updateCpuDigital.
 */
package com.caldazo.avengers.widget.config;

import com.caldazo.marvel_framework.R;

import unnamed.BaseDigitalWidgetPreview;
import unnamed.SystemStats;
import unnamed.ViewUtils2;
import unnamed.WidgetUpdater;

public final class WidgetDigital2x1CpuActivity extends BaseDigitalWidgetPreview {
    public final int iconRes = R.drawable.tab_cpu;

    @Override
    public int getIconRes() {
        return iconRes;
    }

    @Override
    public String getValueText() {
        return ViewUtils2.formatWithSuffix(SystemStats.INSTANCE.getCpuUsage(), "%");
    }

    @Override
    public void applyConfig() {
        WidgetUpdater.instance.updateCpuDigital(this, appWidgetId);
    }
}
