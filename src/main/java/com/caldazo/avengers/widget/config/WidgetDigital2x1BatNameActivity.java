/*
 * Configuration screen for a 2x1 battery widget that carries a label. The preview gets the icon,
 * the level formatted with "%", and the tab_battery string. Unlike the single-call siblings,
 * applyConfig assembles every piece itself and hands them to drawDigitalName2x1.
 */
package com.caldazo.avengers.widget.config;

import android.app.PendingIntent;

import com.caldazo.marvel_framework.R;
import com.caldazo.marvel_framework.R$string;

import unnamed.BaseDigitalWidget;
import unnamed.SystemStats;
import unnamed.ViewUtils2;
import unnamed.WidgetUpdater;

public final class WidgetDigital2x1BatNameActivity extends BaseDigitalWidget {

    public final int iconRes = R.drawable.icon_battery;

    @Override
    public int getIconResId() {
        return iconRes;
    }

    @Override
    public String getValueText() {
        return ViewUtils2.formatWithSuffix(SystemStats.INSTANCE.battery.level, "%");
    }

    @Override
    public String getNameText() {
        String string = getString(R$string.tab_battery);
        return string;
    }

    @Override
    public void applyConfig() {
        // Rebuilds the preview's value from a fresh battery reading and hands it, with the icon,
        // label and a battery PendingIntent, to drawDigitalName2x1.
        int level = SystemStats.INSTANCE.battery.level;
        String value = ViewUtils2.formatWithSuffix(level, "%");
        // The PendingIntent comes from WidgetUpdater for this appWidgetId and is passed along with
        // the other pieces, so the placed widget gets it from this call.
        PendingIntent intent = WidgetUpdater.instance.createBatteryIntent(this, appWidgetId);
        String name = getString(R$string.tab_battery);
        // The icon argument is the drawable constant itself, not iconRes, so changing iconRes
        // alone would not change the placed widget's icon. The trailing 0 and 8 are passed through
        // unchanged.
        WidgetUpdater.instance.drawDigitalName2x1(this, appWidgetId, R.drawable.icon_battery, value, intent, name, 0, 8);
    }
}
