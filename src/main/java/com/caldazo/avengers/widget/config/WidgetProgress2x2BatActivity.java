/*
 * Gives the 2x2 progress widget the battery level as its progress value and the battery tab string
 * as its name, and updateWidget asks WidgetUpdater to redraw the widget for this widgetId.
 */
package com.caldazo.avengers.widget.config;

import com.caldazo.marvel_framework.R$string;

import unnamed.Progress2x2Widget;
import unnamed.SystemStats;
import unnamed.WidgetUpdater;

public final class WidgetProgress2x2BatActivity extends Progress2x2Widget {

    @Override
    public final int getProgressValue() {
        return SystemStats.INSTANCE.battery.level;
    }

    @Override
    public final String getNameText() {
        String name = this.getString(R$string.tab_battery);
        return name;
    }

    @Override
    public final void updateWidget() {
        WidgetUpdater.instance.updateBatteryProgress2x2(this, this.widgetId);
    }
}
