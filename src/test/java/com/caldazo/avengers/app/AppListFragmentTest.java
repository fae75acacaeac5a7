package com.caldazo.avengers.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.AppConfig;
import unnamed.AppInfo;
import unnamed.ListItem;
import unnamed.PrefsHolder;

/** The app list tabs list the installed packages of their scope. */
@RunWith(RobolectricTestRunner.class)
public class AppListFragmentTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // what MarvelApp sets at the start
        PrefsHolder.prefs = app.getSharedPreferences("com.example.marvel", 0);
        AppConfig.context = app;
        install("com.test.user", 0);
        install("com.test.system", ApplicationInfo.FLAG_SYSTEM);
    }

    private void install(String packageName, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.flags = flags;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    private List<String> listed(int scope) throws InterruptedException {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        AppListFragment fragment = new AppListFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("app_scope", scope);
        fragment.setArguments(arguments);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        List<String> packages = new ArrayList<>();
        for (int i = 0; i < 100 && packages.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            for (ListItem item : fragment.getAdapter().items) {
                if (item.data instanceof AppInfo) {
                    packages.add(((AppInfo) item.data).getPackageName());
                }
            }
        }
        return packages;
    }

    @Test
    public void eachTabListsItsScope() throws InterruptedException {
        List<String> user = listed(0);
        assertTrue(user.contains("com.test.user"));
        assertTrue(!user.contains("com.test.system"));
        List<String> system = listed(1);
        assertTrue(system.contains("com.test.system"));
        assertTrue(!system.contains("com.test.user"));
        List<String> all = listed(2);
        assertTrue(all.contains("com.test.user") && all.contains("com.test.system"));
        assertEquals(all.size(), user.size() + system.size());
    }
}
