/*
 * Feeds Progress2x1Widget the battery data: getIconResId gives icon_battery, getProgressValue
 * returns SystemStats.battery.level, and updateWidget passes this activity and widgetId to
 * WidgetUpdater.updateBatteryProgress.
 */
package com.caldazo.avengers.widget.config;

import com.caldazo.marvel_framework.R;

import unnamed.Progress2x1Widget;
import unnamed.SystemStats;
import unnamed.WidgetUpdater;

public final class WidgetProgress2x1BatActivity extends Progress2x1Widget {

    @Override
    public final int getIconResId() {
        return R.drawable.icon_battery;
    }

    @Override
    public final int getProgressValue() {
        SystemStats statsHelper = SystemStats.INSTANCE;
        return SystemStats.battery.level;
    }

    @Override
    public final void updateWidget() {
        WidgetUpdater.instance.updateBatteryProgress(this, widgetId);
    }
}
