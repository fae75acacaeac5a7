package unnamed;

import android.view.View;

/**
 * Click handlers picked by index. 0: a tap on SwipeBaseActivity's mask, outside the sheet, closes
 * the screen.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final int index;
    public final Object target;

    public IndexedClickListener(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            default: {
                SwipeBaseActivity activity = (SwipeBaseActivity) target;
                activity.animateExit(0);
                return;
            }
        }
    }
}
