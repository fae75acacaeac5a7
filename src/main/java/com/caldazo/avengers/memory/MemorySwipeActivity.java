/*
 * Builds the memory swipe sheet as a fixed list: summary row, divider, optional native ad, usage
 * row, divider. The list is handed to a new ListLayoutConfig and refreshed once, then a widget
 * refresh is scheduled.
 */
package com.caldazo.avengers.memory;

import com.caldazo.marvel_framework.R$layout;

import java.util.ArrayList;

import unnamed.AdConfig;
import unnamed.DividerStyle;
import unnamed.ItemIds;
import unnamed.ListItem;
import unnamed.ListLayoutConfig;
import unnamed.StringUtils;
import unnamed.SwipeBaseActivity;
import unnamed.ViewUtils2;
import unnamed.WidgetUpdater;

/**
 * Swipe sheet the memory widgets open: RAM in use with its curve, an optional ad, then the RAM
 * and storage figures (used, available, total).
 */
public final class MemorySwipeActivity extends SwipeBaseActivity {
    @Override
    public final int getContentMargin() {
        return 0;
    }

    @Override
    public final void onInitViews() {
        this.getRectLayout().setColorMode(1);
        ListLayoutConfig adapter = new ListLayoutConfig(1);
        this.getRecyclerView().setAdapter(adapter);
        ArrayList<ListItem> items = new ArrayList<ListItem>();
        // One divider style is shared by both dividers.
        DividerStyle dividerStyle = new DividerStyle(ViewUtils2.toPixels(1, 16.0f), false, 0, 0, 1, 12);
        items.add(new ListItem(ItemIds.MEMORY_SWIPE_SUMMARY, 14, null, null));
        items.add(new ListItem(StringUtils.DIVIDER, 12, dividerStyle, null));
        String adUnitId = WidgetUpdater.getAdUnitId(this);
        // Without an ad unit id the ad row is left out, and the usage row follows the first
        // divider directly.
        if (adUnitId != null) {
            AdConfig adConfig = new AdConfig(adUnitId, false, 0, 0, 0, R$layout.admob_native_ad_swipe, 120);
            items.add(new ListItem(StringUtils.AD, 12, adConfig, null));
        }
        items.add(new ListItem(ItemIds.MEMORY_SWIPE_USAGE, 14, null, null));
        items.add(new ListItem(StringUtils.DIVIDER, 12, dividerStyle, null));
        // Items are set before refresh, so the single refresh shows the full list.
        adapter.items = items;
        adapter.refresh();
        WidgetUpdater.scheduleRefresh(this);
    }
}
