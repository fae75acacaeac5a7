/*
 * Binds one of three dashboard cards chosen by kind. Kind 0 wires the custom mode switches and
 * rows to click listeners and fills them from saved preferences. Kind 1 draws CPU usage history,
 * and kind 2 shows memory use as a percentage plus its history. The constructor creates the
 * listeners each kind needs and keeps them in primaryView, secondaryView and callback; for kinds 1
 * and 2, bind reuses the two view fields for the views it finds. For those kinds, bind registers
 * callback with SystemStats and unbind removes it, so the two calls must come in pairs.
 */
package unnamed;

import android.content.SharedPreferences;
import android.widget.TextView;

import com.caldazo.marvel_framework.R$id;
import com.caldazo.walkr.math.MathCurveView;
import com.caldazo.walkr.theme.ThemeSwitch;
import com.caldazo.walkr.theme.ThemeTextView;

import java.math.BigDecimal;
import java.util.ArrayList;

public final class ModeCardBinder extends RowBinder {
    public final int kind;
    public Object primaryView;
    public Object secondaryView;
    public final Object callback;

    /**
     * Kinds other than 1 and 2 take the default branch, which prepares the listeners that bind
     * uses for kind 0.
     */
    public ModeCardBinder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.callback = new CurveUpdateTask(2, this);
                return;
            case 2:
                this.callback = new TaggedValue2(4, this);
                return;
            default:
                this.primaryView = new IndexedClickListener(0);
                this.secondaryView = new CheckListBinder(this, 1);
                this.callback = new CheckListBinder(this, 0);
                return;
        }
    }

    @Override
    public final void bind(ListItem listItem) {
        switch (this.kind) {
            case 0: {
                IndexedClickListener switchListener = (IndexedClickListener) this.primaryView;
                // All four switches share one IndexedClickListener, while the brightness and sleep
                // rows each get their own CheckListBinder.
                getRoot().findViewById(R$id.wifi_switch).setOnClickListener(switchListener);
                getRoot().findViewById(R$id.bluetooth_switch).setOnClickListener(switchListener);
                getRoot().findViewById(R$id.haptic_switch).setOnClickListener(switchListener);
                getRoot().findViewById(R$id.volume_switch).setOnClickListener(switchListener);
                getRoot().findViewById(R$id.brightness_container).setOnClickListener((CheckListBinder) this.callback);
                getRoot().findViewById(R$id.sleep_container).setOnClickListener((CheckListBinder) this.secondaryView);
                // With no preferences loaded, wifi, bluetooth and haptic show off, brightness
                // shows 20 and the timeout 15s. The volume switch shows the inverse of
                // MODE_CUSTOM_MUTE, whose default of true leaves it off.
                SharedPreferences prefs = PrefsHolder.prefs;
                ((ThemeSwitch) getRoot().findViewById(R$id.wifi_switch)).setChecked(prefs != null ? prefs.getBoolean("MODE_CUSTOM_WIFI", false) : false);
                ((ThemeSwitch) getRoot().findViewById(R$id.bluetooth_switch)).setChecked(prefs != null ? prefs.getBoolean("MODE_CUSTOM_BLUETOOTH", false) : false);
                ((ThemeSwitch) getRoot().findViewById(R$id.haptic_switch)).setChecked(prefs != null ? prefs.getBoolean("MODE_CUSTOM_HAPTIC", false) : false);
                ((ThemeSwitch) getRoot().findViewById(R$id.volume_switch)).setChecked(!(prefs != null ? prefs.getBoolean("MODE_CUSTOM_MUTE", true) : true));
                TextView textView = (TextView) getRoot().findViewById(R$id.brightness_content);
                textView.setText(String.valueOf(prefs != null ? prefs.getInt("MODE_CUSTOM_BRIGHT", 20) : 20));
                // Timeouts under 60 show seconds, and longer ones show whole minutes by integer
                // division, so 15 gives 15s and 90 gives 1min.
                int timeout = prefs != null ? prefs.getInt("MODE_CUSTOM_TIME_OUT", 15) : 15;
                ((TextView) getRoot().findViewById(R$id.sleep_content)).setText(timeout < 60 ? timeout + "s" : (timeout / 60) + "min");
                // The card's main switch is on only while saving is enabled and the current mode
                // equals this custom mode key.
                modeKey = "SAVER_MODE_CUSTOM";
                ((ThemeSwitch) getRoot().findViewById(R$id.item_switch)).setChecked(SaverConstants.isEnabled() && modeKey.equals(SaverConstants.getCurrentMode()));
                getRoot().findViewById(R$id.item_switch).setOnClickListener(new ActionClickListener(2, this));
                return;
            }
            case 1: {
                this.secondaryView = (ThemeTextView) getRoot().findViewById(R$id.percent);
                MathCurveView curveView = (MathCurveView) getRoot().findViewById(R$id.curve);
                this.primaryView = curveView;
                // The point limit of 40 and the maximum value of 100 are set before any points are
                // supplied.
                curveView.setMaxCounts(40);
                curveView.setMaxPoint(BigDecimal.valueOf(100L));
                curveView.setShowAxis(false);
                curveView.setShowSecondary(false);
                ArrayList<BigDecimal> points = new ArrayList<>();
                ArrayList history = SystemStats.cpuHistory;
                int size = history.size();
                for (int index = 0; index < size; index++) {
                    // Each history entry is cut to its int value before becoming a BigDecimal, so
                    // fractional samples lose their decimals.
                    points.add(new BigDecimal(((Number) history.get(index)).intValue()));
                }
                curveView.setPrimaryPoints(points);
                // The CurveUpdateTask stays registered in SystemStats until unbind removes it.
                SystemStats.addCpuListener((CurveUpdateTask) this.callback);
                return;
            }
            default: {
                this.primaryView = (TextView) getRoot().findViewById(R$id.percent);
                long total = SystemStats.getTotalMemory();
                long available = SystemStats.getAvailableMemory();
                // Guards the division: with a total of 0 the percent text keeps whatever it had.
                // For total 8000 and available 2000 it shows 75.
                if (total > 0L) {
                    // share in use, in percent
                    ((TextView) this.primaryView).setText(String.valueOf((total - available) * 100L / total));
                }
                MathCurveView curveView = (MathCurveView) getRoot().findViewById(R$id.curve);
                this.secondaryView = curveView;
                curveView.setMaxCounts(40);
                curveView.setMaxPoint(BigDecimal.valueOf(100L));
                curveView.setShowAxis(false);
                curveView.setShowSecondary(false);
                ArrayList<BigDecimal> points = new ArrayList<>();
                ArrayList history = SystemStats.memoryHistory;
                int size = history.size();
                for (int index = 0; index < size; index++) {
                    points.add(new BigDecimal(((Number) history.get(index)).intValue()));
                }
                curveView.setPrimaryPoints(points);
                SystemStats.addRamListener((TaggedValue2) this.callback);
                return;
            }
        }
    }

    @Override
    public Object loadData(kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            // For kind 1, loadData refreshes the percent text from the current CPU usage and
            // returns Unit without calling the superclass. secondaryView must already hold that
            // text view, which bind sets.
            case 1:
                ((ThemeTextView) this.secondaryView).setText(String.valueOf(SystemStats.getCpuUsage()));
                return kotlin.Unit.INSTANCE;
            default:
                return super.loadData(continuation);
        }
    }

    @Override
    public void unbind() {
        switch (this.kind) {
            case 1:
                SystemStats.removeCpuListener((CurveUpdateTask) this.callback);
                return;
            case 2:
                SystemStats.removeRamListener((TaggedValue2) this.callback);
                return;
            // Kind 0 registers nothing with SystemStats, so there is nothing to remove.
            default:
                return;
        }
    }
}
