/*
 * onInitViews builds the CPU swipe screen in one pass. It attaches a fresh adapter and a mixed
 * layout manager, then lays out top, middle and bottom sections separated by dividers. A native ad
 * is inserted when an ad unit id exists, and one entry is added per CPU core. Last, a widget
 * refresh is scheduled.
 */
package com.caldazo.avengers.cpu;

import com.caldazo.marvel_framework.R$layout;
import com.caldazo.walkr.view.WRecyclerView;

import java.util.ArrayList;

import unnamed.AdConfig;
import unnamed.DividerStyle;
import unnamed.ItemIds;
import unnamed.ListItem;
import unnamed.ListLayoutConfig;
import unnamed.StringUtils;
import unnamed.SwipeBaseActivity;
import unnamed.SystemStats;
import unnamed.ViewUtils2;
import unnamed.WidgetUpdater;

public final class CpuSwipeActivity
extends SwipeBaseActivity {
    @Override
    public final int getContentMargin() {
        return 0;
    }

    @Override
    public final void onInitViews() {
        this.getRectLayout().setColorMode(1);
        ListLayoutConfig adapter = new ListLayoutConfig(1);
        this.getRecyclerView().setAdapter(adapter);
        WRecyclerView recyclerView = this.getRecyclerView();
        new CpuSwipeActivity$initView$1(adapter, recyclerView);
        ArrayList<ListItem> list = new ArrayList<ListItem>();
        // One divider style instance is shared by every divider item in this list.
        DividerStyle dividerStyle = new DividerStyle(ViewUtils2.toPixels(1, 16.0f), false, 0, 0, 1, 12);
        list.add(new ListItem(ItemIds.CPU_SWIPE_TOP, 14, null, null));
        int dividerType = StringUtils.DIVIDER;
        list.add(new ListItem(1001, 12, dividerStyle, null));
        WidgetUpdater widgetUpdater = WidgetUpdater.instance;
        String string = WidgetUpdater.getAdUnitId(this);
        // The ad row is added only when an ad unit id is available; with null, the middle section
        // follows the first divider directly.
        if (string != null) {
            int adType = StringUtils.NATIVE_AD;
            AdConfig adConfig = new AdConfig(string, false, 0, 0, 0, R$layout.admob_native_ad_swipe, 120);
            list.add(new ListItem(1004, 12, adConfig, null));
        }
        list.add(new ListItem(ItemIds.CPU_SWIPE_MIDDLE, 14, null, null));
        list.add(new ListItem(1001, 12, dividerStyle, null));
        list.add(new ListItem(ItemIds.CPU_SWIPE_BOTTOM, 14, null, null));
        list.add(new ListItem(1001, 12, dividerStyle, null));
        SystemStats systemStats = SystemStats.INSTANCE;
        int coreCount = SystemStats.coreCount();
        // Each core item carries its index n and a second value of 0; with 4 cores the loop adds
        // core 0, core 1, divider, core 2, core 3, divider.
        for (int n = 0; n < coreCount; n++) {
            list.add(new ListItem(ItemIds.CPU_SWIPE_CORE, 8, Integer.valueOf(n), Integer.valueOf(0)));
            // a divider after every second core
            if (n % 2 == 1) {
                list.add(new ListItem(1001, 12, dividerStyle, null));
            }
        }
        // The closing divider always follows; with 4 cores it lands right after the divider for
        // core 3, and with 3 cores it comes straight after core 2.
        list.add(new ListItem(1001, 12, dividerStyle, null));
        adapter.items = list;
        adapter.refresh();
        WidgetUpdater widgetUpdater2 = WidgetUpdater.instance;
        WidgetUpdater.scheduleRefresh(this);
    }
}
