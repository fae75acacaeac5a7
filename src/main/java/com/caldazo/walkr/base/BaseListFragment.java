package com.caldazo.walkr.base;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldazo.walkr.R$id;
import com.caldazo.walkr.R$layout;

import java.util.ArrayList;

import unnamed.AdapterCallback;
import unnamed.ItemAdapter;
import unnamed.ListItemAdapter;
import unnamed.ListLayoutCallback;
import unnamed.ListScrollListener;

public abstract class BaseListFragment extends BaseFragment {

    public ItemAdapter adapter;

    public RecyclerView recyclerView;

    public boolean dividerEnabled = true;

    public final boolean animateChanges = true;

    public abstract ListItemAdapter createAdapter();

    @Override
    public int getLayoutId() {
        return R$layout.layout_recycler_view;
    }

    /**
     * This runs from onViewCreated, so rootView is already set. The adapter is created first
     * because setAdapter below needs it.
     */
    @Override
    public final void initView() {
        adapter = createAdapter();
        View rootView = this.rootView;

        View findViewById;
        // An overriding getLayoutId must still provide a RecyclerView with id recycler_view.
        // Otherwise getRecyclerView() is null and setAdapter throws.
        findViewById = rootView.findViewById(R$id.recycler_view);
        RecyclerView recyclerView = (RecyclerView) findViewById;
        this.recyclerView = recyclerView;
        getRecyclerView().setAdapter(getAdapter());
                recyclerView = getRecyclerView();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        getRecyclerView().j(scrollListener);
        ItemAdapter adapter = getAdapter();
        // Every initView starts the adapter with a fresh empty list, so loadData always fills an
        // empty list.
        adapter.items = new ArrayList<>();
        adapter.d();
        getAdapter().callback = new AdapterCallback(14, this);
        // These two hooks run last, after the adapter, layout manager and scroll listener are in
        // place.
        setupListeners();
        loadData();

    }

    public void setupListeners() {
    }

    public final ItemAdapter getAdapter() {
        final ItemAdapter adapter = this.adapter;
                return adapter;
    }

    public void loadData() {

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
