/*
 * Abstract base for constraint widgets that contain and measure other widgets. It holds padding
 * for six sides, a measured size and one WidgetMeasure reused by every call, and leaves
 * measureLayout to subclasses. measureChild writes the requested behaviours and sizes into that
 * shared measure, hands it to a WidgetMeasurer, and copies the results onto the child. The
 * measurer is borrowed from the parent on first need, then cached.
 */
package unnamed;

public abstract class ConstraintContainer extends ConstraintGroup {
    public int topPadding;
    public int bottomPadding;
    public int leftPadding;
    public int rightPadding;
    public int startPadding;
    public int endPadding;
    /**
     * Defaults to false. It is not read anywhere in this class.
     */
    public boolean needsSolverCallback;
    public int measuredWidth;
    public int measuredHeight;
    public final WidgetMeasure measure;
    public WidgetMeasurer measurer;

    public ConstraintContainer() {
        this.topPadding = 0;
        this.bottomPadding = 0;
        this.leftPadding = 0;
        this.rightPadding = 0;
        this.startPadding = 0;
        this.endPadding = 0;
        this.needsSolverCallback = false;
        this.measuredWidth = 0;
        this.measuredHeight = 0;
        this.measure = new WidgetMeasure();
        this.measurer = null;
    }

    /**
     * Walks only the first widgetCount slots, flags each non-null widget as inside a virtual
     * layout, and skips null slots.
     */
    public final void markWidgetsInLayout() {
        for (int index = 0; index < this.widgetCount; index++) {
            ConstraintWidget constraintWidget = this.widgets[index];
            if (constraintWidget != null) {
                constraintWidget.inVirtualLayout = true;
            }
        }
    }

    public abstract void measureLayout(int widthMode, int widthSize, int heightMode, int heightSize);

    public final void measureChild(ConstraintWidget constraintWidget, DimensionBehavior horizontalBehavior, int horizontalDimension, DimensionBehavior verticalBehavior, int verticalDimension) {
        WidgetMeasurer widgetMeasurer;
        // Borrow the measurer of the enclosing container on first use.
        while (true) {
            // The loop body runs at most once, because both paths end with break. Once a measurer
            // has been borrowed, it stays cached, so a later change to the parent's measurer is
            // not seen.
            widgetMeasurer = this.measurer;
            if (widgetMeasurer != null) {
                break;
            }
            ConstraintWidget parentWidget = this.parent;
            if (parentWidget != null) {
                // The parent must be a WidgetContainer, or this cast throws.
                this.measurer = ((WidgetContainer) parentWidget).measurer;
            }
            widgetMeasurer = this.measurer;
            break;
        }
        WidgetMeasure widgetMeasure = this.measure;
        widgetMeasure.horizontalBehavior = horizontalBehavior;
        widgetMeasure.verticalBehavior = verticalBehavior;
        widgetMeasure.horizontalDimension = horizontalDimension;
        widgetMeasure.verticalDimension = verticalDimension;
        // The measurer writes its results back into the same shared object. Those results are
        // copied out below, before any later call can overwrite them.
        widgetMeasurer.measure(constraintWidget, widgetMeasure);
        constraintWidget.setWidth(widgetMeasure.measuredWidth);
        constraintWidget.setHeight(widgetMeasure.measuredHeight);
        // The baseline flag and the baseline distance are copied together, so the child's baseline
        // state comes from a single measurement.
        constraintWidget.hasBaseline = widgetMeasure.measuredHasBaseline;
        constraintWidget.setBaselineDistance(widgetMeasure.measuredBaseline);
    }
}
