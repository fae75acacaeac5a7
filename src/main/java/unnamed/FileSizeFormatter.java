package unnamed;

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
        while (Math.abs(value) >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        if (unit == 0) {
            return bytes + " " + UNITS[0];
        }
        return String.format(Locale.getDefault(), "%.1f %s", value, UNITS[unit]);
    }

    /**
     * A temperature given in °C, shown in the unit chosen in the settings (key_temp_celsius):
     * 60 gives "60°C", or "140°F" when Fahrenheit is chosen.
     */
    public static String formatTemperature(int celsius) {
        if (AppSettings.isTempCelsius()) {
            return celsius + "\u00b0C";
        }
        return Math.round(celsius * 9 / 5f + 32) + "\u00b0F";
    }
}
