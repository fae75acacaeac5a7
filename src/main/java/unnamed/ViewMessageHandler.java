/*
 * Handler with two behaviours chosen by the constructor. Mode 0 uses the creating thread's looper
 * and routes dialog messages. Mode 1 uses the main looper and replays a long press across a
 * FloatingView's children, held through a weak reference so the view can be collected.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.caldazo.walkr.view.FloatingView;

import java.lang.ref.WeakReference;

public final class ViewMessageHandler extends Handler {
   public final int mode;
   /**
    * In mode 0 the constructor leaves this null, so it must be set to the dialog before button
    * messages arrive.
    */
   public WeakReference ref;

   public ViewMessageHandler() {
      super();
      this.mode = 0;
   }

   public ViewMessageHandler(WeakReference ref) {
      super(Looper.getMainLooper());
      this.mode = 1;
      this.ref = ref;
   }

   @Override
   public final void handleMessage(Message message) {
      switch (this.mode) {
         case 0:
            {
               int what = message.what;
               // what -1, -2 and -3 are button clicks, forwarded to the listener with the dialog
               // from ref. what 1 dismisses the dialog carried in obj. Other values are ignored.
               if (what == -3 || what == -2 || what == -1) {
                  ((DialogInterface.OnClickListener)message.obj).onClick((DialogInterface)this.ref.get(), message.what);
               } else if (what == 1) {
                  ((DialogInterface)message.obj).dismiss();
               }

               return;
            }
         default:
            {
               message.getClass();
               FloatingView view = (FloatingView)this.ref.get();
               int index = 0;
               if (view == null) {
                  // The view was collected, so pending what 0 messages are dropped.
                  this.removeMessages(0);
               } else {
                  int defaultValue = FloatingView.DEFAULT_VALUE;
                  view.longPressed = true;
                  int childCount = view.getChildCount();

                  for (; index < childCount; index++) {
                     // longPressed is set before the long clicks so the view can tell them apart.
                     view.getChildAt(index).performLongClick();
                  }
               }

               return;
            }
      }
   }
}
