/*
 * Supplies the storage angle widget's preview by working out a whole used percentage from
 * SystemStats' used and total storage, once in getValueText and again in getProgressPercent;
 * updateWidget redraws through updateRomWidget.
 */
package com.caldazo.avengers.widget.config;

import com.caldazo.marvel_framework.R;

import unnamed.AnglePreviewWidget;
import unnamed.SystemStats;
import unnamed.WidgetUpdater;

public final class WidgetAngle1x1RomActivity extends AnglePreviewWidget {

    public final int iconPieRes = R.drawable.icon_pie;

    @Override
    public final void updateWidget() {
        WidgetUpdater.instance.updateRomWidget(this, widgetInfo);
    }

    @Override
    public final int getIconResId() {
        return iconPieRes;
    }

    @Override
    public final String getValueText() {
        long used = SystemStats.instance.getRomUsed();
        long total = SystemStats.instance.getRomTotal();
        // Integer division truncates, so used 37 and total 128 give 3700 / 128 = 28. A total of 0
        // yields 0 instead of a division by zero.
        return String.valueOf(total > 0L ? (int) (used * 100L / total) : 0);
    }

    @Override
    public final float getProgressPercent() {
        long used = SystemStats.instance.getRomUsed();
        long total = SystemStats.instance.getRomTotal();
        // This is the same calculation as the text, so the ring shows the same whole percent; the
        // fraction is dropped before the value widens to float.
        return total > 0L ? (int) (used * 100L / total) : 0.0f;
    }
}
