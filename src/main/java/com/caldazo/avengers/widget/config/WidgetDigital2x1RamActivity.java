/*
 * Configuration screen for a 2x1 RAM widget: the preview shows icon_ram beside RAM usage formatted
 * with "%", and apply calls updateRamDigital for appWidgetId.
 */
package com.caldazo.avengers.widget.config;

import com.caldazo.marvel_framework.R;

import unnamed.BaseDigitalWidgetPreview;
import unnamed.SystemStats;
import unnamed.ViewUtils2;
import unnamed.WidgetUpdater;

public final class WidgetDigital2x1RamActivity extends BaseDigitalWidgetPreview {

    public final int iconRes = R.drawable.icon_ram;

    @Override
    public int getIconRes() {
        return iconRes;
    }

    @Override
    public String getValueText() {
        return ViewUtils2.formatWithSuffix(SystemStats.INSTANCE.getRamUsage(), "%");
    }

    @Override
    public void applyConfig() {
        WidgetUpdater.instance.updateRamDigital(this, appWidgetId);
    }
}
