/*
 * Single-choice menu of three widget sizes, small, medium and large, with ids 0, 1 and 2 in that
 * order and labels from string resources. The current value and the WidgetConfigSaver are wrapped
 * in a FontFamilyResult with code 6, which getListener returns to PopMenu.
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

public final class PopSize extends PopMenu {
    public final FontFamilyResult listener;

    public PopSize(Context context, int currentValue, WidgetConfigSaver valueListener) {
        super(context);
        // Same wrapper class as PopDarkMode and PopShape, told apart only by the code.
        this.listener = new FontFamilyResult(currentValue, 6, valueListener);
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
        // Ids rise with size, so a value of 2 matches the large entry.
        items.add(new MenuItem2(0, null, null, getContext().getString(R$string.widget_size_small), null, 957));
        items.add(new MenuItem2(1, null, null, getContext().getString(R$string.widget_size_medium), null, 957));
        items.add(new MenuItem2(2, null, null, getContext().getString(R$string.widget_size_large), null, 957));
        dispatcher.apply(items);
    }
}
