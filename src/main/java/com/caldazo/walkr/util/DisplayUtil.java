/*
 * Converts dp to whole pixels.
 */
package com.caldazo.walkr.util;

import android.content.Context;
import android.util.TypedValue;

/**
 * dp to pixels against the given context's display metrics, rounded to the nearest pixel
 * (used by the old-generation views: FloatCircleButton, FloatRectButton, ThreeSwitcher).
 */
public final class DisplayUtil {
    private DisplayUtil() {
    }

    public static int dpToPx(float dp, Context context) {
        // Example: 16 dp at density 2.625 is 42 px, and 1.5 dp at density 1.5 gives 2.25, which
        // rounds to 2.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }
}
