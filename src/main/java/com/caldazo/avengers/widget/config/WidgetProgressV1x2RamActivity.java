/*
 * Gives the V1x2 progress widget the memory percentage from SystemStats and the RAM icon, and
 * updateWidget asks WidgetUpdater to redraw the widget for this widgetId.
 */
package com.caldazo.avengers.widget.config;

import com.caldazo.marvel_framework.R;

import unnamed.ProgressV1x2Widget;
import unnamed.SystemStats;
import unnamed.WidgetUpdater;

public final class WidgetProgressV1x2RamActivity extends ProgressV1x2Widget{

    @Override
    public final int getProgressValue() {
        return SystemStats.INSTANCE.getMemoryPercent();
    }

    @Override
    public final int getIconResId() {
        return R.drawable.icon_ram;
    }

    @Override
    public final void updateWidget() {
        WidgetUpdater.instance.updateRamProgressWidget(this, this.widgetId);
    }
}
