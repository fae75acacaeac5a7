/*
 * Reports a set of size and spacing values from an extended floating action button, choosing
 * between two sets by the mode fixed at construction. Mode 0 takes every value from the button's
 * collapsed size and collapsed padding. Any other mode uses its measured dimensions, its padding
 * and its d0 and e0 fields.
 */
package unnamed;

import android.view.ViewGroup;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class FabSizeProvider implements LayoutMetrics {

    /**
     * Only 0 and "not 0" are told apart; every nonzero value selects the second set of metrics.
     */
    public final int mode;
    public final ExtendedFloatingActionButton fab;


    public FabSizeProvider(ExtendedFloatingActionButton extendedFab, int mode) {
        this.mode = mode;
        this.fab = extendedFab;
    }

    @Override
    public final int getWidth() {
        switch (this.mode) {
            case 0:
                return this.fab.getCollapsedSize();
            default:
                return this.fab.getMeasuredHeight();
        }
    }

    @Override
    public final int getHeight() {
        switch (this.mode) {
            case 0:
                return this.fab.getCollapsedPadding();
            default:
                return this.fab.e0;
        }
    }

    @Override
    public final int getMarginStart() {
        switch (this.mode) {
            case 0:
                return this.fab.getCollapsedPadding();
            default:
                return this.fab.d0;
        }
    }

    @Override
    public final int getMarginEnd() {
        switch (this.mode) {
            case 0:
                return this.fab.getCollapsedSize();
            default:
                // Measured width without start and end padding, plus d0 and e0; for example width
                // 200, paddings 16 and 16, d0 10 and e0 12 give 168 + 22 = 190.
                return (this.fab.getMeasuredWidth() - this.fab.getPaddingStart() - this.fab.getPaddingEnd()) + this.fab.d0 + this.fab.e0;
        }
    }

    @Override
    public final ViewGroup.LayoutParams getLayoutParams() {
        switch (this.mode) {
            case 0:
                ExtendedFloatingActionButton fab = this.fab;
                return new ViewGroup.LayoutParams(fab.getCollapsedSize(), fab.getCollapsedSize());
            default:
                // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the button sizes itself in both
                // directions.
                return new ViewGroup.LayoutParams(-2, -2);
        }
    }
}
