/*
 * Fills a plain view with one colour that follows the theme. Construction registers the view with
 * AppConfig and paints once, and the setters and onToggled repaint through updateColors.
 */
package com.caldazo.walkr.theme;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import unnamed.AppConfig;
import unnamed.BooleanListener;

/**
 * Plain rectangle of one colour that follows the theme: colorMode (default 2, accent) or
 * fixedColor when one is set (-1024 means none).
 */
public class ThemeRectColorView extends View implements BooleanListener {
    public int fixedColor = -1024;
    public int colorMode = 2;

    public ThemeRectColorView(Context context) {
        this(context, null, 0);
    }

    public ThemeRectColorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThemeRectColorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppConfig.register(this);
        updateColors();
    }

    /**
     * A fixed colour overrides colorMode, and setting -1024 hands the colour back to the theme.
     */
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
        // Drawn as the view background, so padding does not inset the colour and no onDraw is
        // needed.
        setBackgroundColor(fixedColor != -1024 ? fixedColor : AppConfig.getColor(colorMode));
    }
}
