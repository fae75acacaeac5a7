/*
 * Turns byte counts, temperatures and core frequencies into display strings. The size methods
 * share one loop: divide by 1024 while the magnitude is at least 1024, stopping at the last unit,
 * TB. This keeps the unit index and the scaled value in step, so formatSize, formatSizeValue and
 * formatSizeUnit agree for the same input. Temperatures follow AppSettings.isTempCelsius at each
 * call.
 */
package unnamed;

import java.util.List;
import java.util.Locale;

/**
 * Byte counts as short text for the screens and widgets that show sizes.
 */
public final class FileSizeFormatter {

    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    private FileSizeFormatter() {
    }

    /**
     * A byte count in the largest 1024-based unit that keeps the number at or above 1, with one
     * decimal from KB up: 0 gives "0 B", 1536 gives "1.5 KB", 64 * 1024^3 gives "64.0 GB".
     */
    public static String formatSize(long bytes) {
        double value = bytes;
        int unit = 0;
        // Math.abs lets negative counts scale too, so -2048 gives "-2.0 KB". The cap stops at TB,
        // so 1024 TB shows as "1024.0 TB".
        while (Math.abs(value) >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        if (unit == 0) {
            // Below 1024 the exact long is shown with no decimal, e.g. 512 gives "512 B".
            return bytes + " " + UNITS[0];
        }
        // The default locale sets the decimal mark, so some locales show "1,5 KB".
        return String.format(Locale.getDefault(), "%.1f %s", value, UNITS[unit]);
    }

    /** Same text as {@link #formatSize}: a byte count with its unit, e.g. "1.5 KB". */
    public static String format(long bytes) {
        return formatSize(bytes);
    }

    /** The number part of {@link #formatSize}, for screens showing value and unit apart: 1536 gives "1.5". */
    public static String formatSizeValue(double bytes) {
        double value = bytes;
        int unit = 0;
        while (Math.abs(value) >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        if (unit == 0) {
            // The cast drops any fraction of a value below 1024: 512.7 gives "512".
            return String.valueOf((long) bytes);
        }
        return String.format(Locale.getDefault(), "%.1f", value);
    }

    /** The unit part of {@link #formatSize}: 1536 gives "KB". */
    public static String formatSizeUnit(double bytes) {
        double value = bytes;
        int unit = 0;
        while (Math.abs(value) >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        return UNITS[unit];
    }

    /** The unit a byte count is shown in, as {@link #formatSizeUnit}: 1536 gives "KB". */
    public static String unitOf(long bytes) {
        return formatSizeUnit(bytes);
    }

    /**
     * The number of bytes in the unit {@link #unitOf} picks for reference, so several sizes can
     * share one unit label: (512, 2048) gives "0.5", (2048, 2048) gives "2.0".
     */
    public static String formatValueIn(long bytes, long reference) {
        double value = bytes;
        double scaled = reference;
        int unit = 0;
        // Only reference decides when to divide. bytes is divided the same number of times, so it
        // lands in reference's unit.
        while (Math.abs(scaled) >= 1024 && unit < UNITS.length - 1) {
            scaled /= 1024;
            value /= 1024;
            unit++;
        }
        if (unit == 0) {
            return String.valueOf(bytes);
        }
        return String.format(Locale.getDefault(), "%.1f", value);
    }

    /**
     * A temperature given in °C, shown in the unit chosen in the settings (key_temp_celsius):
     * 60 gives "60°C", or "140°F" when Fahrenheit is chosen.
     */
    public static String formatTemperature(int celsius) {
        if (AppSettings.isTempCelsius()) {
            return celsius + "\u00b0C";
        }
        // celsius * 9 is integer math before dividing by 5f. For 37 that is 66.6 + 32 = 98.6,
        // rounded to 99.
        return Math.round(celsius * 9 / 5f + 32) + "\u00b0F";
    }

    /**
     * Core frequencies (kHz) as the range of the running ones: "300 MHz ~ 2.40 GHz", one value
     * when they are equal, "-" when every core is off.
     */
    public static String formatFrequencies(List<Long> frequencies) {
        long min = Long.MAX_VALUE;
        long max = 0;
        for (Long freq : frequencies) {
            // Values of 0 or less count as cores that are off and are skipped. An empty list or
            // all zeros leaves max at 0.
            if (freq > 0) {
                min = Math.min(min, freq);
                max = Math.max(max, freq);
            }
        }
        if (max == 0) {
            return "-";
        }
        return min == max ? formatFrequency(max) : formatFrequency(min) + " ~ " + formatFrequency(max);
    }

    /** A frequency in kHz: 850000 gives "850 MHz", 1804800 gives "1.80 GHz". */
    private static String formatFrequency(long freq) {
        // Below 1 000 000 kHz, integer division drops the remainder, so 999999 gives "999 MHz".
        // From there on, two decimals are kept in the default locale.
        return freq < 1000000 ? freq / 1000 + " MHz" : new java.text.DecimalFormat("0.00").format(freq / 1E06) + " GHz";
    }
}
