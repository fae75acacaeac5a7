/*
 * Gathers pairs of layout position and pixel distance for RecyclerView prefetching into one flat
 * int array. It raises the prefetch registry's max count when a pass finds more pairs than before.
 * collectPrefetchPositions clears the array and then has the registry fill it through addPosition,
 * with either initial positions or positions next to the dx, dy scroll.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

public final class PrefetchCollector {
    public int count;
    public int dx;
    public int dy;
    public int[] positions;

    /**
     * Pairs sit side by side, so pair n uses slots 2n and 2n+1; negative input is logged and not
     * stored.
     */
    public final void addPosition(int i, int i2) {
        if (i < 0) {
            LogUtils.error("Layout positions must be non-negative");
            return;
        }
        if (i2 >= 0) {
            int i3 = this.count * 2;
            int[] iArr = this.positions;
            if (iArr == null) {
                int[] iArr2 = new int[4];
                this.positions = iArr2;
                Arrays.fill(iArr2, -1);
            } else if (i3 >= iArr.length) {
                int[] iArr3 = new int[this.count * 4];
                this.positions = iArr3;
                System.arraycopy(iArr, 0, iArr3, 0, iArr.length);
            }
            int[] iArr4 = this.positions;
            iArr4[i3] = i;
            iArr4[i3 + 1] = i2;
            this.count++;
            return;
        }
        LogUtils.error("Pixel distance must be non-negative");
    }

    public final void collectPrefetchPositions(RecyclerView rv, boolean z) {
        this.count = 0;
        int[] iArr = this.positions;
        if (iArr != null) {
            Arrays.fill(iArr, -1);
        }
        LayoutPrefetchRegistry layoutPrefetchRegistry = rv.o;
        // Without an adapter-side object, a registry or prefetch enabled, the pass ends with count
        // 0.
        if (rv.n == null || layoutPrefetchRegistry == null || !layoutPrefetchRegistry.prefetchEnabled) {
            return;
        }
        if (z) {
            if (!rv.f.j()) {
                layoutPrefetchRegistry.collectInitialPrefetchPositions(rv.n.a(), this);
            }
        } else if (!rv.P()) {
            layoutPrefetchRegistry.collectAdjacentPrefetchPositions(this.dx, this.dy, rv.i0, this);
        }
        // Registry state changes only when this pass beats its max, for example 3 pairs against a
        // max of 2.
        int i = this.count;
        if (i > layoutPrefetchRegistry.prefetchMaxCount) {
            layoutPrefetchRegistry.prefetchMaxCount = i;
            layoutPrefetchRegistry.prefetchInitial = z;
            rv.d.n();
        }
    }
}
