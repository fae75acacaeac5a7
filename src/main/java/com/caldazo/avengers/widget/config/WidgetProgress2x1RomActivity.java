/*
 * Feeds the 2x1 progress widget a storage-usage percentage and the pie icon, and updateWidget asks
 * WidgetUpdater to redraw the widget identified by this widgetId.
 */
package com.caldazo.avengers.widget.config;

import com.caldazo.marvel_framework.R;

import unnamed.Progress2x1Widget;
import unnamed.SystemStats;
import unnamed.WidgetUpdater;

public final class WidgetProgress2x1RomActivity extends Progress2x1Widget {

    @Override
    public final int getProgressValue() {
        int percent;
        long progress = SystemStats.INSTANCE.getStorageUsed();
        long total = SystemStats.INSTANCE.getStorageTotal();
        // Percent is used*100/total with integer truncation, so 32 used of 128 gives 25, and a
        // total of zero or less yields 0 instead of dividing by zero.
        if (total > 0L) {
            percent = (int)(progress * (long)100 / total);
        } else {
            percent = 0;
        }

        return percent;
    }

    @Override
    public final int getIconResId() {
        return R.drawable.icon_pie;
    }

    @Override
    public final void updateWidget() {
        WidgetUpdater.instance.updatePieProgress(this, this.widgetId);
    }
}
