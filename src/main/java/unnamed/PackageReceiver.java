/*
 * Broadcast receiver that dispatches on kind. Only kind 1 does work, reloading an app-list
 * fragment's items; any other kind throws from onReceive.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.caldazo.avengers.app.AppListFragment;

/**
 * Receiver of package broadcasts; kind picks what it does. Kind 1 (AppListFragment, registered for
 * PACKAGE_REMOVED): reloads the fragment's list with the current sort key.
 */
public final class PackageReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object target;

    public PackageReceiver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (kind) {
            case 1:
                AppListFragment fragment = (AppListFragment) target;
                // The ViewModel is scoped to the hosting activity, so the sort key is whatever
                // that activity's DefaultStateViewModel holds; a null value falls back to
                // AppSettings.getSortBy().
                String sortKey = new ViewModelProvider(fragment.requireActivity()).get(DefaultStateViewModel.class).state.getValue();
                DataObserver.loadAppList(fragment, sortKey != null ? sortKey : AppSettings.getSortBy());
                return;
            default:
                throw new IllegalArgumentException("PackageReceiver kind " + kind);
        }
    }
}
