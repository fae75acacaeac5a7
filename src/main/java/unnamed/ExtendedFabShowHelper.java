/*
 * Drives the show animation of an ExtendedFloatingActionButton using the material show motion
 * spec. Start cancels any animator already recorded in the shared `AnimatorHolder` and records the
 * new one, so only one runs at a time. End clears that record, and cancel forces the button fully
 * visible at normal scale. `needsShow` compares visibility with the state stored in `T`, which
 * start sets to 2 and end resets to 0.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

import com.google.android.material.R$animator;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class ExtendedFabShowHelper extends MotionHelper2 {

    public final ExtendedFloatingActionButton fab;

    public ExtendedFabShowHelper(
            ExtendedFloatingActionButton fab, AnimatorHolder animatorHolder) {
        super(fab, animatorHolder);
        this.fab = fab;
    }

    @Override
    public int getMotionSpecResId() {
        return R$animator.mtrl_extended_fab_show_motion_spec;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        AnimatorHolder holder = this.animatorHolder;
        // Cancelling the previous animator before replacing it stops a hide and a show from
        // running at once.
        Animator current = (Animator) holder.currentAnimator;
        if (current != null) {
            current.cancel();
        }
        holder.currentAnimator = animation;
        ExtendedFloatingActionButton fab = this.fab;
        fab.setVisibility(View.VISIBLE);
        fab.T = 2;
    }

    @Override
    public void onAnimationEnd() {
        this.animatorHolder.currentAnimator = null;
        ExtendedFloatingActionButton fab = this.fab;
        fab.T = 0;
    }

    @Override
    public void onAnimationCancel() {
        View target = this.fab;
        // A cancelled show may stop partway. Restoring visibility, alpha 1 and scale 1 leaves the
        // button fully shown, not half faded.
        target.setVisibility(View.VISIBLE);
        target.setAlpha(1.0F);
        target.setScaleY(1.0F);
        target.setScaleX(1.0F);
    }

    @Override
    public boolean needsShow() {
        ExtendedFloatingActionButton fab = this.fab;
        // While hidden, this is true only when `T` is 2. While visible, it is true unless `T` is
        // 1.
        return ((fab.getVisibility() != View.VISIBLE)
                ? fab.T == 2
                : fab.T != 1);
    }
}
