/*
 * The switch fixes three things per kind: the prefs suffix under which AppSettings.setGameValue
 * stores the value, the starting value read from AppSettings, and PopValue's flags. The lambda
 * captures the suffix, package and row view, so each pick is saved and displayed at once.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.caldazo.avengers.game.GameLaunchActivity;
import com.caldazo.walkr.popup.PopValue;

/**
 * Click on one of GameLaunchActivity's value rows, picked by kind: 0 brightness, 1 ringtone volume,
 * 2 media volume. Opens a PopValue at the stored value; a chosen value is stored for the package
 * and shown in the row's text view. Volumes may go down to 0 (PopValue flag 4), brightness to 10.
 */
public final class ValueClickListener implements View.OnClickListener {
    public final GameLaunchActivity activity;
    public final String packageName;
    public final TextView valueView;
    public final int kind;

    public ValueClickListener(GameLaunchActivity activity, String packageName, TextView valueView, int kind) {
        this.activity = activity;
        this.packageName = packageName;
        this.valueView = valueView;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        final String suffix;
        final int current;
        final int flags;
        switch (kind) {
            case 0:
                suffix = "brightness_value";
                current = AppSettings.getBrightnessValue(packageName);
                flags = 0;
                break;
            case 1:
                suffix = "ringtone_value";
                current = AppSettings.getRingtoneValue(packageName);
                flags = 4;
                break;
            // Any kind other than 0 and 1 is treated as media volume.
            default:
                suffix = "media_value";
                current = AppSettings.getMediaValue(packageName);
                flags = 4;
                break;
        }
        AxisProvider listener = value -> {
            // The value arrives as an Object and is read through Number, so any numeric box works;
            // for example, 35 is saved under media_value and the row shows "35".
            int chosen = ((Number) value).intValue();
            AppSettings.setGameValue(packageName, suffix, chosen);
            valueView.setText(String.valueOf(chosen));
            return null;
        };
        new PopValue(activity, current, listener, flags).show(activity, view);
    }
}
