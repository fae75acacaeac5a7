/*
 * Animator update listener that slides a view vertically toward its resting place. translationY is
 * distance times (1 - animated value), so as the value goes from 0 to 1 the offset shrinks from
 * distance to 0. With distance 300 and value 0.25, the offset is 225. Type 0 treats the layout as
 * a GrowthAppLayout and moves its activity's content view; other types treat it as a
 * SwipeBackLayout and move its host's animated view.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.widget.FrameLayout;

import com.caldazo.walkr.growth.GrowthAppActivity;

public final class TranslationYUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final FrameLayout layout;
    public final float distance;

    public TranslationYUpdateListener(FrameLayout frameLayout, float distance, int type) {
        this.type = type;
        this.layout = frameLayout;
        this.distance = distance;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int type = this.type;
        float distance = this.distance;
        FrameLayout frameLayout = this.layout;
        switch (type) {
            case 0: {
                GrowthAppLayout growthAppLayout = (GrowthAppLayout) frameLayout;
                Object animatedValue = valueAnimator.getAnimatedValue();
                // The animated value must be a non-null Float: null throws NullPointerException,
                // and any other type fails the cast.
                animatedValue.getClass();
                float fraction = ((Float) animatedValue).floatValue();
                GrowthAppActivity activity = growthAppLayout.activity;
                activity.getContentView().setTranslationY(distance * (1.0f - fraction));
                return;
            }
            default: {
                SwipeBackLayout swipeBackLayout = (SwipeBackLayout) frameLayout;
                Object animatedValue = valueAnimator.getAnimatedValue();
                animatedValue.getClass();
                float fraction = ((Float) animatedValue).floatValue();
                swipeBackLayout.host.getAnimatedView().setTranslationY(distance * (1.0f - fraction));
                return;
            }
        }
    }
}
