/*
 * Configuration screen for a 1x1 airplane-mode shortcut: the preview only needs the entry_airplane
 * icon, and apply passes appWidgetId to updateAirplaneToggle.
 */
package com.caldazo.avengers.widget.config;

import com.caldazo.marvel_framework.R;

import unnamed.PreviewWidgetBase;
import unnamed.WidgetUpdater;

public final class WidgetEntry1x1AirplaneActivity extends PreviewWidgetBase {

    public final int iconRes = R.drawable.entry_airplane;

    @Override
    public int getIconResId() {
        return iconRes;
    }

    @Override
    public void applyConfig() {
        WidgetUpdater.instance.updateAirplaneToggle(this, appWidgetId);
    }
}
