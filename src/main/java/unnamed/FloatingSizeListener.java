/*
 * Wraps a width animation so the panel stays visible for the whole grow and leaves the layout only
 * after the shrink, then lets FloatingStyler start another toggle.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * End of FloatingStyler.animateFloatingSize: a folded panel (isCollapsed) is shown before it grows,
 * an open one is hidden (GONE) once it has shrunk to 0, and FloatingStyler.sAnimating is cleared so
 * the next toggle may run.
 */
public final class FloatingSizeListener extends AnimatorListenerAdapter {
    public final View view;
    public final boolean isCollapsed;

    public FloatingSizeListener(View view, boolean isCollapsed) {
        this.view = view;
        this.isCollapsed = isCollapsed;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (this.isCollapsed) {
            this.view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!this.isCollapsed) {
            this.view.setVisibility(View.GONE);
        }
        // The flag is cleared after both a grow and a shrink, since it marks an animation in
        // progress.
        FloatingStyler.sAnimating = false;
    }
}
