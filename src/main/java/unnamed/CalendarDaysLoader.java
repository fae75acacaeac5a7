/*
 * Coroutine body that precomputes the layout data for one month of a CalendarDayView and then
 * launches CalendarDayUpdater on the main dispatcher with it. invoke builds a fresh copy through
 * create, which stores the coroutine scope later used for that launch, and then runs
 * invokeSuspend. The work is counting the month's days and leading cells, sizing the view's
 * height, and preparing day labels and empty RectF cells.
 */
package unnamed;

import android.graphics.RectF;

import com.caldazo.walkr.view.calendar.CalendarDayView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class CalendarDaysLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final Date yearMonth;
    public final CalendarDayView calendarView;

    public CalendarDaysLoader(Date date, CalendarDayView calendarDayView, Continuation continuation2) {
        super(2, continuation2);
        this.yearMonth = date;
        this.calendarView = calendarDayView;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object workProvider = obj;
        Continuation continuation = (Continuation) obj2;
        return ((CalendarDaysLoader) create(workProvider, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CalendarDaysLoader calendarDaysLoader = new CalendarDaysLoader(this.yearMonth, this.calendarView, continuation);
        calendarDaysLoader.scope = obj;
        return calendarDaysLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope workProvider = (CoroutineScope) this.scope;
        DateUtils dateUtils = DateUtils.instance;
        Date date = this.yearMonth;
        Date monthStart = DateUtils.getMonthStart(date, 0);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Number of days in the month containing yearMonth; any date inside the month gives the
        // same result.
        int actualMaximum = calendar.getActualMaximum(5);
        CalendarDayView calendarDayView = this.calendarView;
        float f = calendarDayView.weekdayMargin;
        float f2 = calendarDayView.weekdayHeight;
        float f3 = calendarDayView.gap;
        int weekBegin = calendarDayView.getWeekBegin();
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(monthStart);
        // number of leading cells before the first day of the month
        int i = (calendar2.get(7) - weekBegin + 7) % 7;
        // Example: weekBegin 2 and a month starting on day-of-week 4 give i = (4 - 2 + 7) % 7 = 2;
        // a 31-day month then needs 33 cells, which fit in 5 rows, while i = 5 gives 36 > 35 and 6
        // rows.
        float f4 = ((actualMaximum + i) > 35 ? 6 : 5) * 1.0f;
        float f5 = calendarDayView.buttonHeight;
        // The height is two button heights, one button height plus the gap per row, and the
        // weekday header; twice weekdayMargin is added at the launch. With button 40, gap 4,
        // header 20, margin 8 and 5 rows: 80 + 220 + 20 + 16 = 336.
        float f6 = (f5 * 2.0f) + ((f3 * f4) + (f5 * f4) + f2);
        float f7 = f * 2.0f;
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        ArrayList arrayList3 = new ArrayList();
        ArrayList arrayList4 = new ArrayList();
        ArrayList arrayList5 = new ArrayList();
        // One label and one unpositioned RectF per day, with the labels taken from monthStart plus
        // i2 days, so they run from 1 to the last day.
        for (int i2 = 0; i2 < actualMaximum; i2++) {
            arrayList3.add(new RectF());
            DateUtils dateUtils2 = DateUtils.instance;
            arrayList2.add(String.valueOf(DateUtils.getDayOfMonth(DateUtils.addDays(monthStart, i2))));
        }
        // Cells for the neighbouring months exist only when weekSelect is on. Leading labels count
        // back from monthStart, so i3 = 0 is i days earlier.
        if (calendarDayView.weekSelect) {
            for (int i3 = 0; i3 < i; i3++) {
                DateUtils dateUtils3 = DateUtils.instance;
                arrayList.add(String.valueOf(DateUtils.getDayOfMonth(DateUtils.addDays(monthStart, -(i - i3)))));
                arrayList4.add(new RectF());
            }
            // Trailing cells fill out the last row: 30 days plus 2 leading cells give i4 = 4 and 3
            // trailing cells; when the month ends exactly on a row, i4 is 0 and 7 cells are
            // created.
            int i4 = (actualMaximum + i) % 7;
            for (int i5 = 0; i5 < 7 - i4; i5++) {
                arrayList5.add(new RectF());
            }
        }
        // The results are handed to the view on the main thread.
        return BuildersKt.launch(workProvider, Dispatchers.getMain(), CoroutineStart.DEFAULT, new CalendarDayUpdater(calendarDayView, this.yearMonth, actualMaximum, i, arrayList, arrayList2, arrayList3, arrayList4, arrayList5, f6 + (f7 * 1.0f), null));
    }
}
