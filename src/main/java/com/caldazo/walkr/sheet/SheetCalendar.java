package com.caldazo.walkr.sheet;

import android.view.View;

import com.caldazo.walkr.R$id;
import com.caldazo.walkr.R$layout;
import com.caldazo.walkr.view.TimeSelectorView;
import com.caldazo.walkr.view.calendar.CalendarDayView;

import unnamed.InsetsCompat;
import unnamed.OwnerContext;
import unnamed.StateListItem;
import unnamed.ValueGuard;

/**
 * Calendar date sheet. Its layout is inflated into the base content container by show().
 */
public final class SheetCalendar extends SheetBase {
    public static final int DEFAULT_FLAG2 = 0;

    @Override
    public final void onBindContent() {
        TimeSelectorView selector = findViewById(R$id.time_selector);
        View selectorBg = findViewById(R$id.time_selector_bg);
        CalendarDayView view = findViewById(R$id.calendar_view);
        // Hours are hidden on the calendar. The time selector and its background go to the hm
        // listener instead of being wired here.
        view.setWeekBegin(0);
        view.setShowHour(false);
        view.setListener(new StateListItem(8, this));
        view.setHmListener(new InsetsCompat(2, selector, selectorBg));
        ValueGuard.require(null);
        throw null;
    }

    public final OwnerContext getOwnerContext() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R$layout.pop_calendar_select;
    }

    protected SheetCalendar() {
        super(null);
    }
}
