/*
 * Fills the hooks of Entry2x1PreviewWidget for the do-not-disturb entry: getIconResId gives the
 * entry_disturb drawable, getLabel the widget_entry_do_not_disturb string, and updateWidget passes
 * this activity and widgetId to WidgetUpdater.updateDoNotDisturbWidget.
 */
package com.caldazo.avengers.widget.config;

import com.caldazo.marvel_framework.R;
import com.caldazo.marvel_framework.R$string;

import unnamed.Entry2x1PreviewWidget;
import unnamed.WidgetUpdater;

public final class WidgetEntry2x1DoNotDisturbActivity extends Entry2x1PreviewWidget {

    public final int iconRes = R.drawable.entry_disturb;

    @Override
    public final int getIconResId() {
        return iconRes;
    }

    @Override
    public final String getLabel() {
        return getString(R$string.widget_entry_do_not_disturb);
    }

    @Override
    public final void updateWidget() {
        WidgetUpdater.instance.updateDoNotDisturbWidget(this, widgetId);
    }
}
