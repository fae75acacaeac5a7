/*
 * Gives the V1x2 progress widget the CPU usage from SystemStats and the CPU tab icon, and
 * updateWidget asks WidgetUpdater to redraw the widget for this widgetId.
 */
package com.caldazo.avengers.widget.config;

import com.caldazo.marvel_framework.R;

import unnamed.ProgressV1x2Widget;
import unnamed.SystemStats;
import unnamed.WidgetUpdater;

public final class WidgetProgressV1x2CpuActivity extends ProgressV1x2Widget{

    @Override
    public final int getProgressValue() {
        return SystemStats.INSTANCE.getCpuUsage();
    }

    @Override
    public final int getIconResId() {
        return R.drawable.tab_cpu;
    }

    @Override
    public final void updateWidget() {
        WidgetUpdater.instance.updateCpuProgressWidget(this, this.widgetId);
    }
}
