/*
 * Starts a drag when an item of the helper's RecyclerView is long pressed. It finds the touched
 * child and its holder, and checks the callback's movement flags resolved for the layout
 * direction. It then hands the holder to DragHelper.select with a fresh touch origin.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.caldazo.walkr.view.WRecyclerView;

public final class DragGestureListener extends GestureDetector.SimpleOnGestureListener {
   /**
    * When false, long presses are ignored.
    */
   public boolean enabled = true;
   public final DragHelper host;

   public DragGestureListener(DragHelper host) {
      this.host = host;
   }

   @Override
   public final boolean onDown(MotionEvent e) {
      return true;
   }

   @Override
   public final void onLongPress(MotionEvent e) {
      if (this.enabled) {
         DragHelper helper = this.host;
         View child = helper.findChildView(e);
         if (child != null) {
            ItemHolder holder = helper.recyclerView.getChildViewHolder(child);
            if (holder != null) {
               Config config = helper.callback;
               WRecyclerView recyclerView = helper.recyclerView;
               int movementFlags = config.getMovementFlags(recyclerView, holder);
               int absoluteMovement = Config.convertToAbsoluteDirection(movementFlags, recyclerView.getLayoutDirection());
               // Holders whose absolute flags have none of the masked bits are not dragged.
               if ((absoluteMovement & 16711680) != 0) {
                  int activePointerId = e.getPointerId(0);
                  // The first pointer must be the one the helper is tracking; otherwise the long
                  // press is ignored.
                  if (activePointerId == helper.activePointerId) {
                     int activeIndex = e.findPointerIndex(activePointerId);
                     float startX = e.getX(activeIndex);
                     float startY = e.getY(activeIndex);
                     // The origin moves to this point and dx and dy are cleared, so drag offsets
                     // start from zero.
                     helper.initialTouchX = startX;
                     helper.initialTouchY = startY;
                     helper.dy = 0.0F;
                     helper.dx = 0.0F;
                     helper.select(holder, 2);
                  }
               }
            }
         }
      }
   }
}
