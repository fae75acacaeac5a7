/*
 * Applies the int from each animated frame as the view's layout width.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Update listener of FloatingStyler.animateFloatingSize: kind 0 gives the view the animated int
 * as its width, so the detail panel of a floating window grows or shrinks sideways.
 */
public final class FloatingSizeUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final View view;
    public final int kind;

    public FloatingSizeUpdater(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        ViewGroup.LayoutParams params = this.view.getLayoutParams();
        // The animator must be built with int values, or this cast fails.
        params.width = (Integer) animation.getAnimatedValue();
        // Setting the params back requests a new layout, so the new width takes effect.
        this.view.setLayoutParams(params);
    }
}
