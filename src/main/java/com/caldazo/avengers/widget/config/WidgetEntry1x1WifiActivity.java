/*
 * Supplies PreviewWidgetBase with the entry_wifi icon, and on updateWidget passes this activity
 * and the inherited widgetId to WidgetUpdater.updateWifiToggle.
 */
package com.caldazo.avengers.widget.config;

import com.caldazo.marvel_framework.R;

import unnamed.PreviewWidgetBase;
import unnamed.WidgetUpdater;

public final class WidgetEntry1x1WifiActivity extends PreviewWidgetBase {

    public final int iconRes = R.drawable.entry_wifi;

    @Override
    public final int getIconResId() {
        return iconRes;
    }

    @Override
    public final void updateWidget() {
        WidgetUpdater.instance.updateWifiToggle(this, widgetId);
    }
}
