/*
 * Click handler that saves one per-game toggle for packageName after the switch has flipped, with
 * the preference key chosen by kind. The two toggles that change system settings, kinds 0 and 3,
 * check write-settings access before saving an on state.
 */
package unnamed;

import android.view.View;

import com.caldazo.avengers.game.GameLaunchActivity;
import com.caldazo.walkr.theme.ThemeSwitch;

/**
 * Click on one of GameLaunchActivity's per-game switches, picked by kind: 0 brightness, 1 ringtone
 * volume, 2 media volume, 3 auto-rotate lock, 4 FPS overlay, 5 crosshair. The switch has already
 * toggled when the click arrives; its new state is stored for the package. Brightness and
 * auto-rotate change system settings, so turning them on needs WRITE_SETTINGS: without it the
 * permission dialog shows and the switch goes back off.
 */
public final class SwitchClickListener implements View.OnClickListener {
    public final GameLaunchActivity activity;
    public final String packageName;
    public final ThemeSwitch switchView;
    public final int kind;

    public SwitchClickListener(GameLaunchActivity activity, String packageName, ThemeSwitch switchView, int kind) {
        this.activity = activity;
        this.packageName = packageName;
        this.switchView = switchView;
        this.kind = kind;
    }

    /**
     * Same as the first constructor, with switchView and packageName in swapped order.
     */
    public SwitchClickListener(GameLaunchActivity activity, ThemeSwitch switchView, String packageName, int kind) {
        this(activity, packageName, switchView, kind);
    }

    @Override
    public final void onClick(View view) {
        // Read once, before any revert below.
        boolean checked = switchView.isChecked();
        switch (kind) {
            case 0:
                // Only switching on needs the permission; switching off is always stored. When
                // access is missing, the switch is reverted and nothing is saved, so the stored
                // value stays as it was.
                if (checked && !activity.checkWriteSettingsPermission()) {
                    switchView.setChecked(false);
                    return;
                }
                AppSettings.setGameSwitch(packageName, "brightness_enable", checked);
                return;
            case 1:
                AppSettings.setGameSwitch(packageName, "ringtone_enable", checked);
                return;
            case 2:
                AppSettings.setGameSwitch(packageName, "media_enable", checked);
                return;
            case 3:
                // Same permission rule as kind 0.
                if (checked && !activity.checkWriteSettingsPermission()) {
                    switchView.setChecked(false);
                    return;
                }
                AppSettings.setGameSwitch(packageName, "auto_rotate_enable", checked);
                return;
            case 4:
                AppSettings.setGameSwitch(packageName, "fps_enable", checked);
                return;
            // Kind 5 and any other value land here.
            default:
                AppSettings.setGameSwitch(packageName, "crosshair_enable", checked);
                return;
        }
    }
}
