/*
 * Converts dp to pixels for callers in this package. It hands the value and context unchanged to
 * DisplayUtil.dpToPx, so both give the same result for the same input.
 */
package core.app.base.util;

import android.content.Context;

import com.caldazo.walkr.util.DisplayUtil;

/**
 * The old-generation dp helper under the name MathCircleView and MathLevelView import; same as
 * DisplayUtil.dpToPx.
 */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static int dpToPx(int dp, Context context) {
        return DisplayUtil.dpToPx(dp, context);
    }
}
