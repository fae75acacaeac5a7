/*
 * Static lookups of ThreeSwitcher's three colours; each call reads AppConfig afresh instead of
 * caching, and the private constructor prevents instances.
 */
package com.caldazo.avengers.helper;

import android.content.Context;

import unnamed.AppConfig;

/**
 * ThreeSwitcher's colours, from the current theme (AppConfig): the track line, the fill of the
 * stops and of the selected knob (white text is drawn on it), and the selected knob's outline.
 */
public final class ThemeHelper {
    private ThemeHelper() {
    }

    /** The track: dimmed text colour (AppConfig mode 6). */
    public static int getLineColor(Context context) {
        return AppConfig.getColor(6);
    }

    /** Stops and knob: the theme accent. */
    public static int getFillColor(Context context) {
        return AppConfig.themeColor;
    }

    /** Knob outline: the card colour, so the knob stands off the track. */
    public static int getStrokeColor(Context context) {
        return AppConfig.cardColor;
    }
}
