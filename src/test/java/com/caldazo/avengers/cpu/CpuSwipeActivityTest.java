package com.caldazo.avengers.cpu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.caldazo.marvel_framework.R$id;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.ItemIds;
import unnamed.ListItem;
import unnamed.ListLayoutConfig;

/** The CPU sheet reads this machine's /sys/devices/system/cpu: its cores and their frequencies. */
@RunWith(RobolectricTestRunner.class)
public class CpuSwipeActivityTest {

    @Test
    public void listsTheMachinesCoresAndTheirFrequencies() throws InterruptedException {
        File[] cores = new File("/sys/devices/system/cpu/").listFiles(file -> file.getName().matches("cpu[0-9]+"));
        int expectedCores = cores != null && cores.length > 0 ? cores.length : Runtime.getRuntime().availableProcessors();
        boolean anyFrequency = false;
        for (int i = 0; i < expectedCores; i++) {
            anyFrequency |= new File("/sys/devices/system/cpu/cpu" + i + "/cpufreq/scaling_cur_freq").canRead();
        }

        CpuSwipeActivity activity = Robolectric.setupActivity(CpuSwipeActivity.class);
        TextView frequency = null;
        for (int i = 0; i < 100 && (frequency == null || frequency.getText().length() == 0); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            frequency = activity.findViewById(R$id.cpu_frequency);
        }

        assertEquals(String.valueOf(expectedCores), ((TextView) activity.findViewById(R$id.cpu_cores)).getText().toString());
        int coreRows = 0;
        ListLayoutConfig adapter = (ListLayoutConfig) ((RecyclerView) activity.findViewById(R$id.recycler_view)).getAdapter();
        for (ListItem item : adapter.items) {
            coreRows += item.type == ItemIds.CPU_SWIPE_CORE ? 1 : 0;
        }
        assertEquals(expectedCores, coreRows);
        // "-" is the code's "no reading" where no cpufreq file gives a frequency
        assertEquals(!anyFrequency, "-".equals(frequency.getText().toString()));
    }
}
