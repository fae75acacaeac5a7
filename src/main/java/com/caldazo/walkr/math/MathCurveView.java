/*
 * Keeps a sliding window of BigDecimal samples and paints it as a right-aligned line graph. Every
 * setter stores its value and then calls invalidate. trim runs after every change to the list or
 * to its cap, so the list never holds more than maxCounts points through these setters. onDraw
 * rebuilds the paths from scratch each time in a fixed order: clip, axis, fill, dimmed copy, main
 * line, dots. scaleMax gives the line and the dots the same vertical scale.
 */
package com.caldazo.walkr.math;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Line chart of the latest values: at most maxCounts points spread over the full width, scaled
 * so that maxPoint (or, with auto scale, the largest value shown) reaches the top. The area below
 * the line is filled with the line colour at shadowAlpha. Options: a dashed middle axis, a dot on
 * each point, a second (dimmed) copy of the line, and rounded top and/or bottom corners.
 */
public class MathCurveView extends View {
    /**
     * Opaque default; onDraw reuses only its low 24 bits when it draws the axis, fill and dimmed
     * copy with other alphas.
     */
    private static final int DEFAULT_COLOR = 0xFF33B980;

    /**
     * Oldest first. getPrimaryList hands out this same list, so edits made through it bypass trim
     * and invalidate.
     */
    private final ArrayList<BigDecimal> points = new ArrayList<>();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Path objects are reset and refilled on every draw instead of being created there.
     */
    private final Path linePath = new Path();
    private final Path fillPath = new Path();
    private final Path clipPath = new Path();
    private final RectF clipRect = new RectF();
    /**
     * setMaxPoint also accepts null, and then scaleMax falls back to 1.
     */
    private BigDecimal maxPoint = BigDecimal.valueOf(100L);
    /**
     * Also fixes the horizontal spacing: each step is width/(maxCounts-1) whatever the number of
     * points, so a chart that is not yet full leaves its left side empty.
     */
    private int maxCounts = 40;
    private int primaryColor = DEFAULT_COLOR;
    private float shadowAlpha = 0.2f;
    private boolean showAxis = true;
    private boolean showSecondary;
    private boolean showDots;
    private boolean topRound;
    private boolean bottomRound;
    private boolean autoScale;
    /**
     * Taken from the system display metrics, not the view's context, like the stroke widths below.
     */
    private final float density = Resources.getSystem().getDisplayMetrics().density;

    public MathCurveView(Context context) {
        this(context, null);
    }

