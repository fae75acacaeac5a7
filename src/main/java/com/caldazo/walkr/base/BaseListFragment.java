/*
 * Base for fragments whose view is a single RecyclerView list. BaseFragment.onViewCreated stores
 * the inflated root and then calls initView, which builds the adapter through createAdapter and
 * wires the list to it. initView then empties the adapter's items, attaches a callback, and calls
 * onViewsReady and onDataReady in that order for subclasses to extend. The scroll listener is
 * created once per fragment instance, so the same listener object is reused across view
 * recreations.
 */
package com.caldazo.walkr.base;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldazo.marvel_framework.R$id;
import com.caldazo.marvel_framework.R$layout;

import java.util.ArrayList;

import unnamed.AdapterCallback;
import unnamed.ListLayoutConfig;
import unnamed.ListLayoutCallback;
import unnamed.ListScrollListener;

public abstract class BaseListFragment extends BaseFragment {

    public ListLayoutConfig adapter;

    public RecyclerView recyclerView;

    public boolean dividerEnabled = true;

    public final boolean animateChanges = true;

    public abstract ListLayoutConfig createAdapter();

    @Override
    public int getLayoutId() {
        return R$layout.layout_recycler_view;
    }

    @Override
    public final void initView() {
        // createAdapter runs on every initView, so each new view gets a fresh adapter. It must
        // return a non-null value, because the following steps dereference it.
        adapter = createAdapter();
        View rootView = this.rootView;

        View findViewById;
        findViewById = rootView.findViewById(R$id.recycler_view);
        RecyclerView recyclerView = (RecyclerView) findViewById;
        this.recyclerView = recyclerView;
        getRecyclerView().setAdapter(getAdapter());
                recyclerView = getRecyclerView();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The scroll listener is a field built at construction, not per view. When the view is
        // recreated, the same listener is added to the new RecyclerView.
        getRecyclerView().addOnScrollListener(scrollListener);
        ListLayoutConfig adapter = getAdapter();
        // Every initView starts the adapter with a fresh empty list, so onDataReady always fills an
        // empty list.
        adapter.items = new ArrayList<>();
        adapter.notifyDataSetChanged();
        getAdapter().callback = new AdapterCallback(14, this);
        // onViewsReady runs before onDataReady, so subclasses can finish view setup before filling
        // the list.
        onViewsReady();
        onDataReady();

    }

    public void onViewsReady() {
    }

    public final ListLayoutConfig getAdapter() {
        final ListLayoutConfig adapter = this.adapter;
                return adapter;
    }

    public void onDataReady() {

    }

    /** Whether the list was loaded since the fragment's tab was first shown. */
    public boolean hasLoaded;

    /** Called when the fragment's tab is shown; subclasses may reload their list here. */
    public void onFragmentShown() {
        // Once set, hasLoaded is only cleared by subclass code; nothing here resets it.
        hasLoaded = true;
    }

    public final ListScrollListener scrollListener = new ListScrollListener(1, this);

    public BaseListFragment() {
        new ListLayoutCallback(1, this);
    }

    public final RecyclerView getRecyclerView() {
        final RecyclerView recyclerView = this.recyclerView;
                return recyclerView;
    }

}
