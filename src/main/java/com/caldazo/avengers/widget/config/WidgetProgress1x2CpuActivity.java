/*
 * Feeds ProgressWidgetBase the CPU data: getIconResId gives tab_cpu, getProgress returns
 * SystemStats.getCpuUsage, and updateWidget passes this activity and widgetId to
 * WidgetUpdater.updateCpuBarWidget.
 */
package com.caldazo.avengers.widget.config;

import com.caldazo.marvel_framework.R;

import unnamed.ProgressWidgetBase;
import unnamed.SystemStats;
import unnamed.WidgetUpdater;

public final class WidgetProgress1x2CpuActivity extends ProgressWidgetBase {

    @Override
    public final int getIconResId() {
        return R.drawable.tab_cpu;
    }

    @Override
    public final int getProgress() {
        SystemStats statsHelper = SystemStats.INSTANCE;
        return SystemStats.getCpuUsage();
    }

    @Override
    public final void updateWidget() {
        WidgetUpdater.instance.updateCpuBarWidget(this, widgetId);
    }
}
