/*
 * Looks up views in one fragment's root view: hasView tells whether that view exists, and
 * findViewById searches it.
 */
package unnamed;

import android.view.View;

public final class FragmentHostCallbacks extends StringUtils {
    public final Fragment fragment;

    public FragmentHostCallbacks(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean hasView() {
        return this.fragment.view != null;
    }

    @Override
    public final View findViewById(int id) {
        Fragment fragment = this.fragment;
        View view = fragment.view;
        if (view != null) {
            return view.findViewById(id);
        }
        // If the fragment has no view, an illegal-state error naming the fragment is raised
        // instead of doing a lookup.
        LogUtils.throwIllegalState(fragment, " does not have a view", "Fragment ");
        return null;
    }
}
