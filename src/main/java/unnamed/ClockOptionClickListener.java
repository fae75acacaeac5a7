/*
 * Creates a new popup on every click, seeded with the option's current stored value, so no popup
 * is reused between clicks. The ClockToggleListener built with it carries page and valueView on to
 * the handling of the pick.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.caldazo.avengers.popup.PopClockType;
import com.caldazo.walkr.popup.PopYes;

/**
 * Opens the popup of one floating clock option of page, anchored to the clicked view. Mode 1 is
 * the style (flip or digital), mode 2 the 24-hour format and any other mode the seconds. The
 * choice goes to ClockToggleListener, which stores it, updates valueView and the shown clock.
 */
public final class ClockOptionClickListener implements View.OnClickListener {
    public final int mode;
    public final FloatingWindowPage page;
    public final TextView valueView;

    public ClockOptionClickListener(int mode, FloatingWindowPage page, TextView valueView) {
        this.mode = mode;
        this.page = page;
        this.valueView = valueView;
    }

    @Override
    public final void onClick(View v) {
        // The popup is built from the clicked view's context and shown on the page host's
        // activity, with v as the anchor.
        Context context = v.getContext();
        // ClockToggleListener numbers the options differently: 0 style, 1 24h, 2 seconds.
        switch (this.mode) {
            case 1:
                new PopClockType(context, AppSettings.isClockFlip(), new ClockToggleListener(0, page, valueView)).show(page.getHost().getActivity(), v);
                return;
            case 2:
                new PopYes(context, AppSettings.isClock24h(), new ClockToggleListener(1, page, valueView)).show(page.getHost().getActivity(), v);
                return;
            // Any mode other than 1 and 2, including 0, opens the seconds toggle.
            default:
                new PopYes(context, AppSettings.isClockSecond(), new ClockToggleListener(2, page, valueView)).show(page.getHost().getActivity(), v);
                return;
        }
    }
}
