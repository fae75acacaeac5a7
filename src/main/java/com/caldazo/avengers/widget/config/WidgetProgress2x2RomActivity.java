/*
 * Gives the 2x2 progress widget a storage-usage percentage and the storage string as its name, and
 * updateWidget has WidgetUpdater redraw this widgetId.
 */
package com.caldazo.avengers.widget.config;

import com.caldazo.marvel_framework.R$string;

import unnamed.Progress2x2Widget;
import unnamed.SystemStats;
import unnamed.WidgetUpdater;

public final class WidgetProgress2x2RomActivity extends Progress2x2Widget {

    @Override
    public final int getProgressValue() {
        int percent;
        long progress = SystemStats.INSTANCE.getStorageUsed();
        long total = SystemStats.INSTANCE.getStorageTotal();
        // The truncating integer division turns 50 used of 200 into 25 and 1 of 3 into 33, and a
        // total of zero or below returns 0 rather than dividing by zero.
        if (total > 0L) {
            percent = (int)(progress * (long)100 / total);
        } else {
            percent = 0;
        }

        return percent;
    }

    @Override
    public final String getNameText() {
        String name = this.getString(R$string.memory_storage);
        return name;
    }

    @Override
    public final void updateWidget() {
        WidgetUpdater.instance.updateStorageProgress2x2(this, this.widgetId);
    }
}
