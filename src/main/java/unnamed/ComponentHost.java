/*
 * Finds a row's screen once, in of, and then serves every getter from the activity it found. It
 * prefers the adapter callback's host and falls back to the view's context. getLifecycleOwner is
 * the only member that uses fragment, tying row observers and coroutines to the fragment view's
 * lifecycle when there is a fragment.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

/**
 * The screen a list row is shown in, as its RowBinder sees it: the fragment whose list it is
 * (BaseListFragment), or else the activity (RecyclerViewActivity, or the activity of the row's
 * context when the adapter has no callback).
 */
public final class ComponentHost {
    public final Fragment fragment;
    public final FragmentActivity activity;

    public ComponentHost(Fragment fragment, FragmentActivity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    /** The host of a row of adapter whose view is itemView. */
    public static ComponentHost of(ListLayoutConfig adapter, View itemView) {
        // A null adapter or callback skips straight to the context fallback.
        Object screen = adapter != null && adapter.callback != null ? adapter.callback.host : null;
        if (screen instanceof Fragment) {
            return new ComponentHost((Fragment) screen, ((Fragment) screen).requireActivity());
        }
        if (screen instanceof FragmentActivity) {
            return new ComponentHost(null, (FragmentActivity) screen);
        }
        Context context = itemView.getContext();
        // Walks the ContextWrapper chain, such as a themed wrapper around the activity, until it
        // reaches a FragmentActivity. If the chain ends anywhere else, the cast below throws
        // ClassCastException.
        while (!(context instanceof FragmentActivity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return new ComponentHost(null, (FragmentActivity) context);
    }

    public Context getContext() {
        return activity;
    }

    public FragmentActivity getActivity() {
        return activity;
    }

    public FragmentActivity getActivityHost() {
        return activity;
    }

    /** Owner of the screen-wide view models (the activity, shared by its fragments' lists). */
    public FragmentActivity getOwner() {
        return activity;
    }

    /** Lifecycle the row's observers and jobs follow: the fragment's view, or the activity. */
    public LifecycleOwner getLifecycleOwner() {
        // getViewLifecycleOwner throws IllegalStateException when the fragment has no view, so
        // call this only while that view exists.
        return fragment != null ? fragment.getViewLifecycleOwner() : activity;
    }

    public LifecycleCoroutineScope getScope() {
        return LifecycleOwnerKt.getLifecycleScope(getLifecycleOwner());
    }

    public String getString(int resId) {
        return activity.getString(resId);
    }
}
