/*
 * Configuration screen for a 1x1 CPU widget: the preview shows the tab_cpu icon and the bare usage
 * number, and apply calls updateCpuDigitalWidget.
 */
package com.caldazo.avengers.widget.config;

import com.caldazo.marvel_framework.R;

import unnamed.DigitalPreviewWidget;
import unnamed.SystemStats;
import unnamed.WidgetUpdater;

public final class WidgetDigital1x1CpuActivity extends DigitalPreviewWidget {

    public final int iconRes = R.drawable.tab_cpu;

    @Override
    public int getIconResId() {
        return iconRes;
    }

    @Override
    public String getValueText() {
        // There is no suffix here, so a usage of 12 shows just "12".
        return String.valueOf(SystemStats.INSTANCE.getCpuUsage());
    }

    @Override
    public void applyConfig() {
        WidgetUpdater.instance.updateCpuDigitalWidget(this, appWidgetId);
    }
}
