/*
 * Robolectric tests for CpuSwipeActivity that check what the screen shows against what the test
 * reads itself from sysfs, and that steer the temperature card by pointing entries of the static
 * SystemStats.valueFilePaths array at temp files. The shown values are filled in after setup, so
 * each test polls: it sleeps briefly and then idles the main looper. Tests that replace paths
 * restore them in finally, because the array is shared by every test in the JVM.
 */
package com.caldazo.avengers.cpu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.caldazo.marvel_framework.R$id;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import unnamed.FileSizeFormatter;
import unnamed.ItemIds;
import unnamed.ListItem;
import unnamed.ListLayoutConfig;
import unnamed.SystemStats;

/** The CPU sheet reads this machine's /sys/devices/system/cpu: its cores and their frequencies; its temperature card follows the stats loop. */
@RunWith(RobolectricTestRunner.class)
public class CpuSwipeActivityTest {

    @Test
    public void listsTheMachinesCoresAndTheirFrequencies() throws InterruptedException {
        // Counts only entries named cpu followed by digits, so siblings such as cpufreq or cpuidle
        // are skipped; listFiles returns null where the directory does not exist.
        File[] cores = new File("/sys/devices/system/cpu/").listFiles(file -> file.getName().matches("cpu[0-9]+"));
        // Falls back to the JVM's processor count when sysfs lists no cores. For example, a host
        // with no entries but 8 available processors expects 8 rows.
        int expectedCores = cores != null && cores.length > 0 ? cores.length : Runtime.getRuntime().availableProcessors();
        boolean anyFrequency = false;
        // Probes cores 0 to expectedCores-1. One readable scaling_cur_freq is enough to expect a
        // real frequency rather than the dash.
        for (int i = 0; i < expectedCores; i++) {
            anyFrequency |= new File("/sys/devices/system/cpu/cpu" + i + "/cpufreq/scaling_cur_freq").canRead();
        }

        CpuSwipeActivity activity = Robolectric.setupActivity(CpuSwipeActivity.class);
        TextView frequency = null;
        // Polls up to 100 times at 20 ms, about two seconds, and stops once the frequency view
        // exists and has text; the view is looked up again on each pass.
        for (int i = 0; i < 100 && (frequency == null || frequency.getText().length() == 0); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            frequency = activity.findViewById(R$id.cpu_frequency);
        }

        // The cores field shows the count as plain text, so 4 cores must read exactly "4".
        assertEquals(String.valueOf(expectedCores), ((TextView) activity.findViewById(R$id.cpu_cores)).getText().toString());
        int coreRows = 0;
        ListLayoutConfig adapter = (ListLayoutConfig) ((RecyclerView) activity.findViewById(R$id.recycler_view)).getAdapter();
        // Counts only rows of type CPU_SWIPE_CORE and ignores other row kinds in the same adapter,
        // so there must be exactly one such row per core.
        for (ListItem item : adapter.items) {
            coreRows += item.type == ItemIds.CPU_SWIPE_CORE ? 1 : 0;
        }
        assertEquals(expectedCores, coreRows);
        // "-" is the code's "no reading" where no cpufreq file gives a frequency
        assertEquals(!anyFrequency, "-".equals(frequency.getText().toString()));
    }

    /** Lets the stats loop run until the view shows the text. */
    private static void assertReaches(TextView view, String text) throws InterruptedException {
        // Each pass sleeps 20 ms and then moves the main looper's clock two seconds ahead, so the
        // loop's delayed posts come due. After at most 100 passes the assertion reports the last
        // text seen.
        for (int i = 0; i < 100 && !text.contentEquals(view.getText()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        }
        assertEquals(text, view.getText().toString());
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void temperatureCardTakesTheStatsLoopsReading() throws Exception {
        // Readings are written as millidegree text: 41000 is read as 41 and 98000 as 98, as the
        // expected card value shows.
        File sensor = File.createTempFile("thermal", "temp");
        // Keeps the original first path so finally can put it back.
        String saved = SystemStats.valueFilePaths[0];
        SystemStats.valueFilePaths[0] = sensor.getPath();
        try {
            // Written before setup, so the first reading is 41; the rewrite after setup lets the
            // max reach 98 only through later passes of the loop.
            Files.write(sensor.toPath(), "41000".getBytes());
            CpuSwipeActivity activity = Robolectric.setupActivity(CpuSwipeActivity.class);
            Files.write(sensor.toPath(), "98000".getBytes());
            TextView max = activity.findViewById(R$id.max);
            // 98 is the highest reading the code takes, so it becomes the curve's maximum
            assertReaches(max, FileSizeFormatter.formatTemperature(98));
        } finally {
            SystemStats.valueFilePaths[0] = saved;
        }
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void sensorsWithoutAReadingAreSkipped() throws Exception {
        // One file reads 0, which the loop skips as no reading, and the other reads 45000, which
        // is 45.
        File zero = File.createTempFile("thermal", "temp");
        File sensor = File.createTempFile("thermal", "temp");
        Files.write(zero.toPath(), "0".getBytes());
        Files.write(sensor.toPath(), "45000".getBytes());
        // clone copies every slot, since all of them are overwritten below and must all be
        // restored.
        String[] saved = SystemStats.valueFilePaths.clone();
        // Every slot points at the zero file, so at first no path yields a reading.
        Arrays.fill(SystemStats.valueFilePaths, zero.getPath());
        try {
            CpuSwipeActivity activity = Robolectric.setupActivity(CpuSwipeActivity.class);
            // no sensor gives a reading: the curve stays empty instead of plotting the -1000 marker
            assertReaches(activity.findViewById(R$id.min), FileSizeFormatter.formatTemperature(0));

            // a later sensor's reading is taken when the first one reads 0
            SystemStats.valueFilePaths[1] = sensor.getPath();
            // The max can only become 45 if slot 1 is read again on a later pass, which shows the
            // paths are read on every pass and not just once.
            TextView max = activity.findViewById(R$id.max);
            assertReaches(max, FileSizeFormatter.formatTemperature(45));
        } finally {
            // Copies the values back element by element, because the static field still refers to
            // the same array object.
            System.arraycopy(saved, 0, SystemStats.valueFilePaths, 0, saved.length);
        }
    }
}
