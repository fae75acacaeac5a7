/*
 * Gives the V1x2 progress widget the battery level as its progress value and the battery icon, and
 * updateWidget asks WidgetUpdater to redraw the widget for this widgetId.
 */
package com.caldazo.avengers.widget.config;

import com.caldazo.marvel_framework.R;

import unnamed.ProgressV1x2Widget;
import unnamed.SystemStats;
import unnamed.WidgetUpdater;

public final class WidgetProgressV1x2BatActivity extends ProgressV1x2Widget{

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
        WidgetUpdater.instance.updateBatteryProgressWidget(this, this.widgetId);
    }
}
