/*
 * Applies each frame of a ValueAnimator to one view; mode picks whether the width, the width and
 * height together, or the horizontal offset changes.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public final class ViewAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final View view;

    public ViewAnimatorUpdater(View view, int i) {
        this.mode = i;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.mode) {
            case 0:
                // Modes 0 to 2 need an animator that produces Integer values, as
                // ValueAnimator.ofInt does; any other value type throws ClassCastException.
                Object animatedValue = valueAnimator.getAnimatedValue();
                int intValue = ((Integer) animatedValue).intValue();
                View view = this.view;
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.width = intValue;
                // Calling setLayoutParams makes the view request a new layout, which editing the
                // fields alone does not.
                view.setLayoutParams(layoutParams);
                return;
            case 1:
                Object animatedValue2 = valueAnimator.getAnimatedValue();
                int intValue2 = ((Integer) animatedValue2).intValue();
                View view2 = this.view;
                ViewGroup.LayoutParams layoutParams2 = view2.getLayoutParams();
                // Both sides get the same value, so the view stays square while it grows or
                // shrinks.
                layoutParams2.width = intValue2;
                layoutParams2.height = intValue2;
                view2.setLayoutParams(layoutParams2);
                return;
            case 2:
                Object animatedValue3 = valueAnimator.getAnimatedValue();
                int intValue3 = ((Integer) animatedValue3).intValue();
                View view3 = this.view;
                ViewGroup.LayoutParams layoutParams3 = view3.getLayoutParams();
                layoutParams3.width = intValue3;
                layoutParams3.height = intValue3;
                view3.setLayoutParams(layoutParams3);
                return;
            default:
                // The offset runs from -30 px at fraction 0 to 0 at fraction 1; at 0.5 it is -15.
                // Only the fraction is read, so the animator's value type doesn't matter here.
                this.view.setTranslationX((1.0f - valueAnimator.getAnimatedFraction()) * (-30.0f));
                return;
        }
    }
}
