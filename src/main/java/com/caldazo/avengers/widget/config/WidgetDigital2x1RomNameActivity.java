/*
 * Configuration screen for a labelled 2x1 storage widget. The preview uses icon_pie, the
 * used-storage percentage with "%", and the memory_storage string, and apply calls
 * updateMemoryStorageWidget.
 */
package com.caldazo.avengers.widget.config;

import com.caldazo.marvel_framework.R;
import com.caldazo.marvel_framework.R$string;

import unnamed.BaseDigitalWidget;
import unnamed.SystemStats;
import unnamed.ViewUtils2;
import unnamed.WidgetUpdater;

public final class WidgetDigital2x1RomNameActivity extends BaseDigitalWidget {
    public final int iconRes = R.drawable.icon_pie;

    @Override
    public int getIconResId() {
        return iconRes;
    }

    @Override
    public String getValueText() {
        long usedRom = SystemStats.INSTANCE.getRomUsed();
        long totalRom = SystemStats.INSTANCE.getRomTotal();
        int v;
        // A zero or negative total gives 0 instead of a division by zero. Otherwise, for example,
        // 7 used of 28 gives 700 / 28 = 25, and integer division drops any fraction.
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
    public void applyConfig() {
        WidgetUpdater.instance.updateMemoryStorageWidget(this, appWidgetId);
    }
}
