/*
 * Clips its image to rounded corners on every draw, with a center-crop scale so the picture fills
 * the shape.
 */
package com.caldazo.walkr.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import unnamed.ViewUtils2;

/**
 * Image view clipped to a rounded rectangle (app icons and covers).
 */
public class RoundImageView extends AppCompatImageView {
    public int radius = ViewUtils2.toPixels(1, 12f);
    public final Path clipPath = new Path();
    public final RectF rect = new RectF();

    public RoundImageView(Context context) {
        this(context, null, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.CENTER_CROP);
    }

    /**
     * The radius is in pixels; the default comes from ViewUtils2.toPixels.
     */
    public final void setRadius(int radius) {
        this.radius = radius;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The clip rectangle is rebuilt from the current size each time, so it follows resizes.
        rect.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // restoreToCount undoes exactly this save, so the clip ends with the image's own drawing.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
