/*
 * Base for the memory tab's lists. The framework calls onDataReady once views are ready; it is
 * final here, so every subclass is filled the same way, through loadData. Subclasses use
 * getLifecycleScope to launch loading coroutines and getRecyclerAdapter to reach the list's
 * ListLayoutConfig.
 */
package com.caldazo.avengers.memory;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.caldazo.marvel_framework.R$layout;
import com.caldazo.walkr.base.BaseListFragment;

import unnamed.ListLayoutConfig;

/**
 * The list screen of the memory tab: shows fragment_memory's recycler_view with the app's row
 * layouts, and fills it through loadData once the views are ready.
 */
public abstract class MemoryBaseFragment extends BaseListFragment {

    @Override
    public int getLayoutId() {
        return R$layout.fragment_memory;
    }

    @Override
    public ListLayoutConfig createAdapter() {
        return new ListLayoutConfig(1);
    }

    @Override
    public final void onDataReady() {
        loadData();
    }

    /** Builds the rows and hands them to getRecyclerAdapter().setItems. */
    public abstract void loadData();

    /** The fragment's lifecycle coroutine scope (androidx lifecycleScope). */
    public final LifecycleCoroutineScope getLifecycleScope() {
        // Coroutines launched in this scope are cancelled when the fragment's lifecycle is
        // destroyed.
        return LifecycleOwnerKt.getLifecycleScope(this);
    }

    public final ListLayoutConfig getRecyclerAdapter() {
        return getAdapter();
    }
}
