/*
 * Configuration screen for a 1x1 RAM widget: the preview shows icon_ram with the bare RAM usage,
 * and apply calls updateRamIcon for appWidgetId.
 */
package com.caldazo.avengers.widget.config;

import com.caldazo.marvel_framework.R;

import unnamed.DigitalPreviewWidget;
import unnamed.SystemStats;
import unnamed.WidgetUpdater;

public final class WidgetDigital1x1RamActivity extends DigitalPreviewWidget {
    public final int iconRes = R.drawable.icon_ram;

    @Override
    public String getValueText() {
        // Only digits are shown; a usage of 64 gives "64".
        return String.valueOf(SystemStats.INSTANCE.getRamUsage());
    }

    @Override
    public void applyConfig() {
        WidgetUpdater.instance.updateRamIcon(this, appWidgetId);
    }

    @Override
    public int getIconResId() {
        return iconRes;
    }
}
