package unnamed;

import android.content.pm.ApplicationInfo;

/**
 * One installed application, as the app lists show it.
 */
public final class AppInfo {
    public final ApplicationInfo appInfo;

    public AppInfo(ApplicationInfo appInfo) {
        this.appInfo = appInfo;
    }

    public String getPackageName() {
        return appInfo.packageName;
    }
}
