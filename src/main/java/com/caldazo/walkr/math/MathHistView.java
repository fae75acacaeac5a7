/*
 * Draws a bar histogram of BigDecimal values with an optional row of axis labels along the bottom.
 * setPoints and setMaxPoint store the data and clear layoutValid. layoutBars then turns the values
 * into bar widths, gaps and pixel heights, and keeps that result until the next data change.
 * onDraw calls layoutBars first, then paints each bar over a full-height background track, along
 * with its label. Colors come from AppConfig and are re-read in onToggled.
 */
package com.caldazo.walkr.math;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.caldazo.marvel_framework.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppConfig;
import unnamed.AxisProvider;
import unnamed.BooleanListener;
import unnamed.ViewUtils2;

public final class MathHistView extends View implements BooleanListener {

    /**
     * Limits how many of the newest points setPoints keeps, and is the modulus that makes the
     * default axis labels wrap.
     */
    public int maxCounts = 30;

    /**
     * Added to each bar index before the default label is computed, so the numbering can start
     * partway through the cycle.
     */
    public int axisOffset;

    /**
     * Upper bound on bar width. layoutBars narrows the bars when they do not fit across the view.
     */
    public float maxItemWidth = ViewUtils2.applyDimension(1, 12f);

    /**
     * Smallest gap between bars. layoutBars keeps this gap when bars must shrink, and widens it
     * when they fit with room to spare.
     */
    public float minBlankWidth = ViewUtils2.applyDimension(1, 5f);

    /**
     * Height reserved under the bars for labels while showAxis is true. The baseline sits this far
     * above the bottom edge.
     */
    public final float axisHeight = ViewUtils2.applyDimension(1, 20f);
    public final float axisPadding = ViewUtils2.applyDimension(1, 4f);

    public boolean showAxis = true;

    public BigDecimal maxPoint = BigDecimal.ZERO;

    /**
     * Once setMaxPoint has been called, this stays true and setPoints stops deriving maxPoint from
     * the data.
     */
    public boolean maxPointSet;
    public AxisProvider axisProvider;

    public int colorMode = 2;

    public ArrayList<BigDecimal> points = new ArrayList<>();

    /**
     * These values are derived by layoutBars and stay valid while layoutValid is true. barHeights
     * holds one pixel height per point.
     */
    public float barWidth;
    public float barGap;
    public float baseline;
    public float cornerRadius;
    public boolean layoutValid;
    public final ArrayList<Integer> barHeights = new ArrayList<>();

    public final RectF backgroundRect = new RectF();
    public final RectF barRect = new RectF();

    public final Paint backgroundPaint;

    public final Paint barPaint;

    public final Paint textPaint;
    /**
     * Half the width of "00". onDraw uses it to keep the last two-character label inside the right
     * edge.
     */
    public final float textHalfWidth;

    public MathHistView(Context context) {
        this(context, null, 0);
    }

    public MathHistView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MathHistView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Registers this view as a BooleanListener with AppConfig.
        AppConfig.register(this);

        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        textPaint.setTypeface(AppConfig.loadTypeface("fonts/marvel.ttf"));
        textPaint.setTextSize(getContext().getResources().getDimensionPixelSize(R.dimen.text_size_small));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textHalfWidth = textPaint.measureText("00") / 2;

        TypedArray a = context.obtainStyledAttributes(attrs, com.example.hawkeye.R.styleable.MathHistView, 0, 0);
        setColorMode(a.getInteger(com.example.hawkeye.R.styleable.MathHistView_color_mode, 2));
        a.recycle();

