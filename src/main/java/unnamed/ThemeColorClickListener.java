/*
 * The three fields are untyped and each case casts them in a fixed order, so the constructor's
 * argument order must match the kind. Kind 0 takes icon, activity and package name, while any
 * other kind takes listener, selector and popup. A wrong order fails with ClassCastException at
 * click time, not at construction.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.caldazo.avengers.game.GameBoostActivity;
import com.caldazo.avengers.game.GameLaunchActivity;

import com.caldazo.walkr.popup.PopTime;
import com.caldazo.walkr.view.TimeSelectorView;

/**
 * Click handlers with three captured values, picked by kind. Kind 0: GameLaunchActivity's launch
 * button starts GameBoostActivity for the package, passing the icon's window position. Kind 1: PopTime's confirm button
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
            case 0: {
                ImageView icon = (ImageView) first;
                GameLaunchActivity activity = (GameLaunchActivity) second;
                String packageName = (String) third;
                Intent intent = new Intent(activity, GameBoostActivity.class);
                intent.putExtra("package_name", packageName);
                // GameBoostActivity flies the icon in from where it sits on this screen.
                int[] location = new int[2];
                // The position is read at click time, so it reflects scrolling or layout changes
                // since the listener was set; location[0] is x and location[1] is y, in window
                // pixels.
                icon.getLocationInWindow(location);
                intent.putExtra("icon_x_pos", location[0]);
                intent.putExtra("icon_y_pos", location[1]);
                activity.startActivity(intent);
                return;
            }
            default: {
                DatePickerListener listener = (DatePickerListener) first;
                TimeSelectorView selector = (TimeSelectorView) second;
                PopTime popup = (PopTime) third;
                int unused = PopTime.DEFAULT_STATE4;
                // The listener is told before the popup hides, so it receives the selector's time
                // while the popup is still on screen.
                listener.onDateSelected(selector.getTime());
                popup.hide();
                return;
            }
        }
    }
}
