/*
 * Produces the locale's short day or month names on demand for DateUtils, from DateFormatSymbols
 * in ContextWrapperUtil.DEFAULT_LOCALE. Any kind other than 0 yields the months.
 */
package unnamed;

import java.text.DateFormatSymbols;
import java.util.Arrays;
import java.util.Calendar;

/**
 * Builds DateUtils' lazy tables. Kind 0: the seven short weekday names, Sunday first (index
 * day - 1 for Calendar.SUNDAY..SATURDAY). Kind 1: the twelve short month names, January first.
 */
public final class FormatterFactory implements Callable2 {
    public final int kind;

    public FormatterFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        DateFormatSymbols symbols = DateFormatSymbols.getInstance(ContextWrapperUtil.DEFAULT_LOCALE);
        switch (kind) {
            case 0:
                // getShortWeekdays() is indexed by Calendar.SUNDAY (1) .. SATURDAY (7).
                return Arrays.copyOfRange(symbols.getShortWeekdays(), Calendar.SUNDAY, Calendar.SATURDAY + 1);
            default:
                // getShortMonths() may hold a thirteenth entry for calendars that need one, so
                // copyOf keeps only January through December.
                return Arrays.copyOf(symbols.getShortMonths(), 12);
        }
    }
}
