/*
 * Supplies PreviewWidgetBase with the entry_vibrate icon, and on updateWidget passes this activity
 * and the inherited widgetId to WidgetUpdater.updateVibrateToggle.
 */
package com.caldazo.avengers.widget.config;

import com.caldazo.marvel_framework.R;

import unnamed.PreviewWidgetBase;
import unnamed.WidgetUpdater;

public final class WidgetEntry1x1VibrateActivity extends PreviewWidgetBase {

    public final int iconRes = R.drawable.entry_vibrate;

    @Override
    public final int getIconResId() {
        return iconRes;
    }

    @Override
    public final void updateWidget() {
        WidgetUpdater.instance.updateVibrateToggle(this, widgetId);
    }
}
