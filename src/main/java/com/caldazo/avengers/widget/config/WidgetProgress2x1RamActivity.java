/*
 * Supplies the 2x1 progress widget with the memory percentage from SystemStats and the RAM icon,
 * and updateWidget asks WidgetUpdater to redraw the widget identified by this widgetId.
 */
package com.caldazo.avengers.widget.config;

import com.caldazo.marvel_framework.R;

import unnamed.Progress2x1Widget;
import unnamed.SystemStats;
import unnamed.WidgetUpdater;

public final class WidgetProgress2x1RamActivity extends Progress2x1Widget {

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
        WidgetUpdater.instance.updateRamProgress(this, this.widgetId);
    }
}
