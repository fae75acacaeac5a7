/*
 * Reacts to lifecycle events with behaviour chosen by kind: 0 and 1 treat target as a
 * HostActivity, and every other kind treats it as a VisibilityFlag. Events that a branch does not
 * check are ignored.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.Window;

public final class LifecycleHandler implements LifecycleEventObserver {
   public final int kind;
   public final Object target;

   public LifecycleHandler(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onStateChanged(LifecycleOwner owner, LifecycleEvent event) {
      int kind = this.kind;
      Object target = this.target;
      switch (kind) {
         case 0:
            HostActivity host = (HostActivity) target;
            int hostState = HostActivity.DEFAULT_STATE;
            if (event == LifecycleEvent.ON_STOP) {
               Window window = (host).getWindow();
               if (window != null) {
                  // peekDecorView returns null instead of creating a decor view, so a window that
                  // never built one is left alone.
                  View view = window.peekDecorView();
                  if (view != null) {
                     view.cancelPendingInputEvents();
                  }
               }
            }

            return;
         case 1:
            HostActivity activity = (HostActivity) target;
            int activityState = HostActivity.DEFAULT_STATE;
            if (event == LifecycleEvent.ON_DESTROY) {
               activity.holder.current = null;
               // Callbacks are kept through a configuration change and released only when the
               // destroy is not part of one.
               if(!activity.isChangingConfigurations()) {
                  activity.getCallbacks().release();
               }
               DecorHandler decorHandler = activity.decorHandler;
               Activity decorActivity = decorHandler.activity;
               Window w = decorActivity.getWindow();
               View decor = w.getDecorView();
               // Removes the handler both as a posted runnable and as a draw listener, so neither
               // path can fire for the destroyed activity.
               decor.removeCallbacks(decorHandler);
               decor.getViewTreeObserver().removeOnDrawListener(decorHandler);
            }
            return;

      }
      VisibilityFlag visibilityFlag = (VisibilityFlag) target;
      if (event == LifecycleEvent.ON_START) {
         visibilityFlag.visible = true;
      } else if (event == LifecycleEvent.ON_STOP) {
         visibilityFlag.visible = false;
      }

   }
}
