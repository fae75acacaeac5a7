/*
 * Builds a fixed battery save-mode list. It adds a header and a divider, then an ad row only when
 * WidgetUpdater returns an ad unit id, and then three mode rows, each followed by a divider. After
 * that it hands the rows to the adapter and schedules a refresh through WidgetUpdater.
 */
package com.caldazo.avengers.battery;

import com.caldazo.marvel_framework.R;
import com.caldazo.marvel_framework.R$layout;
import com.caldazo.marvel_framework.R$string;

import java.util.ArrayList;

import unnamed.AdConfig;
import unnamed.DividerStyle;
import unnamed.ItemIds;
import unnamed.ListItem;
import unnamed.ListLayoutConfig;
import unnamed.SwipeBaseActivity;
import unnamed.StringUtils;
import unnamed.ViewUtils2;
import unnamed.WidgetUpdater;

public final class BatSwipeActivity extends SwipeBaseActivity {
    @Override
    public final int getContentMargin() {
        return 0;
    }

    @Override
    public final void onInitViews() {
        this.getRectLayout().setColorMode(1);
        final ListLayoutConfig listLayoutConfig = new ListLayoutConfig(1);
        this.getRecyclerView().setAdapter(listLayoutConfig);
        final ArrayList<ListItem> items = new ArrayList<ListItem>();
        // One DividerStyle instance is shared by all four divider rows, so changing it changes all
        // of them.
        final DividerStyle dividerStyle = new DividerStyle(ViewUtils2.toPixels(1, 16.0f), false, 0, 0, 1, 12);
        items.add(new ListItem(ItemIds.HEADER_SAVE_MODE, 14, null, null));
        items.add(new ListItem(StringUtils.DIVIDER, 12, dividerStyle, null));
        final String adUnitId = WidgetUpdater.getAdUnitId(this);
        // With no ad unit id the list goes straight from the header divider to the first mode row.
        if (adUnitId != null) {
            final AdConfig adConfig = new AdConfig(adUnitId, false, 0, 0, 0, R$layout.admob_native_ad_swipe, 120);
            items.add(new ListItem(StringUtils.AD, 12, adConfig, null));
        }
        // Each mode row takes a title string id, a content string id and a drawable id, boxed as
        // Integer.
        items.add(new ListItem(ItemIds.SAVE_LONG_LIFE, Integer.valueOf(R$string.battery_save_mode_long_life), Integer.valueOf(R$string.battery_save_mode_long_life_content), Integer.valueOf(R.drawable.bat_save_long_life)));
        items.add(new ListItem(StringUtils.DIVIDER, 12, dividerStyle, null));
        items.add(new ListItem(ItemIds.SAVE_CLASSIC, Integer.valueOf(R$string.battery_save_mode_classic), Integer.valueOf(R$string.battery_save_mode_classic_content), Integer.valueOf(R.drawable.icon_star)));
        items.add(new ListItem(StringUtils.DIVIDER, 12, dividerStyle, null));
        items.add(new ListItem(ItemIds.SAVE_CUSTOM, Integer.valueOf(R$string.battery_save_mode_custom), Integer.valueOf(R$string.battery_save_mode_custom_content), Integer.valueOf(R.drawable.setting_item_notification)));
        items.add(new ListItem(StringUtils.DIVIDER, 12, dividerStyle, null));
        // The items are assigned before refresh() so the refresh shows the new rows.
        listLayoutConfig.items = items;
        listLayoutConfig.refresh();
        WidgetUpdater.scheduleRefresh(this);
    }
}
