/*
 * Binds a list row that shows battery level, health, temperature, status, plug type, voltage,
 * cycle count and capacity from SystemStats. While the row is bound, it sits in
 * SystemStats.listeners and is also registered through a ThemeListener, and onChanged redraws the
 * whole row. bind adds these registrations and unbind removes them.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.widget.TextView;

import com.caldazo.marvel_framework.R$id;
import com.caldazo.walkr.view.WaveView;

import java.util.ArrayList;

public final class BatteryInfoView extends RowBinder implements ThemeChangeListener {
    @Override
    public final void onChanged() {
        refreshBatteryInfo();
    }

    @Override
    public final void bind(ListItem listItem) {
        refreshBatteryInfo();
        SystemStats systemStats = SystemStats.INSTANCE;
        ArrayList list = SystemStats.listeners;
        // The contains check keeps a rebind from adding this row to the list twice.
        if (!list.contains(this)) {
            list.add(this);
        }
        SystemStats.addListener(listener);
    }

    @Override
    public final void unbind() {
        SystemStats systemStats = SystemStats.INSTANCE;
        ArrayList list = SystemStats.listeners;
        if (list.contains(this)) {
            list.remove(this);
        }
        SystemStats.removeListener(listener);
    }

    public final void refreshBatteryInfo() {
        TextView textView = (TextView) getItemView().findViewById(R$id.battery_level);
        SystemStats systemStats = SystemStats.INSTANCE;
        textView.setText(String.valueOf(SystemStats.battery.level) + "%");
        ((TextView) getItemView().findViewById(R$id.battery_health)).setText(SystemStats.getBatteryHealth(getItemView().getContext()));
        TextView textView2 = (TextView) getItemView().findViewById(R$id.battery_temperature);
        // Celsius shows the stored value as is; Fahrenheit multiplies it by 1.8, adds 32 and
        // truncates through the long cast, so 25 becomes 77.
        int i = SystemStats.battery.temperature;
        // -1000 marks an unknown temperature
        textView2.setText(AppSettings.isTempCelsius() ? i == -1000 ? "-°C" : i + "°C" : i == -1000 ? "-°F" : ((long) ((((double) i) * 1.8d) + 32)) + "°F");
        ((TextView) getItemView().findViewById(R$id.battery_status)).setText(SystemStats.getBatteryStatus(getItemView().getContext()));
        ((TextView) getItemView().findViewById(R$id.battery_plugged)).setText(SystemStats.getPlugType(getItemView().getContext()));
        ((TextView) getItemView().findViewById(R$id.battery_voltage)).setText(SystemStats.getBatteryVoltage());
        // The cycle count row is shown only on API 34 and above and is hidden below that.
        if (android.os.Build.VERSION.SDK_INT >= 34) {
            getItemView().findViewById(R$id.battery_cycles_item).setVisibility(View.VISIBLE);
            ((TextView) getItemView().findViewById(R$id.battery_cycles)).setText(String.valueOf(SystemStats.battery.cycleCount));
        } else {
            getItemView().findViewById(R$id.battery_cycles_item).setVisibility(View.GONE);
        }

        ((TextView) getItemView().findViewById(R$id.battery_capacity)).setText(SystemStats.getBatteryCapacity(getItemView().getContext()));
        ((WaveView) getItemView().findViewById(R$id.battery_wave)).setProgress(SystemStats.battery.level);
    }

    /**
     * Created once per row, so bind and unbind add and remove the same listener instance.
     */
    public final ThemeListener listener = new ThemeListener(0, BatteryInfoView.this);
}
