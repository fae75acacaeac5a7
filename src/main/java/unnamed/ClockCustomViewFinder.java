/*
 * Looks up one of three views under the owner's root view, picked by the mode fixed at
 * construction: 0 gives the custom time container, 1 its title text and any other value its value
 * text.
 */
package unnamed;

import com.caldazo.marvel_framework.R;
import com.caldazo.walkr.theme.ThemeRectRelativeLayout;
import com.caldazo.walkr.theme.ThemeTextView;

public final class ClockCustomViewFinder implements Callable2 {

    public final ClockHost owner;
    public final int mode;

    public ClockCustomViewFinder(ClockHost clockHost, int i) {
        this.mode = i;
        this.owner = clockHost;
    }

    @Override
    public final Object getView() {
        // The lookup runs again on every call, so the result follows whatever root view the owner
        // returns at that moment.
        switch (this.mode) {
            case 0:
                return (ThemeRectRelativeLayout) this.owner.getRootView().findViewById(R.id.time_custom_container);
            case 1:
                return (ThemeTextView) this.owner.getRootView().findViewById(R.id.time_custom_title);
            default:
                return (ThemeTextView) this.owner.getRootView().findViewById(R.id.time_custom_value);
        }
    }
}
