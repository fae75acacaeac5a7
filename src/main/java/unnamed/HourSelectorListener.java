/*
 * Keeps the selector and its backdrop from construction and reveals both on each hour tap.
 */
package unnamed;

import android.view.View;

import com.caldazo.walkr.view.TimeSelectorView;

import java.util.Date;

/**
 * HmListener of SheetCalendar: the calendar's hour button opens the time selector (and the
 * background behind it) on the calendar's current date.
 */
public final class HourSelectorListener implements HmListener {
    public final TimeSelectorView selector;
    public final View selectorBg;

    public HourSelectorListener(TimeSelectorView selector, View selectorBg) {
        this.selector = selector;
        this.selectorBg = selectorBg;
    }

    @Override
    public final void onHourClicked(Date date) {
        // The time is set before the views become visible, so the selector never appears showing
        // an old time.
        this.selector.setTime(date);
        this.selectorBg.setVisibility(View.VISIBLE);
        this.selector.setVisibility(View.VISIBLE);
    }
}
