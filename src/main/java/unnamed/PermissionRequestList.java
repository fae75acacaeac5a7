/*
 * Computes the next occurrence of a reminder time of day from the current clock; the times list
 * sits alongside it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Times of day for the daily reminder. getTime(minutes) gives the next moment at that time of day
 * (minutes since midnight): today if it is still ahead, else tomorrow.
 */
public final class PermissionRequestList {
    /** Listed for the reminder screen, which reads it without using it. */
    public static final ArrayList times = new ArrayList();

    private PermissionRequestList() {
    }

    public static Date getTime(int minutes) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, minutes / 60);
        cal.set(Calendar.MINUTE, minutes % 60);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        // A time equal to now is not after it, so it also moves to tomorrow. For example, 450
        // minutes is 7:30, and at 8:00 the result is 7:30 tomorrow.
        if (!cal.getTime().after(new Date())) {
            cal.add(Calendar.DAY_OF_MONTH, 1);
        }
        return cal.getTime();
    }
}
