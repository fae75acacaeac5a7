/*
 * Configuration screen for a 4x1 CPU widget with a progress bar. The preview gets raw usage for
 * the bar, usage with "%" for text, the tab_cpu label and the tab_cpu icon, and apply calls
 * updateCpuDigitalProgressWidget.
 */
package com.caldazo.avengers.widget.config;

import com.caldazo.marvel_framework.R;
import com.caldazo.marvel_framework.R$string;

import unnamed.DigitalProgress4x1Widget;
import unnamed.SystemStats;
import unnamed.ViewUtils2;
import unnamed.WidgetUpdater;

public final class WidgetDigitalProgress4x1CpuActivity extends DigitalProgress4x1Widget {

    @Override
    public int getProgress() {
        // Usage is read separately here and in getValueText, one read per getter call.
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
    public int getIconResId() {
        return R.drawable.tab_cpu;
    }

    @Override
    public void applyConfig() {
        WidgetUpdater.instance.updateCpuDigitalProgressWidget(this, appWidgetId);
    }
}
