/*
 * Converts a float dp value to pixels for callers in this package by handing it, with the context,
 * to DisplayUtil.dpToPx and returning that result unchanged.
 */
package lib.ui.common.util;

import android.content.Context;

import com.caldazo.walkr.util.DisplayUtil;

/**
 * The old-generation dp helper under the name walkr's MathPieView (and OneBoostActivity) import;
 * same as DisplayUtil.dpToPx.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static int dpToPx(float dp, Context context) {
        return DisplayUtil.dpToPx(dp, context);
    }
}
