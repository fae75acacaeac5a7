/*
 * Gives the ProgressPreviewWidget base the CPU usage as the progress value and the CPU tab icon,
 * and updateWidget asks WidgetUpdater's 4x1 CPU routine to redraw this widgetId.
 */
package com.caldazo.avengers.widget.config;

import com.caldazo.marvel_framework.R;

import unnamed.ProgressPreviewWidget;
import unnamed.SystemStats;
import unnamed.WidgetUpdater;

public final class WidgetProgressV4x1CpuActivity extends ProgressPreviewWidget {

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
        WidgetUpdater.instance.updateCpuProgressWidget4x1(this, this.widgetId);
    }
}
