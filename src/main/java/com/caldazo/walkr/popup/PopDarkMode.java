/*
 * Single-choice menu with two entries, day theme (id 0) and night theme (id 1), labelled from
 * string resources. Its listener is a FontFamilyResult built from the current value, code 4 and
 * the caller's WidgetConfigSaver, and getListener hands it to PopMenu.
 */
package com.caldazo.walkr.popup;

import android.content.Context;

import com.caldazo.marvel_framework.R$string;

import java.util.ArrayList;

import unnamed.AxisProvider;
import unnamed.FontFamilyResult;
import unnamed.ItemSelectionMode;
import unnamed.MenuItem2;
import unnamed.PopMenuListener;
import unnamed.WidgetConfigSaver;

public final class PopDarkMode extends PopMenu {
    /**
     * Built once per popup. PopShape and PopSize build the same class with other codes.
     */
    public final FontFamilyResult listener;

    public PopDarkMode(Context context, int currentValue, WidgetConfigSaver valueListener) {
        super(context);
        this.listener = new FontFamilyResult(currentValue, 4, valueListener);
    }

    @Override
    public PopMenuListener getListener() {
        return this.listener;
    }

    @Override
    public final ItemSelectionMode getSelectionMode() {
        return ItemSelectionMode.SELECT_SINGLE;
    }

    @Override
    public final void populateItems(AxisProvider dispatcher) {
        ArrayList<MenuItem2> items = new ArrayList<>();
        // The first constructor argument is the entry's id, and 0 and 1 are the values this menu
        // offers.
        items.add(new MenuItem2(0, null, null, getContext().getString(R$string.setting_dark_theme_day), null, 957));
        items.add(new MenuItem2(1, null, null, getContext().getString(R$string.setting_dark_theme_night), null, 957));
        dispatcher.apply(items);
    }
}
