/*
 * Static helpers: Kotlin-style rounding and clamping, a fixed table from theme-colour index to
 * ARGB colour with several alias methods over it, and a shortcut to this app's page in the system
 * settings.
 */
package unnamed;

/**
 * Number helpers: Kotlin's roundToInt and coerceIn for floats.
 */
public abstract class MathUtils {

    /**
     * Rounds half up to the nearest int, as Kotlin's roundToInt; NaN throws.
     */
    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        // Math.round adds 0.5 and floors, so 2.5 gives 3 and -2.5 gives -2; values past the int
        // range saturate at Integer.MIN_VALUE or Integer.MAX_VALUE.
        return Math.round(value);
    }

    /**
     * value kept within min..max, for ints (Kotlin's coerceIn); an empty range throws.
     */
    public static int clamp(int value, int min, int max) {
        // min equal to max is allowed and always returns that value; clamp(7, 0, 5) returns 5 and
        // clamp(-3, 0, 5) returns 0.
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');
        }
        return value < min ? min : (value > max ? max : value);
    }

    /**
     * value kept within min..max.
     */
    public static float clamp(float value, float min, float max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');
        }
        // A NaN value fails both comparisons and comes back as NaN, unchanged.
        return value < min ? min : (value > max ? max : value);
    }

    /**
     * Theme-colour index to ARGB, in the order of the theme-colour picker: 0 green, 1 blue,
     * 2 yellow, 3 orange, 4 purple, 5 red. Any other index gives green.
     */
    public static int getThemeColor(int index) {
        // Negative or out-of-range indexes, such as 6 or -1, fall to the default branch and give
        // green, so a bad index never raises an error.
        switch (index) {
            case 1:
                return 0xFF2581FE;
            case 2:
                return 0xFFFFCC80;
            case 3:
                return 0xFFFF9E40;
            case 4:
                return 0xFFEA80DC;
            case 5:
                return 0xFFF2545B;
            default:
                return 0xFF33B980;
        }
    }

    /**
     * Opens this app's details page in the system settings.
     */
    public static void openAppSettings(android.content.Context context) {
        // The package URI built from this app's package name tells the settings page which app's
        // details to open.
        android.content.Intent intent = new android.content.Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                android.net.Uri.fromParts("package", context.getPackageName(), null));
        context.startActivity(intent);
    }

    // getThemeColor under the names the widget config screens call it by.

    /** = getThemeColor. */
    public static int getColorForIndex(int index) {
        return getThemeColor(index);
    }

    /** = getThemeColor. */
    public static int colorForIndex(int index) {
        return getThemeColor(index);
    }

    /** = getThemeColor. */
    public static int resolveColor(int index) {
        return getThemeColor(index);
    }

    /** = getThemeColor. */
    public static int themeColor(int index) {
        return getThemeColor(index);
    }

    /** = getThemeColor. */
    public static int toColor(int index) {
        return getThemeColor(index);
    }

    /** = getThemeColor. */
    public static int colorAt(int index) {
        return getThemeColor(index);
    }

    /** = getThemeColor. */
    public static int getColor(int index) {
        return getThemeColor(index);
    }
}
