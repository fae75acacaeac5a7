/*
 * ItemTouchHelper calls onMove for each slot a dragged row passes, so the items list is swapped
 * one step at a time and selectedPosition tracks where the row now sits. clearView runs when the
 * row is released, and selectedPosition doubles as a moved flag: -1 means no move since the last
 * report.
 */
package unnamed;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;

/**
 * Drag-to-reorder of a MANAGE PopMenu: rows move up and down (no swipe), the adapter's items move
 * with them, and when a drag ends listener reports the new order.
 */
public final class TouchHelperConfig extends ItemTouchHelper.Callback {
    public int selectedPosition;
    public ListLayoutConfig adapter;
    public Callable2 listener;

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        // A row that is being removed or not yet laid out reports -1 (NO_POSITION), and refusing
        // the move leaves the list untouched.
        if (from < 0 || to < 0) {
            return false;
        }
        // The data swap comes before notifyItemMoved, so the adapter already holds the new order;
        // for example, dragging row 2 over row 1 swaps items 1 and 2.
        Collections.swap(adapter.items, from, to);
        adapter.notifyItemMoved(from, to);
        selectedPosition = to;
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // A drag that moved a row ends here: the listener gets the items in their new order.
        if (selectedPosition != -1) {
            selectedPosition = -1;
            listener.get();
        }
    }
}
