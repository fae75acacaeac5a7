/*
 * Turns a drag that starts on an anchor view into touches for that anchor's popup list. On a down
 * event it posts a tap and a long-press PressRunnable on the anchor. If a move then leaves the
 * anchor's bounds plus touch slop, pending presses are cancelled, the parent is told not to
 * intercept, and the subclass's startForwarding decides whether forwarding begins. While
 * forwarding, each event is moved from anchor coordinates into the DropDownList's coordinates and
 * passed to onForwardedEvent. Forwarding ends on up or cancel, when the list does not handle an
 * event, or when the popup is not showing, through dismissPopup.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

// Watches touches on an anchor view and forwards them to its popup once forwarding has started.
public abstract class PopupTriggerTouchListener implements View.OnTouchListener, View.OnAttachStateChangeListener {
    public int activePointerId;
    public final View anchorView;
    public boolean forwarding;
    public final int longPressTimeout;
    /**
     * Both runnables are created on the first down event and reused afterwards; code 0 is the tap
     * and code 1 the long press.
     */
    public PressRunnable pendingLongPress;
    public PressRunnable pendingTap;
    public final float touchSlop;
    public final int tapTimeout;
    /**
     * Scratch buffer reused for both getLocationOnScreen calls, so no array is allocated per
     * event.
     */
    public final int[] screenLocation = new int[2];

    public PopupTriggerTouchListener(View anchorView) {
        this.anchorView = anchorView;
        anchorView.setLongClickable(true);
        anchorView.addOnAttachStateChangeListener(this);
        ViewConfiguration viewConfiguration = ViewConfiguration.get(anchorView.getContext());
        this.touchSlop = viewConfiguration.getScaledTouchSlop();
        int tapTimeout = ViewConfiguration.getTapTimeout();
        this.tapTimeout = tapTimeout;
        // Midpoint between the tap timeout and the system long-press timeout; with 100 ms and 500
        // ms this gives 300 ms.
        this.longPressTimeout = (ViewConfiguration.getLongPressTimeout() + tapTimeout) / 2;
    }

    public final void cancelPendingPress() {
        PressRunnable longPress = this.pendingLongPress;
        View view = this.anchorView;
        if (longPress != null) {
            view.removeCallbacks(longPress);
        }
        PressRunnable tap = this.pendingTap;
        if (tap != null) {
            view.removeCallbacks(tap);
        }
    }

    public abstract ShowablePopup getPopup();

    public abstract boolean startForwarding();

    /**
     * onTouch negates this result to decide whether forwarding continues, so this version, which
     * always returns true, always ends forwarding after closing the popup.
     */
    public boolean dismissPopup() {
        ShowablePopup popup = getPopup();
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
        return true;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View v, MotionEvent e) {
        boolean result;
        boolean wasForwarding = this.forwarding;
        View view = this.anchorView;
        if (wasForwarding) {
            ShowablePopup popup = getPopup();
            if (popup != null && popup.isShowing()) {
                DropDownList listView = popup.getListView();
                if (listView != null && listView.isShown()) {
                    // Works on a copy so the offsets below leave the original event untouched; the
                    // copy is recycled once the list has used it.
                    MotionEvent forwardedEvent = MotionEvent.obtainNoHistory(e);
                    int[] location = this.screenLocation;
                    // Adds the anchor's screen position, then subtracts the list's: with the
                    // anchor at (100,200), the list at (80,260) and a touch at (10,5), the list
                    // receives (30,-55).
                    view.getLocationOnScreen(location);
                    forwardedEvent.offsetLocation(location[0], location[1]);
                    listView.getLocationOnScreen(location);
                    forwardedEvent.offsetLocation(-location[0], -location[1]);
                    boolean handled = listView.onForwardedEvent(forwardedEvent, this.activePointerId);
                    forwardedEvent.recycle();
                    int actionMasked = e.getActionMasked();
                    // Forwarding continues only while the list accepts the event and it is neither
                    // up (1) nor cancel (3); otherwise control falls through to dismissPopup.
                    if (handled && (actionMasked != 1) && (actionMasked != 3)) {
                        result = true;
                        this.forwarding = result;
                        return result || wasForwarding;
                    }
                }
            }
            result = true ^ dismissPopup();
            this.forwarding = result;
            return result || wasForwarding;
        }
        boolean startedForwarding = false;
        if (view.isEnabled()) {
            int actionMasked2 = e.getActionMasked();
            // Actions checked: 0 down, 1 up, 2 move, 3 cancel; any other action leaves
            // startedForwarding false.
            if (actionMasked2 != 0) {
                if (actionMasked2 != 1) {
                    if (actionMasked2 != 2) {
                        if (actionMasked2 == 3) {
                            cancelPendingPress();
                        }
                    } else {
                        int findPointerIndex = e.findPointerIndex(this.activePointerId);
                        // A negative index means the pointer that went down is not in this event,
                        // so the move is ignored.
                        if (findPointerIndex >= 0) {
                            float x = e.getX(findPointerIndex);
                            float y = e.getY(findPointerIndex);
                            float slop = this.touchSlop;
                            float negativeSlop = -slop;
                            // Inside means within the view's own width and height widened by slop
                            // on every side: with width 200 and slop 8, x may run from -8 up to
                            // but not including 208.
                            if (!(x >= negativeSlop) || !(y >= negativeSlop) || !(x < ((float) (view.getRight() - view.getLeft())) + slop) || !(y < ((float) (view.getBottom() - view.getTop())) + slop)) {
                                cancelPendingPress();
                                view.getParent().requestDisallowInterceptTouchEvent(true);
                                if (startForwarding()) {
                                    startedForwarding = true;
                                }
                            }
                        }
                    }
                } else {
                    cancelPendingPress();
                }
            } else {
                this.activePointerId = e.getPointerId(0);
                PressRunnable tap = this.pendingTap;
                if (tap == null) {
                    tap = new PressRunnable(this, 0);
                    this.pendingTap = tap;
                }
                // Both delays start from the same down event; up, cancel or leaving the bounds
                // removes them through cancelPendingPress.
                view.postDelayed(tap, this.tapTimeout);
                PressRunnable longPress = this.pendingLongPress;
                if (longPress == null) {
                    longPress = new PressRunnable(this, 1);
                    this.pendingLongPress = longPress;
                }
                view.postDelayed(longPress, this.longPressTimeout);
            }
        }
        this.forwarding = startedForwarding;
        if (startedForwarding) {
            long uptimeMillis = SystemClock.uptimeMillis();
            // A synthetic cancel event (action 3) at (0,0) is sent to the anchor itself so its own
            // press handling stops once the popup takes over the gesture.
            MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
            view.onTouchEvent(obtain);
            obtain.recycle();
        }
        // True while forwarding and also for the event that ends it, so the whole gesture stays
        // consumed.
        return startedForwarding || wasForwarding;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View v) {
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View v) {
        // Resets the gesture state so a later touch after reattaching starts fresh.
        this.forwarding = false;
        this.activePointerId = -1;
        PressRunnable tap = this.pendingTap;
        if (tap != null) {
            this.anchorView.removeCallbacks(tap);
        }
    }
}