        updateColors();
    }

    public final String axisLabel(int index) {
        AxisProvider provider = axisProvider;
        if (provider != null) {
            return (String) provider.label(index);
        }
        // Worked example with index 4, axisOffset 28 and maxCounts 30: 32 % 30 + 1 = 3, and the
        // single digit is padded with "0".
        int day = (index + axisOffset) % maxCounts + 1;
        return day < 10 ? ViewUtils2.concat("0", day) : String.valueOf(day);
    }

    public final void layoutBars() {
        // If there are no points or the view has no size yet, this returns with layoutValid still
        // false, so the next onDraw tries again.
        if (layoutValid || points.isEmpty() || getHeight() == 0 || getWidth() == 0) {
            return;
        }
        layoutValid = true;
        baseline = showAxis ? getHeight() - axisHeight : getHeight();
        barWidth = maxItemWidth;
        barGap = minBlankWidth;
        // Worked example with width 300, bar width 12, gap 5 and 30 points: 505 exceeds 300, so
        // each bar becomes (300 − 145) / 30 ≈ 5.17. With 10 points the total is 165, which fits,
        // so the gap widens to (300 − 120) / 9 = 20.
        if (barWidth * points.size() + barGap * (points.size() - 1) > getWidth()) {
            barWidth = (getWidth() - barGap * (points.size() - 1)) / points.size();
        } else if (points.size() > 1) {
            barGap = (getWidth() - barWidth * points.size()) / (points.size() - 1);
        }
        cornerRadius = barWidth / 3;
        barHeights.clear();
        // When maxPoint is zero or less, dividing by it is avoided and every bar gets height 0.
        if (this.maxPoint.floatValue() > 0) {
            for (BigDecimal point : points) {
                // The ratio is rounded to 4 places and then scaled by the whole-pixel baseline.
                // Worked example with point 1, max 3 and baseline 200: 0.3333 × 200 = 66.66, which
                // truncates to 66.
                final BigDecimal max = point.divide(maxPoint, 4, RoundingMode.HALF_DOWN);
                final BigDecimal height = max.multiply(new BigDecimal((int) baseline))
                        .setScale(4, RoundingMode.DOWN).abs();

                // Any positive value gets at least 1 pixel, so it stays visible next to zeros.
                // Values of zero or below keep their truncated absolute height.
                if (point.compareTo(BigDecimal.ZERO) > 0) {
                    barHeights.add((int) Math.max(height.intValue(), 1.0));
                } else {
                    barHeights.add(height.intValue());
                }
            }
        } else {
            //如果最大点为0，画出空白地点
            for (int i = 0; i < points.size(); i++) {
                barHeights.add(0);
            }
        }

        invalidate();
    }

    @Override
    public final void onToggled(boolean isDark) {
        updateColors();
        invalidate();
    }

    public final void updateColors() {
        if (colorMode == 5) {
            barPaint.setColor(AppConfig.colorHighlight);
        } else {
            barPaint.setColor(AppConfig.colorMuted);
        }
        backgroundPaint.setColor(AppConfig.colorBackground);
        textPaint.setColor(AppConfig.colorHighlight);
    }

    @Override
    public final void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        layoutBars();
        backgroundRect.top = 0;
        backgroundRect.bottom = baseline;
        barRect.bottom = baseline;
        // With fewer than 15 bars every bar is labelled. Otherwise only every fifth bar (indexes
        // 4, 9, 14 and so on) gets a label.
        boolean stretchAxis = barHeights.size() < 15;
        for (int i = 0; i < barHeights.size(); i++) {
            final int min = barHeights.get(i);
            final float height;
            if (min > 0) {
                // Non-empty bars are raised to at least twice the corner radius so the rounded
                // ends fit. Zero-height bars draw nothing above the track.
                height = Math.max(cornerRadius * 2, barHeights.get(i));
            } else {
                height = 0;
            }
            barRect.left = (barWidth + barGap) * i;
            barRect.right = barRect.left + barWidth;
            barRect.top = baseline - height;
            backgroundRect.left = barRect.left;
            backgroundRect.right = barRect.right;
            // The background track spans from the top of the view to the baseline behind every
            // bar, whatever the bar's value.
            canvas.drawRoundRect(backgroundRect, cornerRadius, cornerRadius, backgroundPaint);
            canvas.drawRoundRect(barRect, cornerRadius, cornerRadius, barPaint);
            if (showAxis && ((i + 1) % 5 == 0 || stretchAxis)) {
                int lastIndex = barHeights.size() - 1;
                // The last label is centred textHalfWidth from the right edge, not under its bar,
                // so it is not clipped.
                if (i == lastIndex) {
                    canvas.drawText(
                            axisLabel(i),
                            getWidth() - textHalfWidth,
                            getHeight() - axisPadding,
                            textPaint
                    );
                } else {
                    canvas.drawText(
                            axisLabel(i),
                            barRect.left + barWidth / 2,
                            getHeight() - axisPadding,
                            textPaint
                    );
                }
            }
        }
    }

    public final int getMaxCounts() {
        return maxCounts;
    }

    public final void setMaxCounts(int maxCounts) {
        this.maxCounts = maxCounts;
    }

    public final int getAxisOffset() {
        return axisOffset;
    }

    public final void setAxisOffset(int axisOffset) {
        this.axisOffset = axisOffset;
        invalidate();
    }

    public final AxisProvider getAxisProvider() {
        return axisProvider;
    }

    public final void setAxisProvider(AxisProvider provider) {
        this.axisProvider = provider;
    }

    public final float getMaxItemWidth() {
        return maxItemWidth;
    }

    public final void setMaxItemWidth(float maxItemWidth) {
        this.maxItemWidth = maxItemWidth;
    }

    public final float getMinBlankWidth() {
        return minBlankWidth;
    }

    public final void setMinBlankWidth(float length) {
        this.minBlankWidth = length;
    }

    public final boolean getShowAxis() {
        return showAxis;
    }

    public final void setShowAxis(boolean show) {
        showAxis = show;
    }

    /**
     * Fixing the maximum lets several histograms share a scale. The layout is redone right away
     * only when the view already has a width.
     */
    public final void setMaxPoint(@NonNull BigDecimal maxPoint) {
        this.maxPointSet = true;
        this.maxPoint = maxPoint;
        layoutValid = false;
        if (getWidth() > 0) {
            layoutBars();
            invalidate();
        }
    }

    public final int getColorMode() {
        return colorMode;
    }

    public final void setColorMode(int mode) {
        colorMode = mode;
        updateColors();
        invalidate();
    }

    public final List<BigDecimal> getPoints() {
        return points;
    }

    public final void setPoints(@NonNull List<? extends BigDecimal> points) {
        // The list is copied, so later changes to the caller's list do not affect the bars.
        this.points = new ArrayList<>(points);
        layoutValid = false;

        // Drops the oldest entries from the front. Worked example with 35 points and maxCounts 30:
        // indexes 0 to 4 are removed.
        if (this.points.size() > maxCounts) {
            this.points.subList(0, this.points.size() - maxCounts).clear();
        }

        // The derived maximum uses absolute values, so the largest magnitude sets the scale for
        // negative values as well.
        if (!maxPointSet) {
            maxPoint = BigDecimal.ZERO;
            for (BigDecimal point : this.points) {
                if (point.abs().compareTo(maxPoint) > 0) {
                    maxPoint = point.abs();
                }
            }
        }
        layoutBars();
    }

}
