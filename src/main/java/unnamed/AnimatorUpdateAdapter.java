/*
 * Listens to a ValueAnimator's updates, keeping the kind number and the owning layout given at
 * construction. The update callback ignores both fields and changes nothing, whatever value the
 * animation reaches.
 */
package unnamed;

import android.animation.ValueAnimator;

/**
 * Animator update callbacks picked by kind, each with the object its animator belongs to.
 * Kinds 6 and 7: the 1-to-0, 400 ms animator that HomeTabColorLayout (6) and HomeTabGrayLayout (7)
 * build in their constructors. Those layouts never start it and nothing in them reads its value,
 * so these kinds apply nothing.
 */
public final class AnimatorUpdateAdapter implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public AnimatorUpdateAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // Kinds 6 and 7 apply nothing (see above).
    }
}
