package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.caldazo.avengers.MarvelApp;

import java.util.ArrayList;
import java.util.List;

/**
 * Figures the app reads from the device.
 */
public final class SystemStats {
    private SystemStats() {
    }

    /**
     * The installed applications of one scope: 0 user apps, 1 system apps, 2 all.
     */
    public static List<AppInfo> getApps(int scope) {
        PackageManager packageManager = MarvelApp.instance.getPackageManager();
        List<AppInfo> apps = new ArrayList<>();
        for (ApplicationInfo info : packageManager.getInstalledApplications(0)) {
            boolean system = (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            if (scope == 2 || (scope == 1) == system) {
                apps.add(new AppInfo(info));
            }
        }
        return apps;
    }
}
