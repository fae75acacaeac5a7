/*
 * Closes a SwipeBaseActivity when the animation ends. The target is cast to that type in the only
 * branch, the default, so every index behaves this way and the target must be such an activity.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Animation-end actions picked by index. 1: when SwipeBaseActivity's exit slide ends, the screen
 * closes without a window animation of its own.
 */
public final class IndexedAnimatorListener extends AnimatorListenerAdapter {
    public final Object target;
    public final int index;

    public IndexedAnimatorListener(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (index) {
            default: {
                SwipeBaseActivity activity = (SwipeBaseActivity) target;
                activity.finish();
                // Suppresses the system's closing transition, since the slide has already played.
                activity.overridePendingTransition(0, 0);
                return;
            }
        }
    }
}
