/*
 * Configuration screen for a labelled 2x1 RAM widget. The preview draws icon_ram, the formatted
 * usage and the tab_memory string, and applyConfig delegates the whole widget to
 * updateRamDigitalName.
 */
package com.caldazo.avengers.widget.config;

import com.caldazo.marvel_framework.R;
import com.caldazo.marvel_framework.R$string;

import unnamed.BaseDigitalWidget;
import unnamed.SystemStats;
import unnamed.ViewUtils2;
import unnamed.WidgetUpdater;

public final class WidgetDigital2x1RamNameActivity extends BaseDigitalWidget {

    public final int iconRes = R.drawable.icon_ram;

    @Override
    public int getIconResId() {
        return iconRes;
    }

    @Override
    public String getValueText() {
        return ViewUtils2.formatWithSuffix(SystemStats.INSTANCE.getRamUsage(), "%");
    }

    @Override
    public String getNameText() {
        // The label comes from tab_memory, not a RAM-specific string.
        String string = getString(R$string.tab_memory);
        return string;
    }

    @Override
    public void applyConfig() {
        WidgetUpdater.instance.updateRamDigitalName(this, appWidgetId);
    }
}
