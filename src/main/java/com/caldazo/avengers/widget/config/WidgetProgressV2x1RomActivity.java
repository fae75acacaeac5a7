/*
 * Gives the ProgressVerticalWidget base a storage-usage percentage and the pie icon, and
 * updateWidget asks WidgetUpdater's horizontal storage routine to redraw this widgetId.
 */
package com.caldazo.avengers.widget.config;

import com.caldazo.marvel_framework.R;

import unnamed.ProgressVerticalWidget;
import unnamed.SystemStats;
import unnamed.WidgetUpdater;

public final class WidgetProgressV2x1RomActivity extends ProgressVerticalWidget {

    @Override
    public final int getProgressValue() {
        int percent;
        long progress = SystemStats.INSTANCE.getStorageUsed();
        long total = SystemStats.INSTANCE.getStorageTotal();
        // The truncating division makes 1 used of 3 read 33, and a total of zero or below returns
        // 0 rather than dividing by zero.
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
        WidgetUpdater.instance.updateStorageHorizontalWidget(this, this.widgetId);
    }
}
