/*
 * Runs a batch of AnimatorItem objects as one unit, driving each through its view's animate()
 * call. start applies the shared delay, interpolator and listener to every item before starting
 * it. The running flag keeps start and cancel from repeating.
 */
package unnamed;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;

public final class AnimationGroup {
	
   public long startDelay;
   public Interpolator interpolator;
   public ActionModeCallback listener;
   public final UpdateListener updateListener;
   public boolean running;
   public final ArrayList animators;

   public AnimationGroup() {
      // -1 means no delay; only values of 0 or more are applied.
      this.startDelay = -1L;
      this.updateListener = new UpdateListener(this);
      this.animators = new ArrayList();
   }

   public final void cancel() {
      if(this.running) {
		 for (Object elem : this.animators) {
			 ((AnimatorItem) elem).cancel();
         }

         this.running = false;
      }
   }

   public final void start() {
      if(!this.running) {
		 for (Object obj : this.animators) {
			 AnimatorItem anim = (AnimatorItem) obj;
			 if (this.startDelay >= 0L) {
				 anim.setStartDelay(this.startDelay);
			 }

			 if (this.interpolator != null) {
				 View view = anim.viewRef.get();
				 if (view != null) {
					 view.animate()
							 .setInterpolator(this.interpolator);
				 }
			 }

			 // Items get the shared updateListener, built around this group, rather than listener
			 // itself.
			 if (this.listener != null) {
				 anim.setListener(this.updateListener);
			 }

			 View view = anim.viewRef.get();
			 if (view != null) {
				 view.animate()
						 .start();
			 }
		 }

         this.running = true;
      }
   }
   
}
