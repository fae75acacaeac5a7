/*
 * Builds the battery list each time data is ready: an optional ad row, a summary title, the
 * save-mode header, a save title, three mode rows, and a closing divider sized by itemHeight. The
 * whole item list is replaced, and the adapter is refreshed in one step.
 */
package com.caldazo.avengers.battery;

import android.content.Context;

import com.caldazo.marvel_framework.R;
import com.caldazo.marvel_framework.R$string;
import com.caldazo.walkr.base.BaseListFragment;

import java.util.ArrayList;

import unnamed.AdConfig;
import unnamed.DividerStyle;
import unnamed.ItemIds;
import unnamed.ListItem;
import unnamed.ListLayoutConfig;
import unnamed.StringUtils;
import unnamed.ViewUtils2;

public class BatteryFragment extends BaseListFragment {
    /**
     * This height is fixed once in the constructor and is used only as the size of the closing
     * divider row.
     */
    public final int itemHeight;

    @Override
    public final ListLayoutConfig createAdapter() {
        return new ListLayoutConfig(1);
    }

    @Override
    public final void onDataReady() {
        final Context context = this.getContext();
        String value;
        // An ad is shown only when running as package "com.caldazo.hulk". A detached fragment has
        // a null context, which counts as a different package and gets no ad.
        if (StringUtils.equal(context != null ? context.getPackageName() : null, "com.caldazo.hulk")) {
            value = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        } else {
            value = null;
        }
        final ArrayList<ListItem> items = new ArrayList<ListItem>();
        // When no ad unit is chosen, the list starts with the summary title.
        if (value != null) {
            final AdConfig list = new AdConfig(value, true, ViewUtils2.toPixels(1, 16.0f), ViewUtils2.toPixels(1, 16.0f), ViewUtils2.toPixels(1, 8.0f), 0, 128);
            items.add(new ListItem(StringUtils.AD, 12, list, null));
        }
        // Two indicator titles: the first heads the battery card (level, temperature, health,
        // status, plug and voltage, the sheet's card), the second the three save-mode rows.
        items.add(new ListItem(ItemIds.SECTION_TITLE, 12, this.getString(R$string.battery_indicator_summary), null));
        items.add(new ListItem(ItemIds.HEADER_SAVE_MODE, 14, null, null));
        items.add(new ListItem(ItemIds.SECTION_TITLE, 12, this.getString(R$string.battery_indicator_save), null));
        // Here the mode rows follow each other with no dividers between them.
        items.add(new ListItem(ItemIds.SAVE_LONG_LIFE, Integer.valueOf(R$string.battery_save_mode_long_life), Integer.valueOf(R$string.battery_save_mode_long_life_content), Integer.valueOf(R.drawable.bat_save_long_life)));
        items.add(new ListItem(ItemIds.SAVE_CLASSIC, Integer.valueOf(R$string.battery_save_mode_classic), Integer.valueOf(R$string.battery_save_mode_classic_content), Integer.valueOf(R.drawable.icon_star)));
        items.add(new ListItem(ItemIds.SAVE_CUSTOM, Integer.valueOf(R$string.battery_save_mode_custom), Integer.valueOf(R$string.battery_save_mode_custom_content), Integer.valueOf(R.drawable.setting_item_notification)));
        // The closing divider row uses this fragment's 30-unit height from toPixels.
        items.add(new ListItem(StringUtils.DIVIDER, 12, new DividerStyle(this.itemHeight, false, 0, 0, 0, 30), null));
        final ListLayoutConfig adapter = this.getAdapter();
        // Each call replaces the adapter's items wholesale, so repeated onDataReady calls rebuild
        // the list rather than append to it.
        adapter.items = items;
        adapter.refresh();
    }

    public BatteryFragment() {
        // This converts 30 into pixels once per fragment instance.
        this.itemHeight = ViewUtils2.toPixels(1, 30.0f);
    }
}
