/*
 * Wraps one ApplicationInfo and fills its display fields lazily. On the first call, each load
 * method checks its field, queries the PackageManager or StorageStatsManager through the static
 * AppConfig.context, stores the result and returns it. All load methods are synchronized on the
 * instance, so concurrent callers wait for one query, and nested calls such as loadVersion into
 * loadPackageInfo re-enter the same lock. Version and dates share the single PackageInfo from
 * loadPackageInfo. The component lists share a second, broader query from loadComponents.
 */
package unnamed;

import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Process;

import com.caldazo.marvel_framework.R$string;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * One installed application, as the app lists show it. Label, icon, size, version and dates are
 * read from the PackageManager on first use and kept; the load methods block, so lists call them
 * off the main thread where they can.
 */
public final class AppInfo {
    public final ApplicationInfo appInfo;

    /**
     * The public fields double as the cache: null means not read yet, and a caller may also set
     * them directly.
     */
    public String name;
    public Drawable icon;
    /**
     * Boxed, so that null can mean not measured, separate from any real byte count.
     */
    public Long size;
    public String version;
    public PackageInfo packageInfo;
    public String installDate;
    public String updateDate;
    /** API level names of minSdkVersion and targetSdkVersion (SystemStats.getApiName), set by the detail screen on first show. */
    public String minApiName;
    public String targetApiName;

    public AppInfo(ApplicationInfo appInfo) {
        this.appInfo = appInfo;
    }

    public String getPackageName() {
        return appInfo.packageName;
    }

    private static PackageManager packageManager() {
        return AppConfig.context.getPackageManager();
    }

    /**
     * String.valueOf turns the returned CharSequence into the String that is kept.
     */
    public synchronized String loadName() {
        if (name == null) {
            name = String.valueOf(appInfo.loadLabel(packageManager()));
        }
        return name;
    }

    public synchronized Drawable loadIcon() {
        if (icon == null) {
            icon = appInfo.loadIcon(packageManager());
        }
        return icon;
    }

    /** The PackageInfo of this package, or null when it can't be read (e.g. it was removed). */
    public synchronized PackageInfo loadPackageInfo() {
        if (packageInfo == null) {
            try {
                packageInfo = packageManager().getPackageInfo(appInfo.packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                // The failure is not stored, so the next call queries again; callers such as
                // loadVersion store their own fallback instead.
                return null;
            }
        }
        return packageInfo;
    }

    /** versionName, or "unknown"; a failed lookup is kept and not retried. */
    public synchronized String loadVersion() {
        if (version == null) {
            PackageInfo info = loadPackageInfo();
            version = info != null && info.versionName != null ? info.versionName : "unknown";
        }
        return version;
    }

    /**
     * Bytes the app takes: code and data (the cache is part of it) from StorageStatsManager (API
     * 26+, needs usage access); without that, the size of its APK files.
     */
    public synchronized long loadSize() {
        if (size == null) {
            // -1 marks no usable figure. Both a device below API 26 and any exception from the
            // stats query leave it below 0 and send the code to the APK sum.
            long bytes = -1;
            if (Build.VERSION.SDK_INT >= 26) {
                try {
                    Context context = AppConfig.context;
                    StorageStatsManager manager = (StorageStatsManager) context.getSystemService(Context.STORAGE_STATS_SERVICE);
                    StorageStats stats = manager.queryStatsForPackage(appInfo.storageUuid, appInfo.packageName, Process.myUserHandle());
                    // For example 40,000,000 code bytes plus 15,000,000 data bytes give
                    // 55,000,000.
                    bytes = stats.getAppBytes() + stats.getDataBytes();
                } catch (Exception e) {
                    bytes = -1;
                }
            }
            if (bytes < 0) {
                // Base APK plus every split APK; a 20 MB base and two 3 MB splits store 26 MB.
                // Whatever this gives is stored, so a later call never retries the stats query.
                bytes = fileLength(appInfo.sourceDir);
                if (appInfo.splitSourceDirs != null) {
                    for (String split : appInfo.splitSourceDirs) {
                        bytes += fileLength(split);
                    }
                }
            }
            size = bytes;
        }
        return size;
    }

    private static long fileLength(String path) {
        // File.length gives 0 for a missing file, and a null path also counts as 0, so an absent
        // split adds nothing.
        return path != null ? new File(path).length() : 0L;
    }

    public synchronized String loadInstallDate() {
        if (installDate == null) {
            PackageInfo info = loadPackageInfo();
            // Falls back to the literal unknown, which is then stored like a real date.
            installDate = info != null ? formatDate(info.firstInstallTime) : "unknown";
        }
        return installDate;
    }

    public synchronized String loadUpdateDate() {
        if (updateDate == null) {
            PackageInfo info = loadPackageInfo();
            updateDate = info != null ? formatDate(info.lastUpdateTime) : "unknown";
        }
        return updateDate;
    }

    /** Names of the app's declared permissions, activities, services, receivers and providers. */
    private PackageInfo components;
    private List<String> permissions;
    private List<String> activities;
    private List<String> services;
    private List<String> receivers;
    private List<String> providers;

    /** One query for all the component lists; null when it fails (retried on the next call). */
    private PackageInfo loadComponents() {
        if (components == null) {
            // All five component kinds are requested together. The first of the five list methods
            // to run pays for the single query, and the others reuse its result.
            int flags = PackageManager.GET_ACTIVITIES | PackageManager.GET_PERMISSIONS
                    | PackageManager.GET_PROVIDERS | PackageManager.GET_RECEIVERS | PackageManager.GET_SERVICES;
            try {
                components = packageManager().getPackageInfo(appInfo.packageName, flags);
            } catch (Exception e) {
                return null;
            }
        }
        return components;
    }

    /**
     * Collects each item's name in array order. A null array, which PackageInfo holds for a kind
     * the app does not declare, yields an empty list.
     */
    private static List<String> names(PackageItemInfo[] infos) {
        List<String> names = new ArrayList<>();
        if (infos != null) {
            for (PackageItemInfo info : infos) {
                names.add(info.name);
            }
        }
        return names;
    }

    public synchronized List<String> loadPermissions() {
        if (permissions == null) {
            PackageInfo info = loadComponents();
            // When loadComponents fails, an empty list is stored here and in the four methods
            // below. That list is then not asked for again, even though loadComponents itself
            // would retry.
            permissions = names(info != null ? info.permissions : null);
        }
        return permissions;
    }

    public synchronized List<String> loadActivities() {
        if (activities == null) {
            PackageInfo info = loadComponents();
            activities = names(info != null ? info.activities : null);
        }
        return activities;
    }

    public synchronized List<String> loadServices() {
        if (services == null) {
            PackageInfo info = loadComponents();
            services = names(info != null ? info.services : null);
        }
        return services;
    }

    public synchronized List<String> loadReceivers() {
        if (receivers == null) {
            PackageInfo info = loadComponents();
            receivers = names(info != null ? info.receivers : null);
        }
        return receivers;
    }

    public synchronized List<String> loadProviders() {
        if (providers == null) {
            PackageInfo info = loadComponents();
            providers = names(info != null ? info.providers : null);
        }
        return providers;
    }

    private static String formatDate(long time) {
        // The pattern comes from a string resource, and a new formatter is built on each call with
        // the default locale; the time is epoch milliseconds from PackageInfo.
        String pattern = AppConfig.context.getString(R$string.date_year_month_day_format);
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }
}
