/*
 * Adds grid spacing to a RecyclerView the first time its view tree finishes layout. onGlobalLayout
 * unregisters itself, installs an item decoration that pads the cells sharing a row, and, when
 * spaceEnd is not negative, turns the list's bottom padding into room that items scroll through.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * MixedLayoutManager's spacing, set up once the list is first laid out: cells that share a row
 * (span size below spanCount) get spaceStart px between them and at both sides of the row, and the
 * list gets spaceEnd px of room after its last item (-1: none).
 */
public final class GridSpaceListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final RecyclerView recyclerView;
    public final int spanCount;
    public final int spaceStart;
    public final int spaceEnd;

    public GridSpaceListener(RecyclerView recyclerView, int spanCount, int spaceStart, int spaceEnd) {
        this.recyclerView = recyclerView;
        this.spanCount = spanCount;
        this.spaceStart = spaceStart;
        this.spaceEnd = spaceEnd;
    }

    @Override
    public void onGlobalLayout() {
        // Removed first so the setup runs once; otherwise each later layout pass would add another
        // decoration, and the offsets would stack.
        recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                if (!(view.getLayoutParams() instanceof GridLayoutManager.LayoutParams)) {
                    return;
                }
                GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
                // Full-width rows (span size spanCount or more) get no side offsets.
                if (params.getSpanSize() >= spanCount) {
                    return;
                }
                int column = params.getSpanIndex();
                // With spanCount 3 and spaceStart 10, column 0 gets left 10 and right 3, column 1
                // gets left 7 and right 6, and column 2 gets left 4 and right 10. Every gap
                // between cells sums to 10, and both row edges get 10.
                outRect.left = spaceStart - column * spaceStart / spanCount;
                outRect.right = (column + 1) * spaceStart / spanCount;
            }
        });
        if (spaceEnd >= 0) {
            // Without this, items would be clipped at the bottom padding instead of scrolling
            // through it.
            recyclerView.setClipToPadding(false);
            // Only the bottom padding is replaced; the other three sides keep their current
            // values.
            recyclerView.setPadding(recyclerView.getPaddingLeft(), recyclerView.getPaddingTop(),
                    recyclerView.getPaddingRight(), spaceEnd);
        }
    }
}
