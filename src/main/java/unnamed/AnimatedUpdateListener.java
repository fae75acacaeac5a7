/*
 * Applies each frame of a ValueAnimator to one target object. The integer kind fixed at
 * construction decides how the target is cast and which property the frame drives. The animator's
 * value type must match the kind: Float for kinds 0, 3, 6 and the default, and Integer for kinds 1
 * and 5. Kind 2 ignores the value, and kind 4 reads only the animated fraction. A kind that does
 * not match its target or value type fails with a ClassCastException on the first update.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

public final class AnimatedUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Selects the branch in onAnimationUpdate; any value outside 0 to 6 falls to the default
     * branch, which expects a TextView target.
     */
    public final int kind;
    public final Object target;

    public AnimatedUpdateListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        Object target = this.target;
        switch (kind) {
            case 0:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) target;
                float animatedValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                MaterialShapeDrawable shapeDrawable = bottomSheetBehavior.k;
                // If the sheet has no MaterialShapeDrawable in k, the frame is dropped without
                // effect.
                if (shapeDrawable != null) {
                    shapeDrawable.v(animatedValue);
                    return;
                }
                return;
            case 1:
                CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) target;
                collapsingToolbarLayout.setScrimAlpha(((Integer) valueAnimator.getAnimatedValue()).intValue());
                return;
            case 2:
                ((View) target).invalidate();
                return;
            case 3:
                ProgressCardView progressCardView = (ProgressCardView) target;
                // Maps the 0..1 float to a 0..255 alpha by truncation, so 0.5 gives 127. Both
                // layers get the same alpha before the host view redraws.
                int alpha = (int) (((Float) valueAnimator.getAnimatedValue()).floatValue() * 255.0f);
                progressCardView.primaryLayer.setAlpha(alpha);
                progressCardView.secondaryLayer.setAlpha(alpha);
                progressCardView.hostView.invalidate();
                return;
            case 4:
                AnimatedProgress animatedProgress = (AnimatedProgress) target;
                // Stores the fraction rather than the animated value, so the range the animator
                // was built with does not matter for this kind.
                animatedProgress.fraction = valueAnimator.getAnimatedFraction();
                return;
            case 5:
                TabLayout tabLayout = (TabLayout) target;
                tabLayout.scrollTo(((Integer) valueAnimator.getAnimatedValue()).intValue(), 0);
                return;
            case 6:
                TextInputLayout textInputLayout = (TextInputLayout) target;
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                textInputLayout.x0.A(floatValue);
                return;
            default:
                // One float sets both axes, so the scaling is uniform and 1.0 means natural size.
                float floatValue2 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                TextView textView2 = (TextView) target;
                textView2.setScaleX(floatValue2);
                textView2.setScaleY(floatValue2);
                return;
        }
    }
}
