/*
 * Immutable holder: the three packed colour ints are final and set once, so a new preset or
 * opacity means building a new scheme.
 */
package unnamed;

/**
 * Colours of one floating window, built from its colour preset and opacity setting: the outer
 * background, the inner background and the content (text, icons, curves).
 */
public final class ColorScheme {
    public final int outer;
    public final int innerBg;
    public final int tertiary;

    public ColorScheme(int outer, int innerBg, int tertiary) {
        this.outer = outer;
        this.innerBg = innerBg;
        this.tertiary = tertiary;
    }
}
