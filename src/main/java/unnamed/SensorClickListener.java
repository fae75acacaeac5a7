/*
 * Click handler that opens SensorDetailActivity for one sensor and passes its details as intent
 * extras. The extras are the sensor's id, numeric type, icon resource, type label, name, vendor,
 * formatted power, resolution and range, wakeup label, and a localized yes or no for dynamic
 * status. The holder supplies the host, which provides the Context and strings, as well as the
 * formatFloat helper. The icon, type label and wakeup label are fixed at construction.
 */
package unnamed;

import android.content.Intent;
import android.hardware.Sensor;
import android.view.View;

import com.caldazo.avengers.sensor.SensorDetailActivity;
import com.caldazo.marvel_framework.R$string;

public final class SensorClickListener implements View.OnClickListener {
    public final ViewHolderBinder holder;
    public final int iconRes;
    public final Sensor sensor;
    public final String sensorType;
    public final String wakeupType;

    public SensorClickListener(ViewHolderBinder viewHolderBinder, Sensor sensor2, int i, String str, String str2) {
        this.holder = viewHolderBinder;
        this.sensor = sensor2;
        this.iconRes = i;
        this.sensorType = str;
        this.wakeupType = str2;
    }

    @Override
    public final void onClick(View view) {
        ViewHolderBinder viewHolderBinder = holder;
        // The same host context builds the explicit intent here and starts the activity at the
        // end.
        Intent intent = new Intent(viewHolderBinder.getHost().getContext(), SensorDetailActivity.class);
        Sensor sensor2 = sensor;
        intent.putExtra("sensor_id", sensor2.getId());
        // "sensor_type_int" carries the numeric Sensor.getType(), while "sensor_type" carries the
        // text label passed to the constructor.
        intent.putExtra("sensor_type_int", sensor2.getType());
        intent.putExtra("sensor_icon", iconRes);
        intent.putExtra("sensor_type", sensorType);
        intent.putExtra("sensor_name", sensor2.getName());
        intent.putExtra("sensor_vendor", sensor2.getVendor());
        // Only power gets a unit: "mA" is appended after formatting. Resolution and maximum range
        // are formatted with no unit.
        intent.putExtra("sensor_power", ViewHolderBinder.formatFloat(sensor2.getPower()).concat("mA"));
        intent.putExtra("sensor_resolution", ViewHolderBinder.formatFloat(sensor2.getResolution()));
        intent.putExtra("sensor_max_range", ViewHolderBinder.formatFloat(sensor2.getMaximumRange()));
        intent.putExtra("sensor_wakeup", wakeupType);
        viewHolderBinder.getHost().getString(R$string.no);
        // isDynamicSensor picks between the host's yes and no strings, so the detail screen
        // receives localized text rather than a boolean.
        intent.putExtra("sensor_dynamic", sensor2.isDynamicSensor() ? viewHolderBinder.getHost().getString(R$string.yes) : viewHolderBinder.getHost().getString(R$string.no));
        viewHolderBinder.getHost().getContext().startActivity(intent);
    }
}
