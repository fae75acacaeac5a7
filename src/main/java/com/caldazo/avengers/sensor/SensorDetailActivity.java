/*
 * Shows the details of one sensor and plots its live readings. onCreate fills the info fields
 * straight from intent extras, then finds the Sensor by listing sensors of the passed type and
 * comparing ids. If one is found, it sets up one or three curves and value rows by type and
 * registers sensorListener. onDestroy unregisters that same listener, so the registration from
 * onCreate ends with the screen. The curve view and the three value text fields stay in fields
 * after onCreate.
 */
package com.caldazo.avengers.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.caldazo.avengers.sensor.view.MulCurveView;
import com.caldazo.marvel_framework.R$id;
import com.caldazo.marvel_framework.R$layout;
import com.caldazo.marvel_framework.R$string;
import com.caldazo.walkr.theme.ThemeIcon;
import com.caldazo.walkr.theme.ThemeTextView;

import java.util.Arrays;
import java.util.Iterator;

import unnamed.SensorEventHandler;
import unnamed.SwipeBaseActivity;

public final class SensorDetailActivity extends SwipeBaseActivity {
    /**
     * Built with this activity at construction. The same instance is registered in onCreate and
     * unregistered in onDestroy; a different object would not undo the registration.
     */
    public final SensorEventHandler sensorListener = new SensorEventHandler(1, this);

