/*
 * Feeds the 1x1 digital preview the CPU temperature as decimal text, the CPU tab icon and a degree
 * unit icon, and updateWidget asks WidgetUpdater to redraw this widgetId's CPU temperature widget.
 */
package com.caldazo.avengers.widget.config;

import com.caldazo.marvel_framework.R;

import unnamed.DigitalPreviewWidget;
import unnamed.SystemStats;
import unnamed.WidgetUpdater;

public final class WidgetTemp1x1CpuActivity extends DigitalPreviewWidget {

    /**
     * getIconResId returns this field as the preview's icon.
     */
    public final int iconRes = R.drawable.tab_cpu;

    @Override
    public final int getIconResId() {
        return this.iconRes;
    }

    @Override
    public final String getValueText() {
        return String.valueOf(SystemStats.INSTANCE.getCpuTemperature());
    }

    @Override
    public final int getUnitResId() {
        return R.drawable.icon_degree;
    }

    @Override
    public final void updateWidget() {
        WidgetUpdater.instance.updateCpuTemperatureWidget(this, this.widgetId);
    }
}
