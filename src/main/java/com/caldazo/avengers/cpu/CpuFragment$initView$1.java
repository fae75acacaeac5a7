/*
 * Mixed layout manager for CpuFragment's recycler view; the constructor passes the view and the
 * value 2 to the base class.
 */
package com.caldazo.avengers.cpu;

import androidx.recyclerview.widget.RecyclerView;

import com.caldazo.walkr.common.MixedLayoutManager;

import unnamed.ItemIds;
import unnamed.ListItem;

public final class CpuFragment$initView$1
extends MixedLayoutManager {
    public final CpuFragment fragment;

    public CpuFragment$initView$1(CpuFragment cpuFragment, RecyclerView recyclerView) {
        super(recyclerView, 2, 0, -1);
        this.fragment = cpuFragment;
    }

    @Override
    public final boolean isSpanEnabled(int n) {
        ListItem listItem = this.fragment.getAdapter().getItem(n);
        // Returns false only for a CPU_CORE item; any other type, or a position with no item, gets
        // true.
        return !(listItem != null && listItem.type == ItemIds.CPU_CORE);
    }
}
