package unnamed;

import android.view.View;

import com.caldazo.walkr.popup.PopTime;
import com.caldazo.walkr.view.TimeSelectorView;

/**
 * Click handlers with three captured values, picked by kind. Kind 1: PopTime's confirm button
 * reports the time chosen on the selector to the DatePickerListener and hides the popup.
 */
public final class ThemeColorClickListener implements View.OnClickListener {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public ThemeColorClickListener(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            default: {
                DatePickerListener listener = (DatePickerListener) first;
                TimeSelectorView selector = (TimeSelectorView) second;
                PopTime popup = (PopTime) third;
                int unused = PopTime.DEFAULT_STATE4;
                listener.onDateSelected(selector.getTime());
                popup.hide();
                return;
            }
        }
    }
}
