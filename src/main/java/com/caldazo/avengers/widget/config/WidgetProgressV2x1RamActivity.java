/*
 * Gives the ProgressVerticalWidget base the memory percentage and the RAM icon, and updateWidget
 * asks WidgetUpdater's horizontal RAM routine to redraw the widget for this widgetId.
 */
package com.caldazo.avengers.widget.config;

import com.caldazo.marvel_framework.R;

import unnamed.ProgressVerticalWidget;
import unnamed.SystemStats;
import unnamed.WidgetUpdater;

public final class WidgetProgressV2x1RamActivity extends ProgressVerticalWidget {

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
        WidgetUpdater.instance.updateRamHorizontalWidget(this, this.widgetId);
    }
}
