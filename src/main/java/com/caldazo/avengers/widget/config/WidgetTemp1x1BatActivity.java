/*
 * Feeds the 1x1 digital preview the battery temperature as decimal text, the battery icon and a
 * degree unit icon, and updateWidget asks WidgetUpdater to redraw this widgetId's temperature
 * widget.
 */
package com.caldazo.avengers.widget.config;

import com.caldazo.marvel_framework.R;

import unnamed.DigitalPreviewWidget;
import unnamed.SystemStats;
import unnamed.WidgetUpdater;

public final class WidgetTemp1x1BatActivity extends DigitalPreviewWidget {

    @Override
    public final int getIconResId() {
        return iconRes;
    }

    @Override
    public final String getValueText() {
        return String.valueOf(SystemStats.INSTANCE.battery.temperature);
    }

    @Override
    public final int getUnitResId() {
        return R.drawable.icon_degree;
    }

    @Override
    public final void updateWidget() {
        WidgetUpdater.instance.updateBatteryTemperatureWidget(this, this.widgetId);
    }

    /**
     * The field is assigned when the object is constructed, so getIconResId already sees the
     * battery drawable on any later call.
     */
    public final int iconRes = R.drawable.icon_battery;
}
