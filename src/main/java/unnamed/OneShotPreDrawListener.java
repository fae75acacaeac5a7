/*
 * Runs an action once, just before a view's next draw, and then unregisters itself.
 * runOnNextPreDraw registers one listener for both pre-draw and attach-state events; if the view
 * detaches first, the listener is removed without running the action.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class OneShotPreDrawListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
   public final View view;
   /**
    * Refreshed on each attach, since the observer captured earlier may no longer be alive.
    */
   public ViewTreeObserver observer;
   public final Runnable action;

   public OneShotPreDrawListener(View view, Runnable action) {
      this.view = view;
      this.observer = view.getViewTreeObserver();
      this.action = action;
   }

   public static void runOnNextPreDraw(View view, Runnable runnable) {
	      if (view == null) {
	         throw new NullPointerException("view == null");
	      } else {
	         OneShotPreDrawListener listener = new OneShotPreDrawListener(view, runnable);
	         view.getViewTreeObserver().addOnPreDrawListener(listener);
	         view.addOnAttachStateChangeListener(listener);
	      }
   }

   @Override
   public final boolean onPreDraw() {
      if (this.observer.isAlive()) {
         this.observer.removeOnPreDrawListener(this);
      } else {
         // A dead observer cannot remove listeners, so removal goes through the view's current
         // observer.
         this.view.getViewTreeObserver().removeOnPreDrawListener(this);
      }

      this.view.removeOnAttachStateChangeListener(this);
      this.action.run();
      // Returning true lets the current draw go ahead.
      return true;
   }

   @Override
   public final void onViewAttachedToWindow(View v) {
      this.observer = v.getViewTreeObserver();
   }

   @Override
   public final void onViewDetachedFromWindow(View v) {
      if (this.observer.isAlive()) {
         this.observer.removeOnPreDrawListener(this);
      } else {
         this.view.getViewTreeObserver().removeOnPreDrawListener(this);
      }

      this.view.removeOnAttachStateChangeListener(this);
   }
}
