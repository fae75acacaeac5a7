/*
 * Supplies the CPU angle widget's preview: both the value text and the progress come from
 * SystemStats.getCpuUsage, and updateWidget redraws the placed widget by passing widgetInfo to
 * updateCpuLoadWidget.
 */
package com.caldazo.avengers.widget.config;

import com.caldazo.marvel_framework.R;

import unnamed.AnglePreviewWidget;
import unnamed.SystemStats;
import unnamed.WidgetUpdater;

public final class WidgetAngle1x1CpuActivity extends AnglePreviewWidget {

    public final int iconCpuRes = R.drawable.tab_cpu;

    @Override
    public final void updateWidget() {
        WidgetUpdater.instance.updateCpuLoadWidget(this, widgetInfo);
    }

    @Override
    public final int getIconResId() {
        return iconCpuRes;
    }

    @Override
    public final String getValueText() {
        // getCpuUsage is called again in getProgressPercent rather than read once and shared.
        return String.valueOf(SystemStats.getCpuUsage());
    }

    @Override
    public final float getProgressPercent() {
        return SystemStats.getCpuUsage();
    }
}
