/*
 * Builds a single-choice sort menu with five entries: default, name, size, update time and install
 * time. Each entry gets its label from a string resource and carries the same trailing value, 957.
 * The list goes to the dispatcher passed to populateItems. The listener is created once in the
 * constructor, and getListener hands back that same object each time. The activity passed in is
 * both the superclass context and the value getActivity returns.
 */
package com.caldazo.avengers.popup;

import com.caldazo.marvel_framework.R$string;
import com.caldazo.walkr.popup.PopMenu;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.AxisProvider;
import unnamed.BaseActivity;
import unnamed.ItemSelectionMode;
import unnamed.MenuItem2;
import unnamed.PopMenuListener;
import unnamed.SortPopMenuListener;

public final class PopSort extends PopMenu {
    /**
     * Set once in the constructor to the same object given to super, so getActivity and getContext
     * refer to one activity.
     */
    public final BaseActivity activity;
    public final SortPopMenuListener listener;

    public PopSort(BaseActivity baseActivity) {
        super(baseActivity);
        this.activity = baseActivity;
        // Built after super so that this popup is fully constructed when passed in; the final
        // field means one listener per popup.
        this.listener = new SortPopMenuListener(4, this);
    }

    @Override
    public final ItemSelectionMode getSelectionMode() { return ItemSelectionMode.SELECT_SINGLE; }

    @Override
    public final void populateItems(AxisProvider actionDispatcher) {
        List<MenuItem2> items = new ArrayList<>();

        // The first argument is the item key. The label is resolved through the popup's context,
        // and requireNonNull throws a NullPointerException if getString returns null.
        items.add(new MenuItem2(
                "sort_by_default",
                null,
                null,  // iconResId
                Objects.requireNonNull(getContext().getString(R$string.sort_by_default)),  // label
                null,
                957
        ));

        items.add(new MenuItem2(
                "sort_by_name",
                null, null,
                Objects.requireNonNull(getContext().getString(R$string.sort_by_name)),
                null,
                957
        ));

        items.add(new MenuItem2(
                "sort_by_size",
                null, null,
                Objects.requireNonNull(getContext().getString(R$string.sort_by_size)),
                null,
                957
        ));

        items.add(new MenuItem2(
                "sort_by_update",
                null, null,
                Objects.requireNonNull(getContext().getString(R$string.sort_by_update)),
                null,
                957
        ));

        items.add(new MenuItem2(
                "sort_by_install",
                null, null,
                Objects.requireNonNull(getContext().getString(R$string.sort_by_install)),
                null,
                957
        ));

        // The list reaches the dispatcher in the order it was built: default, name, size, update,
        // install.
        actionDispatcher.apply(items);
    }

    public final BaseActivity getActivity() { return this.activity; }

    @Override
    public PopMenuListener getListener() { return this.listener; }
}
