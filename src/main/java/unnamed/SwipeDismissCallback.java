/*
 * Drives a horizontal swipe-to-dismiss drag for a SwipeDismissBehavior through drag-helper
 * callbacks. Capture records the pointer and starting left edge, position changes fade the view,
 * and release settles it back at the start or off to one side. The behavior's e and the layout
 * direction decide which sides the view may move toward. activePointerId and initialLeft are set
 * on capture and read by the later callbacks.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.behavior.SwipeDismissBehavior;

public final class SwipeDismissCallback extends PrefsHolder {
    public int activePointerId;
    public int initialLeft;
    public final SwipeDismissBehavior swipeBehavior;

    public SwipeDismissCallback(SwipeDismissBehavior swipeDismissBehavior) {
        super(0);
        this.swipeBehavior = swipeDismissBehavior;
        this.activePointerId = -1;
    }

    @Override
    public final int clampViewPositionHorizontal(View child, int left) {
        // Layout direction 1 is View.LAYOUT_DIRECTION_RTL, which swaps the allowed side when e is
        // 0 or 1.
        boolean z = child.getLayoutDirection() == 1;
        int i = this.swipeBehavior.e;
        int min;
        int max;
        if (i == 0) {
            min = this.initialLeft;
            if (z) {
                min -= child.getWidth();
                max = this.initialLeft;
            } else {
                max = child.getWidth() + min;
            }
        } else {
            min = this.initialLeft;
            if (i == 1) {
                if (z) {
                    max = child.getWidth() + min;
                } else {
                    min -= child.getWidth();
                    max = this.initialLeft;
                }
            } else {
                min -= child.getWidth();
                max = this.initialLeft + child.getWidth();
            }
        }
        // Example: with initialLeft 0, width 300, e of 0 and left-to-right layout, the range is
        // [0, 300], so a drag to -50 stays at 0 and one to 400 stops at 300. Any e other than 0 or
        // 1 allows a full width either way.
        return Math.min(Math.max(min, left), max);
    }

    @Override
    public final int clampViewPositionVertical(View child, int top) {
        return child.getTop();
    }

    @Override
    public final int getDragRange(View child) {
        return child.getWidth();
    }

    @Override
    public final void onViewCaptured(View capturedChild, int activePointerId) {
        this.activePointerId = activePointerId;
        this.initialLeft = capturedChild.getLeft();
        ViewParent parent = capturedChild.getParent();
        if (parent != null) {
            SwipeDismissBehavior swipeDismissBehavior = this.swipeBehavior;
            // d is true only while the parent is being asked to stop intercepting, and is cleared
            // right after.
            swipeDismissBehavior.d = true;
            parent.requestDisallowInterceptTouchEvent(true);
            swipeDismissBehavior.d = false;
        }
    }

    @Override
    public final void onViewDragStateChanged(int state) {
    }

    @Override
    public final void onViewPositionChanged(View child, int left, int top) {
        float f;
        float width = child.getWidth();
        SwipeDismissBehavior swipeDismissBehavior = this.swipeBehavior;
        float f2 = swipeDismissBehavior.f * width;
        float width2 = child.getWidth() * swipeDismissBehavior.g;
        // Opacity stays 1 up to f times the width of movement, reaches 0 at g times the width, and
        // falls linearly in between. Example: width 400, f 0.1 and g 0.6 give bounds 40 and 240,
        // so a 140 px move gives 1 - 100/200 = 0.5.
        float abs = Math.abs(left - this.initialLeft);
        if (abs <= f2) {
            f = 1.0f;
        } else if (abs >= width2) {
            f = 0.0f;
        } else {
            f = 1.0f - ((abs - f2) / (width2 - f2));
        }
        child.setAlpha(Math.min(Math.max(0.0f, f), 1.0f));
    }

    @Override
    public final void onViewReleased(View child, float xvel, float yvel) {
        this.activePointerId = -1;
        int width = child.getWidth();
        boolean z2 = false;
        SwipeDismissBehavior swipeDismissBehavior = this.swipeBehavior;
        int left;
        settle: {
            if (xvel != 0.0f) {
                int i = child.getLayoutDirection() == 1 ? 1 : 0;
                int i2 = swipeDismissBehavior.e;
                // a fling against the allowed swipe direction snaps the view back
                if (i2 != 2 && (i2 == 0 ? i != 0 ? !(xvel < 0.0f) : !(xvel > 0.0f)
                        : i2 != 1 || (i != 0 ? !(xvel > 0.0f) : !(xvel < 0.0f)))) {
                    left = this.initialLeft;
                    break settle;
                }
            } else {
                // With no fling, the view returns unless it has moved at least half its width.
                // Example: width 300 gives 150, so a 149 px move snaps back and a 150 px move
                // dismisses.
                int i4 = child.getLeft() - this.initialLeft;
                int round = Math.round(child.getWidth() * 0.5f);
                if (Math.abs(i4) < round) {
                    left = this.initialLeft;
                    break settle;
                }
            }
            // Leftward flings always leave to the left; otherwise the view leaves toward whichever
            // side of its start it now sits on.
            if (!(xvel < 0.0f)) {
                int left2 = child.getLeft();
                int i3 = this.initialLeft;
                if (left2 >= i3) {
                    left = i3 + width;
                } else {
                    left = this.initialLeft - width;
                }
            } else {
                left = this.initialLeft - width;
            }
            z2 = true;
        }
        // When b.p returns false, a SettleRunnable is still posted for a dismissal, but nothing is
        // posted for a snap-back.
        if (swipeDismissBehavior.b.p(left, child.getTop())) {
            child.postOnAnimation(new SettleRunnable(swipeDismissBehavior, child, z2));
        } else if (z2) {
            child.postOnAnimation(new SettleRunnable(swipeDismissBehavior, child, true));
        }
    }

    @Override
    public final boolean tryCaptureView(View child, int pointerId) {
        int i = this.activePointerId;
        // Until release resets activePointerId, only the pointer that captured the view may
        // capture it again; the behavior's w then decides.
        if (i == -1 || i == pointerId) {
            return this.swipeBehavior.w(child);
        }
        return false;
    }
}
