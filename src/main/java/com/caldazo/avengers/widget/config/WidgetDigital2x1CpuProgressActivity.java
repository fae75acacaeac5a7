/*
 * Configuration screen for a 2x1 CPU widget with a progress bar. Bar value, formatted text and the
 * tab_cpu label come from the getters, and apply calls updateCpuLabelled.
 */
package com.caldazo.avengers.widget.config;

import com.caldazo.marvel_framework.R;
import com.caldazo.marvel_framework.R$string;

import unnamed.DigitalProgressWidget;
import unnamed.SystemStats;
import unnamed.ViewUtils2;
import unnamed.WidgetUpdater;

public final class WidgetDigital2x1CpuProgressActivity extends DigitalProgressWidget {

    @Override
    public int getProgress() {
        // The bar takes raw CPU usage; getValueText reads it again separately to format it.
        return SystemStats.INSTANCE.getCpuUsage();
    }

    @Override
    public String getValueText() {
        return ViewUtils2.formatWithSuffix(SystemStats.INSTANCE.getCpuUsage(), "%");
    }

    @Override
    public String getNameText() {
        String string = getString(R$string.tab_cpu);
        return string;
    }

    @Override
    public void applyConfig() {
        WidgetUpdater.instance.updateCpuLabelled(this, appWidgetId);
    }
}
