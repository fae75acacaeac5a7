/*
 * Configuration screen for a 2x1 RAM widget with a progress bar. The bar, formatted text and
 * tab_memory label come from the getters, and apply calls updateRamLabelled.
 */
package com.caldazo.avengers.widget.config;

import com.caldazo.marvel_framework.R;
import com.caldazo.marvel_framework.R$string;

import unnamed.DigitalProgressWidget;
import unnamed.SystemStats;
import unnamed.ViewUtils2;
import unnamed.WidgetUpdater;

public final class WidgetDigital2x1RamProgressActivity extends DigitalProgressWidget {

    @Override
    public int getProgress() {
        // The bar takes raw RAM usage; getValueText reads it again to format it with "%".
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
    public void applyConfig() {
        WidgetUpdater.instance.updateRamLabelled(this, appWidgetId);
    }
}
