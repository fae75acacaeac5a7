/*
 * Serves two RecyclerView behaviours chosen by mode, with target cast to the matching type. Mode 0
 * recomputes a ScrollbarHelper's visibility flags and thumb geometry on every scroll step. Mode 1
 * waits for a NumberPickerView to stop, snaps it to the nearest item and notifies its select
 * listeners. Other modes do nothing.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldazo.walkr.view.NumberPickerView;

import java.util.Iterator;

public final class ScrollListener extends RecyclerViewScrollListener {
    public final int mode;
    public final Object target;

    public ScrollListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override // unnamed.RecyclerViewScrollListener
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        int currentMode = this.mode;
        // Only mode 1 passes this test.
        if (currentMode != 0 && currentMode == 1) {
            NumberPickerView numberPickerView = (NumberPickerView) this.target;
            // 0 is RecyclerView.SCROLL_STATE_IDLE, so snapping runs once scrolling has stopped.
            if (newState == 0) {
                RecyclerViewLayoutManager layoutManager = numberPickerView.getLayoutManager();
                layoutManager.getClass();
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                int firstPosition = linearLayoutManager.P0();
                View firstView = linearLayoutManager.r(firstPosition);
                firstView.getClass();
                // Pixels scrolled from the top, assuming every item has the height of the first
                // visible view.
                int offset = (firstView.getHeight() * firstPosition) - firstView.getTop();
                int remainder = offset % numberPickerView.getItemSize();
                // Round to the nearest item
                int position = (offset / numberPickerView.getItemSize()) + ((remainder * 2) / numberPickerView.getItemSize());
                // f1 is called only when the list is not already aligned to an item. The selection
                // and the listeners run either way.
                if (remainder != 0) {
                    RecyclerViewLayoutManager layoutManager2 = recyclerView.getLayoutManager();
                    layoutManager2.getClass();
                    ((LinearLayoutManager) layoutManager2).f1(position);
                }
                numberPickerView.setSelectPosition(position);
                Iterator it = numberPickerView.selectListeners.iterator();
                it.getClass();
                while (it.hasNext()) {
                    Object next = it.next();
                    next.getClass();
                    ((PickerSelectListener) next).onSelected(position);
                }
            }
        }
    }

    @Override // unnamed.RecyclerViewScrollListener
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (this.mode != 0) {
            return;
        }
        ScrollbarHelper scrollbar = (ScrollbarHelper) this.target;
        int horizontalOffset = recyclerView.computeHorizontalScrollOffset();
        int verticalOffset = recyclerView.computeVerticalScrollOffset();
        int minRange = scrollbar.minScrollRange;
        int verticalRange = scrollbar.recyclerView.computeVerticalScrollRange();
        int height = scrollbar.viewHeight;
        // A vertical thumb is needed only when the content is taller than the view and the view is
        // at least minScrollRange tall. The horizontal test below mirrors this.
        scrollbar.needVertical = verticalRange - height > 0 && height >= minRange;
        int horizontalRange = scrollbar.recyclerView.computeHorizontalScrollRange();
        int width = scrollbar.viewWidth;
        scrollbar.needHorizontal = horizontalRange - width > 0 && width >= minRange;
        if (scrollbar.needVertical || scrollbar.needHorizontal) {
            if (scrollbar.needVertical) {
                // Height 1000, range 4000 and offset 1000 give a centre of (500 + 1000) * 1000 /
                // 4000 = 375 and a thumb height of min(1000, 1000000 / 4000) = 250.
                scrollbar.verticalThumbCenter = (int) (((height / 2.0f) + verticalOffset) * height / verticalRange);
                scrollbar.verticalThumbHeight = Math.min(height, (height * height) / verticalRange);
            }
            if (scrollbar.needHorizontal) {
                scrollbar.horizontalThumbCenter = (int) (((width / 2.0f) + horizontalOffset) * width / horizontalRange);
                scrollbar.horizontalThumbWidth = Math.min(width, (width * width) / horizontalRange);
            }
            int state = scrollbar.state;
            // Only states 0 and 1 are moved to 1, and any other state is left unchanged.
            if (state == 0 || state == 1) {
                scrollbar.setState(1);
                return;
            }
            return;
        }
        // When neither bar is needed, a non-zero state is reset to 0.
        if (scrollbar.state != 0) {
            scrollbar.setState(0);
        }
    }
}
