/*
 * Immutable value; both shorter constructors delegate to the five-argument one.
 */
package unnamed;

/**
 * A spacer or divider row: height in px, whether a line is drawn (with its left and right
 * margins), and the colour mode of the row's background (-1 leaves it invisible).
 */
public final class DividerStyle {
    public final int height;
    public final boolean visible;
    public final int marginLeft;
    public final int marginRight;
    public final int color;

    public DividerStyle(int height, boolean visible, int marginLeft, int marginRight, int color) {
        this.height = height;
        this.visible = visible;
        this.marginLeft = marginLeft;
        this.marginRight = marginRight;
        this.color = color;
    }

    /**
     * Height-only form: no line, zero margins and colour 0.
     */
    public DividerStyle(int height) {
        this(height, false, 0, 0, 0);
    }

    /**
     * Kotlin's default-argument form: each set bit of mask (2 visible, 4 marginLeft,
     * 8 marginRight, 16 color) leaves that argument at its default, false or 0.
     */
    public DividerStyle(int height, boolean visible, int marginLeft, int marginRight, int color, int mask) {
        // Example: mask 30 sets bits 2, 4, 8 and 16, so (20, true, 8, 8, 5, 30) becomes (20,
        // false, 0, 0, 0). Height has no bit and always passes through.
        this(height, (mask & 2) == 0 && visible, (mask & 4) != 0 ? 0 : marginLeft,
                (mask & 8) != 0 ? 0 : marginRight, (mask & 16) != 0 ? 0 : color);
    }
}
