/*
 * Handles the two grant buttons of the cleaner's permission screen by sending the user to a system
 * page or a runtime permission request. It only starts these; any result comes back to the
 * activity.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.caldazo.avengers.clean.CleanPermissionActivity;
import com.caldazo.walkr.view.PermissionActivity;

/**
 * The two "grant" buttons of the cleaner's permission gate. Kind 0 asks for storage access
 * (all-files access on API 30 and up, WRITE_EXTERNAL_STORAGE before), kind 1 opens the
 * usage-access settings. The gate checks both again in onResume when the user comes back.
 */
public final class PermissionClickListener implements View.OnClickListener {
    public final int kind;
    public final CleanPermissionActivity activity;

    public PermissionClickListener(CleanPermissionActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                // From API 30 storage access is granted through the all-files access setting, so
                // the older runtime request is used only below it.
                if (Build.VERSION.SDK_INT >= 30) {
                    // This app's all-files access page; the general list where the system has no
                    // per-app page.
                    try {
                        activity.startActivity(new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION",
                                Uri.parse("package:" + activity.getPackageName())));
                    } catch (Exception e) {
                        // Any failure to start the per-app page falls back to the general
                        // all-files list; if that also fails, the stack trace is printed and
                        // nothing opens.
                        try {
                            activity.startActivity(new Intent("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION"));
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }
                } else {
                    // The request code lets the activity tell this request's result apart from
                    // others in its permission-result callback.
                    ActivityCompat.requestPermissions(activity,
                            new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"}, CleanPermissionActivity.REQUEST_CODE);
                }
                break;
            default:
                // Every kind other than 0 takes this branch; the settings action goes as an extra
                // to PermissionActivity instead of being started directly.
                Intent intent = new Intent(activity, PermissionActivity.class);
                intent.putExtra(PermissionActivity.EXTRA_PERMISSION_NAME, "android.settings.USAGE_ACCESS_SETTINGS");
                activity.startActivity(intent);
                break;
        }
    }
}
