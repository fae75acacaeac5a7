/*
 * Configuration screen for a 1x1 storage widget: the preview shows icon_pie with used storage as a
 * whole percentage of total, and apply calls updatePieIcon.
 */
package com.caldazo.avengers.widget.config;

import com.caldazo.marvel_framework.R;

import unnamed.DigitalPreviewWidget;
import unnamed.SystemStats;
import unnamed.WidgetUpdater;

public final class WidgetDigital1x1RomActivity extends DigitalPreviewWidget {
    public final int iconRes = R.drawable.icon_pie;

    @Override
    public String getValueText() {
        long usedRom = SystemStats.INSTANCE.getRomUsed();
        long totalRom = SystemStats.INSTANCE.getRomTotal();
        // The percentage is computed in long before the int cast; for example, 30 used of 120
        // total gives 3000 / 120 = 25. A total of 0 or less yields 0 instead of dividing by zero.
        return String.valueOf(totalRom > 0 ? (int) (usedRom * 100 / totalRom) : 0);
    }

    @Override
    public int getIconResId() {
        return iconRes;
    }

    @Override
    public void applyConfig() {
        WidgetUpdater.instance.updatePieIcon(this, appWidgetId);
    }
}
