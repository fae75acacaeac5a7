/*
 * Uses a GradientDrawable oval as the background and recolours it from the theme. Setters and
 * theme toggles all go through updateColors, which reads fixedColor or AppConfig again each time.
 */
package com.caldazo.walkr.theme;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import unnamed.AppConfig;
import unnamed.BooleanListener;

/**
 * RelativeLayout on a circle (an oval filling the view) whose colour follows the theme:
 * colorMode (default 2, accent) or fixedColor when one is set (-1024 means none).
 */
public class ThemeCircleLayout extends RelativeLayout implements BooleanListener {
    public final GradientDrawable shape = new GradientDrawable();
    public int fixedColor = -1024;
    public int colorMode = 2;

    public ThemeCircleLayout(Context context) {
        this(context, null, 0);
    }

    public ThemeCircleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThemeCircleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The oval stretches to the view bounds, so a view that is not square shows an ellipse.
        shape.setShape(GradientDrawable.OVAL);
        setBackground(shape);
        // Registers for theme toggles, which arrive through onToggled.
        AppConfig.register(this);
        updateColors();
    }

    /**
     * Kotlin default-argument constructor: bit 2 of mask drops attrs; the style is the default.
     */
    public ThemeCircleLayout(Context context, AttributeSet attrs, int mask, int marker) {
        // marker is ignored, and when mask lacks that bit the attrs are passed through unchanged.
        this(context, (mask & 2) != 0 ? null : attrs, 0);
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
