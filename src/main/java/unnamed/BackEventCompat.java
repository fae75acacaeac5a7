/*
 * Takes a fixed snapshot of a platform back-gesture event: the constructor reads touch position,
 * progress and swipe edge once through BackEventApi, so later changes to the BackEvent do not show
 * here, and toString prints all four values.
 */
package unnamed;

import android.window.BackEvent;

public final class BackEventCompat
{
    public final float progress;
    public final int swipeEdge;
    public final float touchX;
    public final float touchY;

    public BackEventCompat(final BackEvent backEvent) {
        final float x = BackEventApi.getTouchX(backEvent);
        final float y = BackEventApi.getTouchY(backEvent);
        final float backProgress = BackEventApi.getProgress(backEvent);
        final int edge = BackEventApi.getSwipeEdge(backEvent);
        this.touchX = x;
        this.touchY = y;
        this.progress = backProgress;
        this.swipeEdge = edge;
    }

    @Override
    public final String toString() {
        return "BackEventCompat{touchX=" + this.touchX + ", touchY=" + this.touchY + ", progress=" + this.progress + ", swipeEdge=" + this.swipeEdge + "}";
    }
}
