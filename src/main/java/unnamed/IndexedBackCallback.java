/*
 * Intercepts back presses for the target activity and starts its exit slide instead of closing it
 * at once. The index picks the target's type.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;

import com.caldazo.walkr.growth.GrowthAppActivity;

/**
 * Back handlers picked by index. 1: back on GrowthAppActivity slides the list out before the
 * screen closes. 3: back on a SwipeBaseActivity slides the sheet out before the screen closes.
 */
public final class IndexedBackCallback extends OnBackPressedCallback {
    public final Object target;
    public final int index;

    public IndexedBackCallback(Object target, int index) {
        // Passing true enables the callback at once, so it takes back presses as soon as it is
        // registered.
        super(true);
        this.target = target;
        this.index = index;
    }

    @Override
    public final void handleOnBackPressed() {
        switch (index) {
            case 1:
                ((GrowthAppActivity) target).startExitAnimation(0);
                return;
            // Every index except 1 lands here, so for any other index the target must be a
            // SwipeBaseActivity.
            default:
                ((SwipeBaseActivity) target).animateExit(0);
                return;
        }
    }
}
