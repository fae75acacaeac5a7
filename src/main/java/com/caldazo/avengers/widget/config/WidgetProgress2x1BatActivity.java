package com.caldazo.avengers.widget.config;

import com.caldazo.marvel_framework.R;

import unnamed.ProgressWidget2x1Base;
import unnamed.SystemStats;
import unnamed.WidgetUpdater;

/**
 * Configuration screen for the 2x1 battery progress widget; progress is the current battery level
 * read from SystemStats.
 */
public final class WidgetProgress2x1BatActivity extends ProgressWidget2x1Base {

    @Override
    public final int getIconResId() {
        return R.drawable.icon_battery;
    }

    @Override
    public final int getProgress() {
        SystemStats statsHelper = SystemStats.INSTANCE;
        return SystemStats.batteryInfo.level;
    }

    @Override
    public final void updateWidget() {
        WidgetUpdater.instance.updateBatteryProgress(this, widgetId);
    }
}
