/*
 * A Robolectric test that registers an accelerometer with the shadow SensorManager, checks that
 * SensorActivity lists it, then opens SensorDetailActivity for it and pushes one event through.
 * The list check accepts the sensor in a ListItem's data, value or extra field, compared by
 * identity.
 */
package com.caldazo.avengers.sensor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.caldazo.marvel_framework.R$id;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import unnamed.ListItem;
import unnamed.ListLayoutConfig;

/** The sensor list shows the device's sensors; a sensor's detail shows the values it reports. */
@RunWith(RobolectricTestRunner.class)
public class SensorActivityTest {

    @Test
    public void anAddedSensorIsListedAndItsDetailShowsItsValue() {
        Application app = RuntimeEnvironment.getApplication();
        SensorManager manager = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager shadowManager = shadowOf(manager);
        // newInstance builds a Sensor of the given type, which addSensor then makes visible to the
        // manager's sensor queries.
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowManager.addSensor(accelerometer);

        SensorActivity list = Robolectric.setupActivity(SensorActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        boolean listed = false;
        for (ListItem item : ((ListLayoutConfig) ((RecyclerView) list.findViewById(R$id.recycler_view)).getAdapter()).items) {
            // Identity comparison: the list must hold the very Sensor instance that was added.
            listed |= item.data == accelerometer || item.value == accelerometer || item.extra == accelerometer;
        }
        assertTrue(listed);

        // The detail screen is told which sensor to show by its id and its type.
        SensorDetailActivity detail = Robolectric.buildActivity(SensorDetailActivity.class, new Intent(app, SensorDetailActivity.class)
                .putExtra("sensor_id", accelerometer.getId()).putExtra("sensor_type_int", Sensor.TYPE_ACCELEROMETER)).setup().get();
        // The event goes to registered listeners. The accelerometer's values are x, y and z, and
        // the third, 9.75, is what the value_3 field shows with the m/s² unit.
        shadowManager.sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(accelerometer, new float[] {1.5f, -2.0f, 9.75f}).build());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("9.75 m/s\u00b2", ((TextView) detail.findViewById(R$id.value_3_content)).getText().toString());
    }
}
