/*
 * Builds a five-row single-choice menu and keeps the chosen key in the mutable size field.
 * SizeListener reads that field to mark the selected row, and its pop reference reaches back to
 * this menu when a row is picked. SizeTarget wraps the constructor's AxisProvider so a picked key
 * can be passed back out. Row order in populateItems and the mode numbers in onToggle must stay
 * aligned, running small=0 up to xx_large=4.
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
import unnamed.PopSizeClickListener;

/**
 * Single-choice menu of a floating window's size: the five keys AppSettings.getFloatingSize returns
 * (floating_size_small … floating_size_xx_large), the item values being the key (String). The current
 * size starts selected; a pick goes through PopSizeClickListener, which sets the size here and on
 * sizeTarget (reporting the key to the listener), then dismisses.
 */
public final class PopSize extends PopMenu {
    /** Mode of floating_size_normal, AppSettings' default size. */
    public static int defaultSize = 1;

    /**
     * Built once from the constructor's AxisProvider; every key it receives goes out through
     * setting.invoke.
     */
    public final SizeTarget sizeTarget;
    public final SizeListener listener;
    /**
     * Matched by equals against each row's value; a key outside the five, or null, leaves no row
     * selected.
     */
    public String size;

    public PopSize(Context context, String size, AxisProvider sizeListener) {
        super(context);
        this.size = size;
        this.sizeTarget = new SizeTarget(sizeListener);
        this.listener = new SizeListener(this);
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
        // Each row carries its key as value and a localized label from R$string; the other
        // arguments are the same for every row.
        items.add(new MenuItem2("floating_size_small", null, null, getContext().getString(R$string.floating_size_small), null, 957));
        items.add(new MenuItem2("floating_size_normal", null, null, getContext().getString(R$string.floating_size_normal), null, 957));
        items.add(new MenuItem2("floating_size_large", null, null, getContext().getString(R$string.floating_size_large), null, 957));
        items.add(new MenuItem2("floating_size_x_large", null, null, getContext().getString(R$string.floating_size_x_large), null, 957));
        items.add(new MenuItem2("floating_size_xx_large", null, null, getContext().getString(R$string.floating_size_xx_large), null, 957));
        // The dispatcher receives the list only after all five rows are in it.
        dispatcher.apply(items);
    }

    /**
     * Changes only the value that isItemEnabled compares; sizeTarget is not told.
     */
    public final void setSize(String size) {
        this.size = size;
    }

    public final void dismiss() {
        hide();
    }

    /** Reports a picked size key to the setting's listener. */
    public static final class SizeTarget {
        public final AxisProvider setting;

        public SizeTarget(AxisProvider setting) {
            this.setting = setting;
        }

        public final void setSize(String size) {
            setting.invoke(size);
        }
    }

    /** The item whose key is the current size starts selected; a pick runs that size's click mode. */
    public static final class SizeListener implements PopMenuListener {
        public final PopSize pop;

        public SizeListener(PopSize pop) {
            this.pop = pop;
        }

        @Override
        public final boolean isItemEnabled(MenuItem2 item, PopMenu menu) {
            // Row values must be non-null; the five keys built in populateItems always are.
            return item.value.equals(pop.size);
        }

        @Override
        public final void onToggle(MenuItem2 item, PopMenu menu) {
            int mode;
            // The cast needs a String value. For example, floating_size_x_large gives 3, and any
            // value not among the first four falls to 4.
            switch ((String) item.value) {
                case "floating_size_small": mode = 0; break;
                case "floating_size_normal": mode = 1; break;
                case "floating_size_large": mode = 2; break;
                case "floating_size_x_large": mode = 3; break;
                default: mode = 4; break;
            }
            // A fresh click listener is made for each pick and run at once with the menu that
            // fired.
            new PopSizeClickListener(pop, mode).onClick(menu);
        }
    }
}
