/*
 * Static date and time helpers built on Calendar and SimpleDateFormat. They turn elapsed
 * milliseconds into zero-padded hours, minutes and seconds, read single fields, shift dates by
 * days, months or years, and truncate to an hour or minute. Each Calendar-based method makes its
 * own Calendar.getInstance(), so no Calendar is shared between calls or threads. The static
 * initializer builds the two LazyView fields once, from FormatterFactory modes 0 and 1.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.CopyOnWriteArrayList;

public final class DateUtils {
    public static final DateUtils instance = new DateUtils();
    public static final LazyView weekDayNames;
    public static final LazyView minuteFormatter;

    static {
        FormatterFactory formatterFactory = new FormatterFactory(0);
        weekDayNames = new LazyView(formatterFactory);
        FormatterFactory formatterFactory2 = new FormatterFactory(1);
        minuteFormatter = new LazyView(formatterFactory2);
    }

    /**
     * Adds 500 ms so that seconds round to the nearest value instead of truncating, then splits
     * the result into hours, minutes and seconds. Example: 3,725,600 ms becomes 3,726,100, which
     * gives 1 h, 2 min and 6 s, so "01:02:06"; without the 500 the seconds would be 5. Hours are
     * not capped at 24.
     */
    public static String formatElapsed(long j) {
        long j2 = j + 500;
        int i = (int) (j2 / 3600000);
        long j3 = j2 - (i * 3600000L);
        int i2 = (int) (j3 / 60000);
        int i3 = (int) ((j3 - (i2 * 60000L)) / 1000);
        return padTwoDigits(i) + ":" + padTwoDigits(i2) + ":" + padTwoDigits(i3);
    }

    /**
     * Uses the same rounding and split as formatElapsed but adds no separators, so 3,725,600 ms
     * gives "010206".
     */
    public static String formatElapsedCompact(long j) {
        long j2 = j + 500;
        int i = (int) (j2 / 3600000);
        long j3 = j2 - (i * 3600000L);
        int i2 = (int) (j3 / 60000);
        return padTwoDigits(i) + padTwoDigits(i2) + padTwoDigits((int) ((j3 - (i2 * 60000L)) / 1000));
    }

    /**
     * Values below 10 go through ViewUtils2.concat with "0" in front; other values use plain
     * String.valueOf, so 12 gives "12" and 125 keeps all three digits.
     */
    public static String padTwoDigits(int i) {
        return i < 10 ? ViewUtils2.concat("0", i) : String.valueOf(i);
    }

    /**
     * Reads the pattern from string resource i through AppConfig's context. It then formats with a
     * new SimpleDateFormat in ContextWrapperUtil.DEFAULT_LOCALE, so no formatter instance is
     * shared across calls.
     */
    public static String formatDateWithResource(Date date, int i) {
        CopyOnWriteArrayList copyOnWriteArrayList = AppConfig.listeners;
        String string = AppConfig.getContext().getString(i);
        String format = new SimpleDateFormat(string, ContextWrapperUtil.DEFAULT_LOCALE).format(date);
        return format;
    }

    public static String formatDateWithPattern(Date date, String str) {
        String format = new SimpleDateFormat(str, ContextWrapperUtil.DEFAULT_LOCALE).format(date);
        return format;
    }

    public static int getDayOfMonth(Date date) {
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        // Field 5 is Calendar.DAY_OF_MONTH, which counts from 1.
        return instance.get(5);
    }

    public static int getHourOfDay(Date date) {
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        // Field 11 is Calendar.HOUR_OF_DAY, in the range 0 to 23.
        return instance.get(11);
    }

    public static int getMinuteOfHour(Date date) {
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        // Field 12 is Calendar.MINUTE.
        return instance.get(12);
    }

    public static int getMonthOfYear(Date date) {
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        // Field 2 is Calendar.MONTH, which counts from zero, so January is 0.
        return instance.get(2);
    }

    /**
     * Returns midnight on day i of the period that contains date, where a period starts on day i
     * of a month. When i is 1 or less, the result is the first of the calendar month. Example: for
     * March 10 and i = 15, the start is March 1; 15 > 10 steps back to February 1, and adding 14
     * days gives February 15. For March 20 and i = 15, the result is March 15.
     */
    public static Date getMonthStart(Date date, int i) {
        Calendar instance = Calendar.getInstance();
        // After clear(), only year and month are set, so the day defaults to 1 and the time to
        // midnight.
        instance.clear();
        Calendar instance2 = Calendar.getInstance();
        instance2.setTime(date);
        instance.set(1, instance2.get(1));
        instance.set(2, getMonthOfYear(date));
        Date time = instance.getTime();
        if (i > 1) {
            if (i > getDayOfMonth(date)) {
                time = addMonths(time, -1);
            }
            time = addDays(time, i - 1);
        }
        return time;
    }

    /**
     * Field 6 is DAY_OF_YEAR, and Calendar.add carries across month and year ends. A zero shift
     * returns the same Date object rather than a new one.
     */
    public static Date addDays(Date date, int i) {
        if (i == 0) {
            return date;
        }
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        instance.add(6, i);
        Date time = instance.getTime();
        return time;
    }

    /**
     * Field 2 is MONTH, and add clamps the day when the target month is shorter, so January 31
     * plus one month gives the last day of February.
     */
    public static Date addMonths(Date date, int i) {
        if (i == 0) {
            return date;
        }
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        instance.add(2, i);
        Date time = instance.getTime();
        return time;
    }

    /**
     * Field 1 is YEAR, so February 29 plus one year becomes February 28.
     */
    public static Date addYears(Date date, int i) {
        if (i == 0) {
            return date;
        }
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        instance.add(1, i);
        Date time = instance.getTime();
        return time;
    }

    /**
     * Sets HOUR_OF_DAY (11) to i and zeros MINUTE, SECOND and MILLISECOND (12 to 14). For example,
     * 14:37:22.500 with i = 9 gives 09:00:00.000 on the same day. Calendar is lenient by default,
     * so an i outside 0 to 23 rolls into a neighbouring day.
     */
    public static Date withHourOfDay(Date date, int i) {
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        instance.set(11, i);
        instance.set(12, 0);
        instance.set(13, 0);
        instance.set(14, 0);
        Date time = instance.getTime();
        return time;
    }

    /**
     * Sets MINUTE to i and zeros seconds and milliseconds, leaving the hour unchanged.
     */
    public static Date withMinuteOfHour(Date date, int i) {
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        instance.set(12, i);
        instance.set(13, 0);
        instance.set(14, 0);
        Date time = instance.getTime();
        return time;
    }
}
