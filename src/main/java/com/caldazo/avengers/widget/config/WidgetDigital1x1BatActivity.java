/*
 * Configuration screen for a 1x1 battery widget: the preview shows the battery icon with the bare
 * level, and apply sends appWidgetId to updateBatteryDigitalWidget2.
 */
package com.caldazo.avengers.widget.config;

import com.caldazo.marvel_framework.R;

import unnamed.DigitalPreviewWidget;
import unnamed.SystemStats;
import unnamed.WidgetUpdater;

public final class WidgetDigital1x1BatActivity extends DigitalPreviewWidget {

    public final int iconRes = R.drawable.icon_battery;

    @Override
    public int getIconResId() {
        return iconRes;
    }

    @Override
    public String getValueText() {
        // String.valueOf gives digits only, so a level of 57 shows "57" with no percent sign.
        return String.valueOf(SystemStats.INSTANCE.battery.level);
    }

    @Override
    public void applyConfig() {
        WidgetUpdater.instance.updateBatteryDigitalWidget2(this, appWidgetId);
    }
}
