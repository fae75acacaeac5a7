/*
 * Suspend lambda that copies precomputed month data into a CalendarDayView and then resizes and
 * redraws it. invoke builds a fresh instance through create, which carries every captured value
 * over with the new continuation, and then runs invokeSuspend at once. invokeSuspend has no
 * suspension points, so it completes in that single call and returns Unit.
 */
package unnamed;

import android.view.ViewGroup;

import com.caldazo.marvel_framework.R$string;
import com.caldazo.walkr.view.calendar.CalendarDayView;

import java.util.ArrayList;
import java.util.Date;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CalendarDayUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CalendarDayView view;
    public final Date date;
    public final int selectedStatus;
    public final int todayStatus;
    public final ArrayList dotMarkers;
    public final ArrayList lineMarkers;
    public final ArrayList rangeMarkers;
    public final ArrayList plannedMarkers;
    public final ArrayList lunarMarkers;
    public final float height;

    public CalendarDayUpdater(CalendarDayView view, Date date, int selectedStatus, int todayStatus, ArrayList dotMarkers, ArrayList lineMarkers, ArrayList rangeMarkers, ArrayList plannedMarkers, ArrayList lunarMarkers, float height, Continuation continuation) {
        // Arity 2 matches Function2; the continuation is the completion handed on to each copy
        // made by create.
        super(2, continuation);

        this.view = view;
        this.date = date;
        this.selectedStatus = selectedStatus;
        this.todayStatus = todayStatus;
        this.dotMarkers = dotMarkers;
        this.lineMarkers = lineMarkers;
        this.rangeMarkers = rangeMarkers;
        this.plannedMarkers = plannedMarkers;
        this.lunarMarkers = lunarMarkers;
        this.height = height;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object provider = obj;

        CalendarDayUpdater updater = (CalendarDayUpdater) create(provider, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new CalendarDayUpdater(this.view, this.date, this.selectedStatus, this.todayStatus, this.dotMarkers, this.lineMarkers, this.rangeMarkers, this.plannedMarkers, this.lunarMarkers, this.height, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here, before any field of the view is touched.
        ResultKt.throwOnFailure(result);
        CalendarDayView view = this.view;

        Date date = this.date;
        view.date = date;

        DateUtils dateUtils = DateUtils.instance;
        // The day of month, the HH:mm text and the title are all derived from the same date, so
        // they cannot disagree. The title uses the date_year_month_format string resource as its
        // pattern.
        view.selectedDay = dateUtils.getDayOfMonth(date);

        view.hourText = dateUtils.formatDateWithPattern(view.date, "HH:mm");
        view.title = dateUtils.formatDateWithResource(view.date, R$string.date_year_month_format);

        // The assignments go by position: selectedStatus goes to daysInMonth and todayStatus to
        // firstDayOffset. The five lists go to prevMonthLabels, currentMonthLabels,
        // currentMonthRects, prevMonthRects and nextMonthRects in that order.
        view.daysInMonth = this.selectedStatus;
        view.firstDayOffset = this.todayStatus;
        view.prevMonthLabels = this.dotMarkers;
        view.currentMonthLabels = this.lineMarkers;
        view.currentMonthRects = this.rangeMarkers;
        view.prevMonthRects = this.plannedMarkers;
        view.nextMonthRects = this.lunarMarkers;
        ViewGroup.LayoutParams layoutParams = this.view.getLayoutParams();
        // The float height is truncated, so 120.9f becomes 120 pixels. requestLayout and
        // invalidate then make the view measure and draw with the new data.
        layoutParams.height = (int) this.height;
        this.view.setLayoutParams(layoutParams);
        this.view.requestLayout();
        this.view.invalidate();
        return Unit.INSTANCE;
    }
}
