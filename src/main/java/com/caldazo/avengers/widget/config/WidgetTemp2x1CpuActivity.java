/*
 * Feeds the 2x1 digital preview the CPU temperature as decimal text, the CPU tab icon and a degree
 * unit icon, and updateWidget asks WidgetUpdater to redraw the widget for this widgetId.
 */
package com.caldazo.avengers.widget.config;

import com.caldazo.marvel_framework.R;

import unnamed.BaseDigitalWidgetPreview;
import unnamed.SystemStats;
import unnamed.WidgetUpdater;

public final class WidgetTemp2x1CpuActivity extends BaseDigitalWidgetPreview{

    /**
     * getIconRes returns this field as the icon shown beside the value.
     */
    public final int iconRes = R.drawable.tab_cpu;

    @Override
    public final int getIconRes() {
        return iconRes;
    }

    @Override
    public final String getValueText() {
        return String.valueOf(SystemStats.INSTANCE.getCpuTemperature());
    }

    @Override
    public final int getUnitIconRes() {
        return R.drawable.icon_degree;
    }

    @Override
    public final void updateWidget() {
        WidgetUpdater.instance.updateCpuTempWidget(this, this.widgetId);
    }
}
