/*
 * Runs a deferred step on the target. Every index takes the default branch, which casts the target
 * to SwipeBaseActivity and starts its entry slide.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.res.Configuration;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

/**
 * Deferred actions picked by index. 2: once SwipeBaseActivity's views are laid out, shows the
 * swipe layout and slides the sheet in from the bottom (from the side in landscape) while the
 * mask fades in.
 */
public final class IndexedRunnable implements Runnable {
    public final int index;
    public final Object target;

    public IndexedRunnable(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (index) {
            default: {
                SwipeBaseActivity activity = (SwipeBaseActivity) target;
                activity.resumeHandled = true;
                // Made visible before the animator starts, so the sheet is on screen for the whole
                // slide.
                activity.swipeLayout.setVisibility(View.VISIBLE);
                // 0 to 1: TranslateAnimatorListener moves the sheet from its full size away to 0.
                ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
                // With deceleration the sheet moves fastest at the start and settles gently over
                // the 400 ms.
                animator.setInterpolator(new DecelerateInterpolator());
                animator.setDuration(400L);
                // Mode 0 means portrait; any other orientation, including undefined, gives 1.
                int mode = activity.getResources().getConfiguration().orientation
                        == Configuration.ORIENTATION_PORTRAIT ? 0 : 1;
                animator.addUpdateListener(new TranslateAnimatorListener(activity, 0, mode));
                animator.start();
                return;
            }
        }
    }
}
