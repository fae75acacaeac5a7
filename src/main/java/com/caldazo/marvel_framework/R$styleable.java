/*
 * Holds the attribute id arrays for two custom views, each followed by index constants that name a
 * slot in that array, so FlipClockView_show_animation = 2 selects 2130904206.
 */
package com.caldazo.marvel_framework;

public final class R$styleable {
    public static int[] FlipClockView = {2130903280, 2130903281, 2130904206};
    public static int FlipClockView_clock_orientation = 0;
    public static int FlipClockView_clock_width = 1;
    public static int FlipClockView_show_animation = 2;
    /**
     * MovingDotView_center takes slot 0, and the five md_ attributes take slots 1 to 5 of this
     * six-element array.
     */
    public static int[] MovingDotView = {2130903224, 2130903973, 2130903974, 2130903975, 2130903976, 2130903977};
    public static int MovingDotView_center = 0;
    public static int MovingDotView_md_center_dot_radius = 1;
    public static int MovingDotView_md_dot_count = 2;
    public static int MovingDotView_md_dot_max_radius = 3;
    public static int MovingDotView_md_dot_min_radius = 4;
    public static int MovingDotView_md_margin_top = 5;

    private R$styleable() {
    }
}
