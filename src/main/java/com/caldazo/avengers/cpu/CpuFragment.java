/*
 * CPU information list. When views are ready, it wraps the recycler view in a mixed layout
 * manager. When data is ready, it runs a CpuSummaryLoader in a coroutine tied to the fragment's
 * lifecycle.
 */
package com.caldazo.avengers.cpu;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import com.caldazo.walkr.base.BaseListFragment;

import unnamed.CpuSummaryLoader;
import unnamed.ListLayoutConfig;
import unnamed.ViewUtils2;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public class CpuFragment
extends BaseListFragment {
    public final int listPadding = ViewUtils2.toPixels(1, 30.0f);

    @Override
    public final ListLayoutConfig createAdapter() {
        return new ListLayoutConfig(1);
    }

    @Override
    public final void onViewsReady() {
        RecyclerView recyclerView = this.getRecyclerView();
        // The result is not stored; the constructor receives the recycler view, and the manager
        // later looks up items through this fragment's adapter.
        new CpuFragment$initView$1(this, recyclerView);
    }

    @Override
    public final void onDataReady() {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new CpuSummaryLoader(this).invoke(continuation));
    }
}
