/*
 * Offers the clock style choice as a two-item popup menu. populateItems passes both items to the
 * dispatcher, SELECT_SINGLE allows one pick, and the SwitchItemHandler built from the current
 * style and the type listener handles selection and reporting.
 */
package com.caldazo.avengers.popup;

import android.content.Context;

import com.caldazo.marvel_framework.R$string;
import com.caldazo.walkr.popup.PopMenu;

import java.util.ArrayList;

import unnamed.AxisProvider;
import unnamed.ItemSelectionMode;
import unnamed.MenuItem2;
import unnamed.PopMenuListener;
import unnamed.SwitchItemHandler;

/**
 * Single-choice menu of the floating clock's style: flip (Boolean.TRUE) or digital (Boolean.FALSE).
 * The current style starts selected; a pick reports the item's Boolean to the listener.
 */
public final class PopClockType extends PopMenu {
    public final SwitchItemHandler listener;

    public PopClockType(Context context, boolean isFlip, AxisProvider typeListener) {
        super(context);
        this.listener = new SwitchItemHandler(isFlip, typeListener, 1);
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
        // Item values are Boolean.TRUE for flip and Boolean.FALSE for digital, matching the isFlip
        // flag handed to the handler.
        items.add(new MenuItem2(Boolean.TRUE, null, null, getContext().getString(R$string.floating_clock_style_flip), null, 957));
        items.add(new MenuItem2(Boolean.FALSE, null, null, getContext().getString(R$string.floating_clock_style_digital), null, 957));
        dispatcher.apply(items);
    }
}
