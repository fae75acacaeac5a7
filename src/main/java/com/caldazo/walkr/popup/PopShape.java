/*
 * Single-choice menu offering a circle (id 0) and a rounded rectangle (id 1), labelled from string
 * resources. Its listener is a FontFamilyResult built from the current value, code 5 and the
 * caller's AxisProvider.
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

public final class PopShape extends PopMenu {
    public final FontFamilyResult listener;

    public PopShape(Context context, int currentValue, AxisProvider valueListener) {
        super(context);
        // Unlike PopDarkMode and PopSize, the value listener here is an AxisProvider rather than a
        // WidgetConfigSaver.
        this.listener = new FontFamilyResult(currentValue, 5, valueListener);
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
        // Entry ids 0 and 1 are the values this menu offers.
        items.add(new MenuItem2(0, null, null, getContext().getString(R$string.widget_shape_circle), null, 957));
        items.add(new MenuItem2(1, null, null, getContext().getString(R$string.widget_shape_round_rect), null, 957));
        dispatcher.apply(items);
    }
}
