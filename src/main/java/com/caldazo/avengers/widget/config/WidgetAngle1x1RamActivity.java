/*
 * Supplies the RAM angle widget's preview: the icon is the RAM drawable, both the value text and
 * the progress come from SystemStats.getRamPercent, and updateWidget redraws through
 * updateRamWidget with widgetInfo.
 */
package com.caldazo.avengers.widget.config;

import com.caldazo.marvel_framework.R;

import unnamed.AnglePreviewWidget;
import unnamed.SystemStats;
import unnamed.WidgetUpdater;

public final class WidgetAngle1x1RamActivity extends AnglePreviewWidget {

    public final int iconRamRes = R.drawable.icon_ram;

    @Override
    public final void updateWidget() {
        WidgetUpdater.instance.updateRamWidget(this, widgetInfo);
    }

    @Override
    public final int getIconResId() {
        return iconRamRes;
    }

    @Override
    public final String getValueText() {
        // The text is the bare number, with no percent sign added here.
        return String.valueOf(SystemStats.getRamPercent());
    }

    @Override
    public final float getProgressPercent() {
        return SystemStats.getRamPercent();
    }
}
