/*
 * Closes GrowthAppActivity when the animation it listens to ends. The switch has only a default
 * branch, so every index closes the screen.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.caldazo.walkr.growth.GrowthAppActivity;

/**
 * Animation-end actions of GrowthAppActivity, picked by index. 1: when the exit slide ends, the
 * screen closes without a window animation of its own.
 */
public final class GrowthAnimatorListener extends AnimatorListenerAdapter {
    public final GrowthAppActivity activity;
    public final int index;

    public GrowthAnimatorListener(GrowthAppActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (index) {
            default:
                activity.finish();
                // Called after finish so that the system's closing transition is suppressed; the
                // slide has already played.
                activity.overridePendingTransition(0, 0);
                return;
        }
    }
}
