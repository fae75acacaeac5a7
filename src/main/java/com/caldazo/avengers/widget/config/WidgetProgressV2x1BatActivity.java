/*
 * Gives the ProgressVerticalWidget base the battery level and the battery icon, and updateWidget
 * asks WidgetUpdater's horizontal battery routine to redraw the widget for this widgetId.
 */
package com.caldazo.avengers.widget.config;

import com.caldazo.marvel_framework.R;

import unnamed.ProgressVerticalWidget;
import unnamed.SystemStats;
import unnamed.WidgetUpdater;

public final class WidgetProgressV2x1BatActivity extends ProgressVerticalWidget {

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
        WidgetUpdater.instance.updateBatteryHorizontalWidget(this, this.widgetId);
    }
}
