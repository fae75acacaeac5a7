/*
 * Uses a GradientDrawable rectangle as the background, with its corners and colour kept
 * separately. Radius setters go through updateCorners and colour setters or theme toggles through
 * updateColors; each rebuilds its part of the shape and invalidates. The constructor calls only
 * updateColors, so corners stay square until a radius setter runs.
 */
package com.caldazo.walkr.theme;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import unnamed.AppConfig;
import unnamed.BooleanListener;

/**
 * RelativeLayout on a rectangle with its own radius (pixels) per corner, coloured by the theme:
 * colorMode (default 1, card background) or fixedColor when one is set (-1024 means none).
 */
public class ThemeCornerLayout extends RelativeLayout implements BooleanListener {
    public final GradientDrawable shape = new GradientDrawable();
    public int fixedColor = -1024;
    public int colorMode = 1;
    public int topLeftRadius;
    public int topRightRadius;
    public int bottomLeftRadius;
    public int bottomRightRadius;

    public ThemeCornerLayout(Context context) {
        this(context, null, 0);
    }

    public ThemeCornerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThemeCornerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The drawable starts as a rectangle with no radius, so the corners are square.
        setBackground(shape);
        AppConfig.register(this);
        // updateCorners is not called here, so radii assigned directly to the public fields have
        // no effect until a setter runs.
        updateColors();
    }

    public final void setTopLeftRadius(int radius) {
        topLeftRadius = radius;
        // Each setter rebuilds the whole radius array, so setting all four corners rebuilds it
        // four times.
        updateCorners();
    }

    public final void setTopRightRadius(int radius) {
        topRightRadius = radius;
        updateCorners();
    }

    public final void setBottomLeftRadius(int radius) {
        bottomLeftRadius = radius;
        updateCorners();
    }

    public final void setBottomRightRadius(int radius) {
        bottomRightRadius = radius;
        updateCorners();
    }

    public final void updateCorners() {
        // Pairs of x/y radii, clockwise from the top left.
        shape.setCornerRadii(new float[]{
                topLeftRadius, topLeftRadius, topRightRadius, topRightRadius,
                bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius});
        // The new radii take effect on the next draw.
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
        // isDark is not used; the colour is looked up again from AppConfig.
        updateColors();
    }

    public void updateColors() {
        // A fixed colour wins over the theme until it is set back to -1024.
        shape.setColor(fixedColor != -1024 ? fixedColor : AppConfig.getColor(colorMode));
        invalidate();
    }
}
