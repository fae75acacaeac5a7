/*
 * A themed relative layout fixed to colour mode 3.
 */
package com.caldazo.walkr.theme;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Screen toolbar: a ThemeRelativeLayout on the page background (mode 3) holding the layout's
 * title (menu_title) and menu buttons (menu_1, menu_1_icon).
 */
public class ThemeToolbar extends ThemeRelativeLayout {

    public ThemeToolbar(Context context) {
        this(context, null, 0);
    }

    public ThemeToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThemeToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This runs after the base constructor, so it replaces whatever mode that constructor
        // chose; a later setColorMode can still change it.
        setColorMode(3);
    }
}
