/*
 * Reacts to the crosshair switch being flipped. Turning it on checks overlay permission first,
 * then asks CrosshairOverlay to attach. Turning it off takes the existing crosshair view out of
 * its window manager. Kinds other than 1 are ignored.
 */
package unnamed;

import android.provider.Settings;
import android.widget.CompoundButton;

import com.caldazo.avengers.crosshair.FloatingCrosshairView;
import com.caldazo.avengers.floating.activity.FloatingCrosshairActivity;
import com.caldazo.marvel_framework.R$string;
import com.caldazo.walkr.dialog.DialogMessage;

import java.util.Objects;

/**
 * Checked-change listener of a floating window's on/off switch, picked by kind. 1: the crosshair
 * screen's switch (FloatingCrosshairActivity) shows or removes the crosshair overlay.
 */
public final class FloatingSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final FloatingCrosshairActivity activity;
    public final int kind;

    public FloatingSwitchListener(FloatingCrosshairActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (kind != 1) {
            return;
        }
        // Same rule as the other floating switches (ClickHandler 10/11): without overlay
        // permission the permission tip is shown and the switch goes back off.
        if (isChecked) {
            if (!Settings.canDrawOverlays(activity)) {
                // The tip text comes from the activity's resources, and requireNonNull fails fast
                // if it is null.
                DialogMessage dialog = new DialogMessage(5, Objects.requireNonNull(activity.getString(R$string.floating_permission_tip)));
                dialog.messageListener = new DialogCallback(27, activity, dialog);
                dialog.showDialog(activity);
                // Unchecking here calls this listener again with false, which then runs the
                // removal branch below.
                button.setChecked(false);
            } else {
                CrosshairOverlay.attach();
            }
            return;
        }
        FloatingCrosshairView view = CrosshairOverlay.crosshairView;
        if (view == null) {
            StringUtils.throwUninitialized("floatingSniperView");
            throw null;
        }
        // Removes the crosshair's window when attached; a failure is printed, as in attach().
        try {
            // getParent() is null when the view is not attached, so turning off twice removes
            // nothing.
            if (view.getParent() != null) {
                view.windowManager.removeView(view);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
