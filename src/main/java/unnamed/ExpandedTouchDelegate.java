/*
 * Sends touches that land in an enlarged hit rectangle on to a target view. A gesture is claimed
 * when a down lands inside bounds. Later moves and ups are forwarded while pressed is set, and a
 * cancel clears it. Forwarded events are moved into the target's coordinates, or set to its center
 * when they fall outside delegateBounds.
 */
package unnamed;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewConfiguration;

public final class ExpandedTouchDelegate extends TouchDelegate {
    public boolean pressed;
    public final int touchSlop;
    public final Rect bounds;
    public final Rect slopBounds;
    public final Rect delegateBounds;
    public final View delegateView;

    public ExpandedTouchDelegate(View view, Rect originalRect, Rect rect) {
        super(originalRect, view);
        // The slop is scaled by screen density, so the tolerance band has the same physical size
        // on every screen.
        this.touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        bounds = new Rect();
        this.slopBounds = new Rect();
        this.delegateBounds = new Rect();
        this.bounds.set(originalRect);
        this.slopBounds.set(originalRect);
        // A negative inset grows slopBounds by touchSlop on each side, e.g. a 100x40 rect with
        // slop 8 becomes 116x56.
        this.slopBounds.inset(-this.touchSlop, -this.touchSlop);
        this.delegateBounds.set(rect);
        this.delegateView = view;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        boolean handled;
        boolean sendToDelegate;
        int x = (int) event.getX();
        int y = (int) event.getY();
        int action = event.getAction();
        // Action codes 0, 1, 2 and 3 are MotionEvent's DOWN, UP, MOVE and CANCEL.
        if (action != 0) {
            if (action == 1 || action == 2) {
                handled = this.pressed;
                // A move or up outside slopBounds is still forwarded, but it keeps its shifted
                // coordinates instead of being set to the center.
                if (this.pressed && !this.slopBounds.contains(x, y)) {
                    sendToDelegate = false;
                } else {
                    sendToDelegate = true;
                }
            } else if (action == 3) {
                handled = this.pressed;
                this.pressed = false;
                sendToDelegate = true;
            } else {
                sendToDelegate = true;
                handled = false;
            }
        } else if (this.bounds.contains(x, y)) {
            this.pressed = true;
            sendToDelegate = true;
            handled = true;
        } else {
            sendToDelegate = true;
            handled = false;
        }

        if (handled) {
            Rect rect = this.delegateBounds;
            View view = this.delegateView;
            // Points inside the slop band but outside delegateBounds are set to the view's center,
            // so the view sees them as inside.
            if (sendToDelegate && !rect.contains(x, y)) {
                event.setLocation(view.getWidth() / 2, view.getHeight() / 2);
            } else {
                // Coordinates become relative to the top-left of delegateBounds, e.g. (130, 50)
                // with left 100 and top 20 becomes (30, 30).
                event.setLocation(x - rect.left, y - rect.top);
            }

            return view.dispatchTouchEvent(event);
        }
        return false;
    }
}
