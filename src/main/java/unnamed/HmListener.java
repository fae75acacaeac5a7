/*
 * A callback interface with one method, which passes the date shown by the calendar view.
 */
package unnamed;

import java.util.Date;

/**
 * Told when the hour button of CalendarDayView is tapped (drawn only with showHour on and
 * weekSelect off), with the view's current date so the hour and minute can be picked for it.
 */
public interface HmListener {
    void onHourClicked(Date date);
}
