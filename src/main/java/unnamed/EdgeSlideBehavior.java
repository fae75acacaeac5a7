/*
 * Gives the size, direction code and slide animation for a view moved off one edge, chosen by
 * mode. Mode 0 uses height plus bottom margin and a positive translationY. Mode 1 uses width plus
 * left margin and a negative translationX. Any other mode uses width plus right margin and a
 * positive translationX.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

public final class EdgeSlideBehavior extends CloseUtil {
    public final int mode;

    public EdgeSlideBehavior(int mode) {
        this.mode = mode;
    }

    @Override
    public final int sizeWithMargin(View view, ViewGroup.MarginLayoutParams marginLayoutParams) {
        int size;
        switch (this.mode) {
            default: {
                size = view.getMeasuredWidth();
                return size += marginLayoutParams.rightMargin;
            }
            case 1: {
                size = view.getMeasuredWidth();
                return size += marginLayoutParams.leftMargin;
            }
            // Mode 0 drops out of the switch to the height-based code after it.
            case 0:
        }
        size = view.getMeasuredHeight();
        return size += marginLayoutParams.bottomMargin;
    }

    @Override
    public final int getDirection() {
        // Maps mode 0 to 1, mode 1 to 2 and any other mode to 0.
        switch (this.mode) {
            default: {
                return 0;
            }
            case 1: {
                return 2;
            }
            case 0:
        }
        return 1;
    }

    @Override
    public final ViewPropertyAnimator animateOffset(View view, int offset) {
        switch (this.mode) {
            default: {
                return view.animate().translationX((float) offset);
            }
            case 1: {
                return view.animate().translationX((float) (-offset));
            }
            case 0:
        }
        // Reached only for mode 0, which slides the view along the vertical axis.
        return view.animate().translationY((float) offset);
    }
}
