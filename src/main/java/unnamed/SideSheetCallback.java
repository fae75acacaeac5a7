/*
 * Supplies edge-specific geometry for a side sheet driven by a SideSheetBehavior. side 0 uses the
 * left edge: leftMargin, the parent's left, and positive velocity as forward. Any other value uses
 * the right edge. Offsets come from the behavior's fields m, n, o and p. The expanded and hidden
 * offsets feed both the hide test and the progress fraction.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup.MarginLayoutParams;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetCallback extends SheetEdgeHelper {

   /**
    * 0 selects the left-edge formulas; every other value falls to the default right-edge ones.
    */
   public final int side;
   public final SideSheetBehavior behavior;

   public SideSheetCallback(SideSheetBehavior behavior, int filterType) {
      super();
      this.side = filterType;
      this.behavior = behavior;
   }

   @Override
   public int getHiddenOffset() {
      switch(this.side) {
      case 0:
         // On the left edge the hidden offset is -m - p; for example, m 300 and p 16 give -316.
         return -this.behavior.m - this.behavior.p;
      default:
         return this.behavior.n;
      }
   }

   @Override
   public int getSettleOffset() {
      switch(this.side) {
      case 0:
         return this.behavior.p;
      default:
         return this.behavior.n;
      }
   }

   @Override
   public boolean shouldSettle(View view, float velocity) {
      boolean result = false;
      switch(this.side) {
      case 0:
         // The sheet settles when the left edge plus velocity times l lies more than 0.5 from 0 in
         // either direction.
         if (Math.abs(view.getLeft() + velocity *
                 this.behavior.l) > 0.5F) {
            result = true;
         }

         return result;
      default:
         if (Math.abs(view.getRight() + velocity * this.behavior.l) > 0.5F) {
            result = true;
         }

         return result;
      }
   }

   @Override
   public boolean shouldHide(View view) {
      boolean hidden = false;
      switch (this.side) {
         case 0:
            // The sheet hides once its right edge is left of half the span between the expanded
            // and hidden offsets, using integer division.
            hidden = view.getRight() < (this.getExpandedOffset() - this.getHiddenOffset()) / 2;
            return hidden;

         default:
            // On the right edge the sheet hides once its left edge passes the midpoint of the
            // expanded offset and n.
            hidden = view.getLeft() > (this.getExpandedOffset() + this.behavior.n) / 2;
            return hidden;
      }
   }

   @Override
   public float getProgress(int offset) {
      float edge;
      switch(this.side) {
      case 0:
         edge = this.getHiddenOffset();
         // Float division avoids truncation: hidden -316, expanded 16 and offset -150 give 166 /
         // 332 = 0.5. Equal edges give NaN or infinity rather than an exception.
         return (float)(offset - edge) / (float)(this.getExpandedOffset() - edge);
      default:
         edge = this.behavior.n;
         // Measured from n inward: n 1000, expanded 684 and offset 842 give 158 / 316 = 0.5.
         return (float)(edge - offset) / (float)(edge - this.getExpandedOffset());
      }
   }

   @Override
   public int getCurrentMargin(MarginLayoutParams params) {
      int margin;
      switch(this.side) {
      case 0:
         margin = params.leftMargin;
         return margin;
      default:
         margin = params.rightMargin;
         return margin;
      }
   }

   @Override
   public void setMargin(MarginLayoutParams params, int margin) {
      switch(this.side) {
      case 0:
         params.leftMargin = margin;
         break;
      default:
         params.rightMargin = margin;
      }

   }

   @Override
   public int getStartOffset() {
      switch(this.side) {
      case 0:
         return -this.behavior.m;
      default:
         return this.getExpandedOffset();
      }
   }

   @Override
   public int getExpandedOffset() {
      switch(this.side) {
      case 0:
         return Math.max(0, this.behavior.o + this.behavior.p);
      default:
         // Clamped at 0; for example, n 1000, m 300 and p 16 give 684.
         return Math.max(0, this.behavior.n - this.behavior.m - this.behavior.p);
      }
   }

   @Override
   public boolean isForward(float velocity) {
      boolean result = false;
      switch(this.side) {
      case 0:
         if (velocity > 0.0F) {
            result = true;
         }

         return result;
      default:
         if (velocity < 0.0F) {
            result = true;
         }

         return result;
      }
   }

   @Override
   public boolean isFlingDismiss(float velocityX, float velocityY) {
      boolean result = false;
      switch(this.side) {
      case 0:
         // Both edges use the same test: horizontal speed must exceed vertical speed and also
         // exceed 500.
         if (Math.abs(velocityX) > Math.abs(velocityY) && Math.abs(velocityX) > 500.0F) {
            result = true;
         }

         return result;
      default:
         if (Math.abs(velocityX) > Math.abs(velocityY) && Math.abs(velocityX) > 500.0F) {
            result = true;
         }

         return result;
      }
   }

   @Override
   public int getViewEdge(View view) {
      int edge;
      switch(this.side) {
      case 0:
         // On the left edge this is the view's right plus p; the right-edge case subtracts p from
         // the view's left.
         edge = view.getRight() + this.behavior.p;
         return edge;
      default:
         edge = view.getLeft() - this.behavior.p;
         return edge;
      }
   }

   @Override
   public int getParentEdge(CoordinatorLayout layout) {
      int edge;
      switch(this.side) {
      case 0:
         edge = layout.getLeft();
         return edge;
      default:
         edge = layout.getRight();
         return edge;
      }
   }

   @Override
   public int getSlideDirection() {
      switch(this.side) {
      case 0:
         return 1;
      default:
         return 0;
      }
   }

   @Override
   public int getMargin(MarginLayoutParams params) {
      int margin;
      switch(this.side) {
      case 0:
         margin = params.leftMargin;
         return margin;
      default:
         margin = params.rightMargin;
         return margin;
      }
   }

   @Override
   public void applyMargin(MarginLayoutParams params, int offset, int margin) {
      switch(this.side) {
      case 0:
         // Offsets greater than n leave the margin untouched.
         if (offset <= this.behavior.n) {
            params.leftMargin = margin;
         }

         return;
      default:
         if (offset <= this.behavior.n) {
            // The right-edge case ignores the margin argument and sets rightMargin to the distance
            // from offset to n.
            params.rightMargin = this.behavior.n - offset;
         }

         return;
      }
   }

}
