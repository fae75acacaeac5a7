/*
 * Holds the anchor a layout pass builds from: an item position, a pixel coordinate, a from-end
 * flag and a validity flag. assignCoordinate and assignFromView compute the coordinate through the
 * LayoutOrientation helper. orientation must be set before either is called, since the constructor
 * leaves it null. assignFromView also stores the position and may adjust the coordinate by how far
 * the helper moved since lastValue.
 */
package unnamed;

import android.view.View;

public final class AnchorInfo {
   public int position;
   public int coordinate;
   public boolean layoutFromEnd;
   public boolean valid;
   public LayoutOrientation orientation;

   public AnchorInfo() {
      this.reset();
   }

   public final void reset() {
      this.position = -1;
      // Integer.MIN_VALUE marks the coordinate as unset; reset leaves orientation as it was.
      this.coordinate = -2147483648;
      this.layoutFromEnd = false;
      this.valid = false;
   }

   @Override
   public final String toString() {
      return "AnchorInfo{mPosition=" + this.position + ", mCoordinate=" + this.coordinate + ", mLayoutFromEnd=" + this.layoutFromEnd + ", mValid=" + this.valid + '}';
   }

   public final void assignFromView(View view, int itemPosition) {
      int offset;
      int delta;
      // delta is how far getModeInOther has moved since lastValue, or 0 while lastValue is the
      // Integer.MIN_VALUE sentinel; for example, 95 against a lastValue of 100 gives -5 and takes
      // the else branch.
      if (-2147483648 == this.orientation.lastValue) {
         delta = 0;
      } else {
         delta = this.orientation.getModeInOther() - this.orientation.lastValue;
      }

      if(delta >= 0) {
         if(this.layoutFromEnd) {
            offset = this.orientation.getDecoratedStart(view);
            if (-2147483648 != this.orientation.lastValue) {
               delta = this.orientation.getModeInOther() - this.orientation.lastValue;
            } else {
               delta = 0;
            }

            this.coordinate = offset + delta;
         } else {
            this.coordinate = this.orientation.getDecoratedMeasurementInOther(view);
         }

         this.position = itemPosition;
      } else {
         this.position = itemPosition;
         if(this.layoutFromEnd) {
            // itemPosition is reused here as the distance from the view's start to
            // getEndAfterPadding, less delta. With end 200, start 50 and delta -5, that gives 155
            // and a coordinate of 45, which can then grow by at most 155.
            itemPosition = this.orientation.getEndAfterPadding() - delta - this.orientation.getDecoratedStart(view);
            this.coordinate = this.orientation.getEndAfterPadding() - itemPosition;
            if(itemPosition > 0) {
               offset = this.orientation.getDecoratedEnd(view);
               offset = this.coordinate - offset;
               delta = this.orientation.getMode();
               offset -= delta + Math.min(this.orientation.getDecoratedMeasurementInOther(view) - delta, 0);
               if(offset < 0) {
                  this.coordinate += Math.min(itemPosition, -offset);
               }
            }
         } else {
            // The coordinate starts at the view's measurement and shrinks by at most overflow, so
            // it never drops below getMode(); a measurement of 120 against 100 leaves it between
            // 100 and 120.
            itemPosition = this.orientation.getDecoratedMeasurementInOther(view);
            int overflow = itemPosition - this.orientation.getMode();
            this.coordinate = itemPosition;
            if(overflow > 0) {
               offset = this.orientation.getDecoratedEnd(view) + itemPosition;
               itemPosition = this.orientation.getEndAfterPadding() - delta - this.orientation.getDecoratedStart(view);
               itemPosition = this.orientation.getEndAfterPadding() - Math.min(0, itemPosition) - offset;
               if(itemPosition < 0) {
                  this.coordinate -= Math.min(overflow, -itemPosition);
               }
            }
         }
      }

   }

   public final void assignCoordinate() {
      LayoutOrientation helper;
      if (this.layoutFromEnd) {
         helper = this.orientation;
         this.coordinate = helper.getEndAfterPadding();
      } else {
         helper = this.orientation;
         this.coordinate = helper.getMode();
      }

   }
}
