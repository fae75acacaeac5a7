/*
 * Moves a view from its full size back to a fixed offset as a Float animated value goes from 0 to
 * 1, while fading a companion view in with the same value. The mode set at construction picks
 * which activity and which views are driven.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import com.caldazo.walkr.growth.GrowthAppActivity;

public final class TranslateAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final int offset;
    public final BaseActivity target;

    public TranslateAnimatorListener(BaseActivity target, int offset, int mode) {
        super();
        this.mode = mode;
        this.target = target;
        this.offset = offset;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // 0 and 1 slide a swipe activity in vertically or horizontally, other modes slide the growth activity up
        switch (this.mode) {
            case 0:
                // Modes 0 and 1 require a SwipeBaseActivity target, or the cast throws.
                SwipeBaseActivity swipeActivity = (SwipeBaseActivity) this.target;
                float value = (Float) animator.getAnimatedValue();
                // At value 0 the translation equals the full height, at 1 it equals offset; with
                // height 400, offset 100 and value 0.5 it is 300 × 0.5 + 100 = 250.
                swipeActivity.getCornerLayout().setTranslationY(((swipeActivity.getCornerLayout().getHeight()
                        - this.offset) * (1f - value)) + this.offset);
                swipeActivity.getClickView().setAlpha(value);
                return;
            case 1:
                SwipeBaseActivity sideActivity = (SwipeBaseActivity) this.target;
                float value2 = (Float) animator.getAnimatedValue();
                // Same formula as mode 0 but on the width and the X axis.
                sideActivity.getCornerLayout()
                        .setTranslationX((((float) (sideActivity.getCornerLayout().getWidth() - this.offset)) * (1.0f - value2))
                                + ((float) this.offset));
                sideActivity.getClickView().setAlpha(value2);
                return;
            default:
                // Any mode other than 0 and 1 requires a GrowthAppActivity target.
                GrowthAppActivity growthActivity = (GrowthAppActivity) this.target;
                float value3 = (Float) animator.getAnimatedValue();
                growthActivity.getRecyclerView().setTranslationY(((growthActivity.getRecyclerView().getHeight()
                        - this.offset) * (1f - value3)) + this.offset);
                // The holder's value must be a View for the alpha cast below to succeed.
                Object header = growthActivity.headerHolder.getValue();
                ((View) header).setAlpha(value3);
                return;
        }
    }
}
