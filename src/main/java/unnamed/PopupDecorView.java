/*
 * Wraps panel content so the delegate gets first chance at every key event, and the frame layout
 * handles only those the delegate does not consume. A touch-down more than 5 pixels outside the
 * view's bounds closes the panel returned by getPanelState(0) and is intercepted.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.widget.ContentFrameLayout;

/**
 * Content view of a panel that passes key events to the delegate and closes the panel on touches outside of it.
 */
public final class PopupDecorView extends ContentFrameLayout
{

    public final DelegateOwner delegate;

    public PopupDecorView(DelegateOwner delegateOwner, ThemeContext themeContext) {
        super(themeContext);
        this.delegate = delegateOwner;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        return delegate.dispatchKeyEvent(keyEvent) || super.dispatchKeyEvent(keyEvent);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        if(motionEvent.getAction() != MotionEvent.ACTION_DOWN) {
            return super.onInterceptTouchEvent(motionEvent);
        }
        int x = (int)motionEvent.getX();
        int y = (int)motionEvent.getY();
        // The 5-pixel slack keeps near-edge touches inside. With width 100, x = 104 passes
        // through, while x = 106 closes the panel.
        if(x < -5 || y < -5 || x > getWidth() + 5 || y > getHeight() + 5) {
            delegate.closePanel(delegate.getPanelState(0), true);
            return true;
        }
        return super.onInterceptTouchEvent(motionEvent);
    }

    @Override
    public void setBackgroundResource(int res) {
        setBackgroundDrawable(StringUtils.getDrawable(getContext(), res));
    }
}
