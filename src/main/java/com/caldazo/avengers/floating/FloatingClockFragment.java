/*
 * Builds a two-section list for the clock and countdown floating indicators. Each section is a
 * header row followed by a switch row, and the list ends with a divider. onDataReady replaces the
 * adapter's items with these rows and refreshes the whole list, so calling it again rebuilds the
 * list rather than adding to it.
 */
package com.caldazo.avengers.floating;

import com.caldazo.marvel_framework.R$string;
import com.caldazo.walkr.base.BaseListFragment;

import java.util.ArrayList;

import unnamed.AppConfig;
import unnamed.AppListRows;
import unnamed.DividerStyle;
import unnamed.ItemIds;
import unnamed.ListItem;
import unnamed.ListLayoutConfig;
import unnamed.StringUtils;
import unnamed.ViewUtils2;

public class FloatingClockFragment extends BaseListFragment {

    @Override
    public final ListLayoutConfig createAdapter() {
        return new ListLayoutConfig(1);
    }

    @Override
    public final void onDataReady() {
        ArrayList list = new ArrayList();
        list.add(new ListItem(ItemIds.HEADER_ID, 12, this.getString(R$string.floating_indicator_clock), null));
        list.add(new ListItem(ItemIds.CLOCK_SWITCH, 14, null, null));
        // This divider sits between the clock and countdown sections and spans 32 dp with 16 dp
        // insets.
        list.add(new ListItem(AppListRows.DIVIDER, 12, new DividerStyle(ViewUtils2.toPixels(1, 32.0f), true, ViewUtils2.toPixels(1, 16.0f), ViewUtils2.toPixels(1, 16.0f), 0, 16), null));
        list.add(new ListItem(ItemIds.HEADER_ID, 12, this.getString(R$string.floating_indicator_countdown), null));
        list.add(new ListItem(ItemIds.COUNTDOWN_SWITCH, 14, null, null));
        // The bottom divider is 120 dp tall when the application context's package equals the
        // listed name, and 30 dp otherwise. The package is read from AppConfig's context, not from
        // the fragment.
        list.add(new ListItem(AppListRows.DIVIDER, 12, new DividerStyle(StringUtils.areEqual(AppConfig.getContext().getPackageName(), "com.caldazo.marvel") ? ViewUtils2.toPixels(1, 120.0f) : ViewUtils2.toPixels(1, 30.0f), false, 0, 0, 0, 30), null));
        ListLayoutConfig adapter = this.getAdapter();
        adapter.items = list;
        adapter.notifyDataSetChanged();
    }
}
