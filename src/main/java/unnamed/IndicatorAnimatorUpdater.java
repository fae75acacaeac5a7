/*
 * Drives ScrollTabLayout from a running ValueAnimator. On each frame, depending on kind, it either
 * moves the indicator between two tabs or scrolls the strip horizontally.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.caldazo.walkr.view.tab.ScrollTabLayout;

/**
 * kind 0: the fade animator (1 to 0) moves the indicator from the previous tab to the selected
 * one; kind 1: the scroll animator scrolls the tab strip to its value.
 */
public final class IndicatorAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final ScrollTabLayout tabLayout;
    public final int kind;

    public IndicatorAnimatorUpdater(ScrollTabLayout tabLayout, int kind) {
        this.tabLayout = tabLayout;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (kind == 0) {
            if (tabLayout.previousIndex >= 0) {
                // Kind 0 needs a float animator and any other kind needs an int one, or the cast
                // fails. Since the value falls from 1 to 0, 1 - value is the progress: a value of
                // 0.25 draws the indicator three quarters of the way to selectedIndex.
                float value = (Float) animation.getAnimatedValue();
                tabLayout.updateIndicator(tabLayout.previousIndex, 1.0f - value, tabLayout.selectedIndex);
            }
        } else {
            tabLayout.scrollTo((Integer) animation.getAnimatedValue(), 0);
        }
    }
}
