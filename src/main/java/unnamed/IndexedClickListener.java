package unnamed;

import android.view.View;

import com.caldazo.walkr.view.FloatingView;

/**
 * Click handlers picked by index. 0: a tap on SwipeBaseActivity's mask, outside the sheet, closes
 * the screen. 1: the close button of the crosshair control panel (CrosshairOverlay) closes the panel.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final int index;
    public final Object target;

    public IndexedClickListener(int index) {
        this(index, null);
    }

    public IndexedClickListener(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 1: {
                FloatingView panel = CrosshairOverlay.controlView;
                if (panel == null) {
                    StringUtils.throwUninitialized("floatingCtrlView");
                    throw null;
                }
                // Removes the panel's window when attached; a failure is printed, as in FloatingView.show.
                try {
                    if (panel.getParent() != null) {
                        panel.windowManager.removeView(panel);
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                return;
            }
            default: {
                SwipeBaseActivity activity = (SwipeBaseActivity) target;
                activity.animateExit(0);
                return;
            }
        }
    }
}
