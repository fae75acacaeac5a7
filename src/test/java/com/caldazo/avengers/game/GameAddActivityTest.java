/*
 * Robolectric tests checking that a game switched on in GameAddActivity appears in GameFragment's
 * list, both when the fragment is created afterwards and when it is already shown. addGame
 * installs a launchable package through the shadow package manager, waits for GameAddActivity's
 * list to fill, lays it out and clicks that package's switch. showGames hosts a GameFragment in a
 * bare FragmentActivity, and listedIn polls that fragment's adapter.
 */
package com.caldazo.avengers.game;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.caldazo.marvel_framework.R$id;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import unnamed.AppInfo;
import unnamed.ListItem;
import unnamed.ListLayoutConfig;

/** A game switched on in GameAddActivity shows in the game list, and in a list already shown (AppInfoLoader2 kind 0). */
@RunWith(RobolectricTestRunner.class)
public class GameAddActivityTest {

    /**
     * Matches rows by the package name of their AppInfo and skips rows whose data is something
     * else. An empty list gives false.
     */
    private static boolean lists(List<ListItem> items, String packageName) {
        for (ListItem item : items) {
            if (item.data instanceof AppInfo && ((AppInfo) item.data).getPackageName().equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    /** Installs a launchable app and switches it on in GameAddActivity. */
    private static void addGame(String packageName) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        // installPackage alone gives the package no launcher activity; the steps below add one.
        shadowOf(app.getPackageManager()).installPackage(info);
        // games are apps with a launcher entry
        android.content.ComponentName main = new android.content.ComponentName(packageName, packageName + ".Main");
        // A main activity with a MAIN and LAUNCHER filter makes the package show up in launcher
        // queries.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        android.content.IntentFilter launcher = new android.content.IntentFilter(android.content.Intent.ACTION_MAIN);
        launcher.addCategory(android.content.Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, launcher);

        GameAddActivity add = Robolectric.setupActivity(GameAddActivity.class);
        RecyclerView list = add.findViewById(R$id.recycler_view);
        // Waits up to about two seconds for the adapter's items, which are filled after setup.
        for (int i = 0; i < 100 && ((ListLayoutConfig) list.getAdapter()).items.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // An 8000-tall layout binds enough rows for findViewHolderForAdapterPosition to return a
        // holder for the target; for an unbound row it returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 8000);
        List<ListItem> rows = ((ListLayoutConfig) list.getAdapter()).items;
        // Each row whose AppInfo has this package name gets its game switch clicked once.
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).data instanceof AppInfo && ((AppInfo) rows.get(i).data).getPackageName().equals(packageName)) {
                list.findViewHolderForAdapterPosition(i).itemView.findViewById(R$id.game_switch).performClick();
            }
        }
    }

    /**
     * A screen showing a GameFragment. The game list's event channel hands each event to one
     * watcher, so each test destroys its screen to leave no watcher to the next.
     */
    private static ActivityController<FragmentActivity> showGames() {
        // setup takes the host through create, start and resume, so the fragment added next comes
        // up resumed.
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new GameFragment()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    private static boolean listedIn(ActivityController<FragmentActivity> host, String packageName) throws InterruptedException {
        // The fragment is found through its container id, android.R.id.content.
        GameFragment games = (GameFragment) host.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
        boolean listed = false;
        // Polls up to 100 times at 20 ms. It returns true as soon as the package is listed,
        // otherwise false after about two seconds.
        for (int i = 0; i < 100 && !listed; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            listed = lists(games.getAdapter().items, packageName);
        }
        return listed;
    }

    @Test
    public void anAddedAppShowsInTheGameList() throws InterruptedException {
        // The game is added before the list exists, so the fragment's first load must include it.
        addGame("com.test.racer");
        ActivityController<FragmentActivity> host = showGames();
        assertTrue(listedIn(host, "com.test.racer"));
        // Destroying the host removes the fragment along with its watcher.
        host.pause().stop().destroy();
    }

    @Test
    public void aShownGameListRefreshesWhenAnAppIsAdded() throws InterruptedException {
        // The list is shown first, and the package is checked to be absent, so a later listing can
        // only come from a refresh.
        ActivityController<FragmentActivity> host = showGames();
        GameFragment games = (GameFragment) host.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertFalse(lists(games.getAdapter().items, "com.test.kart"));

        // the switch sends on AppSettings.eventChannel; the shown list watches it (AppInfoLoader2 kind 0)
        addGame("com.test.kart");
        assertTrue(listedIn(host, "com.test.kart"));
        host.pause().stop().destroy();
    }
}
