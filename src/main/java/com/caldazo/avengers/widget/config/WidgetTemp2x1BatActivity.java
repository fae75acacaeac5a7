/*
 * Feeds the 2x1 digital preview the battery temperature as decimal text, the battery icon and a
 * degree unit icon, and updateWidget asks WidgetUpdater to redraw the widget for this widgetId.
 */
package com.caldazo.avengers.widget.config;

import com.caldazo.marvel_framework.R;

import unnamed.BaseDigitalWidgetPreview;
import unnamed.SystemStats;
import unnamed.WidgetUpdater;

public final class WidgetTemp2x1BatActivity extends BaseDigitalWidgetPreview {

    /**
     * getIconRes returns this field as the icon shown beside the value.
     */
    public final int iconRes = R.drawable.icon_battery;

    @Override
    public final int getIconRes() {
        return iconRes;
    }

    @Override
    public final String getValueText() {
        return String.valueOf(SystemStats.INSTANCE.battery.temperature);
    }

    @Override
    public final int getUnitIconRes() {
        return R.drawable.icon_degree;
    }

    @Override
    public final void updateWidget() {
        WidgetUpdater.instance.updateBatteryWidget2(this, this.widgetId);
    }
}
