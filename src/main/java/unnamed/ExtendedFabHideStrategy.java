/*
 * Runs the hide animation of an extended floating action button and supplies its hide motion spec.
 * The start, cancel and end callbacks keep the shared AnimatorHolder's current animator and the
 * wasCanceled flag in step. Start cancels any animator still held, so only one runs at a time. End
 * clears the holder and sets GONE only if no cancel came in between.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

import com.google.android.material.R$animator;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class ExtendedFabHideStrategy extends MotionHelper2 {
   public final ExtendedFloatingActionButton fab;
   /**
    * Cleared on start and set on cancel, so onAnimationEnd leaves an interrupted hide visible
    * instead of forcing GONE.
    */
   public boolean wasCanceled;

   public ExtendedFabHideStrategy(ExtendedFloatingActionButton fab, AnimatorHolder animatorHolder) {
      super(fab, animatorHolder);
      this.fab = fab;
   }

   @Override
   public final int getMotionSpecResId() {
      return R$animator.mtrl_extended_fab_hide_motion_spec;
   }

   @Override
   public final void onAnimationStart(Animator animator) {
      AnimatorHolder holder = this.animatorHolder;
      Animator current = (Animator) holder.currentAnimator;
      if (current != null) {
         current.cancel();
      }
      holder.currentAnimator = animator;
      this.wasCanceled = false;
      // The button must stay visible while the hide animation plays; it only becomes GONE in
      // onAnimationEnd.
      this.fab.setVisibility(View.VISIBLE);
      this.fab.T = 1;
   }

   @Override
   public final void onAnimationCancel() {
      super.onAnimationCancel();
      this.wasCanceled = true;
   }

   @Override
   public final void onAnimationEnd() {
      this.animatorHolder.currentAnimator = null;
      this.fab.T = 0;
      if (!this.wasCanceled) {
         this.fab.setVisibility(View.GONE);
      }
   }

   @Override
   public final boolean isOrWillBeShown() {
      // While visible, this reports true only when T is 1; when not visible, it reports true
      // unless T is 2.
      int state = this.fab.T;
      if (this.fab.getVisibility() == View.VISIBLE) {
         return state == 1;
      }
      return state != 2;
   }

   @Override
   public final void applyHiddenState() {
      this.fab.setVisibility(View.GONE);
   }
}
