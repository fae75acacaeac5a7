/*
 * Supplies the battery angle widget's preview: the icon is the battery drawable, the value text
 * and the progress both come from SystemStats.battery.level, and updateWidget redraws the placed
 * widget by handing widgetInfo to updateBatteryAngleWidget.
 */
package com.caldazo.avengers.widget.config;

import com.caldazo.marvel_framework.R;

import unnamed.AnglePreviewWidget;
import unnamed.SystemStats;
import unnamed.WidgetUpdater;

public final class WidgetAngle1x1BatActivity extends AnglePreviewWidget {

    public final int iconBatteryRes = R.drawable.icon_battery;

    @Override
    public final void updateWidget() {
        WidgetUpdater.instance.updateBatteryAngleWidget(this, widgetInfo);
    }

    @Override
    public final int getIconResId() {
        return iconBatteryRes;
    }

    @Override
    public final String getValueText() {
        // The same level feeds getProgressPercent, so the text and the ring show one value.
        return String.valueOf(SystemStats.battery.level);
    }

    @Override
    public final float getProgressPercent() {
        return SystemStats.battery.level;
    }
}
