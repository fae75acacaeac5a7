/*
 * Builds two number pickers in code and keeps the last date set in time. setTime shows that date's
 * hour and minute. getTime applies the wheels' current values back onto it through DateUtils, hour
 * first, then minute.
 */
package com.caldazo.walkr.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Date;

import unnamed.DateUtils;

/**
 * Hour (0-23) and minute (0-59) wheels side by side. setTime shows a date's time; getTime gives
 * that date with the chosen hour and minute (seconds cleared).
 */
public final class TimeSelectorView extends LinearLayout {
    public final NumberPicker hourPicker;
    public final NumberPicker minutePicker;
    public Date time = new Date();

    public TimeSelectorView(Context context) {
        this(context, null, 0);
    }

    public TimeSelectorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimeSelectorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        hourPicker = new NumberPicker(context);
        hourPicker.setMinValue(0);
        hourPicker.setMaxValue(23);
        // Each value is shown through DateUtils.padTwoDigits rather than as a bare number.
        hourPicker.setFormatter(TimeSelectorView::twoDigits);
        minutePicker = new NumberPicker(context);
        minutePicker.setMinValue(0);
        minutePicker.setMaxValue(59);
        minutePicker.setFormatter(TimeSelectorView::twoDigits);
        // Zero width with weight 1 on both pickers splits the row equally.
        LayoutParams lp = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        addView(hourPicker, lp);
        addView(minutePicker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        // The view starts on the time at which it was built.
        setTime(time);
    }

    static String twoDigits(int value) {
        return DateUtils.padTwoDigits(value);
    }

    public final void setTime(Date date) {
        this.time = date;
        hourPicker.setValue(DateUtils.getHourOfDay(date));
        minutePicker.setValue(DateUtils.getMinuteOfHour(date));
    }

    public final Date getTime() {
        // The wheels are read at call time, so the result reflects whatever they show now; the
        // time field itself is not reassigned.
        return DateUtils.withMinuteOfHour(DateUtils.withHourOfDay(time, hourPicker.getValue()), minutePicker.getValue());
    }
}
