/*
 * Tints an image to a single theme colour and can round its corners. The constructor and every
 * setter end in updateColors, which takes fixedColor if one is set, otherwise the colour of
 * colorMode from AppConfig, and applies it as a filter. onToggled re-runs updateColors, so the
 * colours are read again rather than cached. onDraw reads radius on every frame, so setRadius only
 * needs to invalidate.
 */
package com.caldazo.walkr.theme;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import unnamed.AppConfig;
import unnamed.BooleanListener;

/**
 * Image clipped to a rounded rectangle (radius, pixels) and drawn in one colour that follows the
 * theme: colorMode (default 1, card background) or fixedColor when one is set (-1024 means none).
 */
public class ThemeRoundImage extends AppCompatImageView implements BooleanListener {
    public final Path clipPath = new Path();
    public final RectF clipRect = new RectF();
    public int fixedColor = -1024;
    public int colorMode = 1;
    public int radius;

    public ThemeRoundImage(Context context) {
        this(context, null, 0);
    }

    public ThemeRoundImage(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThemeRoundImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppConfig.register(this);
        updateColors();
    }

    public final int getRadius() {
        return radius;
    }

    public final void setRadius(int radius) {
        this.radius = radius;
        invalidate();
    }

    public final void setFixedColor(int color) {
        fixedColor = color;
        updateColors();
    }

    public final void setColorMode(int mode) {
        colorMode = mode;
        updateColors();
    }

    @Override
    public void onToggled(boolean isDark) {
        updateColors();
    }

    public void updateColors() {
        // SRC_IN keeps the image's alpha but replaces its colour, so a transparent icon becomes a
        // solid shape in the chosen colour; setting fixedColor back to -1024 returns to colorMode.
        setColorFilter(fixedColor != -1024 ? fixedColor : AppConfig.getColor(colorMode), PorterDuff.Mode.SRC_IN);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With a radius of 0 or below nothing is clipped and the image draws as a plain rectangle.
        if (radius > 0) {
            clipPath.reset();
            clipRect.set(0f, 0f, getWidth(), getHeight());
            clipPath.addRoundRect(clipRect, radius, radius, Path.Direction.CW);
            // save and restore bracket the clip so it ends with this view's own drawing.
            canvas.save();
            canvas.clipPath(clipPath);
            super.onDraw(canvas);
            canvas.restore();
        } else {
            super.onDraw(canvas);
        }
    }
}
