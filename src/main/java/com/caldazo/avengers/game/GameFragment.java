/*
 * Shows the user's added games as grid cells. The list starts with an optional ad item, and shows
 * an empty-state item when no game is saved. onViewsReady sets up a layout manager in which only
 * game cells share rows. It also starts a coroutine on the fragment's lifecycle scope that
 * receives AppSettings.eventChannel as a flow, with an ActionDispatcher for this fragment as
 * observer. onDataReady rebuilds the whole item list on each call and hands it to the adapter.
 */
package com.caldazo.avengers.game;

import android.content.Context;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import com.caldazo.marvel_framework.R$layout;
import com.caldazo.walkr.base.BaseListFragment;
import com.caldazo.walkr.common.MixedLayoutManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.AdConfig;
import unnamed.ActionDispatcher;
import unnamed.AppInfo;
import unnamed.AppInfoLoader2;
import unnamed.AppSettings;
import unnamed.DividerStyle;
import unnamed.ItemIds;
import unnamed.ListItem;
import unnamed.ListLayoutConfig;
import unnamed.StringUtils;
import unnamed.SystemStats;
import unnamed.ViewUtils2;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.FlowKt;

public final class GameFragment extends BaseListFragment {
    @Override
    public final int getLayoutId() {
        return R$layout.fragment_game;
    }

    @Override
    public final ListLayoutConfig createAdapter() {
        return new ListLayoutConfig(1);
    }

    @Override
    public void onViewsReady() {
        RecyclerView recyclerView = getRecyclerView();
        int dp = ViewUtils2.toPixels(1, 16.0f);
        int dp2 = ViewUtils2.toPixels(1, 80.0f);
        new MixedLayoutManager(recyclerView, 4, dp, dp2) {
            private final GameFragment fragment = GameFragment.this;

            // Every item except a game cell takes the full row.
            @Override
            public boolean isSpanEnabled(int position) {
                ListItem item = fragment.getAdapter().getItem(position);
                // A null item is also treated as full-width.
                return !(item != null && item.type == ItemIds.gameItem);
            }
        };
        Channel<Boolean> event = AppSettings.eventChannel;
        ActionDispatcher observer = new ActionDispatcher(3, this);
        // Launching in the lifecycle scope ties the channel collection to this fragment's
        // lifecycle.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new AppInfoLoader2(this, FlowKt.receiveAsFlow(event), observer, 0));
    }

    @Override
    public void onDataReady() {
        ArrayList adapter = new ArrayList();
        Context context = getContext();
        // The ad item is added only when the context's package name equals one fixed value. A null
        // context yields a null name, which means no ad.
        String adUnitId = StringUtils.areEqual(context != null ? context.getPackageName() : null, "com.caldazo.game.booster.lite") ? "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX" : null;
        if (adUnitId != null) {
            adapter.add(new ListItem(StringUtils.TYPE_AD, 12, new AdConfig(adUnitId, true, 0, 0, 0, 0, 128), null));
        }
        List gameAddList = AppSettings.getGameAddList();
        if (gameAddList.isEmpty()) {
            // With no saved games, only the empty-state item follows the optional ad.
            adapter.add(new ListItem(ItemIds.gameEmptyItem, 14, null, null));
        } else {
            List installedApps = SystemStats.getInstalledApps(requireContext());
            Iterator it = gameAddList.iterator();
            while (it.hasNext()) {
                String packageName = (String) it.next();
                Iterator it2 = installedApps.iterator();
                while (it2.hasNext()) {
                    AppInfo appInfo = (AppInfo) it2.next();
                    // Saved packages that are no longer installed are skipped, and the games keep
                    // the saved order.
                    if (appInfo.getPackageName().equals(packageName)) {
                        adapter.add(new ListItem(ItemIds.gameItem, 12, appInfo, null));
                    }
                }
            }
        }
        // A tall spacer is always appended last, including after the empty-state item.
        adapter.add(new ListItem(StringUtils.SPACE, 12, new DividerStyle(ViewUtils2.toPixels(1, 120.0f), false, 0, 0, 0, 30), null));
        ListLayoutConfig adapter2 = getAdapter();
        adapter2.items = adapter;
        adapter2.notifyItemsChanged();
    }
}
