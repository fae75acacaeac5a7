/*
 * Gives the 2x2 progress widget the memory percentage from SystemStats as its progress value and
 * the memory tab string as its name, and updateWidget has WidgetUpdater redraw this widgetId.
 */
package com.caldazo.avengers.widget.config;

import com.caldazo.marvel_framework.R$string;

import unnamed.Progress2x2Widget;
import unnamed.SystemStats;
import unnamed.WidgetUpdater;

public final class WidgetProgress2x2RamActivity extends Progress2x2Widget {

    @Override
    public final int getProgressValue() {
        return SystemStats.INSTANCE.getMemoryPercent();
    }

    @Override
    public final String getNameText() {
        String name = this.getString(R$string.tab_memory);
        return name;
    }

    @Override
    public final void updateWidget() {
        WidgetUpdater.instance.updateRamProgress2x2(this, this.widgetId);
    }
}
