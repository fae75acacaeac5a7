/*
 * Builds a short two-section list: a home-entry header with its spacer row, a separator, an app
 * header with its spacer row, and a bottom gap sized from the package name. onFragmentShown sets
 * hasLoaded and rebuilds the rows directly each time the fragment is shown. onDataReady swaps the
 * finished list into the adapter and then notifies it.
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

public class FloatingHomeFragment extends BaseListFragment {

    /**
     * Sets hasLoaded first and then rebuilds the rows on every show.
     */
    @Override
    public final void onFragmentShown() {
        this.hasLoaded = true;
        onDataReady();
    }

    @Override
    public final ListLayoutConfig createAdapter() {
        return new ListLayoutConfig(1);
    }

    @Override
    public final void onDataReady() {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new ListItem(ItemIds.HEADER_ID, 12, getString(R$string.floating_indicator_home_entry), null));
        arrayList.add(new ListItem(ItemIds.HOME_SPACER_ID, 14, null, null));
        // The separator between the two sections is inset by 16 on both sides, unlike the item
        // separators in FloatingFragment, which start at 66.
        arrayList.add(new ListItem(AppListRows.DIVIDER, 12, new DividerStyle(ViewUtils2.toPixels(1, 32.0f), true, ViewUtils2.toPixels(1, 16.0f), ViewUtils2.toPixels(1, 16.0f), 0, 16), null));
        arrayList.add(new ListItem(ItemIds.HEADER_ID, 12, getString(R$string.floating_indicator_home_app), null));
        arrayList.add(new ListItem(ItemIds.APP_SPACER_ID, 14, null, null));
        // The bottom gap is 120 instead of 30 when the package name is com.caldazo.marvel. This
        // leaves more room below the last row in that build.
        int px = StringUtils.areEqual(AppConfig.getContext().getPackageName(), "com.caldazo.marvel") ? ViewUtils2.toPixels(1, 120.0f) : ViewUtils2.toPixels(1, 30.0f);
        arrayList.add(new ListItem(AppListRows.DIVIDER, 12, new DividerStyle(px, false, 0, 0, 0, 30), null));
        ListLayoutConfig adapter = getAdapter();
        adapter.items = arrayList;
        adapter.notifyDataChanged();
    }
}