    /**
     * Assigned in onCreate, so this and the three text fields are null before it runs.
     */
    public MulCurveView curveView;
    public ThemeTextView value1Text;
    public ThemeTextView value2Text;
    public ThemeTextView value3Text;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ThemeIcon) findViewById(R$id.sensor_icon)).setImageResId(getIntent().getIntExtra("sensor_icon", 0));
        ((ThemeTextView) findViewById(R$id.sensor_name)).setText(getIntent().getStringExtra("sensor_name"));
        ((ThemeTextView) findViewById(R$id.sensor_type)).setText(getIntent().getStringExtra("sensor_type"));
        ((ThemeTextView) findViewById(R$id.sensor_vendor)).setText(getIntent().getStringExtra("sensor_vendor"));
        ((ThemeTextView) findViewById(R$id.sensor_power)).setText(getIntent().getStringExtra("sensor_power"));
        ((ThemeTextView) findViewById(R$id.sensor_resolution)).setText(getIntent().getStringExtra("sensor_resolution"));
        ((ThemeTextView) findViewById(R$id.sensor_max_range)).setText(getIntent().getStringExtra("sensor_max_range"));
        ((ThemeTextView) findViewById(R$id.sensor_wakeup)).setText(getIntent().getStringExtra("sensor_wakeup"));
        ((ThemeTextView) findViewById(R$id.sensor_dynamic)).setText(getIntent().getStringExtra("sensor_dynamic"));
        View findViewById = findViewById(R$id.curve);
        this.curveView = (MulCurveView) findViewById;
        View findViewById2 = findViewById(R$id.value_1_content);
        this.value1Text = (ThemeTextView) findViewById2;
        View findViewById3 = findViewById(R$id.value_2_content);
        this.value2Text = (ThemeTextView) findViewById3;
        View findViewById4 = findViewById(R$id.value_3_content);
        this.value3Text = (ThemeTextView) findViewById4;
        // Both values default to 0 when the extra is absent.
        int sensorId = getIntent().getIntExtra("sensor_id", 0);
        int sensorType = getIntent().getIntExtra("sensor_type_int", 0);
        SensorManager sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        // Ids are compared only among sensors of the passed type, so a matching id under another
        // type is not found.
        Iterator<Sensor> iterator = sensorManager.getSensorList(sensorType).iterator();
        Sensor sensor = null;
        // The first sensor with a matching id wins, and the loop stops there.
        while (iterator.hasNext()) {
            Sensor next = iterator.next();
            if (next.getId() == sensorId) {
                sensor = next;
                break;
            }
        }
        // With no match, nothing is registered and the curve and value rows keep their layout
        // state.
        if (sensor != null) {
            // Sensor types reporting X/Y/Z values get three curves
            boolean threeCurves = sensorType == 1 || sensorType == 2 || sensorType == 4 || sensorType == 20 || sensorType == 35 || sensorType == 37 || sensorType == 38 || sensorType == 39 || sensorType == 40 || sensorType == 41;
            // Adds types 9, 10, 11, 14, 15 and 16 to the three-curve set. The switch can only turn
            // the flag on, never off.
            switch (sensorType) {
                case 9:
                case 10:
                case 11:
                case 14:
                case 15:
                case 16:
                    threeCurves = true;
                    break;
            }
            if (!threeCurves) {
                MulCurveView mulCurveView = this.curveView;
                // Passes a one-element list for the single-value case, against three elements in
                // the other branch; rows 2 and 3 are hidden to match.
                mulCurveView.setCurveCounts(Arrays.asList(new Integer[]{Integer.valueOf(-13387392)}));
                findViewById(R$id.value_2).setVisibility(View.GONE);
                findViewById(R$id.value_3).setVisibility(View.GONE);
                // The nested checks pick value_1's title by type, going by the string used in each
                // branch: 5 light, 6 pressure, 8 proximity, 19 steps, 21 heart rate, 36 angle, 42
                // heading, 12 humidity, 13 temperature.
                if (sensorType != 5) {
                    if (sensorType != 6) {
                        if (sensorType != 8) {
                            if (sensorType != 19) {
                                if (sensorType != 21) {
                                    if (sensorType != 36) {
                                        if (sensorType != 42) {
                                            if (sensorType != 12) {
                                                if (sensorType != 13) {
                                                    // Reached only by types outside both the three-curve
                                                    // set and the nine titled types. The listener is
                                                    // still registered below.
                                                    findViewById(R$id.sensor_listener).setVisibility(View.GONE);
                                                } else {
                                                    ((TextView) findViewById(R$id.value_1_title)).setText(getString(R$string.sensor_monitor_temperature));
                                                }
                                            } else {
                                                ((TextView) findViewById(R$id.value_1_title)).setText(getString(R$string.sensor_monitor_humidity));
                                            }
                                        } else {
                                            ((TextView) findViewById(R$id.value_1_title)).setText(getString(R$string.sensor_monitor_heading));
                                        }
                                    } else {
                                        ((TextView) findViewById(R$id.value_1_title)).setText(getString(R$string.sensor_monitor_angle));
                                    }
                                } else {
                                    ((TextView) findViewById(R$id.value_1_title)).setText(getString(R$string.sensor_monitor_heart_rate));
                                }
                            } else {
                                ((TextView) findViewById(R$id.value_1_title)).setText(getString(R$string.sensor_monitor_steps));
                            }
                        } else {
                            ((TextView) findViewById(R$id.value_1_title)).setText(getString(R$string.sensor_monitor_proximity));
                        }
                    } else {
                        ((TextView) findViewById(R$id.value_1_title)).setText(getString(R$string.sensor_monitor_pressure));
                    }
                } else {
                    ((TextView) findViewById(R$id.value_1_title)).setText(getString(R$string.sensor_monitor_light));
                }
            } else {
                MulCurveView mulCurveView2 = this.curveView;
                // Passes three elements, one per axis, to match the X, Y and Z titles set next.
                // The first element equals the single-curve branch's value.
                mulCurveView2.setCurveCounts(Arrays.asList(new Integer[]{Integer.valueOf(-13387392), Integer.valueOf(-14319106), Integer.valueOf(-587166)}));
                ((TextView) findViewById(R$id.value_1_title)).setText("X:");
                ((TextView) findViewById(R$id.value_2_title)).setText("Y:");
                ((TextView) findViewById(R$id.value_3_title)).setText("Z:");
            }
            // Rate 3 is SensorManager.SENSOR_DELAY_NORMAL. This runs only when a matching sensor
            // was found.
            sensorManager.registerListener(this.sensorListener, sensor, 3);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SensorManager sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        // Removes sensorListener from every sensor it was registered for, so readings stop once
        // the activity is destroyed.
        sensorManager.unregisterListener(this.sensorListener);
    }
    /**
     * The base class uses this layout. Every id looked up in onCreate must exist in it, because
     * findViewById returns null for a missing id and the calls on it then throw.
     */
    @Override
    public final int getContentLayoutRes() { return R$layout.activity_sensor_detail; }
}
