/*
 * A list fragment that follows a shared state LiveData from the activity's DefaultStateViewModel
 * while its view exists. It also listens for package-removal broadcasts through one
 * PackageReceiver. The receiver is registered in onViewsReady and unregistered in onDestroyView,
 * so the two calls must stay paired.
 */
package com.caldazo.avengers.app;

import android.content.Context;
import android.content.IntentFilter;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.caldazo.walkr.base.BaseListFragment;

import unnamed.DataObserver;
import unnamed.DefaultStateViewModel;
import unnamed.PackageReceiver;
import unnamed.ListLayoutConfig;

public class AppListFragment extends BaseListFragment {
    public final PackageReceiver packageReceiver;

    public AppListFragment() {
        // The receiver is created once so the instance registered in onViewsReady is the same one
        // unregistered in onDestroyView().
        this.packageReceiver = new PackageReceiver(1, this);
    }

    @Override
    public final ListLayoutConfig createAdapter() {
        return new ListLayoutConfig(1);
    }

    @Override
    public final void onDataReady() {
        // Observing with the view's lifecycle owner stops updates when the view is destroyed. A
        // null owner throws instead of being observed.
        final MutableLiveData<String> state = new ViewModelProvider(this.requireActivity()).get(DefaultStateViewModel.class).state;
        final DataObserver observer = new DataObserver(0, this);
        final LifecycleOwner owner = this.getViewLifecycleOwnerLiveData().getValue();
        if (owner != null) {
            state.observe(owner, observer);
            return;
        }
        throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        final Context context = this.getContext();
        if (context != null) {
            // unregisterReceiver throws IllegalArgumentException if this receiver is not
            // registered. This relies on onViewsReady having had a context to register it.
            context.unregisterReceiver(this.packageReceiver);
        }
    }

    @Override
    public final void onViewsReady() {
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.PACKAGE_REMOVED");
        // PACKAGE_REMOVED broadcasts carry package: URI data. Without this scheme, the filter
        // would match none of them.
        intentFilter.addDataScheme("package");
        final Context context = this.getContext();
        if (context != null) {
            context.registerReceiver(this.packageReceiver, intentFilter);
        }
    }
}
