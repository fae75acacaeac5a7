/*
 * Pixel sizes computed once, when the class initializes, by converting dp values with the display
 * metrics from Resources.getSystem(). Those metrics belong to the system resources rather than to
 * any Context, so the values do not follow per-context configuration. Reading any field triggers
 * the whole static block.
 */
package unnamed;

import android.content.res.Resources;
import android.util.TypedValue;

public abstract class Dimens {
    /**
     * 10 dp rounded through MathUtils.roundToInt. At density 1.5 that is 15.0 px, and at density
     * 2.0 it is 20.0 px.
     */
    public static final int LARGE_SPACING;
    /**
     * 6 dp through ViewUtils2.toPixels, which is 12 px at density 2.0.
     */
    public static final int MEDIUM_SPACING;
    /**
     * 4 dp rounded through MathUtils.roundToInt. At density 2.0 that is 8.0 px.
     */
    public static final int SMALL_SPACING;
    /**
     * 16 dp through ViewUtils2.toPixels, which is 32 px at density 2.0.
     */
    public static final int XLARGE_SPACING;

    static {
        // Unit 1 in applyDimension is TypedValue.COMPLEX_UNIT_DIP, so each call multiplies the dp
        // value by the metrics' density.
        MathUtils.roundToInt(TypedValue.applyDimension(1, 8.0f, Resources.getSystem().getDisplayMetrics()));
        SMALL_SPACING = MathUtils.roundToInt(TypedValue.applyDimension(1, 4.0f, Resources.getSystem().getDisplayMetrics()));
        MEDIUM_SPACING = ViewUtils2.toPixels(1, 6.0f);
        MathUtils.roundToInt(TypedValue.applyDimension(1, 52.0f, Resources.getSystem().getDisplayMetrics()));
        MathUtils.roundToInt(TypedValue.applyDimension(1, 28.0f, Resources.getSystem().getDisplayMetrics()));
        MathUtils.roundToInt(TypedValue.applyDimension(1, 20.0f, Resources.getSystem().getDisplayMetrics()));
        MathUtils.roundToInt(TypedValue.applyDimension(1, 24.0f, Resources.getSystem().getDisplayMetrics()));
        MathUtils.roundToInt(TypedValue.applyDimension(1, 16.0f, Resources.getSystem().getDisplayMetrics()));
        MathUtils.roundToInt(TypedValue.applyDimension(1, 24.0f, Resources.getSystem().getDisplayMetrics()));
        MathUtils.roundToInt(TypedValue.applyDimension(1, 8.0f, Resources.getSystem().getDisplayMetrics()));
        MathUtils.roundToInt(TypedValue.applyDimension(1, 240.0f, Resources.getSystem().getDisplayMetrics()));
        MathUtils.roundToInt(TypedValue.applyDimension(1, 30.0f, Resources.getSystem().getDisplayMetrics()));
        MathUtils.roundToInt(TypedValue.applyDimension(1, 16.0f, Resources.getSystem().getDisplayMetrics()));
        MathUtils.roundToInt(TypedValue.applyDimension(1, 14.0f, Resources.getSystem().getDisplayMetrics()));
        MathUtils.roundToInt(TypedValue.applyDimension(1, 42.0f, Resources.getSystem().getDisplayMetrics()));
        MathUtils.roundToInt(TypedValue.applyDimension(1, 48.0f, Resources.getSystem().getDisplayMetrics()));
        MathUtils.roundToInt(TypedValue.applyDimension(1, 20.0f, Resources.getSystem().getDisplayMetrics()));
        MathUtils.roundToInt(TypedValue.applyDimension(1, 14.0f, Resources.getSystem().getDisplayMetrics()));
        MathUtils.roundToInt(TypedValue.applyDimension(1, 16.0f, Resources.getSystem().getDisplayMetrics()));
        MathUtils.roundToInt(TypedValue.applyDimension(1, 48.0f, Resources.getSystem().getDisplayMetrics()));
        MathUtils.roundToInt(TypedValue.applyDimension(1, 180.0f, Resources.getSystem().getDisplayMetrics()));
        MathUtils.roundToInt(TypedValue.applyDimension(1, 24.0f, Resources.getSystem().getDisplayMetrics()));
        MathUtils.roundToInt(TypedValue.applyDimension(1, 10.0f, Resources.getSystem().getDisplayMetrics()));
        MathUtils.roundToInt(TypedValue.applyDimension(1, 14.0f, Resources.getSystem().getDisplayMetrics()));
        MathUtils.roundToInt(TypedValue.applyDimension(1, 40.0f, Resources.getSystem().getDisplayMetrics()));
        MathUtils.roundToInt(TypedValue.applyDimension(1, 16.0f, Resources.getSystem().getDisplayMetrics()));
        MathUtils.roundToInt(TypedValue.applyDimension(1, 30.0f, Resources.getSystem().getDisplayMetrics()));
        MathUtils.roundToInt(TypedValue.applyDimension(1, 10.0f, Resources.getSystem().getDisplayMetrics()));
        MathUtils.roundToInt(TypedValue.applyDimension(1, 16.0f, Resources.getSystem().getDisplayMetrics()));
        MathUtils.roundToInt(TypedValue.applyDimension(1, 14.0f, Resources.getSystem().getDisplayMetrics()));
        MathUtils.roundToInt(TypedValue.applyDimension(1, 16.0f, Resources.getSystem().getDisplayMetrics()));
        MathUtils.roundToInt(TypedValue.applyDimension(1, 24.0f, Resources.getSystem().getDisplayMetrics()));
        MathUtils.roundToInt(TypedValue.applyDimension(1, 40.0f, Resources.getSystem().getDisplayMetrics()));
        MathUtils.roundToInt(TypedValue.applyDimension(1, 12.0f, Resources.getSystem().getDisplayMetrics()));
        MathUtils.roundToInt(TypedValue.applyDimension(1, 32.0f, Resources.getSystem().getDisplayMetrics()));
        MathUtils.roundToInt(TypedValue.applyDimension(1, 10.0f, Resources.getSystem().getDisplayMetrics()));
        MathUtils.roundToInt(TypedValue.applyDimension(1, 44.0f, Resources.getSystem().getDisplayMetrics()));
        MathUtils.roundToInt(TypedValue.applyDimension(1, 14.0f, Resources.getSystem().getDisplayMetrics()));
        MathUtils.roundToInt(TypedValue.applyDimension(1, 48.0f, Resources.getSystem().getDisplayMetrics()));
        MathUtils.roundToInt(TypedValue.applyDimension(1, 16.0f, Resources.getSystem().getDisplayMetrics()));
        TypedValue.applyDimension(1, 12.0f, Resources.getSystem().getDisplayMetrics());
        TypedValue.applyDimension(1, 14.0f, Resources.getSystem().getDisplayMetrics());
        TypedValue.applyDimension(1, 16.0f, Resources.getSystem().getDisplayMetrics());
        TypedValue.applyDimension(1, 24.0f, Resources.getSystem().getDisplayMetrics());
        TypedValue.applyDimension(1, 4.0f, Resources.getSystem().getDisplayMetrics());
        TypedValue.applyDimension(1, 24.0f, Resources.getSystem().getDisplayMetrics());
        TypedValue.applyDimension(1, 20.0f, Resources.getSystem().getDisplayMetrics());
        TypedValue.applyDimension(1, 28.0f, Resources.getSystem().getDisplayMetrics());
        TypedValue.applyDimension(1, 32.0f, Resources.getSystem().getDisplayMetrics());
        TypedValue.applyDimension(1, 40.0f, Resources.getSystem().getDisplayMetrics());
        MathUtils.roundToInt(TypedValue.applyDimension(1, 8.0f, Resources.getSystem().getDisplayMetrics()));
        MathUtils.roundToInt(TypedValue.applyDimension(1, 2.0f, Resources.getSystem().getDisplayMetrics()));
        MathUtils.roundToInt(TypedValue.applyDimension(1, 4.0f, Resources.getSystem().getDisplayMetrics()));
        MathUtils.roundToInt(TypedValue.applyDimension(1, 6.0f, Resources.getSystem().getDisplayMetrics()));
        // Assigned at the end of the block, after every other conversion has run.
        LARGE_SPACING = MathUtils.roundToInt(TypedValue.applyDimension(1, 10.0f, Resources.getSystem().getDisplayMetrics()));
        XLARGE_SPACING = ViewUtils2.toPixels(1, 16.0f);
    }
}
