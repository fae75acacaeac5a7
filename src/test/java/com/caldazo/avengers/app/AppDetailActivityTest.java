/*
 * Robolectric tests for the app detail and app list activities, driven by intent extras that carry
 * package names. The detail test installs a package with known API levels and a launcher activity.
 * It opens the detail screen for that package, compares the shown API names with SystemStats, and
 * taps launch. The list test passes a list of names that includes one that was never installed. It
 * then reads the package names back from the list's adapter.
 */
package com.caldazo.avengers.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.TextView;
import com.caldazo.marvel_framework.R$id;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.SystemStats;

/** The app detail screen (API levels, launch button) and the list of apps by name. */
@RunWith(RobolectricTestRunner.class)
public class AppDetailActivityTest {

    @Test
    public void showsTargetApiAndLaunchesThePackage() {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = "com.test.game";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = "com.test.game";
        info.applicationInfo.targetSdkVersion = 33;
        info.applicationInfo.minSdkVersion = 24;
        // targetSdkVersion 33 and minSdkVersion 24 differ so that the two fields cannot be mixed
        // up unnoticed.
        shadowOf(app.getPackageManager()).installPackage(info);
        ComponentName main = new ComponentName("com.test.game", "com.test.game.MainActivity");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        // The activity gets a MAIN action with the LAUNCHER category, which marks it as the
        // package's entry point that the launch button is expected to start.
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, launcher);

        AppDetailActivity activity = Robolectric.buildActivity(AppDetailActivity.class,
                new Intent(app, AppDetailActivity.class).putExtra("app_info", "com.test.game")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The expected text comes from SystemStats.getApiName, so this checks which level is
        // shown, not how it is worded.
        assertEquals(SystemStats.getApiName(33), ((TextView) activity.findViewById(R$id.app_target_api)).getText().toString());
        assertEquals(SystemStats.getApiName(24), ((TextView) activity.findViewById(R$id.app_min_api)).getText().toString());
        activity.findViewById(R$id.launch).performClick();
        // The intent that the launch click passed to startActivity is read back through the shadow
        // and must name the launcher activity.
        assertEquals(main, shadowOf(activity).getNextStartedActivity().getComponent());
    }

    @Test
    public void appListActivityListsTheNamedPackages() {
        Application app = RuntimeEnvironment.getApplication();
        for (String name : new String[] {"com.test.one", "com.test.two", "com.test.three"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = name;
            shadowOf(app.getPackageManager()).installPackage(info);
        }
        // The names are out of order and include "com.test.gone", which is not installed.
        java.util.ArrayList<String> names = new java.util.ArrayList<>(java.util.Arrays.asList("com.test.three", "com.test.gone", "com.test.one"));

        AppListActivity activity = Robolectric.buildActivity(AppListActivity.class,
                new Intent(app, AppListActivity.class).putStringArrayListExtra("PACKAGE_NAMES", names)).setup().get();

        java.util.List<String> listed = new java.util.ArrayList<>();
        // The adapter's items also hold rows that are not apps, so only AppInfo data is collected.
        for (unnamed.ListItem item : ((unnamed.ListLayoutConfig) activity.getRecyclerView().getAdapter()).items) {
            if (item.data instanceof unnamed.AppInfo) {
                listed.add(((unnamed.AppInfo) item.data).getPackageName());
            }
        }
        // The listed order follows the extra, and the missing package is dropped, not shown as an
        // empty row.
        assertEquals(java.util.Arrays.asList("com.test.three", "com.test.one"), listed);
    }
}
