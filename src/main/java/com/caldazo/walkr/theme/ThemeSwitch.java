/*
 * Colours a switch's thumb, track and label from AppConfig, rebuilding the tint lists in
 * updateColors at construction and on each onToggled call.
 */
package com.caldazo.walkr.theme;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

import unnamed.AppConfig;
import unnamed.BooleanListener;

/**
 * On/off switch in the theme's colours: an accent thumb and faint accent track when checked, a
 * card-coloured thumb and faint text-coloured track when not.
 */
public class ThemeSwitch extends SwitchCompat implements BooleanListener {
    /**
     * A ColorStateList takes the first state set that matches, so a checked switch gets the first
     * colour and anything else falls to the empty catch-all and gets the second; checked must stay
     * first.
     */
    private static final int[][] STATES = {{android.R.attr.state_checked}, {}};

    public ThemeSwitch(Context context) {
        this(context, null);
    }

    public ThemeSwitch(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.switchStyle);
    }

    public ThemeSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppConfig.register(this);
        updateColors();
    }

    @Override
    public void onToggled(boolean isDark) {
        updateColors();
    }

    public void updateColors() {
        // The checked thumb uses mode 2 and the unchecked one mode 1; the track on the next line
        // pairs mode 8 with mode 9 the same way.
        setThumbTintList(new ColorStateList(STATES, new int[]{AppConfig.getColor(2), AppConfig.getColor(1)}));
        setTrackTintList(new ColorStateList(STATES, new int[]{AppConfig.getColor(8), AppConfig.getColor(9)}));
        setTextColor(AppConfig.getColor(5));
    }
}
