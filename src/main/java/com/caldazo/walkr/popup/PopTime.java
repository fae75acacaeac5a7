/*
 * Time-picker popup using the pop_time layout, with its own corner radius (22) and content height
 * (146), both converted by ViewUtils2.toPixels. showTime shows it beside a view and loads the
 * given date into the TimeSelectorView. It then wires the clear and confirm buttons to handlers
 * that receive the DatePickerListener and this popup.
 */
package com.caldazo.walkr.popup;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.caldazo.marvel_framework.R$id;
import com.caldazo.marvel_framework.R$layout;
import com.caldazo.walkr.view.TimeSelectorView;

import java.util.Date;

import unnamed.ClickHandler;
import unnamed.DatePickerListener;
import unnamed.ThemeColorClickListener;
import unnamed.ViewUtils2;

public final class PopTime extends PopBase {
    public static final int DEFAULT_STATE4 = 0;

    public PopTime(Context context) {
        super(context);
    }

    @Override
    public final int getCornerRadius() {
        return ViewUtils2.toPixels(1, 22.0f);
    }

    @Override
    public final int getContentHeight() {
        // Also caps the horizontal margins in PopBase.updatePosition.
        return ViewUtils2.toPixels(1, 146.0f);
    }

    @Override
    public int getLayoutId() {
        return R$layout.pop_time;
    }

    /**
     * show must come first: time_selector and both buttons exist only after show inflates the
     * layout. The confirm handler also receives the selector so it can be read later.
     */
    public final void showTime(FragmentActivity activityHost, View view, final Date date, final DatePickerListener listener) {
        this.show(activityHost, view);
        TimeSelectorView timeSelectorView = (TimeSelectorView) this.findViewById(R$id.time_selector);
        timeSelectorView.setTime(date);
        this.findViewById(R$id.button_clear).setOnClickListener(new ClickHandler(19, listener, this));
        this.findViewById(R$id.button_confirm).setOnClickListener(new ThemeColorClickListener(listener, timeSelectorView, this, 1));
    }
}
