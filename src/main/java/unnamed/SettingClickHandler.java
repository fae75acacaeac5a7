/*
 * Turns a tap on one of the settings screen's arrow rows into an action, chosen by the index given
 * at construction. invoke receives the tapped row's view: 0 and 1 start other activities, and any
 * other index opens the refresh-rate popup anchored at that view.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.caldazo.avengers.floating.FloatingTipActivity;
import com.caldazo.avengers.popup.PopRefreshRate;
import com.caldazo.avengers.setting.SettingActivity;
import com.caldazo.avengers.setting.TemperatureAlertActivity;

/**
 * The arrow rows of SettingActivity, given the tapped row's view: 0 opens the temperature alert
 * screen, 1 the floating tips, 2 the refresh-rate choice, which saves the rate and shows it on the
 * row (DispatchCallback 4).
 */
public final class SettingClickHandler implements AxisProvider {
    public final SettingActivity activity;
    public final int action;

    public SettingClickHandler(SettingActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public Object invoke(Object value) {
        // The argument must be a View, and anything else throws ClassCastException here.
        View view = (View) value;
        switch (action) {
            case 0:
                activity.startActivity(new Intent(activity, TemperatureAlertActivity.class));
                break;
            case 1:
                activity.startActivity(new Intent(activity, FloatingTipActivity.class));
                break;
            default:
                // The popup opens with the current stored rate and is anchored at the tapped view.
                // The same view goes to the callback that shows the new rate.
                new PopRefreshRate(activity, AppSettings.getRefreshRate(), new DispatchCallback(4, view, activity)).show(activity, view);
                break;
        }
        // Returns Kotlin's Unit as the invoke result, so callers get no value from it.
        return kotlin.Unit.INSTANCE;
    }
}
