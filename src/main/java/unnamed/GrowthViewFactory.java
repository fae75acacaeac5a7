/*
 * Returns one view of GrowthAppActivity per get call, chosen by the index given at construction.
 * Cases 0 and 1 look views up, so the activity's content view must already be set. The default
 * case builds a new GrowthRootLayout on every call.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldazo.marvel_framework.R$id;
import com.caldazo.walkr.growth.GrowthAppActivity;

/**
 * Supplies GrowthAppActivity's views on first use: 0 the list of promoted apps (a vertical list;
 * its rows are registered then), 1 the dimmed background behind the list, 2 the overlay layout that holds them.
 */
public final class GrowthViewFactory implements Callable2 {
    public final GrowthAppActivity activity;
    public final int index;

    public GrowthViewFactory(GrowthAppActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final Object get() {
        switch (index) {
            case 0: {
                // Runs first so the list's row types are registered before any adapter asks for
                // them.
                GrowthRows.register();
                RecyclerView list = activity.findViewById(R$id.recycler_view);
                // A layout manager that is already set is kept; only a list without one gets a
                // vertical LinearLayoutManager.
                if (list.getLayoutManager() == null) {
                    list.setLayoutManager(new LinearLayoutManager(activity));
                }
                return list;
            }
            case 1:
                return activity.findViewById(R$id.background);
            default:
                return new GrowthRootLayout(activity);
        }
    }
}
