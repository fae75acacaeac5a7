/*
 * Feeds ProgressWidgetBase the battery data: getIconResId gives icon_battery, getProgress returns
 * SystemStats.battery.level, and updateWidget passes this activity and widgetId to
 * WidgetUpdater.updateBatteryBarWidget.
 */
package com.caldazo.avengers.widget.config;

import com.caldazo.marvel_framework.R;

import unnamed.ProgressWidgetBase;
import unnamed.SystemStats;
import unnamed.WidgetUpdater;

public final class WidgetProgress1x2BatActivity extends ProgressWidgetBase {

    @Override
    public final int getIconResId() {
        return R.drawable.icon_battery;
    }

    @Override
    public final int getProgress() {
        SystemStats statsHelper = SystemStats.INSTANCE;
        return SystemStats.battery.level;
    }

    @Override
    public final void updateWidget() {
        WidgetUpdater.instance.updateBatteryBarWidget(this, widgetId);
    }
}
