/*
 * Draws a ring gauge from a single clamped fraction. The static setters store the fraction and
 * invalidate, while the colour and width setters also invalidate. onDraw picks the colours on each
 * pass, centres the largest square that fits inside the padding, and draws the track and then the
 * arc with the same stroke.
 */
package com.caldazo.walkr.math;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Progress ring: a full track in the background colour and, over it, an arc from 12 o'clock
 * clockwise covering the progress fraction (0..1) in the foreground colour, with round ends.
 * Colours are fixed by the caller (floating windows and widgets take them from their colour
 * scheme); -1024 means "not fixed" and falls back to the default green.
 */
public class MathFanProgressView extends View {
    /**
     * A sentinel, not a colour: because of it, this exact int value can never be used as a fixed
     * colour.
     */
    public static final int NO_FIXED_COLOR = -1024;
    private static final int DEFAULT_COLOR = 0xFF33B980;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    private int fixedColor = NO_FIXED_COLOR;
    private int fixedBgColor = NO_FIXED_COLOR;
    private int ringWidth;
    private float progress;

    public MathFanProgressView(Context context) {
        this(context, null);
    }

    public MathFanProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MathFanProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Defaults to 6dp, rounded to whole pixels with the system density.
        ringWidth = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6.0f, Resources.getSystem().getDisplayMetrics()));
        trackPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * Sets the filled fraction of view (kept within 0..1) and redraws it.
     */
    public static void setProgress(MathFanProgressView view, float progress) {
        // Out-of-range input is clamped, so 1.3 draws a full ring and -0.2 draws only the track.
        view.progress = Math.max(0.0f, Math.min(progress, 1.0f));
        view.invalidate();
    }

    /** = setProgress(view, ratio), the name the widget config previews use. */
    public static void setProgressRatio(MathFanProgressView view, float progress) {
        setProgress(view, progress);
    }

    public float getProgress() {
        return progress;
    }

    public void setFixedColor(int color) {
        fixedColor = color;
        invalidate();
    }

    public void setFixedBgColor(int color) {
        fixedBgColor = color;
        invalidate();
    }

    /** Stroke width in pixels. */
    public void setRingWidth(int width) {
        ringWidth = width;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int color = fixedColor != NO_FIXED_COLOR ? fixedColor : DEFAULT_COLOR;
        // Without a fixed track colour the track is the foreground at 30% alpha.
        int bgColor = fixedBgColor != NO_FIXED_COLOR ? fixedBgColor : (76 << 24) | (color & 0xFFFFFF);
        float half = ringWidth / 2.0f;
        // The smaller side of the content area, so the ring is always round and fits both ways.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        // When the content area is no wider than the stroke, nothing is drawn, not even the track.
        if (size <= ringWidth) {
            return;
        }
        // Centres the square along the longer side, so a 200x100 content area puts the ring 50px
        // in from the left.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2.0f;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2.0f;
        // Inset by half the stroke so the stroke stays inside the square: with 100px and a width
        // of 6 the oval runs from 3 to 97.
        arcRect.set(left + half, top + half, left + size - half, top + size - half);
        trackPaint.setStrokeWidth(ringWidth);
        trackPaint.setColor(bgColor);
        arcPaint.setStrokeWidth(ringWidth);
        arcPaint.setColor(color);
        // The full track is drawn first so the arc paints over it.
        canvas.drawArc(arcRect, 0.0f, 360.0f, false, trackPaint);
        // At exactly 0 only the track shows.
        if (progress > 0.0f) {
            // -90 degrees is 12 o'clock, and the sweep is clockwise; a progress of 0.25 covers 90
            // degrees, ending at 3 o'clock.
            canvas.drawArc(arcRect, -90.0f, 360.0f * progress, false, arcPaint);
        }
    }
}
