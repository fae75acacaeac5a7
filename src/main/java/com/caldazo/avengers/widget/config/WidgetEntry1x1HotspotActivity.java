/*
 * Configuration screen for a 1x1 hotspot shortcut: the preview only needs the entry_hotspot icon,
 * and apply passes appWidgetId to updateHotspotToggle.
 */
package com.caldazo.avengers.widget.config;

import com.caldazo.marvel_framework.R;

import unnamed.PreviewWidgetBase;
import unnamed.WidgetUpdater;

public final class WidgetEntry1x1HotspotActivity extends PreviewWidgetBase {
    public final int iconRes = R.drawable.entry_hotspot;

    @Override
    public int getIconResId() {
        return iconRes;
    }

    @Override
    public void applyConfig() {
        WidgetUpdater.instance.updateHotspotToggle(this, appWidgetId);
    }
}
