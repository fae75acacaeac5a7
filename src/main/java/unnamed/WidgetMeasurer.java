/*
 * Measures the Android view behind a constraint widget and writes its size and baseline into a
 * MeasureResult. measure first turns each side's DimensionMode into a MeasureSpec, using the
 * stored parent specs and paddings. It returns the cached numbers when the view's earlier
 * measurement still fits. Otherwise it measures the view, clamps the result to the min and max,
 * applies a dimension ratio and, if a side changed, measures again with exact specs. The caller
 * must set the padding and parent spec fields first; results are also stored in the widget's
 * lastWidthSpec, lastHeightSpec and needsMeasure fields.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Placeholder;
import androidx.constraintlayout.widget.VirtualLayout;

public final class WidgetMeasurer {
    public int paddingTop;
    public int paddingBottom;
    /**
     * Total horizontal padding, passed as the padding argument when width specs are built.
     */
    public int paddingWidth;
    public int paddingHeight;
    /**
     * The parent's own measure specs, from which child specs are built.
     */
    public int parentWidthSpec;
    public int parentHeightSpec;
    public final ConstraintLayout layout;

    public final ConstraintLayout owner;

    public WidgetMeasurer(ConstraintLayout layout, ConstraintLayout owner) {
        this.layout = layout;
        this.owner = owner;
    }

    /**
     * Builds the width spec from the DimensionMode ordinal: 0 is exactly size, 1 wraps within the
     * parent, 2 wraps or is pinned to the widget's width, 3 fills the parent less padding and
     * margins, and any other ordinal gives 0.
     */
    private final int makeHorizontalMeasureSpec(ConstraintWidget constraintWidget, DimensionMode dimensionMode, int i, ConstraintAnchor constraintAnchor, ConstraintAnchor constraintAnchor2, int size, MeasureResult measureResult) {
        int childMeasureSpec;
        View view = (View) constraintWidget.companionWidget;
        int i3;
        switch (dimensionMode.ordinal()) {
            case 0:
                // Ordinal 0 ignores the parent spec and the padding.
                childMeasureSpec = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
                break;

            case 1:
                // -2 is WRAP_CONTENT, so the view may be as large as the parent less padding i.
                childMeasureSpec = ViewGroup.getChildMeasureSpec(this.parentWidthSpec, i, -2);
                break;

            case 2:
                childMeasureSpec = ViewGroup.getChildMeasureSpec(this.parentWidthSpec, i, -2);
                // The height side decides here: its match default and the view's measured height
                // choose whether the width may stay WRAP_CONTENT.
                boolean hasMatchDefault = constraintWidget.heightMatchDefault == 1;
                if (measureResult.measureStrategy == 1 || measureResult.measureStrategy == 2) {
                    boolean heightEqual = view.getMeasuredHeight() == constraintWidget.getHeight();
                    // The wrap spec stays only for strategy 1 when the height default is 1, the
                    // measured height differs from the widget's, the view is no Placeholder and
                    // the height depends on no other widget.
                    if (measureResult.measureStrategy != 2 && hasMatchDefault && (!hasMatchDefault || !heightEqual) && !(view instanceof Placeholder) && !constraintWidget.isHeightDependent()) {
                        break;
                    }
                    // In every other strategy 1 or 2 case the width is pinned, e.g. a widget width
                    // of 120 gives EXACTLY 120.
                    childMeasureSpec = View.MeasureSpec.makeMeasureSpec(constraintWidget.getWidth(), View.MeasureSpec.EXACTLY);
                }
                break;

            case 3:
                i3 = 0;
                if (constraintAnchor != null) {
                    i3 = constraintAnchor.offset;
                }
                if (constraintAnchor2 != null) {
                    i3 += constraintAnchor2.offset;
                }
                // Anchor offsets count as extra padding: padding 16 with margins 8 and 4 gives
                // MATCH_PARENT (-1) inside the parent less 28.
                childMeasureSpec = ViewGroup.getChildMeasureSpec(this.parentWidthSpec, i + i3, -1);
                break;

            default:
                // A spec of 0 means UNSPECIFIED with size 0.
                childMeasureSpec = 0;
                break;
        }

        return childMeasureSpec;
    }

    /**
     * Builds the height spec in the same way as the width spec, against parentHeightSpec, with the
     * width side deciding the ordinal 2 case.
     */
    private final int makeVerticalMeasureSpec(ConstraintWidget constraintWidget, DimensionMode dimensionMode, int i, ConstraintAnchor constraintAnchor, ConstraintAnchor constraintAnchor2, int size, MeasureResult measureResult) {
        int childMeasureSpec;
        View view = (View) constraintWidget.companionWidget;
        int i3;
        switch (dimensionMode.ordinal()) {
            case 0:
                childMeasureSpec = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
                break;

            case 1:
                childMeasureSpec = ViewGroup.getChildMeasureSpec(this.parentHeightSpec, i, -2);
                break;

            case 2:
                childMeasureSpec = ViewGroup.getChildMeasureSpec(this.parentHeightSpec, i, -2);
                // The width side decides here: its match default and the view's measured width
                // choose whether the height may stay WRAP_CONTENT.
                boolean hasMatchDefault = constraintWidget.widthMatchDefault == 1;
                if (measureResult.measureStrategy == 1 || measureResult.measureStrategy == 2) {
                    boolean widthEqual = view.getMeasuredWidth() == constraintWidget.getWidth();
                    // The wrap spec stays only for strategy 1 when the width default is 1, the
                    // measured width differs, the view is no Placeholder and the width depends on
                    // no other widget.
                    if (measureResult.measureStrategy != 2 && hasMatchDefault && (!hasMatchDefault || !widthEqual) && !(view instanceof Placeholder) && !constraintWidget.isWidthDependent()) {
                        break;
                    }
                    childMeasureSpec = View.MeasureSpec.makeMeasureSpec(constraintWidget.getHeight(), View.MeasureSpec.EXACTLY);
                }
                break;

            case 3:
                // The horizontal anchors decide whether the vertical margins are added.
                i3 = 0;
                if (constraintAnchor != null) {
                    // The verticalStart and verticalEnd offsets are added, e.g. 6 and 10 add 16 to
                    // the padding.
                    i3 = constraintWidget.verticalStart.offset;
                }
                if (constraintAnchor2 != null) {
                    i3 += constraintWidget.verticalEnd.offset;
                }
                childMeasureSpec = ViewGroup.getChildMeasureSpec(this.parentHeightSpec, i + i3, -1);
                break;

            default:
                childMeasureSpec = 0;
                break;
        }

        return childMeasureSpec;
    }

    /**
     * Checks whether a spec cached from an earlier measure still fits a new one. Identical specs
     * match. A cached AT_MOST or UNSPECIFIED spec also matches a new EXACTLY spec whose size
     * equals the widget's current size, e.g. cached AT_MOST 300 with new EXACTLY 120 is true for
     * size 120 and false for size 100.
     */
    public static boolean isCompatibleSpec(int cached, int measuredSpec, int size) {
        if (cached == measuredSpec) {
            return true;
        }

        int cachedMode = View.MeasureSpec.getMode(cached);
        int measuredMode = View.MeasureSpec.getMode(measuredSpec);
        int measuredSize = View.MeasureSpec.getSize(measuredSpec);
        boolean exactModeMatch = measuredMode == View.MeasureSpec.EXACTLY;
        return exactModeMatch && (cachedMode == View.MeasureSpec.AT_MOST || cachedMode == View.MeasureSpec.UNSPECIFIED) && size == measuredSize;
    }

    /**
     * Fills measureResult for one widget; it does nothing for a null widget or one with no parent.
     */
    public final void measure(ConstraintWidget constraintWidget, MeasureResult measureResult) {
        ConstraintAnchor horizontalStart;
        ConstraintAnchor horizontalEnd;
        if (constraintWidget == null) {
            return;
        }
        horizontalEnd = constraintWidget.horizontalEnd;
        horizontalStart = constraintWidget.horizontalStart;
        // Visibility 8 is GONE: such a widget reports 0x0 with baseline 0 unless a measure was
        // requested.
        if (constraintWidget.visibility == 8 && !constraintWidget.measureRequested) {
            measureResult.measuredWidth = 0;
            measureResult.measuredHeight = 0;
            measureResult.measuredBaseline = 0;
            return;
        } else if (constraintWidget.parent == null) {
            return;
        }

        SharedLayoutValues unused = ConstraintLayout.q;
        DimensionMode horizontalBehavior = measureResult.horizontalDimension;
        DimensionMode verticalBehavior = measureResult.verticalDimension;
        int horizontalDimension = measureResult.availableWidth;
        int verticalDimension = measureResult.availableHeight;
        // Vertical padding is top plus bottom, while widthPadding is already one total.
        int heightPadding = this.paddingTop + this.paddingBottom;
        int widthPadding = this.paddingWidth;
        View view = (View) constraintWidget.companionWidget;
        // The specs are built before the cache check, because the check compares them with the
        // specs stored last time.
        int widthMeasureSpec = this.makeHorizontalMeasureSpec(constraintWidget, horizontalBehavior, widthPadding, horizontalStart, horizontalEnd, horizontalDimension, measureResult);
        int heightMeasureSpec = this.makeVerticalMeasureSpec(constraintWidget, verticalBehavior, heightPadding, horizontalStart, horizontalEnd, verticalDimension, measureResult);

        // Reuse the previous result when the view still has the cached size and the cached specs still fit.
        ConstraintWidgetContainer parent = (ConstraintWidgetContainer) constraintWidget.parent;
        ConstraintLayout constraintLayout = layout;
        // The layout's j must have flag 256, and the view must be smaller than the parent on both
        // axes, share the widget's baseline and not be marked invalid; otherwise it is measured
        // again.
        if (parent != null && StringUtils.hasFlag(constraintLayout.j, 256) && view.getMeasuredWidth() == constraintWidget.getWidth()
                && view.getMeasuredWidth() < parent.getWidth() && view.getMeasuredHeight() == constraintWidget.getHeight()
                && view.getMeasuredHeight() < parent.getHeight() && view.getBaseline() == constraintWidget.baseline
                && !constraintWidget.isMeasureInvalid()
                && isCompatibleSpec(constraintWidget.lastWidthSpec, widthMeasureSpec, constraintWidget.getWidth())
                && isCompatibleSpec(constraintWidget.lastHeightSpec, heightMeasureSpec, constraintWidget.getHeight())) {
            // The cached path calls no measure and does not touch lastWidthSpec, lastHeightSpec or
            // changed.
            measureResult.measuredWidth = constraintWidget.getWidth();
            measureResult.measuredHeight = constraintWidget.getHeight();
            measureResult.measuredBaseline = constraintWidget.baseline;
            return;
        }

        DimensionMode matchConstraint = DimensionMode.MATCH_CONSTRAINT;
        boolean widthMatchConstraint = horizontalBehavior == matchConstraint;
        boolean heightMatchConstraint = verticalBehavior == matchConstraint;
        DimensionMode fixed = DimensionMode.FIXED;
        // A side that is FIXED or MATCH_PARENT can drive a ratio on the other side.
        boolean heightFixedOrParent = verticalBehavior == DimensionMode.MATCH_PARENT || verticalBehavior == fixed;
        boolean widthFixedOrParent = horizontalBehavior == DimensionMode.MATCH_PARENT || horizontalBehavior == fixed;

        // A dimension ratio applies only to a side sized by constraints.
        boolean widthRatioMatchParent = widthMatchConstraint && constraintWidget.dimensionRatio > 0.0f;
        boolean heightRatioMatchParent = heightMatchConstraint && constraintWidget.dimensionRatio > 0.0f;

        if (view != null) {
            ConstraintParams layoutParams = (ConstraintParams) view.getLayoutParams();
            int baseline;
            int width;
            int height;
            // When both sides are match-constraint with default 0, outside strategies 1 and 2, the
            // view is not measured and the result is 0x0 with baseline 0.
            if (measureResult.measureStrategy != 1 && measureResult.measureStrategy != 2 && widthMatchConstraint && constraintWidget.heightMatchDefault == 0 && heightMatchConstraint && constraintWidget.widthMatchDefault == 0) {
                baseline = 0;
                width = 0;
                height = 0;
            } else {
                // A VirtualLayout paired with a ConstraintContainer is measured through its r
                // method with the container widget instead of view.measure.
                if (view instanceof VirtualLayout && constraintWidget instanceof ConstraintContainer) {
                    ConstraintContainer cd2 = (ConstraintContainer) constraintWidget;
                    ((VirtualLayout) view).r(cd2, widthMeasureSpec, heightMeasureSpec);
                } else {
                    view.measure(widthMeasureSpec, heightMeasureSpec);
                }
                // The stored specs feed isCompatibleSpec in later passes, and needsMeasure is
                // cleared because the view has fresh numbers.
                constraintWidget.lastWidthSpec = widthMeasureSpec;
                constraintWidget.lastHeightSpec = heightMeasureSpec;
                constraintWidget.needsMeasure = false;
                int measuredWidth = view.getMeasuredWidth();
                int measuredHeight = view.getMeasuredHeight();
                baseline = view.getBaseline();

                // Min and max apply only when positive, and max is applied after min, so max wins,
                // e.g. min 80, max 60 and measured 50 give 60.
                int i3 = constraintWidget.minWidth;
                if (i3 > 0) {
                    width = Math.max(i3, measuredWidth);
                } else {
                    width = measuredWidth;
                }

                i3 = constraintWidget.maxWidth;
                if (i3 > 0) {
                    width = Math.min(i3, width);
                }

                i3 = constraintWidget.minHeight;
                if (i3 > 0) {
                    height = Math.max(i3, measuredHeight);
                } else {
                    height = measuredHeight;
                }

                i3 = constraintWidget.maxHeight;
                if (i3 > 0) {
                    height = Math.min(i3, height);
                }

                // The ratio is skipped when the layout's j has flag 1.
                if (!StringUtils.hasFlag(constraintLayout.j, 1)) {
                    if (widthRatioMatchParent && heightFixedOrParent) {
                        // Width comes from height with rounding: height 200 and ratio 1.5 give
                        // 300.
                        width = (int) ((height * constraintWidget.dimensionRatio) + 0.5f);
                    } else if (heightRatioMatchParent && widthFixedOrParent) {
                        // Height comes from width: width 300 and ratio 1.5 give 200.
                        height = (int) ((width / constraintWidget.dimensionRatio) + 0.5f);
                    }
                }
                // Only a side that clamping or the ratio changed is pinned with EXACTLY before the
                // view is measured again, so the view's own measured size is brought to the final
                // value.
                if (!(measuredWidth == width && measuredHeight == height)) {
                    if (measuredWidth != width) {
                        widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
                    }
                    if (measuredHeight != height) {
                        heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
                    }
                    view.measure(widthMeasureSpec, heightMeasureSpec);
                    constraintWidget.lastWidthSpec = widthMeasureSpec;
                    constraintWidget.lastHeightSpec = heightMeasureSpec;
                    constraintWidget.needsMeasure = false;
                    // The final numbers are read back from the view, which may still report a size
                    // other than the one asked for.
                    width = view.getMeasuredWidth();
                    height = view.getMeasuredHeight();
                    baseline = view.getBaseline();
                }
            }

            // -1 from getBaseline means no baseline; forceBaseline marks a baseline as present
            // anyway, but only a real value that differs from the widget's baseline sets changed.
            boolean measuredHasBaseline = baseline != -1;
            // changed compares against the available size passed in, e.g. available 100x50 and
            // measured 100x48 set it to true.
            measureResult.changed = width != measureResult.availableWidth || height != measureResult.availableHeight;
            if (layoutParams.forceBaseline) {
                measuredHasBaseline = true;
            }
            if (measuredHasBaseline && baseline != -1 && constraintWidget.baseline != baseline) {
                measureResult.changed = true;
            }
            measureResult.measuredWidth = width;
            measureResult.measuredHeight = height;
            measureResult.hasBaseline = measuredHasBaseline;
            measureResult.measuredBaseline = baseline;
        }
    }
}
