/*
 * One static check of usage access: it reads the app-op state for this app's uid and package, and
 * checks the permission only when the op is unset.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;

/**
 * Checks of the special permissions the cleaner needs that are not runtime permissions.
 */
public final class PermissionUtils {
    private PermissionUtils() {
    }

    /**
     * Whether the user granted this app usage access (Settings > Usage access), read from the
     * app-op GET_USAGE_STATS. An op left at its default falls back to the PACKAGE_USAGE_STATS
     * permission.
     */
    public static boolean hasUsageStatsPermission(Context context) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        // Without the service, the answer is no access rather than an exception.
        if (appOps == null) {
            return false;
        }
        // checkOpNoThrow is deprecated from API 29, where unsafeCheckOpNoThrow gives the same
        // result.
        int mode = Build.VERSION.SDK_INT >= 29
                ? appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName())
                : appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName());
        if (mode == AppOpsManager.MODE_DEFAULT) {
            return context.checkCallingOrSelfPermission("android.permission.PACKAGE_USAGE_STATS") == PackageManager.PERMISSION_GRANTED;
        }
        // MODE_IGNORED, MODE_ERRORED and any other mode mean no access.
        return mode == AppOpsManager.MODE_ALLOWED;
    }
}
