package com.caldazo.avengers.app;

import android.content.Context;
import android.content.IntentFilter;

import com.caldazo.walkr.base.BaseListFragment;

import unnamed.AppListAdapter;
import unnamed.DataObserver;
import unnamed.DefaultStateViewModel;
import unnamed.LogUtils;
import unnamed.PackageReceiver;
import unnamed.StateListItem;
import unnamed.StateLiveData;
import unnamed.ViewLifecycleOwner;

public class AppListFragment extends BaseListFragment {
    public final PackageReceiver packageReceiver;

    public AppListFragment() {
        // The receiver is created once so the instance registered in onViewsReady is the same one
        // unregistered in y().
        this.packageReceiver = new PackageReceiver(1, this);
    }

    @Override
    public final AppListAdapter createAdapter() {
        return new AppListAdapter(1);
    }

    @Override
    public final void onDataReady() {
        // Observing with the view's lifecycle owner stops updates when the view is destroyed. A
        // null owner is reported instead of observed.
        final StateLiveData state = ((DefaultStateViewModel) new StateListItem(this.J()).get(DefaultStateViewModel.class)).state;
        final DataObserver observer = new DataObserver(0, this);
        final ViewLifecycleOwner owner = this.Q;
        if (owner != null) {
            state.observe(owner, observer);
            return;
        }
        LogUtils.illegalState("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
    }

    @Override
    public final void y() {
        this.E = true;
        final Context context = this.j();
        // Pairs with the registration in onViewsReady. Both sides skip the call when no context is
        // attached.
        if (context != null) {
            context.unregisterReceiver(this.packageReceiver);
        }
    }

    @Override
    public final void onViewsReady() {
        final IntentFilter intentFilter = new IntentFilter();
        // The filter matches only removals. The "package" scheme is required because these
        // broadcasts carry package: URI data, and a filter without that scheme would not match
        // them.
        intentFilter.addAction("android.intent.action.PACKAGE_REMOVED");
        intentFilter.addDataScheme("package");
        final Context context = this.j();
        if (context != null) {
            context.registerReceiver(this.packageReceiver, intentFilter);
        }
    }
}
