/*
 * Shows a calendar day picker in the shared bottom sheet. After inflation, it wires the calendar's
 * selection listener to this sheet. Its hour listener goes to the time selector and to that
 * selector's background view.
 */
package com.caldazo.walkr.sheet;

import android.view.View;

import com.caldazo.marvel_framework.R$id;
import com.caldazo.marvel_framework.R$layout;
import com.caldazo.walkr.view.TimeSelectorView;
import com.caldazo.walkr.view.calendar.CalendarDayView;

import androidx.lifecycle.LifecycleOwner;

import unnamed.CalendarSheetListener;
import unnamed.HourSelectorListener;

public final class SheetCalendar extends SheetBase {
    public static final int DEFAULT_FLAG2 = 0;

    @Override
    public final void onBindContent() {
        // These lookups work only because SheetBase.show inflates the pop_calendar_select layout
        // before calling onBindContent.
        TimeSelectorView selector = findViewById(R$id.time_selector);
        View selectorBg = findViewById(R$id.time_selector_bg);
        CalendarDayView view = findViewById(R$id.calendar_view);
        view.setWeekBegin(0);
        view.setShowHour(false);
        view.setListener(new CalendarSheetListener(this));
        view.setHmListener(new HourSelectorListener(selector, selectorBg));
    }

    public final LifecycleOwner getOwnerContext() {
        return null;
    }

    @Override
    public int getLayoutId() {
        // SheetBase.show inflates this layout into the shared frame's content container.
        return R$layout.pop_calendar_select;
    }

    protected SheetCalendar() {
        super(null);
    }
}
