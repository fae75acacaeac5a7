/*
 * Gives the ProgressPreviewWidget base the battery level as the progress value and the battery
 * icon, and updateWidget asks WidgetUpdater's 4x1 battery routine to redraw this widgetId.
 */
package com.caldazo.avengers.widget.config;

import com.caldazo.marvel_framework.R;

import unnamed.ProgressPreviewWidget;
import unnamed.SystemStats;
import unnamed.WidgetUpdater;

public final class WidgetProgressV4x1BatActivity extends ProgressPreviewWidget {

    @Override
    public final int getProgressValue() {
        return SystemStats.INSTANCE.battery.level;
    }

    @Override
    public final int getIconResId() {
        return R.drawable.icon_battery;
    }

    @Override
    public final void updateWidget() {
        WidgetUpdater.instance.updateBatteryProgressWidget4x1(this, this.widgetId);
    }
}
