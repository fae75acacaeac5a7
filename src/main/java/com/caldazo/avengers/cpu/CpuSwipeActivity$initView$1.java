/*
 * Mixed layout manager for the CPU swipe screen, built on the given recycler view with 2 passed to
 * the base class; it keeps the adapter so it can read item types by position.
 */
package com.caldazo.avengers.cpu;

import com.caldazo.walkr.common.MixedLayoutManager;
import com.caldazo.walkr.view.WRecyclerView;

import unnamed.ItemIds;
import unnamed.ListItem;
import unnamed.ListLayoutConfig;

public final class CpuSwipeActivity$initView$1
extends MixedLayoutManager {
    public final ListLayoutConfig adapter;

    public CpuSwipeActivity$initView$1(ListLayoutConfig listLayoutConfig, WRecyclerView wRecyclerView) {
        super(wRecyclerView, 2, 0, -1);
        this.adapter = listLayoutConfig;
    }

    @Override
    public final boolean isSpanEnabled(int n) {
        ListItem listItem = this.adapter.getItem(n);
        // False only for CPU_SWIPE_CORE items; other types, and positions with no item, get true.
        return !(listItem != null && listItem.type == ItemIds.CPU_SWIPE_CORE);
    }
}
