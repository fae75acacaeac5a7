/*
 * Feeds ProgressWidgetBase the storage data: getIconResId gives icon_pie, getProgress derives a
 * used percentage from SystemStats, and updateWidget passes this activity and widgetId to
 * WidgetUpdater.updateStorageBarWidget.
 */
package com.caldazo.avengers.widget.config;

import com.caldazo.marvel_framework.R;

import unnamed.ProgressWidgetBase;
import unnamed.SystemStats;
import unnamed.WidgetUpdater;

public final class WidgetProgress1x2RomActivity extends ProgressWidgetBase {

    @Override
    public final int getIconResId() {
        return R.drawable.icon_pie;
    }

    @Override
    public final int getProgress() {
        SystemStats statsHelper = SystemStats.INSTANCE;
        long used = SystemStats.getRomUsed();
        long total = SystemStats.getRomTotal();
        int progress = 0;
        // A total of zero or less leaves progress at 0 rather than dividing by it. Otherwise, long
        // integer division truncates, so 30 used of 64 gives 3000 / 64 = 46.
        if (total > 0) {
            progress = (int) ((used * 100) / total);
        }
        return progress;
    }

    @Override
    public final void updateWidget() {
        WidgetUpdater.instance.updateStorageBarWidget(this, widgetId);
    }
}
