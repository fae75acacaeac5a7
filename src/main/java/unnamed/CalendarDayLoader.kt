/*
 * Shifts the calendar view's date, loads that day's data, and then reports the date to the
 * listener if one is set.
 */
package unnamed

import com.caldazo.walkr.view.calendar.CalendarDayView

class CalendarDayLoader(private val monthOffset: Int, private val calendarView: CalendarDayView) {
    suspend operator fun invoke() {
        // The offset is monthOffset + 1 − selectedDay. For example, monthOffset 0 and selectedDay
        // 3 pass −2 to DateUtils.addMonths.
        val date =
            DateUtils.addMonths(calendarView.date, monthOffset + 1 - calendarView.selectedDay)
        calendarView.loadDayData(date)
        // The listener is told only after the data is loaded, and a null listener is skipped.
        calendarView.listener?.onDateSelected(date)
    }
}
