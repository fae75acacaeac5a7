/*
 * Robolectric test of MemoryFragment attached to a plain FragmentActivity with two running
 * processes. ProcessMemoryShadow answers getProcessMemoryInfo with each pid as that process's
 * Dalvik PSS, which makes the sizes predictable. addDataPartition gives the data directory real
 * StatFs figures, and both are shared with HomeActivityTest. The list and the RAM total appear
 * only after the fragment is added, so the test polls up to 100 times with short sleeps and
 * main-looper idles.
 */
package com.caldazo.hawkeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Debug;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import com.caldazo.avengers.manager.MemInfoManager;
import helper.CardTypes;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;
import unnamed.AppConfig;
import unnamed.ListItem;
import unnamed.PrefsHolder;

/** The Memory tab shows the memory cards and the running processes with their total. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MemoryFragmentTest.ProcessMemoryShadow.class)
public class MemoryFragmentTest {

    /** The system's per-process memory, which Robolectric leaves out: pid KB of Dalvik PSS each. */
    @Implements(ActivityManager.class)
    public static class ProcessMemoryShadow extends ShadowActivityManager {
        @Implementation
        protected Debug.MemoryInfo[] getProcessMemoryInfo(int[] pids) {
            // Returns one MemoryInfo per pid, in the same order, so pids 101 and 102 give
            // dalvikPss values of 101 and 102 KB.
            Debug.MemoryInfo[] infos = new Debug.MemoryInfo[pids.length];
            for (int i = 0; i < pids.length; i++) {
                infos[i] = new Debug.MemoryInfo();
                infos[i].dalvikPss = pids[i];
            }
            return infos;
        }
    }

    /** The data partition that a device has and Robolectric leaves out: this machine's root file system. */
    public static void addDataPartition() {
        // The sizes come from the test machine's root, so they vary by machine. Dividing by 4096
        // turns the byte sizes into the counts of 4096-byte blocks that registerStats takes.
        java.io.File machineRoot = new java.io.File("/");
        org.robolectric.shadows.ShadowStatFs.registerStats(android.os.Environment.getDataDirectory(),
                (int) (machineRoot.getTotalSpace() / 4096), (int) (machineRoot.getFreeSpace() / 4096), (int) (machineRoot.getUsableSpace() / 4096));
    }

    @Test
    public void showsMemoryCardsAndRunningProcesses() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // what MarvelApp sets at the start
        PrefsHolder.prefs = app.getSharedPreferences("com.example.marvel", 0);
        AppConfig.context = app;
        addDataPartition();
        // Through the shadow, pids 101 and 102 double as the processes' sizes in KB.
        ActivityManager.RunningAppProcessInfo first = new ActivityManager.RunningAppProcessInfo("com.test.one", 101, new String[] {"com.test.one"});
        ActivityManager.RunningAppProcessInfo second = new ActivityManager.RunningAppProcessInfo("com.test.two", 102, new String[] {"com.test.two"});
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Arrays.asList(first, second));

        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        MemoryFragment fragment = new MemoryFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        List<ListItem> items = new ArrayList<>();
        // Polls every 20 ms, up to 100 times (about two seconds), and stops as soon as the adapter
        // has items.
        for (int i = 0; i < 100 && items.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            items = fragment.getRecyclerAdapter().items;
        }

        List<Integer> types = new ArrayList<>();
        List<String> processes = new ArrayList<>();
        long total = -1;
        long sum = 0;
        for (ListItem item : items) {
            types.add(item.type);
            // Process rows carry a ProcessInfo and the total row carries a Long; other card types
            // are only recorded in types.
            if (item.type == CardTypes.INSTANCE.processItem()) {
                MemInfoManager.ProcessInfo process = (MemInfoManager.ProcessInfo) item.data;
                processes.add(process.packageName());
                sum += process.memorySize();
            } else if (item.type == CardTypes.INSTANCE.processTotal()) {
                total = (Long) item.data;
            }
        }
        assertTrue(types.contains(CardTypes.INSTANCE.memoryUsage()));
        assertTrue(types.contains(CardTypes.INSTANCE.infoEntry()));
        assertEquals(Arrays.asList("com.test.one", "com.test.two"), processes);
        // Each pid is a PSS in KB, so the sum must be (101 + 102) × 1024 = 207872 bytes, and the
        // total card must equal it.
        assertEquals((101 + 102) * 1024L, sum);
        assertEquals(sum, total);

        // the RAM total is MemTotal of this machine's /proc/meminfo
        long memTotal = 0;
        for (String line : java.nio.file.Files.readAllLines(java.nio.file.Paths.get("/proc/meminfo"))) {
            if (line.startsWith("MemTotal:")) {
                // Strips every non-digit, so "MemTotal: 16384 kB" becomes 16384, which times 1024
                // is 16777216 bytes.
                memTotal = Long.parseLong(line.replaceAll("[^0-9]", "")) * 1024;
            }
        }
        View list = fragment.getView();
        android.widget.TextView shown = null;
        // Layout is repeated each round because the list creates the total card's view only when
        // laid out. The loop ends once that view exists and has text.
        for (int i = 0; i < 100 && (shown == null || shown.getText().length() == 0); i++) {
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 4000);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            shown = list.findViewById(com.caldazo.marvel_framework.R$id.memory_total_value);
        }
        // FileSizeFormatter applied to memTotal must give exactly the text the fragment shows.
        assertEquals(unnamed.FileSizeFormatter.formatSize(memTotal), shown.getText().toString());
    }
}
