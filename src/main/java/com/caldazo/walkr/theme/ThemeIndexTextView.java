/*
 * Starts a ThemeTextView in the accent colour mode instead of its own default.
 */
package com.caldazo.walkr.theme;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Section title text (device info groups, notification title): a ThemeTextView that starts in
 * the accent colour (mode 2).
 */
public class ThemeIndexTextView extends ThemeTextView {

    public ThemeIndexTextView(Context context) {
        this(context, null);
    }

    public ThemeIndexTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ThemeIndexTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs after the parent constructor returns, so mode 2 replaces whatever mode that
        // constructor set.
        setColorMode(2);
    }
}