    public MathCurveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MathCurveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        linePaint.setStyle(Paint.Style.STROKE);
        // 1.5dp line, with round joins so sharp turns between samples are not mitered.
        linePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.5f, Resources.getSystem().getDisplayMetrics()));
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        fillPaint.setStyle(Paint.Style.FILL);
        axisPaint.setStyle(Paint.Style.STROKE);
        // One density unit, so the axis is 1dp thick.
        axisPaint.setStrokeWidth(density);
        dotPaint.setStyle(Paint.Style.FILL);
    }

    public void setMaxPoint(BigDecimal max) {
        maxPoint = max;
        invalidate();
    }

    /** How many of the latest points are kept and shown. */
    public void setMaxCounts(int counts) {
        // The floor of 2 keeps maxCounts-1 at least 1 for the step division; a request of 0 or 1
        // becomes 2, which puts the two points at the two edges.
        maxCounts = Math.max(counts, 2);
        // Shrinking the cap drops the oldest points at once, not on the next add.
        trim();
        invalidate();
    }

    /** Replaces the shown points (the latest maxCounts of them are kept). */
    public void setPrimaryPoints(List<BigDecimal> values) {
        points.clear();
        // A null list simply leaves the chart empty.
        if (values != null) {
            points.addAll(values);
        }
        trim();
        invalidate();
    }

    /** Appends one point; the oldest drops off once maxCounts are shown. */
    public void addPoint(BigDecimal value) {
        points.add(value);
        // Appending past the cap removes from the front, so with maxCounts 40 the 41st add evicts
        // the first point.
        trim();
        invalidate();
    }

    public void setPrimaryColor(int color) {
        primaryColor = color;
        invalidate();
    }

    public void setShadowAlpha(float alpha) {
        shadowAlpha = alpha;
        invalidate();
    }

    public void setShowAxis(boolean show) {
        showAxis = show;
        invalidate();
    }

    public void setShowSecondary(boolean show) {
        showSecondary = show;
        invalidate();
    }

    public void setShowDots(boolean show) {
        showDots = show;
        invalidate();
    }

    public void setTopRound(boolean round) {
        topRound = round;
        invalidate();
    }

    public void setBottomRound(boolean round) {
        bottomRound = round;
        invalidate();
    }

    /** Scales to the largest shown value instead of maxPoint. */
    public void setAutoScale(boolean auto) {
        autoScale = auto;
        invalidate();
    }

    /** The shown points, oldest first. */
    public List<BigDecimal> getPrimaryList() {
        return points;
    }

    /** The largest shown point, 0 when there is none. */
    public BigDecimal getMaxValue() {
        BigDecimal max = null;
        for (BigDecimal p : points) {
            // compareTo ignores scale, so 2.0 and 2.00 tie, and the earlier of two tied points is
            // kept.
            max = max == null || p.compareTo(max) > 0 ? p : max;
        }
        return max != null ? max : BigDecimal.ZERO;
    }

    /** The smallest shown point, 0 when there is none. */
    public BigDecimal getMinValue() {
        BigDecimal min = null;
        for (BigDecimal p : points) {
            // The strict < keeps the first of equal minimums, in the same way as getMaxValue.
            min = min == null || p.compareTo(min) < 0 ? p : min;
        }
        return min != null ? min : BigDecimal.ZERO;
    }

    private void trim() {
        // Removes from index 0 so that the newest points are the ones kept.
        while (points.size() > maxCounts) {
            points.remove(0);
        }
    }

    private float scaleMax() {
        // Auto scale replaces this value entirely, so maxPoint has no effect while autoScale is
        // on.
        float max = maxPoint != null ? maxPoint.floatValue() : 0.0f;
        if (autoScale) {
            float shown = 0.0f;
            for (BigDecimal p : points) {
                shown = Math.max(shown, p.floatValue());
            }
            // Adds 10% headroom: shown values 20 and 50 give a scale of 55, so the peak sits at
            // about 91% of the height.
            max = shown * 1.1f;
        }
        // A scale of 0 or below (no points, all values at most 0, or maxPoint 0) becomes 1, which
        // keeps the divisions in onDraw finite.
        return max > 0.0f ? max : 1.0f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float height = getHeight();
        // Before layout the size is 0 and nothing is drawn.
        if (width <= 0 || height <= 0) {
            return;
        }
        // The save count is restored at the end, which removes the rounded clip before anything
        // else draws.
        int save = canvas.save();
        if (topRound || bottomRound) {
            float r = 8.0f * density;
            // addRoundRect takes x/y radius pairs clockwise from the top left, so the first four
            // entries set the two top corners and the last four the bottom ones; r is 8dp.
            float[] radii = {topRound ? r : 0, topRound ? r : 0, topRound ? r : 0, topRound ? r : 0,
                    bottomRound ? r : 0, bottomRound ? r : 0, bottomRound ? r : 0, bottomRound ? r : 0};
            clipRect.set(0, 0, width, height);
            clipPath.reset();
            clipPath.addRoundRect(clipRect, radii, Path.Direction.CW);
            canvas.clipPath(clipPath);
        }
        if (showAxis) {
            // Alpha 64 of 255 (about 25%) on the line colour.
            axisPaint.setColor((64 << 24) | (primaryColor & 0xFFFFFF));
            // The axis sits at half height no matter what the scale is, so it marks half of
            // scaleMax, not any data value.
            canvas.drawLine(0, height / 2.0f, width, height / 2.0f, axisPaint);
        }
        int n = points.size();
        if (n > 0) {
            float max = scaleMax();
            // Float division: a width of 390 with maxCounts 40 gives a step of 10px. With n 10,
            // startX is 390-90 = 300, and the last point lands at 390.
            float step = width / (maxCounts - 1);
            // The newest point sits at the right edge.
            float startX = width - step * (n - 1);
            linePath.reset();
            fillPath.reset();
            // The fill starts on the bottom edge below the first point, so the shape closes back
            // down to the baseline.
            fillPath.moveTo(startX, height);
            for (int i = 0; i < n; i++) {
                float x = startX + step * i;
                // Clamped to 0..1: with a scale of 100, a value of 150 is drawn at the top edge
                // and -5 at the bottom.
                float v = Math.max(0.0f, Math.min(points.get(i).floatValue() / max, 1.0f));
                // Canvas y grows downward, so v 1 maps to y 0.
                float y = height - v * height;
                if (i == 0) {
                    linePath.moveTo(x, y);
                } else {
                    linePath.lineTo(x, y);
                }
                fillPath.lineTo(x, y);
            }
            // startX+step*(n-1) always equals the width, so the fill closes at the bottom right
            // corner.
            fillPath.lineTo(startX + step * (n - 1), height);
            fillPath.close();
            // Clamped to 0..255; the default 0.2 gives 51.
            int alpha = (int) Math.max(0, Math.min(255, shadowAlpha * 255));
            // The fill is drawn before the lines so the lines stay on top of it.
            fillPaint.setColor((alpha << 24) | (primaryColor & 0xFFFFFF));
            canvas.drawPath(fillPath, fillPaint);
            if (showSecondary) {
                // A dimmed copy a little lower, behind the main line.
                int s = canvas.save();
                // Offset 2dp down; restoreToCount below removes the shift, so the main line keeps
                // its true position.
                canvas.translate(0, 2.0f * density);
                // Alpha 96, dimmer than the main line but stronger than the axis.
                linePaint.setColor((96 << 24) | (primaryColor & 0xFFFFFF));
                canvas.drawPath(linePath, linePaint);
                canvas.restoreToCount(s);
            }
            // Set on every draw because the secondary pass leaves linePaint at its dimmed colour.
            linePaint.setColor(primaryColor);
            canvas.drawPath(linePath, linePaint);
            if (showDots) {
                dotPaint.setColor(primaryColor);
                for (int i = 0; i < n; i++) {
                    // Uses the same clamp and scale as the line, so each dot sits on a vertex.
                    float v = Math.max(0.0f, Math.min(points.get(i).floatValue() / max, 1.0f));
                    // Dot radius 1.5dp, the same as the line width.
                    canvas.drawCircle(startX + step * i, height - v * height, 1.5f * density, dotPaint);
                }
            }
        }
        // Undoes the clip, and so balances the save taken at the start.
        canvas.restoreToCount(save);
    }
}
