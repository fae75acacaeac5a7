/*
 * Robolectric tests for AppListFragment across its scopes. Setup sets the static prefs and context
 * that the list reads, and installs one user and one system package. Each listing attaches a fresh
 * fragment, with the scope as an argument, to a new FragmentActivity. It then polls the adapter
 * until app rows appear, because the list fills asynchronously. The tests check the scope split,
 * name sorting, opening a detail screen from a row, reloading after a package-removed broadcast,
 * and the target-API pie chart's shares.
 */
package com.caldazo.avengers.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.caldazo.marvel_framework.R$id;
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
import com.caldazo.walkr.math.MathPieChartView;
import unnamed.ListItem;
import unnamed.PieItem;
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
        // AppConfig.context is a static field, so it is filled by hand here, as the app's startup
        // would do.
        AppConfig.context = app;
        install("com.test.user", 0);
        // A package with FLAG_SYSTEM set and one without give the user and system scopes one known
        // member each.
        install("com.test.system", ApplicationInfo.FLAG_SYSTEM);
    }

    private void install(String packageName, int flags) {
        install(packageName, flags, null);
    }

    private void install(String packageName, int flags, String label) {
        install(packageName, flags, label, 0);
    }

    /**
     * The shorter overloads pass a null label and targetSdk 0. Only the sorting and pie tests need
     * real values.
     */
    private void install(String packageName, int flags, String label, int targetSdk) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.flags = flags;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.targetSdkVersion = targetSdk;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /**
     * Holds the fragment from the latest call to listed; rows reads its adapter, and the tests
     * reach its views and activity through it.
     */
    private AppListFragment fragment;

    private List<String> listed(int scope) throws InterruptedException {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        fragment = new AppListFragment();
        Bundle arguments = new Bundle();
        // The scope goes in as a boxed Integer under "app_scope": 0 for user, 1 for system and 2
        // for all, as eachTabListsItsScope relies on.
        arguments.putSerializable("app_scope", scope);
        fragment.setArguments(arguments);
        // commitNow attaches the fragment synchronously, so its view and adapter exist when rows
        // starts polling.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return rows(null);
    }

    /** The packages the list shows, once it differs from the given list. */
    private List<String> rows(List<String> before) throws InterruptedException {
        List<String> packages = new ArrayList<>();
        // The loop runs up to 100 rounds of 20 ms real sleep followed by a looper idle, giving
        // work on other threads time to post its result. It stops once the list is non-empty and
        // differs from before. If neither happens, it returns the last reading, which may be
        // empty.
        for (int i = 0; i < 100 && (packages.isEmpty() || packages.equals(before)); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            // Cleared each round, so the result reflects only the final state of the adapter.
            packages.clear();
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
        // The all tab is exactly the user and system tabs added together, so no package falls in
        // both scopes or in neither.
        assertEquals(all.size(), user.size() + system.size());
    }

    @Test
    public void listsInTheChosenOrderAndReloadsWhenAPackageIsRemoved() throws InterruptedException {
        // The sort preference is committed before the fragment is created, so the first load
        // already uses name order.
        PrefsHolder.prefs.edit().putString("key_sort_by", "sort_by_name").commit();
        install("com.test.bravo", 0, "Bravo");
        install("com.test.alpha", 0, "Alpha");
        install("com.test.charlie", 0, "Charlie");

        List<String> user = listed(0);
        assertTrue(user.indexOf("com.test.alpha") < user.indexOf("com.test.bravo"));
        assertTrue(user.indexOf("com.test.bravo") < user.indexOf("com.test.charlie"));
        // a row opens its app's detail screen
        RecyclerView list = fragment.getView().findViewById(R$id.recycler_view);
        // A RecyclerView creates child views only after measure and layout. The 4000-pixel height
        // makes room for every row, so the alpha row exists to be clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView pkg = list.getChildAt(i).findViewById(R$id.app_pkg);
            if (pkg != null && pkg.getText().toString().equals("com.test.alpha")) {
                list.getChildAt(i).performClick();
            }
        }
        Intent detail = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertEquals(AppDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent carries the package name under "app_info", the same extra
        // AppDetailActivityTest starts with.
        assertEquals("com.test.alpha", detail.getStringExtra("app_info"));

        shadowOf(app.getPackageManager()).deletePackage("com.test.bravo");
        // The package is removed from the package manager first, so the reload triggered by the
        // broadcast no longer finds it.
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.test.bravo")));
        // Passing the earlier rows makes the poll wait until the reload has actually changed the
        // list.
        List<String> after = rows(user);
        assertTrue(!after.contains("com.test.bravo"));
        assertTrue(after.contains("com.test.alpha") && after.contains("com.test.charlie"));
    }

    @Test
    public void thePieShowsEachTargetApisShareOfTheApps() throws InterruptedException {
        for (int i = 0; i < 3; i++) {
            // Three apps at API 33 outnumber every other level, because the remaining packages
            // keep targetSdk 0.
            install("com.test.api33." + i, 0, null, 33);
        }
        List<String> user = listed(0);
        RecyclerView list = fragment.getView().findViewById(R$id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        // The pie chart is one of the list's rows, so it exists only after layout.
        list.layout(0, 0, 480, 4000);
        MathPieChartView pie = list.findViewById(R$id.pie_chart);

        double total = 0;
        for (PieItem slice : pie.items) {
            total += slice.percent.doubleValue();
        }
        // Slice percents are fractions of 1, not of 100, and together they cover every listed app.
        assertEquals(1.0, total, 1e-9);
        // the largest group, the three apps of API 33, is the first slice
        assertEquals("API 33", pie.items.get(0).name);
        // With five user apps, for example, the API 33 slice is 3 / 5 = 0.6.
        assertEquals(3.0 / user.size(), pie.items.get(0).percent.doubleValue(), 1e-9);
    }
}
