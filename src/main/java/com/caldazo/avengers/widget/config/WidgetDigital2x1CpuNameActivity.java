/*
 * Configuration screen for a labelled 2x1 CPU widget. The preview uses the tab_cpu icon, the
 * formatted usage and the tab_cpu string. applyConfig reads usage again and passes value, icon,
 * label and a CPU PendingIntent to drawDigitalName2x1.
 */
package com.caldazo.avengers.widget.config;

import android.app.PendingIntent;

import com.caldazo.marvel_framework.R;
import com.caldazo.marvel_framework.R$string;

import unnamed.BaseDigitalWidget;
import unnamed.SystemStats;
import unnamed.ViewUtils2;
import unnamed.WidgetUpdater;

public final class WidgetDigital2x1CpuNameActivity extends BaseDigitalWidget {

    public final int iconRes = R.drawable.tab_cpu;

    @Override
    public int getIconResId() {
        return iconRes;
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
        // Usage is read at apply time rather than reused from the preview, so the widget starts
        // with the current reading.
        int cpuUsage = SystemStats.INSTANCE.getCpuUsage();
        String value = ViewUtils2.formatWithSuffix(cpuUsage, "%");
        PendingIntent intent = WidgetUpdater.instance.createCpuIntent(this, appWidgetId);
        String name = getString(R$string.tab_cpu);
        // The icon is the drawable constant rather than iconRes, so both must be kept in step.
        WidgetUpdater.instance.drawDigitalName2x1(this, appWidgetId, R.drawable.tab_cpu, value, intent, name, 0, 8);
    }
}
