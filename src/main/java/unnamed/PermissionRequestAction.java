/*
 * Confirm and dismiss handler for a DialogMessage, choosing its action by the type fixed at
 * construction. Type 0 sends the user to PermissionActivity to obtain usage access. Any other type
 * deals with the notification permission, either requesting it or opening the app's settings.
 * Dismissing only closes the dialog, whatever the type.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.FragmentActivity;

import com.caldazo.walkr.dialog.DialogMessage;
import com.caldazo.walkr.view.PermissionActivity;

import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.HashSet;

public final class PermissionRequestAction implements DialogHolder {
    public final int type;
    public final FragmentActivity activity;
    public final DialogMessage dialog;

    public PermissionRequestAction(FragmentActivity activityHost, DialogMessage dialogMessage, int i) {
        this.type = i;
        this.activity = activityHost;
        this.dialog = dialogMessage;
    }

    @Override
    public final void onConfirm() {
        // Type 0 passes the usage-access settings action as the permission_name extra and closes
        // the dialog right after starting the activity.
        switch (this.type) {
            case 0:
                FragmentActivity activityHost = this.activity;
                Intent intent = new Intent(this.activity, PermissionActivity.class);
                intent.putExtra("permission_name", "android.settings.USAGE_ACCESS_SETTINGS");
                activityHost.startActivity(intent);
                this.dialog.dismiss();
                return;
            default:
                FragmentActivity activityHost2 = this.activity;
                String[] strArr = {"android.permission.POST_NOTIFICATIONS"};
                // POST_NOTIFICATIONS is a runtime permission only from API 33; below that, the
                // code can only check whether notifications are enabled.
                if (Build.VERSION.SDK_INT >= 33) {
                    boolean z;
                    if (Build.VERSION.SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", "android.permission.POST_NOTIFICATIONS")) {
                        z = false;
                    } else if (Build.VERSION.SDK_INT >= 32) {
                        z = activityHost2.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS");
                    } else if (Build.VERSION.SDK_INT == 31) {
                        try {
                            z = ((Boolean) PackageManager.class.getMethod("shouldShowRequestPermissionRationale", String.class).invoke(activityHost2.getApplication().getPackageManager(), "android.permission.POST_NOTIFICATIONS")).booleanValue();
                        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException unused) {
                            z = activityHost2.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS");
                        }
                    } else {
                        z = activityHost2.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS");
                    }
                    // When the platform reports no rationale to show, the user is sent to the
                    // app's settings instead of getting a permission prompt.
                    if (!z) {
                        MathUtils.openAppSettings(activityHost2);
                    } else {
                        // On API 33 and above nothing is added to hashSet, so size is 0 and the
                        // request goes through the final else with request code 100, whose answer
                        // arrives in the activity's onRequestPermissionsResult.
                        HashSet hashSet = new HashSet();
                        if (TextUtils.isEmpty(strArr[0])) {
                            // An empty permission name is logged, and the method returns without
                            // dismissing the dialog.
                            Log.e("PermissionRequestAction", "Permission request for permissions " + Arrays.toString(strArr) + " must not contain null or empty values");
                            return;
                        } else {
                            if (Build.VERSION.SDK_INT < 33 && TextUtils.equals(strArr[0], "android.permission.POST_NOTIFICATIONS")) {
                                hashSet.add(0);
                            }
                            int size = hashSet.size();
                            String[] strArr2 = strArr;
                            if (size > 0) {
                                strArr2 = new String[strArr.length - size];
                            }
                            if (size > 0) {
                                if (size != 1) {
                                    if (!hashSet.contains(0)) {
                                        strArr2[0] = strArr[0];
                                    }
                                    activityHost2.requestPermissions(strArr, 100);
                                }
                            } else {
                                activityHost2.requestPermissions(strArr, 100);
                            }
                        }
                    }
                } else if (!NotificationManagerCompat.from(activityHost2).areNotificationsEnabled() && Build.VERSION.SDK_INT >= 26) {
                    MathUtils.openAppSettings(activityHost2);
                }
                // Both the settings path and the request path reach this dismiss.
                this.dialog.dismiss();
                return;
        }
    }

    @Override
    public final void onDismiss() {
        switch (this.type) {
            case 0:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
