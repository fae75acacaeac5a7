/*
 * Draws a grid of dots and one or more smoothed curves of recent values, all on one shared
 * vertical scale. setCurveCounts creates one curve slot per colour. addPoint appends a value to a
 * slot, keeps only the latest maxPoints values, recomputes that slot's extremes and the span
 * across all slots, then requests a redraw. onDraw maps each value to a pixel point against that
 * shared span, builds a cubic path through the points and strokes it. The dot colour follows
 * AppConfig.themeColor through the BooleanListener callback, and setDotColor can override it until
 * the next callback.
 */
package com.caldazo.avengers.sensor.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.AppConfig;
import unnamed.BooleanListener;
import unnamed.CurveData;
import unnamed.CurvePath;
import unnamed.ViewUtils2;

public final class MulCurveView extends View implements BooleanListener {

    /**
     * One CurveData per entry given to setCurveCounts, in that order; the index passed to addPoint
     * selects the entry.
     */
    public final ArrayList curves;

    /**
     * Stroke width of every curve paint; onDraw also insets the curve area by this amount at top
     * and bottom so a stroke drawn at an extreme value is not clipped.
     */
    public final float strokeWidth;

    /**
     * Radius of each grid dot; the grid is inset by this much on every side.
     */
    public final float dotRadius;

    public final Paint dotPaint;

    /**
     * Smallest and largest value across all curves, recomputed in addPoint and used by onDraw as
     * the vertical scale.
     */
    public float minValue;

    public float maxValue;

    /**
     * Length of the sliding window for each curve and also the number of dot columns, so each
     * sample slot has its own column.
     */
    public final int maxPoints;

    public MulCurveView(Context context) {
        this(context, null, 6, 0);
    }

