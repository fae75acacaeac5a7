/*
 * Runs a self-renewing main-thread message loop that applies the finger position to a floating
 * window's layout about once per frame. It holds the view weakly, so a pending message does not
 * keep a closed window alive.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.WindowManager;

import com.caldazo.walkr.view.FloatingView;

import java.lang.ref.WeakReference;

/**
 * Moves a FloatingView with the finger. FloatingView sends message 1 on touch down and keeps
 * touchX/touchY (the window's top-left under the finger) up to date; while the view is dragging,
 * each message moves the window there, kept inside the move bounds, and the next one follows a
 * frame later, until touch up removes the messages.
 */
public final class FloatingViewLongPressHandler extends Handler {
    /** What of the follow message; arg1 1 marks the first one of a touch. */
    public static final int MESSAGE_FOLLOW = 1;
    private static final long FRAME_MILLIS = 16L;

    public final WeakReference<FloatingView> ref;
    public int touchX;
    public int touchY;

    public FloatingViewLongPressHandler(WeakReference<FloatingView> ref) {
        super(Looper.getMainLooper());
        this.ref = ref;
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what != MESSAGE_FOLLOW) {
            return;
        }
        FloatingView view = this.ref.get();
        if (view == null) {
            // Once the view has been collected, pending follow messages are dropped and the chain
            // ends.
            removeMessages(MESSAGE_FOLLOW);
            return;
        }
        if (view.dragging) {
            Rect bounds = view.moveBounds;
            // Clamping keeps the top-left corner inside moveBounds, e.g. touchX -30 with left 0
            // gives 0.
            int x = MathUtils.clamp(this.touchX, bounds.left, bounds.right);
            int y = MathUtils.clamp(this.touchY, bounds.top, bounds.bottom);
            WindowManager.LayoutParams params = view.floatingLayoutParams;
            WindowManager.LayoutParams position = view.positionParams;
            // Layout is updated only when the position changed, so a finger held still causes no
            // window updates.
            if (params.x != x || params.y != y) {
                params.x = x;
                params.y = y;
                position.x = x;
                position.y = y;
                view.updateLayout();
            }
        }
        // The next message is posted even when not dragging, so the loop keeps running until touch
        // up removes it.
        Message next = Message.obtain();
        next.what = MESSAGE_FOLLOW;
        next.arg1 = 0;
        sendMessageDelayed(next, FRAME_MILLIS);
    }
}
