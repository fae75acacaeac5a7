/*
 * Rounds float pixel sizes to int, and rejects NaN with IllegalArgumentException.
 */
package unnamed;

/**
 * Kotlin's roundToInt for the float pixel sizes the views compute.
 */
public final class ColorUtil {
    private ColorUtil() {
    }

    public static int toInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        // Halves round up: 2.5f gives 3 and -2.5f gives -2.
        return Math.round(value);
    }
}
