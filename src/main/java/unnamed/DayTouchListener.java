/*
 * Turns touches on CalendarDayView into actions using a press-and-release rule. ACTION_DOWN stores
 * the rect that findRect hits in the touchRect holder, and ACTION_UP runs perform only while the
 * finger is still inside that same rect. perform identifies the rect by reference against the
 * view's fields and lists. It then either calls the view's listeners directly or launches
 * navigation or day selection on the context's lifecycle scope.
 */
package unnamed;

import android.content.Context;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.caldazo.walkr.view.calendar.CalendarDayView;

import java.util.ArrayList;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Touch handler of CalendarDayView. ACTION_DOWN keeps the drawn rect under the finger in
 * touchRect (an empty RectF when nothing is hit), and ACTION_UP inside that same rect runs its
 * action:
 * - year/month arrows step the date, DayNavigation cases 0..3 (year back, month back, month
 *   forward, year forward);
 * - a day of the month selects that day (CalendarDayLoader with the day's index);
 * - in week mode, a leading cell of the previous month selects the month's start (case 4) and a
 *   trailing cell of the next month its end (case 5);
 * - the hour button goes to the hm listener, the negative button to DatePickerListener.onCancel
 *   and the positive button to onDateSelected with the view's date.
 * Date changes run on the lifecycle scope of context, so context must be a LifecycleOwner (the
 * activity the view is shown in).
 */
public final class DayTouchListener implements View.OnTouchListener {
    /**
     * Every DOWN, UP and CANCEL leaves a non-null RectF here; an empty one means nothing is
     * pressed.
     */
    public final Ref.ObjectRef<RectF> touchRect;
    public final CalendarDayView view;
    public final Context context;

    public DayTouchListener(Ref.ObjectRef<RectF> touchRect, CalendarDayView view, Context context) {
        this.touchRect = touchRect;
        this.view = view;
        this.context = context;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View v, MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        // Returns true for every action, including ignored ones, so the view keeps receiving the
        // rest of the gesture after DOWN.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                RectF hit = findRect(x, y);
                // An empty RectF contains no point, so the following UP does nothing.
                this.touchRect.element = hit != null ? hit : new RectF();
                return true;
            }
            case MotionEvent.ACTION_UP: {
                RectF pressed = this.touchRect.element;
                // Cleared before acting, so a second UP without a new DOWN cannot repeat the
                // action.
                this.touchRect.element = new RectF();
                // A lift outside the pressed rect (the finger slid away) does nothing.
                if (pressed.contains(x, y)) {
                    perform(pressed);
                }
                return true;
            }
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture only forgets the pressed rect, so no action runs.
                this.touchRect.element = new RectF();
                return true;
            default:
                return true;
        }
    }

    /**
     * Returns the rect under (x, y) among those the last onDraw laid out, or null. The rects are
     * empty before the first draw, and an empty RectF contains no point.
     */
    public final RectF findRect(float x, float y) {
        CalendarDayView view = this.view;
        // Buttons are checked before the hour button and the day cells, so a button wins wherever
        // they overlap.
        RectF[] buttons = {view.leftYearRect, view.leftMonthRect, view.rightMonthRect, view.rightYearRect, view.negativeRect, view.positiveRect};
        for (RectF rect : buttons) {
            if (rect.contains(x, y)) {
                return rect;
            }
        }
        // The hour button is only drawn with showHour on and weekSelect off.
        if (view.showHour && !view.weekSelect && view.hourRect.contains(x, y)) {
            return view.hourRect;
        }
        // Outside week mode the cells of other months are never hit, so only days of the shown
        // month can be selected.
        RectF cell = findIn(view.currentMonthRects, x, y);
        if (cell == null && view.weekSelect) {
            cell = findIn(view.prevMonthRects, x, y);
            if (cell == null) {
                cell = findIn(view.nextMonthRects, x, y);
            }
        }
        return cell;
    }

    /**
     * Returns the first rect that contains the point, in list order, or null when none does,
     * including for an empty list.
     */
    public static RectF findIn(ArrayList<RectF> rects, float x, float y) {
        for (RectF rect : rects) {
            if (rect.contains(x, y)) {
                return rect;
            }
        }
        return null;
    }

    /**
     * Rects are matched by identity: RectF.equals compares bounds, and empty rects are all equal.
     */
    public final void perform(RectF rect) {
        CalendarDayView view = this.view;
        // If the view's hm listener or DatePickerListener is null, tapping its button does
        // nothing.
        if (rect == view.leftYearRect) {
            navigate(0);
        } else if (rect == view.leftMonthRect) {
            navigate(1);
        } else if (rect == view.rightMonthRect) {
            navigate(2);
        } else if (rect == view.rightYearRect) {
            navigate(3);
        } else if (rect == view.hourRect) {
            HmListener hmListener = view.getHmListener();
            if (hmListener != null) {
                hmListener.onHourClicked(view.date);
            }
        } else if (rect == view.negativeRect) {
            DatePickerListener listener = view.getListener();
            if (listener != null) {
                listener.onCancel();
            }
        } else if (rect == view.positiveRect) {
            DatePickerListener listener = view.getListener();
            if (listener != null) {
                listener.onDateSelected(view.date);
            }
        } else if (indexOf(view.prevMonthRects, rect) >= 0) {
            navigate(4);
        } else if (indexOf(view.nextMonthRects, rect) >= 0) {
            navigate(5);
        } else {
            // The cell's position in currentMonthRects is passed to CalendarDayLoader, so the
            // first cell is index 0. If context is not a LifecycleOwner, the cast below throws a
            // ClassCastException.
            final int index = indexOf(view.currentMonthRects, rect);
            if (index >= 0) {
                final CalendarDayLoader loader = new CalendarDayLoader(index, view);
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope((LifecycleOwner) this.context), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> loader.invoke(continuation));
            }
        }
    }

    /**
     * Each step launches its own coroutine on the lifecycle scope, so it is cancelled along with
     * that lifecycle. Two quick taps make two separate launches.
     */
    public final void navigate(final int caseIndex) {
        final CalendarDayView view = this.view;
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope((LifecycleOwner) this.context), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> DayNavigationKt.navigateDay(view, caseIndex, continuation));
    }

    /**
     * Returns the position of rect, compared with ==, or -1 when it is absent; perform only tests
     * the result against 0.
     */
    public static int indexOf(ArrayList<RectF> rects, RectF rect) {
        for (int i = 0; i < rects.size(); i++) {
            if (rects.get(i) == rect) {
                return i;
            }
        }
        return -1;
    }
}
