/*
 * Offers a single-choice menu of eleven quick-setting entries, from bluetooth through dark mode.
 * Each entry has a drawable icon, a label from string resources and the same trailing value, 925.
 * All of them are passed in one list to the dispatcher given to populateItems. No listener is
 * built here: the one passed to the constructor is stored and returned unchanged by getListener,
 * so selections go wherever the caller decides. Two public static key arrays can be read without
 * creating a popup.
 */
package com.caldazo.avengers.popup;

import android.content.Context;

import com.caldazo.marvel_framework.R;
import com.caldazo.marvel_framework.R$string;
import com.caldazo.walkr.popup.PopMenu;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.AxisProvider;
import unnamed.ItemSelectionMode;
import unnamed.MenuItem2;
import unnamed.PopMenuListener;

/**
 * Single-choice picker for widget entries. The listener given at construction receives the
 * choice.
 */
public final class PopWidgetEntry extends PopMenu {
    /**
     * Holds five of the eleven keys that populateItems builds, in the order bluetooth, wifi,
     * mobile data, torch, rotate. The menu lists mobile data before wifi, so an index into this
     * array does not line up with a menu position.
     */
    public static final String[] entryKeys = {
            "widget_entry_bluetooth",
            "widget_entry_wifi",
            "widget_entry_mobile_data",
            "widget_entry_torch",
            "widget_entry_rotate"
    };

    /**
     * Holds numbered keys 1 to 5. None of them equals a key of the items built in populateItems.
     */
    public static final String[] combineEntryKeys = {
            "widget_combine_entry_1",
            "widget_combine_entry_2",
            "widget_combine_entry_3",
            "widget_combine_entry_4",
            "widget_combine_entry_5"
    };
    /**
     * Final and assigned only in the constructor, so the popup reports one listener for its whole
     * life. No null check is made, so a null argument is stored and returned as null.
     */
    public final PopMenuListener listener;

    /**
     * getListener returns the listener given here with no conversion.
     */
    public PopWidgetEntry(Context context, PopMenuListener config) {
        // populateItems resolves every label through getContext(), so the labels depend on the
        // context passed to the superclass here.
        super(context);
        this.listener = config;
    }

    /**
     * Returns selection mode for this menu
     */
    @Override
    public final ItemSelectionMode getSelectionMode() { return ItemSelectionMode.SELECT_SINGLE; }

    /**
     * Populate menu items
     */
    @Override
    public final void populateItems(AxisProvider actionDispatcher) {
        // Build entry items with icons and titles

        List<MenuItem2> items = new ArrayList<>();

        // bluetooth (entry_bluetooth)
        items.add(new MenuItem2(
            "widget_entry_bluetooth",
            null,
            Integer.valueOf(R.drawable.entry_bluetooth),  // iconResId
            Objects.requireNonNull(getContext().getString(R$string.widget_entry_bluetooth)),  // label
            null,
            925
        ));

        // mobile_data (entry_net)
        items.add(new MenuItem2(
            "widget_entry_mobile_data",
            null, Integer.valueOf(R.drawable.entry_net),
            Objects.requireNonNull(getContext().getString(R$string.widget_entry_mobile_data)),
            null,
            925
        ));

        // wifi (entry_wifi)
        items.add(new MenuItem2(
            "widget_entry_wifi",
            null, Integer.valueOf(R.drawable.entry_wifi),
            Objects.requireNonNull(getContext().getString(R$string.widget_entry_wifi)),
            null,
            925
        ));

        // torch (entry_flashlight)
        items.add(new MenuItem2(
            "widget_entry_torch",
            null, Integer.valueOf(R.drawable.entry_flashlight),
            Objects.requireNonNull(getContext().getString(R$string.widget_entry_torch)),
            null,
            925
        ));

        // rotate (entry_rotate)
        items.add(new MenuItem2(
            "widget_entry_rotate",
            null, Integer.valueOf(R.drawable.entry_rotate),
            Objects.requireNonNull(getContext().getString(R$string.widget_entry_rotate)),
            null,
            925
        ));

        // airplane (entry_airplane)
        items.add(new MenuItem2(
            "widget_entry_airplane",
            null, Integer.valueOf(R.drawable.entry_airplane),
            Objects.requireNonNull(getContext().getString(R$string.widget_entry_airplane)),
            null,
            925
        ));

        // hotspot (entry_hotspot)
        items.add(new MenuItem2(
            "widget_entry_hotspot",
            null, Integer.valueOf(R.drawable.entry_hotspot),
            Objects.requireNonNull(getContext().getString(R$string.widget_entry_hotspot)),
            null,
            925
        ));

        // do_not_disturb (entry_disturb)
        items.add(new MenuItem2(
            "widget_entry_do_not_disturb",
            null, Integer.valueOf(R.drawable.entry_disturb),
            Objects.requireNonNull(getContext().getString(R$string.widget_entry_do_not_disturb)),
            null,
            925
        ));

        // location (entry_gps)
        items.add(new MenuItem2(
            "widget_entry_location",
            null, Integer.valueOf(R.drawable.entry_gps),
            Objects.requireNonNull(getContext().getString(R$string.widget_entry_location)),
            null,
            925
        ));

        // vibrate (entry_vibrate)
        items.add(new MenuItem2(
            "widget_entry_vibrate",
            null, Integer.valueOf(R.drawable.entry_vibrate),
            Objects.requireNonNull(getContext().getString(R$string.widget_entry_vibrate)),
            null,
            925
        ));

        // dark_mode (entry_auto_brightness)
        items.add(new MenuItem2(
            "widget_entry_dark_mode",
            null, Integer.valueOf(R.drawable.entry_auto_brightness),
            Objects.requireNonNull(getContext().getString(R$string.widget_entry_dark_mode)),
            null,
            925
        ));

        // All eleven items are handed over in one call, in the order they were added. If any label
        // lookup returns null, requireNonNull throws before this line, and the dispatcher receives
        // no items at all.
        actionDispatcher.apply(items);
    }

    /**
     * Listener for this menu
     */
    @Override
    public PopMenuListener getListener() {
        // Returns the caller's own listener, so menu events go to the object that created this
        // popup.
        return this.listener;
    }
}
