/*
 * Offers a single-choice menu with two entries, a true value labelled with the yes string and a
 * false value labelled with the no string. Selections go to a SwitchItemHandler seeded with the
 * starting value and the caller's AxisProvider.
 */
package com.caldazo.walkr.popup;

import android.content.Context;

import com.caldazo.marvel_framework.R$string;

import java.util.ArrayList;

import unnamed.AxisProvider;
import unnamed.ItemSelectionMode;
import unnamed.MenuItem2;
import unnamed.PopMenuListener;
import unnamed.SwitchItemHandler;

public final class PopYes extends PopMenu {
    public final SwitchItemHandler listener;

    public PopYes(Context context, boolean initialValue, AxisProvider axisProvider) {
        super(context);
        listener = new SwitchItemHandler(initialValue, axisProvider, 1);
    }

    @Override
    public PopMenuListener getListener() {
        return listener;
    }

    @Override
    public final ItemSelectionMode getSelectionMode() {
        return ItemSelectionMode.SELECT_SINGLE;
    }

    @Override
    public final void populateItems(AxisProvider dispatcher) {
        // Builds a fresh list on each call and passes it to the dispatcher, with the true entry
        // first and the false entry second.
        ArrayList<MenuItem2> items = new ArrayList<>();
        items.add(new MenuItem2(Boolean.TRUE, null, null, getContext().getString(R$string.yes), null, 957));
        items.add(new MenuItem2(Boolean.FALSE, null, null, getContext().getString(R$string.no), null, 957));
        dispatcher.apply(items);
    }
}
