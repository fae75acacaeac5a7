/*
 * Gives the ProgressVerticalWidget base the CPU usage and the CPU tab icon, and updateWidget asks
 * WidgetUpdater's horizontal CPU routine to redraw the widget for this widgetId.
 */
package com.caldazo.avengers.widget.config;

import com.caldazo.marvel_framework.R;

import unnamed.ProgressVerticalWidget;
import unnamed.SystemStats;
import unnamed.WidgetUpdater;

public final class WidgetProgressV2x1CpuActivity extends ProgressVerticalWidget {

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
        WidgetUpdater.instance.updateCpuHorizontalWidget(this, this.widgetId);
    }
}
