/*
 * Feeds ProgressWidgetBase the RAM data: getIconResId gives icon_ram, getProgress returns
 * SystemStats.getRamUsage, and updateWidget passes this activity and widgetId to
 * WidgetUpdater.updateRamBarWidget.
 */
package com.caldazo.avengers.widget.config;

import com.caldazo.marvel_framework.R;

import unnamed.ProgressWidgetBase;
import unnamed.SystemStats;
import unnamed.WidgetUpdater;

public final class WidgetProgress1x2RamActivity extends ProgressWidgetBase {

    @Override
    public final int getIconResId() {
        return R.drawable.icon_ram;
    }

    @Override
    public final int getProgress() {
        SystemStats statsHelper = SystemStats.INSTANCE;
        return SystemStats.getRamUsage();
    }

    @Override
    public final void updateWidget() {
        WidgetUpdater.instance.updateRamBarWidget(this, widgetId);
    }
}
