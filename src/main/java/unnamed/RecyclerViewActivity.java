/*
 * Base activity for screens that show one vertical list. A subclass supplies the adapter through
 * createAdapter. onCreate wires that adapter into recycler_view with a LinearLayoutManager and the
 * scroll listener, empties its items and then calls the two hooks.
 */
package unnamed;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldazo.marvel_framework.R$id;
import com.caldazo.marvel_framework.R$layout;

import java.util.ArrayList;

public abstract class RecyclerViewActivity extends BaseActivity {
    public ListLayoutConfig adapter;
    public final boolean addHeader = true;
    public boolean isScrollToTop = true;
    public RecyclerView recyclerView;
    public final ListScrollListener scrollListener;

    public abstract ListLayoutConfig createAdapter();

    public RecyclerViewActivity() {
        // The scroll listener is built here with a reference to this activity and is attached in
        // onCreate.
        this.scrollListener = new ListScrollListener(0, this);
        new ListLayoutCallback(0, this);
    }

    @Override
    public int getLayoutId() {
        return R$layout.layout_recycler_view;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The adapter must exist before anything calls getAdapter, which fails through
        // throwUninitialized while the field is null.
        this.adapter = createAdapter();
        RecyclerView findViewById = (RecyclerView) findViewById(R$id.recycler_view);
        RecyclerView recyclerView = findViewById;
        this.recyclerView = recyclerView;
        recyclerView.setAdapter(getAdapter());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        RecyclerView recyclerView2 = this.recyclerView;
        if (recyclerView2 == null) {
            StringUtils.throwUninitialized("recyclerView");
            throw null;
        }
        recyclerView2.setLayoutManager(linearLayoutManager);
        RecyclerView recyclerView3 = this.recyclerView;
        if (recyclerView3 == null) {
            StringUtils.throwUninitialized("recyclerView");
            throw null;
        }
        recyclerView3.addOnScrollListener(this.scrollListener);
        ListLayoutConfig adapter = getAdapter();
        // Starts the adapter with an empty item list and refreshes it before the callback is
        // attached.
        adapter.items = new ArrayList<>();
        adapter.refresh();
        getAdapter().callback = new AdapterCallback(12, this);
        // The hooks run last, after the adapter, layout manager and scroll listener are in place,
        // and onSetupViews always runs before onPostSetup.
        onSetupViews();
        onPostSetup();
    }

    public final ListLayoutConfig getAdapter() {
        ListLayoutConfig appListAdapter = this.adapter;
        if (appListAdapter != null) {
            return appListAdapter;
        }
        StringUtils.throwUninitialized("adapter");
        throw null;
    }

    public void onSetupViews() {
    }

    public void onPostSetup() {
    }
}
