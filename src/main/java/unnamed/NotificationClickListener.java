/*
 * Handles clicks on the daily-notification settings screen by a kind index fixed at construction.
 * Kind 0 opens the notification tip screen. Any other kind checks whether the app may post
 * notifications. If it may, the switch state is saved to shared preferences; if not, the switch is
 * turned off and a dialog asking for permission is shown.
 */
package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.caldazo.marvel_framework.R$string;
import com.caldazo.walkr.dialog.DialogMessage;
import com.caldazo.walkr.notification.NotificationDailyActivity;
import com.caldazo.walkr.notification.NotificationTipActivity;

public final class NotificationClickListener implements View.OnClickListener {
    public final int kind;
    public final NotificationDailyActivity activity;

    public NotificationClickListener(NotificationDailyActivity activity, int index) {
        super();
        this.kind = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                this.activity.startActivity(new Intent(activity, NotificationTipActivity.class));
                break;
            default:
                boolean enabled = true;
                // From API 33, posting needs the POST_NOTIFICATIONS runtime permission; on API 26
                // to 32 the app-level notification setting decides; below 26, notifications count
                // as enabled.
                int sdkVersion = Build.VERSION.SDK_INT;
                if (sdkVersion >= 33) {
                    boolean permissionGranted = true;
                    // checkSelfPermission returns 0 (PERMISSION_GRANTED) only when the permission
                    // is granted.
                    if (ContextCompat.checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS") != 0) {
                        permissionGranted = false;
                    }
                    enabled = permissionGranted;
                } else if (sdkVersion >= 26) {
                    enabled = NotificationManagerCompat.from(activity).areNotificationsEnabled();
                }

                if (!enabled) {
                    // The switch is forced off so it does not stay on while notifications are
                    // blocked.
                    activity.getSwitch().setChecked(false);
                    DialogMessage dialog = new DialogMessage(5, activity.getString(R$string.notification_tip_permission));
                    dialog.messageListener = new PermissionRequestAction(activity, dialog, 1);
                    dialog.showDialog(activity);
                } else {
                    String key = "key_notification_daily";
                    // Whatever the switch now shows is stored, whether on or off.
                    boolean isChecked = activity.getSwitch().isChecked();
                    SharedPreferences sharedPreferences = PrefsHolder.prefs;
                    // The switch state is not saved while PrefsHolder.prefs is null.
                    if (sharedPreferences != null) {
                        PrefsWriter.putBoolean(sharedPreferences, key, isChecked);
                    }
                }
                break;
        }
    }
}
