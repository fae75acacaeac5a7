package com.caldazo.avengers.game;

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
import unnamed.AppInfo;
import unnamed.ListItem;
import unnamed.ListLayoutConfig;

/** A game switched on in GameAddActivity shows in the game list. */
@RunWith(RobolectricTestRunner.class)
public class GameAddActivityTest {

    private static boolean lists(List<ListItem> items, String packageName) {
        for (ListItem item : items) {
            if (item.data instanceof AppInfo && ((AppInfo) item.data).getPackageName().equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void anAddedAppShowsInTheGameList() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = "com.test.racer";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = "com.test.racer";
        shadowOf(app.getPackageManager()).installPackage(info);
        // games are apps with a launcher entry
        android.content.ComponentName main = new android.content.ComponentName("com.test.racer", "com.test.racer.Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        android.content.IntentFilter launcher = new android.content.IntentFilter(android.content.Intent.ACTION_MAIN);
        launcher.addCategory(android.content.Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, launcher);

        GameAddActivity add = Robolectric.setupActivity(GameAddActivity.class);
        RecyclerView list = add.findViewById(R$id.recycler_view);
        for (int i = 0; i < 100 && ((ListLayoutConfig) list.getAdapter()).items.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 8000);
        List<ListItem> rows = ((ListLayoutConfig) list.getAdapter()).items;
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).data instanceof AppInfo && ((AppInfo) rows.get(i).data).getPackageName().equals("com.test.racer")) {
                list.findViewHolderForAdapterPosition(i).itemView.findViewById(R$id.game_switch).performClick();
            }
        }

        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        GameFragment games = new GameFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, games).commitNow();
        boolean listed = false;
        for (int i = 0; i < 100 && !listed; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            listed = lists(games.getAdapter().items, "com.test.racer");
        }
        assertTrue(listed);
    }
}
