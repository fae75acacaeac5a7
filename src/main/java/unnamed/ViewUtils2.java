/*
 * Static helpers on an abstract class; the many pixel and suffix methods delegate to toPixels,
 * formatWithSuffix and concat, so changing toPixels' rounding changes every alias. Conversions use
 * the system display metrics from Resources.getSystem() rather than a given context, so they do
 * not reflect any density a particular context overrides.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * View helpers shared by the app's screens and floating windows: unit conversion against the
 * system display metrics, layout inflation and key building.
 */
public abstract class ViewUtils2 {

    /**
     * Converts a value in the given TypedValue unit (1 = dp) to whole pixels, rounded to nearest.
     */
    public static int toPixels(int unit, float value) {
        // For example, unit 1 (dp) with value 10 at a density of 2.625 gives 26.25 pixels, rounded
        // to 26.
        return MathUtils.roundToInt(TypedValue.applyDimension(unit, value, Resources.getSystem().getDisplayMetrics()));
    }

    /**
     * Converts a value in the given TypedValue unit (1 = dp) to pixels, unrounded.
     */
    public static float applyDimension(int unit, float value) {
        // Fractional results are kept; for example, 0.5 dp at density 3 gives 1.5 pixels.
        return TypedValue.applyDimension(unit, value, Resources.getSystem().getDisplayMetrics());
    }

    /**
     * Inflates layoutId without attaching it; root only supplies the layout params.
     */
    public static View inflate(Context context, int layoutId, ViewGroup root) {
        // Passing false leaves adding the view to the caller; with a null root the layout's own
        // root layout params are not applied.
        return LayoutInflater.from(context).inflate(layoutId, root, false);
    }

    /**
     * prefix followed by the decimal number, e.g. ("key_floating_sensor_", 5) gives
     * "key_floating_sensor_5".
     */
    public static String concat(String prefix, int number) {
        return prefix + number;
    }

    /**
     * One step of a value class's hashCode: (acc + value) * multiplier.
     */
    public static int mixHash(int value, int acc, int multiplier) {
        // For example, value 5, acc 3 and multiplier 31 give (3 + 5) * 31 = 248; overflow wraps as
        // Java int arithmetic does.
        return (acc + value) * multiplier;
    }

    /**
     * Appends value and then suffix to sb and returns the whole text.
     */
    public static String appendAndClose(StringBuilder sb, String value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        // The builder keeps the appended text, so a builder reused across calls accumulates it.
        return sb.toString();
    }

    /** A refresh rate with its unit, e.g. 60 and " Hz" give "60 Hz". */
    public static String formatRefreshRate(int rate, String unit) {
        return rate + unit;
    }

    /** = toPixels, the name the widget config screens use. */
    public static int toPx(int unit, float value) {
        return toPixels(unit, value);
    }

    /** = toPixels. */
    public static int toPixelsInt(int unit, float value) {
        return toPixels(unit, value);
    }

    /** = toPixels. */
    public static int toPixelSize(int unit, float value) {
        return toPixels(unit, value);
    }

    /** = toPixels. */
    public static int toDimension(int unit, float value) {
        return toPixels(unit, value);
    }

    /** A number followed by its unit, e.g. 42 and "%" give "42%". */
    public static String formatWithSuffix(int value, String suffix) {
        return value + suffix;
    }

    /** = formatWithSuffix. */
    public static String withSuffix(int value, String suffix) {
        return formatWithSuffix(value, suffix);
    }

    /** = concat: a per-widget prefs key or a numbered view-id name, e.g. ("widget_icon_", 3). */
    public static String buildKey(String prefix, int number) {
        return concat(prefix, number);
    }

    /** = toPixels, the name ImageGalleryView calls it by. */
    public static int applyDimensionPx(int unit, float value) {
        return toPixels(unit, value);
    }
}
