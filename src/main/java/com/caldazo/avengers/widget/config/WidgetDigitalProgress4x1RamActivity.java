/*
 * Configuration screen for a 4x1 RAM widget with a progress bar. The preview gets raw RAM usage
 * for the bar, formatted usage for text, the tab_memory label and the icon_ram icon, and apply
 * calls updateRamDigitalWidget.
 */
package com.caldazo.avengers.widget.config;

import com.caldazo.marvel_framework.R;
import com.caldazo.marvel_framework.R$string;

import unnamed.DigitalProgress4x1Widget;
import unnamed.SystemStats;
import unnamed.ViewUtils2;
import unnamed.WidgetUpdater;

public final class WidgetDigitalProgress4x1RamActivity extends DigitalProgress4x1Widget {

    @Override
    public int getProgress() {
        // The bar and text each read RAM usage on their own.
        return SystemStats.INSTANCE.getRamUsage();
    }

    @Override
    public String getValueText() {
        return ViewUtils2.formatWithSuffix(SystemStats.INSTANCE.getRamUsage(), "%");
    }

    @Override
    public String getNameText() {
        String string = getString(R$string.tab_memory);
        return string;
    }

    @Override
    public int getIconResId() {
        return R.drawable.icon_ram;
    }

    @Override
    public void applyConfig() {
        WidgetUpdater.instance.updateRamDigitalWidget(this, appWidgetId);
    }
}
