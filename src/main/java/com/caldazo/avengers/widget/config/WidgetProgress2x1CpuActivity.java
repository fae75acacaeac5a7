/*
 * Feeds Progress2x1Widget the CPU data: getIconResId gives tab_cpu, getProgressValue returns
 * SystemStats.getCpuUsage, and updateWidget passes this activity and widgetId to
 * WidgetUpdater.updateCpuProgress.
 */
package com.caldazo.avengers.widget.config;

import com.caldazo.marvel_framework.R;

import unnamed.Progress2x1Widget;
import unnamed.SystemStats;
import unnamed.WidgetUpdater;

public final class WidgetProgress2x1CpuActivity extends Progress2x1Widget {

    @Override
    public final int getIconResId() {
        return R.drawable.tab_cpu;
    }

    @Override
    public final int getProgressValue() {
        SystemStats statsHelper = SystemStats.INSTANCE;
        return SystemStats.getCpuUsage();
    }

    @Override
    public final void updateWidget() {
        WidgetUpdater.instance.updateCpuProgress(this, widgetId);
    }
}
