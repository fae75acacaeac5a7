/*
 * Scroll callback whose index picks the host: index 0 casts host to RecyclerViewActivity and
 * updates its top flag on every scroll, and any other index does nothing.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll listeners of the list screens. 0: keeps RecyclerViewActivity.isScrollToTop telling
 * whether its list is at the top. 1: BaseListFragment's list, which keeps no scroll state.
 */
public final class ListScrollListener extends RecyclerView.OnScrollListener {
    public final int index;
    public final Object host;

    public ListScrollListener(int index, Object host) {
        this.index = index;
        this.host = host;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        switch (index) {
            case 0:
                ((RecyclerViewActivity) host).isScrollToTop = !recyclerView.canScrollVertically(-1);
                return;
            default:
                return;
        }
    }
}
