/*
 * Robolectric tests for the memory boost screens. A shared setup installs an app labelled Music
 * and fakes its running process next to this app's own. It sets the reported free memory to a
 * quarter of the host's real total and makes AsyncTasks run inline. Each test then opens a boost
 * activity and advances the main looper's virtual clock past its animations. One test taps clean
 * and checks the killed package and the added result row. The other reads the shown RAM percentage
 * and the speed-up line, then waits for the screen to close.
 */
package com.caldazo.avengers.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.Process;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.caldazo.avengers.adapter.MarvelAdapter;
import com.caldazo.avengers.manager.MemInfoManager;
import com.caldazo.avengers.model.MarvelModel;
import com.caldazo.marvel_framework.R$id;
import com.caldazo.marvel_framework.R$string;
import java.io.BufferedReader;
import java.io.FileReader;
import java.time.Duration;
import java.util.Arrays;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import unnamed.FileSizeFormatter;

/**
 * The boost sheet lists the running apps; its clean button asks the system to kill their
 * background processes and shows the memory the code reckons freed. The one-tap boost does the
 * same and shows the used RAM before and after.
 */
@RunWith(RobolectricTestRunner.class)
public class MemBoostActivityTest {

    @After
    public void clearBoostState() {
        // MemInfoManager is switched through a static call, so whatever a test turned on would
        // still be on in the next test of the same process.
        MemInfoManager.setEnabled(false);
    }

    /**
     * A running app "Music" beside this one, and a quarter of the machine's RAM free; the boost's
     * background task runs at once, so its result is in before the animations end. Returns MemTotal.
     */
    private static long musicRunningAndAQuarterOfTheRamFree() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = "com.test.music";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = "com.test.music";
        info.applicationInfo.nonLocalizedLabel = "Music";
        // The label must resolve through the package manager, because the list row is expected to
        // show "Music" and not the package name.
        shadowOf(app.getPackageManager()).installPackage(info);
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        // Two processes: the Music player under an arbitrary pid, and this app under its real pid.
        // Only Music is expected as the first listed row and as the package whose background
        // processes get killed.
        shadowOf(am).setProcesses(Arrays.asList(
                new ActivityManager.RunningAppProcessInfo("com.test.music:player", 4242, new String[]{"com.test.music"}),
                new ActivityManager.RunningAppProcessInfo(app.getPackageName(), Process.myPid(), new String[]{app.getPackageName()})));
        long memTotal;
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/meminfo"))) {
            // The first line of the host's /proc/meminfo is "MemTotal: <n> kB". The second
            // whitespace-separated token is the number, and times 1024 gives bytes. For example,
            // 8388608 kB becomes 8589934592 bytes.
            memTotal = Long.parseLong(reader.readLine().split("\\s+")[1]) * 1024;
        }
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        // availMem at a quarter of totalMem fixes the RAM in use at 75 %, which both tests'
        // expected ranges are built on.
        memoryInfo.availMem = memTotal / 4;
        memoryInfo.totalMem = memTotal;
        shadowOf(am).setMemoryInfo(memoryInfo);
        // With the executor replaced by Runnable::run, AsyncTask work runs synchronously on the
        // posting thread, so the boost's result exists before the animations end.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        return memTotal;
    }

    @Test
    public void cleanKillsTheListedPackagesAndShowsTheFreedMemory() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        long memTotal = musicRunningAndAQuarterOfTheRamFree();

        MemBoostActivity boost = Robolectric.setupActivity(MemBoostActivity.class);
        // Runs the work posted to the main looper during setup, which fills the running-app list
        // before its rows are read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = boost.findViewById(R$id.bottom_dialog_content);
        assertEquals("Music", ((TextView) list.findViewById(R$id.app_name)).getText().toString());

        list.findViewById(R$id.button_clean).performClick();
        // Six seconds of virtual time let the clean animation finish and the result row be
        // appended.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));

        // The shadow records the package last passed to killBackgroundProcesses.
        assertEquals("com.test.music", shadowOf(am).getBackgroundPackage());
        MarvelAdapter adapter = (MarvelAdapter) list.getAdapter();
        // Three rows after the clean; the third, at index 2, is the done row whose data is the
        // freed byte count as a Long.
        assertEquals(3, adapter.getDataCount());
        MarvelModel done = adapter.getItem(2);
        assertEquals(MarvelModel.ModelType.RAM_BOOST_DONE, done.type);
        long freed = (Long) done.data;
        // from Android N the code reckons a boost frees 10 to 30 % of the RAM in use
        long used = memTotal - memTotal / 4;
        // With memTotal 8589934592, used is 6442450944, so freed must lie between 644245094 and
        // 1932735283. The 4096-byte slack on each side absorbs integer rounding.
        assertTrue("freed " + freed + " of " + used, freed >= used / 10 - 4096 && freed <= used * 3 / 10 + 4096);
        // The expected text runs the same freed value through FileSizeFormatter, so only the
        // string resource and its placeholder are checked, not the formatting.
        assertEquals(app.getString(R$string.boost_freed, FileSizeFormatter.formatSize(freed)),
                ((TextView) list.findViewById(R$id.content)).getText().toString());
    }

    @Test
    public void oneTapBoostStopsTheBackgroundAppsShowsTheGainAndCloses() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        musicRunningAndAQuarterOfTheRamFree();

        OneBoostActivity boost = Robolectric.setupActivity(OneBoostActivity.class);
        // Two seconds of virtual time are enough for the one-tap boost to kill the background
        // package and show its numbers.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("com.test.music", shadowOf(am).getBackgroundPackage());
        // 75 % in use before; after a boost the code reckons 70 to 90 % of that
        int used = Integer.parseInt(((TextView) boost.findViewById(R$id.ram_percent)).getText().toString().replace("%", ""));
        // 70 % of 75 is 52.5 and 90 % is 67.5, so a whole percentage between 52 and 68 covers
        // either rounding.
        assertTrue("used " + used, used >= 52 && used <= 68);
        // The gain is the drop in percentage points; a shown 60 % reads "15% faster".
        assertEquals((75 - used) + "% faster", ((TextView) boost.findViewById(R$id.description)).getText().toString());

        // Three more seconds pass the display of the result, after which the activity finishes
        // itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(boost.isFinishing());
    }
}
