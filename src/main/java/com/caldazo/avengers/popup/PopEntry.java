/*
 * Popup menu of the floating entry actions. populateItems builds fourteen items, each with its
 * entry name as value, a drawable icon and a localized title, and passes them to the dispatcher.
 * getListener returns the listener from the constructor unchanged, so that listener decides which
 * item starts selected and what a pick does.
 */
package com.caldazo.avengers.popup;

import android.content.Context;

import com.caldazo.marvel_framework.R;
import com.caldazo.marvel_framework.R$string;
import com.caldazo.walkr.popup.PopMenu;

import java.util.ArrayList;

import unnamed.AxisProvider;
import unnamed.ItemSelectionMode;
import unnamed.MenuItem2;
import unnamed.PopMenuListener;

/**
 * Single-choice picker of the action of one floating home entry slot ("entry_home", "entry_back"
 * ..., the names AppSettings.getEntryName returns, "entry_none" for an empty slot). The listener
 * given at construction receives the choice.
 */
public final class PopEntry extends PopMenu {
    public final PopMenuListener listener;

    public PopEntry(Context context, PopMenuListener listener) {
        super(context);
        this.listener = listener;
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
        // Items appear in this order, with entry_none last.
        add(items, "entry_home", R.drawable.entry_home, R$string.entry_home);
        add(items, "entry_back", R.drawable.entry_back, R$string.entry_back);
        add(items, "entry_recent", R.drawable.entry_recent, R$string.entry_recent);
        add(items, "entry_phone", R.drawable.entry_phone, R$string.entry_phone);
        add(items, "entry_screenshot", R.drawable.entry_screenshot, R$string.entry_screenshot);
        add(items, "entry_lock", R.drawable.entry_lock, R$string.entry_lock);
        add(items, "entry_volume_add", R.drawable.entry_volume_add, R$string.entry_volume_add);
        add(items, "entry_volume_sub", R.drawable.entry_volume_sub, R$string.entry_volume_sub);
        // entry_auto_rotate uses the entry_rotate drawable, the only item whose icon name differs
        // from its entry name.
        add(items, "entry_auto_rotate", R.drawable.entry_rotate, R$string.entry_auto_rotate);
        add(items, "entry_auto_brightness", R.drawable.entry_auto_brightness, R$string.entry_auto_brightness);
        add(items, "entry_power_menu", R.drawable.entry_power_menu, R$string.entry_power_menu);
        add(items, "entry_flashlight", R.drawable.entry_flashlight, R$string.entry_flashlight);
        add(items, "entry_volume_mute", R.drawable.entry_volume_mute, R$string.entry_volume_mute);
        add(items, "entry_none", R.drawable.entry_none, R$string.entry_none);
        dispatcher.apply(items);
    }

    private void add(ArrayList<MenuItem2> items, String entry, int iconRes, int titleRes) {
        // The icon resource is boxed as an Integer, and the title is resolved right away from the
        // popup's context.
        items.add(new MenuItem2(entry, null, Integer.valueOf(iconRes), getContext().getString(titleRes), null, 925));
    }
}