    public MulCurveView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    public MulCurveView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.curves = new ArrayList();
        this.strokeWidth = ViewUtils2.applyDimension(1, 1.8f);
        this.dotRadius = ViewUtils2.applyDimension(1, 1.0f);
        this.maxPoints = 30;
        // Flag 1 turns on anti-aliasing.
        Paint paint = new Paint(1);
        this.dotPaint = paint;
        CopyOnWriteArrayList listeners = AppConfig.listeners;
        paint.setColor(AppConfig.themeColor);
        // Registers for theme toggles so onToggled can recolour the dots.
        AppConfig.addListener(this);
    }

    // Bit 2 of the mask drops the attribute set; the style attribute is always 0 here.
    public MulCurveView(Context context, AttributeSet attributeSet, int mask, int marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, 0);
    }

    /**
     * An index at or above the curve count is ignored, so calling this before setCurveCounts does
     * nothing.
     */
    public final void addPoint(int i, float value) {
        ArrayList arrayList = this.curves;
        if (i < arrayList.size()) {
            Object obj = arrayList.get(i);
            obj.getClass();
            CurveData curveData = (CurveData) obj;
            List values = curveData.values;
            values.add(Float.valueOf(value));
            // Keeps a sliding window: with maxPoints at 30, the 31st value evicts the oldest, so
            // the list never holds more than 30 entries.
            if (values.size() > this.maxPoints) {
                values.remove(0);
            }
            Iterator iterator = values.iterator();
            Float min = null;
            Float max;
            if (!iterator.hasNext()) {
                max = null;
            } else {
                // The list holds at least the value just added, so both scans find a value and max
                // and min are not null when they are stored.
                float maxFloat = ((Number) iterator.next()).floatValue();
                while (iterator.hasNext()) {
                    maxFloat = Math.max(maxFloat, ((Number) iterator.next()).floatValue());
                }
                max = maxFloat;
            }
            max.getClass();
            curveData.max = max;
            Iterator minIterator = values.iterator();
            if (minIterator.hasNext()) {
                float minFloat = ((Number) minIterator.next()).floatValue();
                while (minIterator.hasNext()) {
                    minFloat = Math.min(minFloat, ((Number) minIterator.next()).floatValue());
                }
                min = minFloat;
            }
            min.getClass();
            curveData.min = min;
            // Starts the overall span from this curve and widens it with every curve's stored
            // extremes; curves not touched by this call keep the extremes from their last update.
            this.maxValue = curveData.max;
            this.minValue = min;
            Iterator curveIterator = arrayList.iterator();
            while (curveIterator.hasNext()) {
                Object next = curveIterator.next();
                next.getClass();
                CurveData otherCurve = (CurveData) next;
                float curveMax = otherCurve.max;
                if (curveMax > this.maxValue) {
                    this.maxValue = curveMax;
                }
                float curveMin = otherCurve.min;
                if (curveMin < this.minValue) {
                    this.minValue = curveMin;
                }
            }
            // Redraws so onDraw rescales every curve against the new span.
            invalidate();
        }
    }

    @Override
    public final void onToggled(boolean z) {
        CopyOnWriteArrayList listeners = AppConfig.listeners;
        int color = AppConfig.themeColor;
        this.dotPaint.setColor(color);
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.getClass();
        super.onDraw(canvas);
        // Example: a 300px-wide view with a 3px dot radius leaves 294px, split into 29 gaps for 30
        // columns, so stepX is about 10.14px; the curve samples use the same stepX.
        float width = ((float) getWidth()) - (this.dotRadius * 2.0f);
        int pointCount = this.maxPoints;
        float stepX = width / ((float) (pointCount - 1));
        float height = ((float) getHeight()) - (this.dotRadius * 2.0f);
        // Ten gaps give eleven rows, so the loops below draw an 11 by maxPoints grid of dots.
        float stepY = height / 10.0f;
        for (int row = 0; row < 11; row++) {
            for (int column = 0; column < pointCount; column++) {
                canvas.drawCircle((((float) column) * stepX) + this.dotRadius, (((float) row) * stepY) + this.dotRadius, this.dotRadius, this.dotPaint);
            }
        }
        Iterator iterator = this.curves.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            next.getClass();
            CurveData curveData = (CurveData) next;
            CurvePath curvePath = curveData.path;
            PathMeasure pathMeasure = curvePath.measure;
            // A span below 0.0001 truncates to zero after scaling, and the loop stops, so no curve
            // is drawn while the overall minimum equals the maximum; this also keeps the division
            // below from using a zero span.
            float range = this.maxValue - this.minValue;
            if (((int) (10000.0f * range)) == 0) {
                break;
            }
            ArrayList points = new ArrayList();
            float chartHeight = ((float) getHeight()) - (this.strokeWidth * 2.0f);
            Iterator valueIterator = curveData.values.iterator();
            int index = 0;
            while (valueIterator.hasNext()) {
                // Maps minValue to the bottom and maxValue to the top inside a strokeWidth margin:
                // with height 100 and strokeWidth 5, chartHeight is 90, so the minimum lands at y
                // 95, the maximum at 5 and the midpoint at 50.
                float pointY = chartHeight - (((Number) valueIterator.next()).floatValue() - this.minValue) / range * chartHeight + this.strokeWidth;
                points.add(new Point((int) (index * stepX), (int) pointY));
                index++;
            }
            int viewHeight = getHeight();
            curvePath.points = points;
            curvePath.height = viewHeight;
            Path path = curvePath.curve;
            path.reset();
            int size = curvePath.points.size();
            float curX = Float.NaN;
            float prevX = Float.NaN;
            float curY = Float.NaN;
            float prevPrevX = Float.NaN;
            float prevY = Float.NaN;
            float prevPrevY = Float.NaN;
            // The first pass seeds the current, previous and earlier points from point 0; each
            // later pass shifts the three points back by one, so every segment sees its
            // neighbours.
            int j = 0;
            while (j < size) {
                if (Float.isNaN(curX)) {
                    Point point = (Point) curvePath.points.get(j);
                    curX = point.x;
                    curY = point.y;
                }
                if (Float.isNaN(prevX)) {
                    if (j > 0) {
                        Point point = (Point) curvePath.points.get(j - 1);
                        prevX = point.x;
                        prevY = point.y;
                    } else {
                        prevX = curX;
                        prevY = curY;
                    }
                }
                if (Float.isNaN(prevPrevX)) {
                    if (j > 1) {
                        Point point = (Point) curvePath.points.get(j - 2);
                        prevPrevX = point.x;
                        prevPrevY = point.y;
                    } else {
                        prevPrevX = prevX;
                        prevPrevY = prevY;
                    }
                }
                float nextX;
                float nextY;
                // At the last point, the point itself stands in for the next one, which shortens
                // the incoming tangent.
                if (j < size - 1) {
                    Point point = (Point) curvePath.points.get(j + 1);
                    nextX = point.x;
                    nextY = point.y;
                } else {
                    nextX = curX;
                    nextY = curY;
                }
                if (j == 0) {
                    path.moveTo(curX, curY);
                } else {
                    // Control points sit at 0.2 of the neighbouring chords. The first leaves the
                    // previous point along the direction from the point before it, and the second
                    // reaches the current point along the direction from the previous point to the
                    // next one. For the first segment, the point before is point 0 itself.
                    float control1X = (curX - prevPrevX) * 0.2f + prevX;
                    float control1Y = (curY - prevPrevY) * 0.2f + prevY;
                    float control2X = curX - (nextX - prevX) * 0.2f;
                    float control2Y = curY - (nextY - prevY) * 0.2f;
                    float maxY = curvePath.height;
                    // Use a straight segment when a control point would leave the view vertically.
                    if (!(control1Y > maxY) && !(control1Y < 0.0f) && !(control2Y > maxY) && !(control2Y < 0.0f)) {
                        path.cubicTo(control1X, control1Y, control2X, control2Y, curX, curY);
                    } else {
                        path.lineTo(curX, curY);
                    }
                }
                j++;
                prevPrevX = prevX;
                prevPrevY = prevY;
                prevX = curX;
                prevY = curY;
                curY = nextY;
                curX = nextX;
            }
            // Measures the built path and copies its full length into segment, which is what gets
            // drawn; getSegment returns false for a zero-length path, so a curve with a single
            // sample draws nothing.
            pathMeasure.setPath(path, false);
            Paint paint = curveData.paint;
            Path segment = curvePath.segment;
            segment.reset();
            if (pathMeasure.getSegment(0.0f, pathMeasure.getLength(), segment, true)) {
                canvas.drawPath(segment, paint);
            }
        }
    }

    /**
     * Replaces all curves with one empty curve per colour, in list order; it does not call
     * invalidate, so the view changes only on the next addPoint or other invalidation.
     */
    public final void setCurveCounts(List<Integer> list) {
        list.getClass();
        ArrayList arrayList = this.curves;
        arrayList.clear();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Number number = (Number) iterator.next();
            // Each curve gets its own anti-aliased stroke paint in the given colour.
            Paint paint = new Paint(1);
            paint.setColor(number.intValue());
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(this.strokeWidth);
            arrayList.add(new CurveData(paint, new ArrayList(), 0.0f, 0.0f, new CurvePath()));
        }
    }

    /**
     * Overrides the theme colour for the dots until the next onToggled call applies
     * AppConfig.themeColor again.
     */
    public final void setDotColor(int i) {
        this.dotPaint.setColor(i);
        invalidate();
    }
}
