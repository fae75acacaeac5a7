/*
 * Robolectric tests that start HomeActivity after MarvelApp and check its tab labels, its settings
 * button and a saved theme. startHome registers the data partition through
 * MemoryFragmentTest.addDataPartition before starting the activity, then idles so queued work has
 * run. The class also borrows that test's process memory shadow through Config. Tab labels are
 * read in order from the name text views inside ScrollTabLayout's tab container.
 */
package com.caldazo.hawkeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.TextView;
import com.caldazo.avengers.MarvelApp;
import com.caldazo.avengers.setting.SettingActivity;
import com.caldazo.marvel_framework.R$id;
import com.caldazo.walkr.view.tab.ScrollTabLayout;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import unnamed.AppConfig;
import unnamed.MathUtils;
import unnamed.PrefsHolder;

/** The start: MarvelApp, then the home screen with its five tabs and the settings button. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MemoryFragmentTest.ProcessMemoryShadow.class)
public class HomeActivityTest {

    /**
     * Adds a package to the shadow package manager with only the given ApplicationInfo flags, so
     * FLAG_SYSTEM decides whether it counts as user or system.
     */
    private static void install(Application app, String packageName, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.flags = flags;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    private static HomeActivity startHome() {
        MemoryFragmentTest.addDataPartition();
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static List<String> tabNames(HomeActivity activity) {
        ScrollTabLayout tabs = activity.findViewById(R$id.scroll_tab);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < tabs.tabContainer.getChildCount(); i++) {
            names.add(((TextView) tabs.tabContainer.getChildAt(i).findViewById(R$id.normal_name)).getText().toString());
        }
        return names;
    }

    @Test
    public void appStartsIntoTheHomeScreen() {
        Application app = RuntimeEnvironment.getApplication();
        assertSame(app, MarvelApp.instance);
        install(app, "com.test.user", 0);
        install(app, "com.test.system", ApplicationInfo.FLAG_SYSTEM);
        // The expected counts come from the package manager itself, so packages already present
        // besides the two added here are counted too. With one user package and one system
        // package, the labels would read User 1, System 1 and All 2.
        int user = 0;
        int system = 0;
        for (ApplicationInfo info : app.getPackageManager().getInstalledApplications(0)) {
            if ((info.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                system++;
            } else {
                user++;
            }
        }

        HomeActivity activity = startHome();

        assertEquals(Arrays.asList("Memory", "Floating", "User " + user, "System " + system, "All " + (user + system)),
                tabNames(activity));
        // The settings button must start SettingActivity.
        activity.findViewById(com.caldazo.hawkeye.R$id.menu_setting).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void savedThemeIsTheOneAfterARestart() {
        MarvelApp app = (MarvelApp) RuntimeEnvironment.getApplication();
        // The color at index 2 is kept from before the stored theme is applied.
        int green = AppConfig.getColor(2);
        // commit writes synchronously, so the onCreate below reads theme_blue.
        PrefsHolder.prefs.edit().putString("KEY_THEME", "theme_blue").commit();

        // Running onCreate again re-reads the stored theme, the way a restart would.
        app.onCreate();
        HomeActivity activity = startHome();

        // After the restart, color 2 must be theme color 1 and differ from the old value, and the
        // Memory tab's text must use color 6.
        assertEquals(MathUtils.getThemeColor(1), AppConfig.getColor(2));
        assertNotEquals(green, AppConfig.getColor(2));
        TextView memoryTab = (TextView) ((ScrollTabLayout) activity.findViewById(R$id.scroll_tab)).tabContainer
                .getChildAt(0).findViewById(R$id.normal_name);
        assertEquals(AppConfig.getColor(6), memoryTab.getCurrentTextColor());
    }
}
