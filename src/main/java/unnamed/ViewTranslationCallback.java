/*
 * Translates a view vertically across an inset animation, using its on-screen Y before and after
 * layout. onPrepare stores the starting Y and onStart offsets the view by the distance it moved.
 * onProgress recomputes the translation from the animation fraction, and onEnd clears it.
 */
package unnamed;

import android.view.View;

import java.util.List;

public final class ViewTranslationCallback extends AnimationCallbackBase {
	
   public final int[] locationBuffer;
   public final View view;
   public int startY;
   public int translationOffset;

   public ViewTranslationCallback(View view) {
      super(0);
      this.locationBuffer = new int[2];
      this.view = view;
   }

   @Override
   public final WindowInsetsState onProgress(WindowInsetsState insets, List states) {
      for (AnimationState state : (List<AnimationState>) states) {
         // Only the first state whose type mask has the 8 bit set drives the translation.
         if ((state.details.getTypeMask() & 8) != 0) {
            float translation = InterpolationUtils.interpolate(this.translationOffset, state.details
                    .getFraction(), 0);
            this.view.setTranslationY(translation);
            break;
         }
      }

      return insets;
   }
   
   @Override
   public final void onEnd(AnimationState state) {
      // The view ends at its laid-out position, so the next animation starts from no offset.
      this.view.setTranslationY(0.0F);
   }

   @Override
   public final InsetsCompat onStart(AnimationState state, InsetsCompat bounds) {
      this.view.getLocationOnScreen(this.locationBuffer);
      int currentY = this.locationBuffer[1];
      // For example, startY 800 and a new Y of 500 give an offset of 300, which draws the view 300
      // pixels lower.
      this.view.setTranslationY(this.translationOffset = this.startY - currentY);
      return bounds;
   }

   @Override
   public final void onPrepare(AnimationState state) {
      this.view.getLocationOnScreen(this.locationBuffer);
      this.startY = this.locationBuffer[1];
   }
   
}
