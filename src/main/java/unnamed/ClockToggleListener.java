/*
 * Reacts to one of three floating clock switches. It stores the new Boolean under a preference key
 * chosen by mode, updates a status label with a localized string from the settings page host, and
 * then brings any floating clock widget in line. Mode 0 switches between flip and digital styles
 * by showing the widget again, mode 1 changes 24-hour display on a flip clock, and every other
 * mode changes the seconds display. Preferences are written only when PrefsHolder.prefs is
 * non-null, but the label and widget are updated either way.
 */
package unnamed;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.caldazo.avengers.floating.view.FlipClockView;
import com.caldazo.marvel_framework.R$id;
import com.caldazo.marvel_framework.R$string;
import com.caldazo.walkr.theme.ThemeTextView;
import com.caldazo.walkr.view.FloatingView;

import java.util.Date;
import java.util.HashMap;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * Stores a floating clock option when it is toggled and updates the shown clock.
 */
public final class ClockToggleListener implements AxisProvider {
    /**
     * Selects which option invoke handles: 0 for flip style, 1 for 24-hour display, and any other
     * value for seconds.
     */
    public final int mode;
    public final TextView statusText;
    public final FloatingWindowPage settings;

    public ClockToggleListener(int mode, FloatingWindowPage settings, TextView statusText) {
        this.mode = mode;
        this.statusText = statusText;
        this.settings = settings;
    }

    /**
     * Receives the new switch state as a Boolean and returns Kotlin's Unit; a non-Boolean or null
     * argument fails at the cast below.
     */
    @Override
    public final Object invoke(Object value) {
        int mode = this.mode;
        View contentView = null;
        Unit unit = Unit.INSTANCE;
        FloatingWindowPage settings = this.settings;
        TextView statusText = this.statusText;
        boolean allowed = (Boolean) value;
        CoroutineScope scope;
        HashMap windows;
        FloatingView fview;
        FlipClockView clockViews;
        switch (mode) {
            case 0:
                scope = AppSettings.scope;
                SharedPreferences preferences = PrefsHolder.prefs;
                // With no preferences object the value is not stored, yet the label and widget
                // below are still updated.
                if (preferences != null) {
                    PrefsWriter.putBoolean(preferences, "key_clock_flip", allowed);
                }
                statusText.setText(allowed ? settings.getHost().getString(R$string.floating_clock_style_flip) : settings.getHost().getString(R$string.floating_clock_style_digital));
                windows = FloatingWindowManager.windows;
                // Only a widget that is already shown is removed and shown again with the page
                // host's context; a hidden widget stays hidden.
                if (FloatingWindowManager.isShown(FloatingClockWidget.class)){
                    FloatingWindowManager.remove(FloatingClockWidget.class);
                    FloatingWindowManager.show(settings.getHost().getContext(), FloatingClockWidget.class);
                }
                return unit;
            case 1:
                scope = AppSettings.scope;
                SharedPreferences preferences1 = PrefsHolder.prefs;
                if (preferences1 != null) {
                    PrefsWriter.putBoolean(preferences1, "key_clock_24h", allowed);
                }
                statusText.setText(allowed ? settings.getHost().getString(R$string.yes) : settings.getHost().getString(R$string.no));
                // Only the flip clock has a 24-hour flag to push here; the digital widget is left
                // as it is in this branch.
                if (AppSettings.isClockFlip()) {
                    windows = FloatingWindowManager.windows;
                    fview = FloatingWindowManager.find(FloatingClockWidget.class);
                    if (fview != null) {
                        contentView = fview.contentView;
                    }
                    // A widget that is not shown, or has no content view, leaves contentView null
                    // and skips the update.
                    if (contentView != null) {
                        clockViews = (FlipClockView) contentView.findViewById(R$id.clock_view);
                        // Reads the stored value back from AppSettings rather than using allowed,
                        // and lays the view out again only when it differs from what the view
                        // shows.
                        if (clockViews.show24h != AppSettings.isClock24h()) {
                            clockViews.setShow24h(AppSettings.isClock24h());
                            clockViews.updateLayout();
                        }
                    }
                }
                return unit;
            default:
                scope = AppSettings.scope;
                SharedPreferences preferences2 = PrefsHolder.prefs;
                if (preferences2 != null) {
                    PrefsWriter.putBoolean(preferences2, "key_clock_second", allowed);
                }
                statusText.setText(allowed ? settings.getHost().getString(R$string.yes) : settings.getHost().getString(R$string.no));
                // A flip clock gets the seconds flag and a relayout, while the digital clock
                // instead has its text replaced at once.
                if (AppSettings.isClockFlip()) {
                    windows = FloatingWindowManager.windows;
                    fview = FloatingWindowManager.find(FloatingClockWidget.class);
                    if (fview != null) {
                        contentView = fview.contentView;
                    }
                    if (contentView != null) {
                        clockViews = (FlipClockView) contentView.findViewById(R$id.clock_view);
                        clockViews.setShowSecond(AppSettings.isClockSecond());
                        clockViews.updateLayout();
                    }
                } else {
                    windows = FloatingWindowManager.windows;
                    fview = FloatingWindowManager.find(FloatingClockWidget.class);
                    if (fview != null) {
                        contentView = fview.contentView;
                    }
                    if (contentView != null) {
                        TextView textView = (ThemeTextView) contentView.findViewById(R$id.content);
                        DateUtils dateUtils = DateUtils.instance;
                        // Writes the current time in HH:mm:ss form whether seconds were switched
                        // on or off.
                        textView.setText(DateUtils.formatDateWithPattern(new Date(), "HH:mm:ss"));
                    }
                }
                return unit;
        }
    }
}
