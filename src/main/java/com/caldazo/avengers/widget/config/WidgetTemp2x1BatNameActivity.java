/*
 * Supplies a 2x1 named digital widget with the battery temperature, the battery icon, a degree
 * unit and the battery tab label. The getters feed the preview. updateWidget gathers the same
 * pieces on its own and draws the placed widget in one WidgetUpdater call.
 */
package com.caldazo.avengers.widget.config;

import android.app.PendingIntent;

import com.caldazo.marvel_framework.R;
import com.caldazo.marvel_framework.R$string;

import unnamed.BaseDigitalWidget;
import unnamed.SystemStats;
import unnamed.ViewUtils2;
import unnamed.WidgetUpdater;

public final class WidgetTemp2x1BatNameActivity extends BaseDigitalWidget {

    public final int iconRes = R.drawable.icon_battery;

    @Override
    public final int getIconResId() {
        return iconRes;
    }

    @Override
    public final String getValueText() {
        return String.valueOf(SystemStats.INSTANCE.battery.temperature);
    }

    @Override
    public final int getUnitIconResId() {
        return R.drawable.icon_degree;
    }

    @Override
    public final String getNameText() {
        String name = this.getString(R$string.tab_battery);
        return name;
    }

    @Override
    public final void updateWidget() {
        // This path skips the getters: it reads the temperature again, builds a battery
        // PendingIntent for this widgetId, and hands icon, value text, intent, name, degree icon
        // and ViewUtils2.toPixels(1, 8.0F) to drawDigitalName2x1 in that order.
        int widgetId = this.widgetId;
        int temperature = SystemStats.battery.temperature;
        int icon = R.drawable.icon_battery;
        String value = String.valueOf(temperature);
        PendingIntent intent = WidgetUpdater.instance.createBatteryIntent(this, widgetId);
        String name = this.getString(R$string.tab_battery);
        WidgetUpdater.instance.drawDigitalName2x1(this, widgetId, icon, value, intent, name, R.drawable.icon_degree, ViewUtils2.toPixels(1, 8.0F));
    }
}
