/*
 * Gives the ProgressPreviewWidget base the memory percentage as the progress value and the RAM
 * icon, and updateWidget asks WidgetUpdater's 4x1 memory routine to redraw this widgetId.
 */
package com.caldazo.avengers.widget.config;

import com.caldazo.marvel_framework.R;

import unnamed.ProgressPreviewWidget;
import unnamed.SystemStats;
import unnamed.WidgetUpdater;

public final class WidgetProgressV4x1RamActivity extends ProgressPreviewWidget {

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
        WidgetUpdater.instance.updateMemoryProgressWidget4x1(this, this.widgetId);
    }
}
