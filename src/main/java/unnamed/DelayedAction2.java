/*
 * Wraps several small actions in one Callable2, chosen in get() by the type code given at
 * construction. The target is cast to whatever class that code expects, so a mismatched target
 * fails with ClassCastException. Some codes return a view or object they look up, while others
 * launch a coroutine, post delayed work or call a listener and return Unit. Every code above 6
 * shows the target string as a long toast.
 */
package unnamed;

import android.widget.Toast;

import com.caldazo.avengers.cpu.CpuFragment;
import com.caldazo.avengers.sheet.SheetTextInfo;
import com.caldazo.avengers.crosshair.FloatingCrosshairView;
import com.caldazo.avengers.floating.activity.FloatingDetailActivity;
import com.caldazo.hawkeye.MemoryFragment;
import com.caldazo.marvel_framework.R$id;
import com.caldazo.walkr.popup.PopMenu;
import com.caldazo.walkr.theme.ThemeIcon;
import com.caldazo.walkr.theme.ThemeSwitch;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DelayedAction2 implements Callable2 {

    public final int type;

    public final Object target;

    public DelayedAction2(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object get() {
        int type = this.type;
        int r = 0;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (type) {
            case 0: {
                // The coroutine runs in the fragment's lifecycle scope, so it is cancelled when
                // that lifecycle ends.
                CpuFragment cpuFragment = (CpuFragment) target;
                // Shows the CPU info sheet; returns the result of launch rather than Unit.
                return BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(cpuFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> { new SheetTextInfo(cpuFragment.requireContext(), SystemStats.readFile("/proc/cpuinfo")).show(cpuFragment.requireActivity()); return unit; });
            }
            case 1: {
                FloatingCrosshairView floatingCrosshairView = (FloatingCrosshairView) target;
                int i = FloatingCrosshairView.INITIAL_STATE;
                // Returns the view with id sniper, cast to ThemeIcon.
                return (ThemeIcon) floatingCrosshairView.findViewById(R$id.sniper);
            }
            case 2: {
                FloatingDetailActivity floatingDetailActivity = (FloatingDetailActivity) target;
                int i = FloatingDetailActivity.defaultOption;
                Serializable serializableExtra = floatingDetailActivity.getIntent().getSerializableExtra("floating_model");
                // A null check: if the intent has no "floating_model" extra, this throws
                // NullPointerException instead of returning null.
                serializableExtra.getClass();
                return (FloatingModel) serializableExtra;
            }
            case 3:
                // Looks up the switch inside the item's view.
                return (ThemeSwitch) ((FloatingHomeEntryItem) target).getItemView().findViewById(R$id.switch_button);
            case 4:
                MemoryFragment memoryFragment = (MemoryFragment) target;
                // Same as code 0, but the sheet is filled from /proc/meminfo.
                return BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(memoryFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> { new SheetTextInfo(memoryFragment.requireContext(), SystemStats.readFile("/proc/meminfo")).show(memoryFragment.requireActivity()); return unit; });
            case 5: {
                PopMenu listener = (PopMenu) target;
                int defaultState2 = PopMenu.DEFAULT_STATE2;
                // Collects each adapter item's data, in order, as a MenuItem2. A null data value
                // throws at the check below. An empty adapter still delivers an empty list to the
                // listener.
                ArrayList list = new ArrayList();
                List<ListItem> items = listener.adapter.items;
                int size = items.size();
                while (r < size) {
                    Object entry = items.get(r);
                    r++;
                    Object data = ((ListItem) entry).data;
                    data.getClass();
                    list.add((MenuItem2) data);
                }
                listener.getListener().onItemsSelected(list, listener);
                return unit;
            }
            case 6: {
                RowBinder baseViewItem = (DelayedPostHost) target;
                // Schedules a DelayedRunnable on the view to run after 1000 ms.
                baseViewItem.getView().postDelayed(new DelayedRunnable(0, baseViewItem), 1000L);
                return unit;
            }
            default: {
                // Any type code not listed above needs a String target.
                String str = (String) target;
                Toast.makeText(AppConfig.getContext(), str, Toast.LENGTH_LONG).show();
                return unit;
            }
        }
    }
}
