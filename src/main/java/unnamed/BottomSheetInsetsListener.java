/*
 * Holds one target and a boolean flag and does one of two jobs depending on the target's type.
 * Built with a BottomSheetBehavior, onApplyInsets turns window insets into padding and margins on
 * the view and stores inset values on the behavior. Built with an ImageHelper, isRtl judges text
 * direction from its first strong character. Each method casts target to its own type, so an
 * instance only suits the method that matches its constructor.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetInsetsListener implements InsetsListener {
    public final Object target;
    public final boolean flag;

    public BottomSheetInsetsListener(BottomSheetBehavior target, boolean flag) {
        this.target = target;
        this.flag = flag;
    }

    public BottomSheetInsetsListener(ImageHelper target, boolean flag) {
        this.target = target;
        this.flag = flag;
    }

    public BottomSheetInsetsListener(boolean flag, String target) {
        this.flag = flag;
        this.target = target;
    }

    public boolean isFlagSet() {
        return this.flag;
    }

    /**
     * Only indices 0 to i-1 are scanned, stopping at the first strong character; null text, a
     * negative i or an i beyond the length throws. A null target skips scanning and returns the
     * flag.
     */
    public boolean isRtl(int i, CharSequence charSequence) {
        if (charSequence == null || i < 0 || charSequence.length() - i < 0) {
            throw new IllegalArgumentException();
        }
        if (((ImageHelper) this.target) == null) {
            return isFlagSet();
        }
        // 2 = no strong direction found yet, 1 = left-to-right, 0 = right-to-left
        int i2 = 2;
        for (int i3 = 0; i3 < i && i2 == 2; i3++) {
            byte directionality = Character.getDirectionality(charSequence.charAt(i3));
            BottomSheetInsetsListener defaultStyle = PresetStyles.emptyStyle;
            // Directionality 0 skips the switch and reaches i2 = 1, as do 14 and 15 through the
            // break; 1, 2, 16 and 17 mark right-to-left, and any other class keeps the scan going.
            if (directionality != 0) {
                if (directionality != 1 && directionality != 2) {
                    switch (directionality) {
                        case 14:
                        case 15:
                            break;
                        case 16:
                        case 17:
                            i2 = 0;
                            continue;
                        default:
                            i2 = 2;
                            continue;
                    }
                } else {
                    i2 = 0;
                    continue;
                }
            }
            i2 = 1;
        }
        // Right-to-left gives true, left-to-right gives false, and a prefix with no strong
        // character gives the flag.
        return i2 != 0 ? i2 != 1 ? isFlagSet() : false : true;
    }

    @Override
    public WindowInsetsCompat onApplyInsets(View view, WindowInsetsCompat windowInsetsCompat, InsetsPadding insetsPadding) {
        WindowInsetsCompatImpl windowInsetsCompatImpl = windowInsetsCompat.impl;
        Insets2 insets = windowInsetsCompatImpl.getInsets(519);
        Insets2 insets2 = windowInsetsCompatImpl.getInsets(32);
        BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.target;
        int i = insets.top;
        int i2 = insets.right;
        int i3 = insets.left;
        bottomSheetBehavior.y = i;
        boolean isLayoutRtl = MathUtils.isLayoutRtl(view);
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        // Padding is rebuilt from the saved insetsPadding plus the inset rather than from the
        // current padding, so repeated inset dispatches do not stack.
        if (bottomSheetBehavior.q) {
            int bottomInset = windowInsetsCompat.getBottomInset();
            bottomSheetBehavior.x = bottomInset;
            paddingBottom = insetsPadding.bottom + bottomInset;
        }
        if (bottomSheetBehavior.r) {
            // In right-to-left layout the saved paddings swap sides: saved left 8, saved right 16
            // and a left inset of 24 give paddingLeft 16 + 24 = 40.
            paddingLeft = (isLayoutRtl ? insetsPadding.right : insetsPadding.left) + i3;
        }
        if (bottomSheetBehavior.s) {
            paddingRight = (isLayoutRtl ? insetsPadding.left : insetsPadding.right) + i2;
        }
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        boolean z = false;
        if (bottomSheetBehavior.u && marginLayoutParams.leftMargin != i3) {
            marginLayoutParams.leftMargin = i3;
            z = true;
        }
        if (bottomSheetBehavior.v && marginLayoutParams.rightMargin != i2) {
            marginLayoutParams.rightMargin = i2;
            z = true;
        }
        if (bottomSheetBehavior.w && marginLayoutParams.topMargin != (i = insets.top)) {
            marginLayoutParams.topMargin = i;
            z = true;
        }
        // setLayoutParams requests a new layout, so it runs only when a margin actually changed.
        if (z) {
            view.setLayoutParams(marginLayoutParams);
        }
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        if (this.flag) {
            bottomSheetBehavior.o = insets2.bottom;
        }
        // The insets are returned unconsumed either way; W() on the behavior runs only when q or
        // the flag is set.
        if (!bottomSheetBehavior.q && !this.flag) {
            return windowInsetsCompat;
        }
        bottomSheetBehavior.W();
        return windowInsetsCompat;
    }
}
