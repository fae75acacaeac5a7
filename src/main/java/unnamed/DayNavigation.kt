/*
 * Moves a calendar day view to a date derived from its current one, loads that date's data, and
 * then reports the date to an optional listener.
 */
package unnamed

import com.caldazo.walkr.view.calendar.CalendarDayView
import java.util.Calendar
import java.util.Date
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import unnamed.DateUtils as TimeFormatter

/**
 * Suspending form of the view's Java loadDayData(Date, Continuation), for Kotlin callers.
 */
suspend fun CalendarDayView.loadDayData(date: Date): Unit =
    suspendCoroutineUninterceptedOrReturn { loadDayData(date, it) }

suspend fun CalendarDayView.navigateDay(caseIndex: Int) {
                    // Cases 0 to 3 step one year or one month back or forward, and 4 goes to
                    // getMonthStart of the current date. Any other value, negatives included,
                    // takes the else branch.
                    val date = when (caseIndex) {
                        0 -> TimeFormatter.addYears(this.date, -1)
                        1 -> TimeFormatter.addMonths(this.date, -1)
                        2 -> TimeFormatter.addMonths(this.date, 1)
                        3 -> TimeFormatter.addYears(this.date, 1)
                        4 -> TimeFormatter.getMonthStart(this.date, 0)
                        else -> ({
                            // one second before the start of the following period
                            val lastDay = TimeFormatter.addMonths(
                                TimeFormatter.getMonthStart(this.date, 0),
                                1
                            )
                            // Calendar.getInstance uses the default time zone, so the one-second
                            // step is taken in local time.
                            val calendar = Calendar.getInstance()
                            calendar.time = lastDay
                            calendar.add(Calendar.SECOND, -1)
                            calendar.time
                        })()
                    }

                    loadDayData(date)
                    // The listener hears of the date only after loadDayData resumes. With no
                    // listener set, nothing is reported.
                    listener?.onDateSelected(date)
                }
