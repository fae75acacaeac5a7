/*
 * A Robolectric test for CpuFragment, hosted in a plain FragmentActivity. It polls the fragment's
 * view until at least one core row has its max frequency text filled in. It then walks every
 * TextView to gather the title and value rows, the model title, the core rows and the cpuinfo
 * entry. These are compared with SystemStats and Build.SUPPORTED_ABIS, and a tap on the cpuinfo
 * entry must show the host's /proc/cpuinfo in a sheet.
 */
package com.caldazo.avengers.cpu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import com.caldazo.marvel_framework.R$id;
import com.caldazo.marvel_framework.R$string;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.SystemStats;

/** The CPU tab, hosted in an activity: its model, cores, ABIs, each core's frequencies and the cpuinfo sheet. */
@RunWith(RobolectricTestRunner.class)
public class CpuFragmentTest {

    @Test
    public void showsTheCpuRowsAndOpensCpuinfo() throws Exception {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        CpuFragment fragment = new CpuFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View list = fragment.getView();
        List<View> cores = new ArrayList<>();
        // Up to 100 rounds. Each one lays the view out at 480 by 20000 pixels so every row gets a
        // view, sleeps 20 ms so frequency reads on other threads can finish, and idles the looper.
        // The loop ends once the first core's max text is non-empty.
        for (int i = 0; i < 100 && (cores.isEmpty() || ((TextView) cores.get(0).findViewById(R$id.max)).getText().length() == 0); i++) {
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 20000);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            cores.clear();
            for (TextView view : textViews(list, new ArrayList<>())) {
                if (view.getId() == R$id.cpu_num) {
                    // A core row is the grandparent of its cpu_num view, and the max and min views
                    // are looked up from there.
                    cores.add((View) view.getParent().getParent());
                }
            }
        }

        Map<String, String> values = new HashMap<>();
        List<String> titles = new ArrayList<>();
        View cpuinfo = null;
        for (TextView view : textViews(list, new ArrayList<>())) {
            if (view.getId() == R$id.item_title) {
                // Each item_value is found within the same parent as its item_title; the map is
                // keyed by the title text.
                values.put(view.getText().toString(), ((TextView) ((View) view.getParent()).findViewById(R$id.item_value)).getText().toString());
            } else if (view.getId() == R$id.more_title && view.getText().toString().equals(activity.getString(R$string.cpu_summary_cpuinfo))) {
                // The cpuinfo entry is the parent of the more_title whose text is the cpuinfo
                // summary string, and that parent receives the click.
                cpuinfo = (View) view.getParent();
            } else if (view.getId() == R$id.title) {
                titles.add(view.getText().toString());
            }
        }
        // The first view with the title id shows the CPU model.
        assertEquals(SystemStats.getCpuModel(), titles.get(0));
        assertEquals(String.valueOf(SystemStats.coreCount()), values.get(activity.getString(R$string.cpu_summary_cores)));
        // The ABIs appear joined with ", " in Build.SUPPORTED_ABIS order.
        assertEquals(String.join(", ", Build.SUPPORTED_ABIS), values.get(activity.getString(R$string.cpu_summary_support_abi)));
        // one row per core, numbered from 1, with its highest and lowest frequencies
        assertEquals(SystemStats.coreCount(), cores.size());
        for (int i = 0; i < cores.size(); i++) {
            // Rows are numbered from 1 with a trailing dot: "1.", "2.", and so on.
            assertEquals((i + 1) + ".", ((TextView) cores.get(i).findViewById(R$id.cpu_num)).getText().toString());
            assertTrue(((TextView) cores.get(i).findViewById(R$id.max)).getText().toString().endsWith("Hz"));
            assertTrue(((TextView) cores.get(i).findViewById(R$id.min)).getText().toString().endsWith("Hz"));
        }

        cpuinfo.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The sheet's text view is looked up in the activity's own window.
        TextView sheet = activity.getWindow().getDecorView().findViewById(R$id.text_info);
        // Both sides are trimmed, so only leading or trailing whitespace may differ from the file.
        assertEquals(new String(Files.readAllBytes(Paths.get("/proc/cpuinfo"))).trim(), sheet.getText().toString().trim());
    }

    /**
     * Depth-first and in child order, it adds each TextView to found and descends into ViewGroups;
     * it returns the same list it was given.
     */
    private static List<TextView> textViews(View view, List<TextView> found) {
        if (view instanceof TextView) {
            found.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                textViews(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }
}
