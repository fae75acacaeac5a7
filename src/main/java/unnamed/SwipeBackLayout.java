/*
 * Touch handling for a container that dismisses on a swipe. onInterceptTouchEvent watches each
 * gesture from ACTION_DOWN, and takes it over once the finger moves past the touch slop in the
 * dismiss direction. onTouchEvent then moves the host's corner layout with the finger. On release
 * it either calls animateExit or animates the layout back to 0. downX, downY and dragging are the
 * state the two methods share, and the host's isSwipeEnabled and animating flags block the whole
 * gesture.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Holds SwipeBaseActivity's sheet and lets the user drag it away: downward in portrait, sideways
 * in landscape. A drag starts only when the list inside is already scrolled to its start. Released
 * past a quarter of the sheet's size the screen exits from where the sheet is; otherwise the sheet
 * slides back.
 */
public final class SwipeBackLayout extends FrameLayout {
    public final SwipeBaseActivity host;
    public final int touchSlop;
    public float downX;
    public float downY;
    public boolean dragging;

    public SwipeBackLayout(Context context, SwipeBaseActivity host) {
        super(context);
        this.host = host;
        // Slop in pixels for this display: the least movement that counts as a drag.
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // While swiping is disabled or an animation runs, no state is recorded, so a drag can't
        // begin.
        if (!host.isSwipeEnabled() || host.animating) {
            return super.onInterceptTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE: {
                float dx = event.getX() - downX;
                float dy = event.getY() - downY;
                boolean landscape = host.isLandscape();
                float along = landscape ? dx : dy;
                float across = landscape ? dy : dx;
                View list = host.getRecyclerView();
                // A hidden list counts as already at its top. canScrollVertically(-1) is false
                // when the list can't scroll further up.
                boolean listAtStart = list.getVisibility() != View.VISIBLE || !list.canScrollVertically(-1);
                // Only a positive move counts (down, or right in landscape), and it must exceed
                // both the slop and the move across. Example with a slop of 24: dy 30 with dx 10
                // starts a drag, while dy 20 does not.
                if (along > touchSlop && along > Math.abs(across) && (landscape || listAtStart)) {
                    dragging = true;
                    // Resetting the start point here makes the sheet move from 0 instead of
                    // jumping by the slop.
                    downX = event.getX();
                    downY = event.getY();
                    // Returning true takes the rest of the gesture away from the children, so
                    // later events arrive in onTouchEvent.
                    return true;
                }
                break;
            }
            default:
                break;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!dragging) {
            return super.onTouchEvent(event);
        }
        View sheet = host.getCornerLayout();
        boolean landscape = host.isLandscape();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (landscape) {
                    // Clamped at 0, so the sheet can't move up or left of its resting place.
                    sheet.setTranslationX(Math.max(0f, event.getX() - downX));
                } else {
                    sheet.setTranslationY(Math.max(0f, event.getY() - downY));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                dragging = false;
                float moved = landscape ? sheet.getTranslationX() : sheet.getTranslationY();
                int size = landscape ? sheet.getWidth() : sheet.getHeight();
                // A cancel always snaps back. Example: a sheet 1600 px tall exits once it is
                // dragged past 400 px.
                if (event.getActionMasked() == MotionEvent.ACTION_UP && moved > size / 4f) {
                    host.animateExit((int) moved);
                } else if (landscape) {
                    sheet.animate().translationX(0f).setDuration(200L).start();
                } else {
                    sheet.animate().translationY(0f).setDuration(200L).start();
                }
                return true;
            }
            default:
                return true;
        }
    }
}
