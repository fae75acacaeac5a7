/*
 * Configuration screen for a 2x1 storage widget. The preview shows icon_pie beside used storage as
 * a whole percentage of total, and apply calls updateMemoryPieWidget.
 */
package com.caldazo.avengers.widget.config;

import com.caldazo.marvel_framework.R;

import unnamed.BaseDigitalWidgetPreview;
import unnamed.SystemStats;
import unnamed.ViewUtils2;
import unnamed.WidgetUpdater;

public final class WidgetDigital2x1RomActivity extends BaseDigitalWidgetPreview {
    public final int iconRes = R.drawable.icon_pie;

    @Override
    public int getIconRes() {
        return iconRes;
    }

    @Override
    public String getValueText() {
        long usedRom = SystemStats.INSTANCE.getRomUsed();
        long totalRom = SystemStats.INSTANCE.getRomTotal();
        // The calculation is in long before the int cast; 45 used of 60 gives 4500 / 60 = 75. A
        // total of 0 or less returns the literal "0%" without calling formatWithSuffix.
        if (totalRom > 0) {
            return ViewUtils2.formatWithSuffix((int) (usedRom * 100 / totalRom), "%");
        }
        return "0%";
    }

    @Override
    public void applyConfig() {
        WidgetUpdater.instance.updateMemoryPieWidget(this, appWidgetId);
    }
}
