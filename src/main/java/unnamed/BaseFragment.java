/*
 * Final overrides pass the framework's two view callbacks on to the abstract hooks and drop the
 * saved-state bundle, so subclasses never receive it.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Fragment whose subclasses inflate their view in onCreateView(inflater, container) and wire it in
 * setupViews(view).
 */
public abstract class BaseFragment extends Fragment {
    public abstract View onCreateView(LayoutInflater inflater, ViewGroup container);

    public abstract void setupViews(View view);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The superclass call runs before setupViews, keeping the framework's own handling ahead
        // of the subclass wiring.
        super.onViewCreated(view, savedInstanceState);
        setupViews(view);
    }
}
