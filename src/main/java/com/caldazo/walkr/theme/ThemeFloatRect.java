/*
 * Paints a RelativeLayout's rounded background from a GradientDrawable it owns, and recolours that
 * drawable when the fixed colour, the colour mode or AppConfig's theme changes. Corners and colour
 * change separately. setCornerRadius only reshapes the drawable, while setFixedColor, setColorMode
 * and onToggled all end in updateColors, which picks the fill.
 */
package com.caldazo.walkr.theme;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;

import unnamed.AppConfig;
import unnamed.BooleanListener;

/**
 * Floating rounded rectangle (the home tab backgrounds): a RelativeLayout on a rounded shape
 * (cornerRadius, pixels) raised by a small elevation, coloured by the theme: colorMode (default
 * 1, card background) or fixedColor when one is set (-1024 means none).
 */
public class ThemeFloatRect extends RelativeLayout implements BooleanListener {
    public final GradientDrawable shape = new GradientDrawable();
    public int fixedColor = -1024;
    public int colorMode = 1;
    public int cornerRadius;

    public ThemeFloatRect(Context context) {
        this(context, null, 0);
    }

    public ThemeFloatRect(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThemeFloatRect(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackground(shape);
        // The shape gives the outline, so the elevation shadow follows the rounded corners.
        setElevation(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, Resources.getSystem().getDisplayMetrics()));
        AppConfig.register(this);
        updateColors();
    }

    /**
     * Kotlin default-argument constructor: bit 2 of mask drops attrs; the style is the default.
     */
    public ThemeFloatRect(Context context, AttributeSet attrs, int mask, int marker) {
        // With bit 2 set in mask, the view is built as if from code and reads no layout
        // attributes; marker is never read.
        this(context, (mask & 2) != 0 ? null : attrs, 0);
    }

    public final int getCornerRadius() {
        return cornerRadius;
    }

    public final void setCornerRadius(int radius) {
        cornerRadius = radius;
        // The radius is taken as pixels, so setCornerRadius(16) rounds each corner by 16 px
        // whatever the screen density.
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
        // Because -1024 marks "no fixed colour", that exact int can't be used as a fixed colour,
        // and setFixedColor(-1024) hands the fill back to colorMode.
        shape.setColor(fixedColor != -1024 ? fixedColor : AppConfig.getColor(colorMode));
        invalidate();
    }
}
