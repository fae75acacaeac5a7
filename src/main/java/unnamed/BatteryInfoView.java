package unnamed;

import android.os.Build;
import android.view.View;
import android.widget.TextView;

import com.caldazo.marvel_framework.R;
import com.caldazo.walkr.view.WaveView;

import java.util.ArrayList;

/**
 * Battery details card. While bound, it refreshes on each stats change.
 */
public final class BatteryInfoView extends RowBinder implements ThemeChangeListener {
    @Override
    public final void onDataChanged() {
        refreshBatteryInfo();
    }

    @Override
    public final void bind(ListItem listItem) {
        refreshBatteryInfo();
        SystemStats systemStats = SystemStats.instance;
        ArrayList list = SystemStats.listeners;
        // The contains check keeps a rebind from adding this view twice, which would refresh it
        // twice per change.
        if (!list.contains(this)) {
            list.add(this);
        }
        // Registered here and unregistered in unbind. The two calls must stay paired.
        SystemStats.register(listener);
    }

    @Override
    public final void unbind() {
        SystemStats systemStats = SystemStats.instance;
        ArrayList list = SystemStats.listeners;
        if (list.contains(this)) {
            list.remove(this);
        }
        SystemStats.unregister(listener);
    }

    public final void refreshBatteryInfo() {
        TextView textView = (TextView) getItemView().findViewById(R.id.battery_level);
        SystemStats systemStats = SystemStats.instance;
        textView.setText(String.valueOf(SystemStats.batteryInfo.level) + "%");
        ((TextView) getItemView().findViewById(R.id.battery_health)).setText(SystemStats.getHealthText(getItemView().getContext()));
        TextView textView2 = (TextView) getItemView().findViewById(R.id.battery_temperature);
        // Fahrenheit is C * 1.8 + 32, cut to a whole number: 37 gives 98.6, shown as 98°F.
        int i = SystemStats.batteryInfo.temperature;
        // -1000 marks an unknown temperature
        textView2.setText(AppSettings.isTempCelsius() ? i == -1000 ? "-°C" : ViewUtils2.withSuffix(i, "°C") : i == -1000 ? "-°F" : ((long) ((((double) i) * 1.8d) + 32)) + "°F");
        ((TextView) getItemView().findViewById(R.id.battery_status)).setText(SystemStats.getStatusText(getItemView().getContext()));
        ((TextView) getItemView().findViewById(R.id.battery_plugged)).setText(SystemStats.getPluggedText(getItemView().getContext()));
        ((TextView) getItemView().findViewById(R.id.battery_voltage)).setText(SystemStats.getVoltageText());
        // The cycle count exists only from API 34. On older versions the whole row is hidden.
        if (android.os.Build.VERSION.SDK_INT >= 34) {
            getItemView().findViewById(R.id.battery_cycles_item).setVisibility(View.VISIBLE);
            ((TextView) getItemView().findViewById(R.id.battery_cycles)).setText(String.valueOf(SystemStats.batteryInfo.cycleCount));
        } else {
            getItemView().findViewById(R.id.battery_cycles_item).setVisibility(View.GONE);
        }

        ((TextView) getItemView().findViewById(R.id.battery_capacity)).setText(SystemStats.getCapacityText(getItemView().getContext()));
        ((WaveView) getItemView().findViewById(R.id.battery_wave)).setProgress(SystemStats.batteryInfo.level);
    }

    /**
     * The theme listener is created with the view, so bind and unbind always pass the same
     * instance.
     */
    public final ThemeListener listener = new ThemeListener(0, BatteryInfoView.this);
}
