/*
 * Comparator for accessibility nodes (NodeInfoCompat) that orders them by their on-screen bounds,
 * with left and right flipped for right-to-left layouts. Both Rect buffers are reused by every
 * compare call, so one instance must not sort on two threads at once.
 */
package unnamed;

import android.graphics.Rect;

import java.util.Comparator;

public final class ScreenBoundsComparator implements Comparator {
    public final boolean isRtl;
    public final Rect firstBounds;
    public final Rect secondBounds;
    public final ImageHelper helper;

    public ScreenBoundsComparator(ImageHelper helper, boolean isRtl) {
        this.firstBounds = new Rect();
        this.secondBounds = new Rect();
        this.isRtl = isRtl;
        this.helper = helper;
    }

    // Orders by top, then leading edge (mirrored for right-to-left), then bottom, then trailing edge.
    @Override
    public final int compare(Object first, Object second) {
        // The helper is only null-checked here and not otherwise used.
        this.helper.getClass();
        Rect firstRect = this.firstBounds;
        ((NodeInfoCompat) first).info.getBoundsInScreen(firstRect);
        Rect secondRect = this.secondBounds;
        ((NodeInfoCompat) second).info.getBoundsInScreen(secondRect);
        int firstTop = firstRect.top;
        int secondTop = secondRect.top;
        if (firstTop < secondTop) {
            return -1;
        }
        if (firstTop > secondTop) {
            return 1;
        }
        int firstLeft = firstRect.left;
        int secondLeft = secondRect.left;
        boolean rtl = this.isRtl;
        // With equal tops, a left of 5 against 20 returns -1 left-to-right and 1 right-to-left, so
        // the node nearer the reading start sorts first.
        if (firstLeft < secondLeft) {
            return rtl ? 1 : -1;
        }
        if (firstLeft > secondLeft) {
            return rtl ? -1 : 1;
        }
        int firstBottom = firstRect.bottom;
        int secondBottom = secondRect.bottom;
        // Bottom edges are compared the same way in both directions: the smaller bottom sorts
        // first.
        if (firstBottom < secondBottom) {
            return -1;
        }
        if (firstBottom > secondBottom) {
            return 1;
        }
        int firstRight = firstRect.right;
        int secondRight = secondRect.right;
        if (firstRight < secondRight) {
            return rtl ? 1 : -1;
        }
        if (firstRight > secondRight) {
            return rtl ? -1 : 1;
        }
        // Reached only when all four edges are equal.
        return 0;
    }
}
