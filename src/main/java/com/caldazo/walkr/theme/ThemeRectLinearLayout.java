/*
 * Gives a LinearLayout a rounded background from a GradientDrawable it owns. setRadius reshapes
 * the drawable and updateColors refills it. Construction installs it, registers the view with
 * AppConfig and fills it once. Shape and colour change separately, so a theme change keeps the
 * current corners.
 */
package com.caldazo.walkr.theme;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import unnamed.AppConfig;
import unnamed.BooleanListener;

/**
 * LinearLayout on a rounded rectangle whose colour follows the theme: colorMode (default 1, card
 * background) or fixedColor when one is set (-1024 means none). radius is in pixels.
 */
public class ThemeRectLinearLayout extends LinearLayout implements BooleanListener {
    public final GradientDrawable shape = new GradientDrawable();
    public int fixedColor = -1024;
    public int colorMode = 1;
    /**
     * 0 means square corners until setRadius is called; the field mirrors the value handed to the
     * drawable.
     */
    public int radius;

    public ThemeRectLinearLayout(Context context) {
        this(context, null, 0);
    }

    public ThemeRectLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThemeRectLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Installed before updateColors, which only recolours this drawable, so the fill shows on
        // the first frame.
        setBackground(shape);
        AppConfig.register(this);
        updateColors();
    }

    public final int getRadius() {
        return radius;
    }

    public final void setRadius(int radius) {
        this.radius = radius;
        // The radius is taken as pixels, so callers convert dp values before passing them in.
        shape.setCornerRadius(radius);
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
        shape.setColor(fixedColor != -1024 ? fixedColor : AppConfig.getColor(colorMode));
        invalidate();
    }
}
