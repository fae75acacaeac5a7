/*
 * Makes the target view visible as an animation starts; at its end, clears the shared
 * FloatingWidgetUtils.animating flag and leaves the view VISIBLE or GONE according to visible.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    public final View target;
    public final boolean visible;

    public VisibilityAnimatorListener(View target, boolean visible) {
        this.target = target;
        this.visible = visible;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        target.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Cleared on every end, whichever direction ran, so code checking the flag can start
        // another animation.
        FloatingWidgetUtils.animating = false;
        if (visible) {
            target.setVisibility(View.VISIBLE);
        } else {
            target.setVisibility(View.GONE);
        }
    }
}
