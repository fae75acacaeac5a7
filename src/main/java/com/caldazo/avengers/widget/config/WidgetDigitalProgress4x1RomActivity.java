/*
 * Configuration screen for a 4x1 storage widget with a progress bar. getProgress and getValueText
 * each compute used storage as a whole percentage of total, with memory_storage as the label and
 * icon_pie as the icon. apply calls updateStorageDigitalWidget.
 */
package com.caldazo.avengers.widget.config;

import com.caldazo.marvel_framework.R;
import com.caldazo.marvel_framework.R$string;

import unnamed.DigitalProgress4x1Widget;
import unnamed.SystemStats;
import unnamed.ViewUtils2;
import unnamed.WidgetUpdater;

public final class WidgetDigitalProgress4x1RomActivity extends DigitalProgress4x1Widget {

    @Override
    public int getProgress() {
        long usedRom = SystemStats.INSTANCE.getRomUsed();
        long totalRom = SystemStats.INSTANCE.getRomTotal();
        int v;
        // Guarding the total avoids division by zero, and a total of 0 or less gives 0. Otherwise,
        // for example, 90 used of 120 gives 9000 / 120 = 75.
        if (totalRom > 0) {
            v = (int) (usedRom * 100 / totalRom);
        } else {
            v = 0;
        }
        return v;
    }

    @Override
    public String getValueText() {
        long usedRom = SystemStats.INSTANCE.getRomUsed();
        long totalRom = SystemStats.INSTANCE.getRomTotal();
        // The formula is repeated from getProgress rather than shared, so the two must be changed
        // together to keep bar and text equal.
        int v;
        if (totalRom > 0) {
            v = (int) (usedRom * 100 / totalRom);
        } else {
            v = 0;
        }
        return ViewUtils2.formatWithSuffix(v, "%");
    }

    @Override
    public String getNameText() {
        String string = getString(R$string.memory_storage);
        return string;
    }

    @Override
    public int getIconResId() {
        return R.drawable.icon_pie;
    }

    @Override
    public void applyConfig() {
        WidgetUpdater.instance.updateStorageDigitalWidget(this, appWidgetId);
    }
}
