/*
 * Sets a text view's colour from the theme and applies it again on each onToggled call. The layout
 * attribute color_mode can replace the default mode at inflation, and the setters then change the
 * mode or pin a fixed colour, each applying the new colour at once.
 */
package com.caldazo.walkr.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import unnamed.AppConfig;
import unnamed.BooleanListener;

/**
 * TextView whose text colour follows the theme: the colour of colorMode (AppConfig.getColor,
 * default 5, normal text), or fixedColor when one is set (-1024 means none).
 */
public class ThemeTextView extends AppCompatTextView implements BooleanListener {
    public int fixedColor = -1024;
    public int colorMode = 5;

    public ThemeTextView(Context context) {
        this(context, null);
    }

    public ThemeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ThemeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attrs is null for views made in code, so the attribute read is skipped and colorMode
        // keeps its default of 5.
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, com.example.hawkeye.R.styleable.ThemeTextView);
            // The field is passed as the default, so a layout without color_mode leaves 5 in
            // place.
            colorMode = array.getInt(com.example.hawkeye.R.styleable.ThemeTextView_color_mode, colorMode);
            array.recycle();
        }
        AppConfig.register(this);
        updateColors();
    }

    public final int getFixedColor() {
        return fixedColor;
    }

    public final void setFixedColor(int color) {
        fixedColor = color;
        updateColors();
    }

    public final int getColorMode() {
        return colorMode;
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
        // fixedColor wins over colorMode; setFixedColor(-1024) clears it, and the mode's colour
        // returns.
        setTextColor(fixedColor != -1024 ? fixedColor : AppConfig.getColor(colorMode));
    }
}
