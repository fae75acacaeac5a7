/*
 * get always returns Calendar.SUNDAY, boxed as an Integer, whatever kind holds.
 */
package unnamed;

import java.util.Calendar;

/**
 * The week start WeekHeaderView uses until setWeekBegin replaces it: Sunday (Calendar.SUNDAY,
 * 1), the same default as CalendarDayView.weekBegin.
 */
public final class DefaultWeekBegin implements Callable2 {
    public final int kind;

    public DefaultWeekBegin(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return Calendar.SUNDAY;
    }
}
