/*
 * Each click only starts another screen and returns, and nothing is awaited. Intents for system
 * settings sit inside try/catch, so a device without the matching settings screen leaves the tap
 * with no effect instead of crashing. The in-app NotificationBatteryActivity launch is not
 * wrapped.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import com.caldazo.walkr.notification.NotificationBatteryActivity;
import android.app.Activity;

/**
 * The three tips of NotificationTipActivity, by index: 0 battery optimisation (opens
 * NotificationBatteryActivity, which leads to the exemption list), 1 notification permission (opens
 * the app's notification settings), 2 auto-start (remembered as done under "key_auto_start", which
 * has no system query, and opens the app's settings page, where launchers that limit auto-start
 * offer it). The screen's icons refresh when it resumes. FloatingTipActivity shows the same three tips.
 */
public final class TipClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int index;

    public TipClickListener(Activity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                activity.startActivity(new Intent(activity, NotificationBatteryActivity.class));
                return;
            case 1: {
                Intent intent;
                // API 26 added the per-app notification settings action, which takes the package
                // as an extra; older versions fall back to the app details page, addressed by a
                // package: URI.
                if (Build.VERSION.SDK_INT >= 26) {
                    intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
                } else {
                    intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", activity.getPackageName(), null));
                }
                try {
                    activity.startActivity(intent);
                } catch (Exception e) {
                }
                return;
            }
            // Any index other than 0 and 1 lands here.
            default: {
                // The flag is written before the settings page is tried, so it is saved even if
                // that page fails to open; when the prefs holder is unset, nothing is remembered.
                if (PrefsHolder.prefs != null) {
                    PrefsWriter.putBoolean(PrefsHolder.prefs, "key_auto_start", true);
                }
                try {
                    activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", activity.getPackageName(), null)));
                } catch (Exception e) {
                }
                return;
            }
        }
    }
}
