/*
 * Tells a GridLayoutManager how many spans each adapter position takes: the full spanCount when
 * the MixedLayoutManager enables spanning for that position, otherwise one span.
 */
package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;

import com.caldazo.walkr.common.MixedLayoutManager;

public final class SpanSizeByManager extends GridLayoutManager.SpanSizeLookup {
    public final MixedLayoutManager layoutManager;
    public final int spanCount;

    @Override
    public final int getSpanSize(int index) {
        return this.layoutManager.isSpanEnabled(index) ? this.spanCount : 1;
    }

    public SpanSizeByManager(MixedLayoutManager layoutManager, int spanCount) {
        super();
        this.layoutManager = layoutManager;
        this.spanCount = spanCount;
    }
}
