/*
 * Asks for hours and minutes in two numeric fields that start at 0, with the positive and negative
 * buttons wired to ViewClickListener codes 7 and 4.
 */
package com.caldazo.walkr.dialog;

import com.caldazo.marvel_framework.R$id;
import com.caldazo.marvel_framework.R$layout;
import com.caldazo.walkr.theme.ThemeEditText;

import unnamed.LazyView;
import unnamed.TimeEditFinder;
import unnamed.ViewClickListener;

public final class DialogTimeInput extends DialogBase {
    public final LazyView hourInput = new LazyView(new TimeEditFinder(this, 0));
    public final LazyView minuteInput = new LazyView(new TimeEditFinder(this, 1));

    @Override
    public final int getLayoutId() {
        return R$layout.dialog_time_input;
    }

    public final ThemeEditText getHourInput() {
        // The object from hourInput is cast to ThemeEditText, so anything else raises
        // ClassCastException.
        Object value = hourInput.get();
        return (ThemeEditText) value;
    }

    public final ThemeEditText getMinuteInput() {
        Object value = minuteInput.get();
        return (ThemeEditText) value;
    }

    @Override
    public final void setupViews() {
        // Input type 2 is InputType.TYPE_CLASS_NUMBER, which brings up the numeric keyboard.
        getHourInput().setInputType(2);
        getMinuteInput().setInputType(2);
        getHourInput().setText(String.valueOf(0));
        getMinuteInput().setText(String.valueOf(0));
        getRootView().findViewById(R$id.button_positive).setOnClickListener(new ViewClickListener(7, this));
        getRootView().findViewById(R$id.button_negative).setOnClickListener(new ViewClickListener(4, this));
        // Focus is requested last, after both fields hold their initial 0.
        getMinuteInput().requestFocus();
    }
}
