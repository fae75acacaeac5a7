/*
 * Gives the V1x2 progress widget a storage-usage percentage and the pie icon, and updateWidget
 * asks WidgetUpdater to redraw this widgetId.
 */
package com.caldazo.avengers.widget.config;

import com.caldazo.marvel_framework.R;

import unnamed.ProgressV1x2Widget;
import unnamed.SystemStats;
import unnamed.WidgetUpdater;

public final class WidgetProgressV1x2RomActivity extends ProgressV1x2Widget{

    @Override
    public final int getProgressValue() {
        int percent;
        long progress = SystemStats.INSTANCE.getStorageUsed();
        long total = SystemStats.INSTANCE.getStorageTotal();
        // Integer division truncates, so 32 used of 128 gives 25, and a total of zero or less
        // returns 0 instead of dividing by zero.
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
        WidgetUpdater.instance.updateStorageProgressWidget(this, this.widgetId);
    }
}
