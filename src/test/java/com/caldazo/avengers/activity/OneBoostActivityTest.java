package com.caldazo.avengers.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.os.Process;
import android.widget.TextView;
import com.caldazo.avengers.manager.MemInfoManager;
import com.caldazo.marvel_framework.R$id;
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

/** The one-tap boost: stops the background apps, shows the used RAM before and after, then fades out. */
@RunWith(RobolectricTestRunner.class)
public class OneBoostActivityTest {

    @After
    public void clearBoostState() {
        MemInfoManager.setEnabled(false);
    }

    @Test
    public void boostStopsTheBackgroundAppsShowsTheGainAndCloses() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(am).setProcesses(Arrays.asList(
                new ActivityManager.RunningAppProcessInfo("com.test.music", 4242, new String[]{"com.test.music"}),
                new ActivityManager.RunningAppProcessInfo(app.getPackageName(), Process.myPid(), new String[]{app.getPackageName()})));
        long memTotal;
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/meminfo"))) {
            memTotal = Long.parseLong(reader.readLine().split("\\s+")[1]) * 1024;
        }
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        memoryInfo.availMem = memTotal / 4;
        memoryInfo.totalMem = memTotal;
        shadowOf(am).setMemoryInfo(memoryInfo);
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);

        OneBoostActivity boost = Robolectric.setupActivity(OneBoostActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("com.test.music", shadowOf(am).getBackgroundPackage());
        // 75 % in use before; after a boost the code reckons 70 to 90 % of that
        int used = Integer.parseInt(((TextView) boost.findViewById(R$id.ram_percent)).getText().toString().replace("%", ""));
        assertTrue("used " + used, used >= 52 && used <= 68);
        assertEquals((75 - used) + "% faster", ((TextView) boost.findViewById(R$id.description)).getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(boost.isFinishing());
    }
}
