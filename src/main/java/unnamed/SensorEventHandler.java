/*
 * Turns sensor readings into on-screen text and curve points for one of two displays, chosen by
 * mode when the listener is built. Mode 0 feeds a FloatingSensorCard, writing each event value
 * with its label into the card's value views and curve. Any other mode feeds a
 * SensorDetailActivity, where the sensor type decides the unit suffix and whether one or three
 * values are shown. Both paths catch exceptions raised while reading values or updating views, so
 * a bad event ends that update early instead of leaving the sensor callback.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.widget.TextView;

import com.caldazo.avengers.sensor.SensorDetailActivity;
import com.caldazo.avengers.sensor.view.MulCurveView;
import com.caldazo.walkr.theme.ThemeTextView;

import java.util.ArrayList;

public final class SensorEventHandler implements SensorEventListener {
    /**
     * 0 selects the floating-card path and every other value the detail-activity path; target must
     * be of the matching type.
     */
    public final int mode;
    /**
     * Cast in onSensorChanged before the try blocks, so a target of the wrong type throws
     * ClassCastException out of the callback instead of being caught.
     */
    public final Object target;

    public SensorEventHandler(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    private final void onAccuracyUpdate(Sensor sensor, int i) {
    }

    /**
     * Accuracy changes are ignored; what is shown depends only on the values carried by each
     * event.
     */
    @Override // android.hardware.SensorEventListener
    public final void onAccuracyChanged(Sensor sensor, int i) {
    }

    @Override // android.hardware.SensorEventListener
    public final void onSensorChanged(SensorEvent sensorEvent) {
        switch (this.mode) {
            case 0: {
                FloatingSensorCard floatingSensorCard = (FloatingSensorCard) this.target;
                ArrayList arrayList = floatingSensorCard.valueViews;
                // An exception at any index ends the loop there; views before it keep their new
                // text, and later ones keep their old text.
                try {
                    float[] fArr = sensorEvent.values;
                    // The loop runs over the card's views, not the event's values. Missing values
                    // show as 0.0, missing labels as nothing, and surplus values are ignored.
                    // Example: values [1.5, 2.0], labels ["x", "y"] and three views give "1.5x",
                    // "2.0y" and "0.0".
                    int size = arrayList.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        float value = i2 < fArr.length ? fArr[i2] : 0.0f;
                        TextView textView = (ThemeTextView) arrayList.get(i2);
                        String[] labels = floatingSensorCard.labels;
                        textView.setText(value + (i2 < labels.length ? labels[i2] : ""));
                        MulCurveView mulCurveView = floatingSensorCard.curveView;
                        // The curve is optional, and the text views still update without it; i2
                        // picks the curve line that matches the view.
                        if (mulCurveView != null) {
                            mulCurveView.addPoint(i2, value);
                        }
                    }
                } catch (Exception unused) {
                }
                return;
            }
            default: {
                SensorDetailActivity sensorDetailActivity = (SensorDetailActivity) this.target;
                // The case labels are compared with Sensor.getType() values and grouped by the
                // unit suffix shown; types not listed reach the default and change nothing.
                int type = sensorEvent.sensor.getType();
                try {
                    switch (type) {
                        case 1:
                        case 9:
                        case 10:
                        case 35:
                        case 38:
                        case 40: {
                            // All three values are read before any view is touched, so an event
                            // with fewer than three values throws before the first setText and the
                            // catch leaves all three fields unchanged. Value n goes to the nth
                            // text field and to curve line n-1.
                            float[] fArr2 = sensorEvent.values;
                            float f = fArr2[0];
                            float f2 = fArr2[1];
                            float f3 = fArr2[2];
                            // Concatenating a float with the unit uses the float's string form, so
                            // 9.81f is shown as "9.81 m/s²".
                            sensorDetailActivity.value1Text.setText(f + " m/s\u00b2");
                            sensorDetailActivity.value2Text.setText(f2 + " m/s\u00b2");
                            sensorDetailActivity.value3Text.setText(f3 + " m/s\u00b2");
                            sensorDetailActivity.curveView.addPoint(0, f);
                            sensorDetailActivity.curveView.addPoint(1, f2);
                            sensorDetailActivity.curveView.addPoint(2, f3);
                            return;
                        }
                        case 2:
                        case 14: {
                            float[] fArr3 = sensorEvent.values;
                            float f4 = fArr3[0];
                            float f5 = fArr3[1];
                            float f6 = fArr3[2];
                            sensorDetailActivity.value1Text.setText(f4 + " \u03bcT");
                            sensorDetailActivity.value2Text.setText(f5 + " \u03bcT");
                            sensorDetailActivity.value3Text.setText(f6 + " \u03bcT");
                            sensorDetailActivity.curveView.addPoint(0, f4);
                            sensorDetailActivity.curveView.addPoint(1, f5);
                            sensorDetailActivity.curveView.addPoint(2, f6);
                            return;
                        }
                        case 4:
                        case 16:
                        case 39:
                        case 41: {
                            float[] fArr4 = sensorEvent.values;
                            float f7 = fArr4[0];
                            float f8 = fArr4[1];
                            float f9 = fArr4[2];
                            sensorDetailActivity.value1Text.setText(f7 + " rad/s");
                            sensorDetailActivity.value2Text.setText(f8 + " rad/s");
                            sensorDetailActivity.value3Text.setText(f9 + " rad/s");
                            sensorDetailActivity.curveView.addPoint(0, f7);
                            sensorDetailActivity.curveView.addPoint(1, f8);
                            sensorDetailActivity.curveView.addPoint(2, f9);
                            return;
                        }
                        case 5: {
                            float f10 = sensorEvent.values[0];
                            sensorDetailActivity.value1Text.setText(f10 + " lux");
                            sensorDetailActivity.curveView.addPoint(0, f10);
                            return;
                        }
                        case 6: {
                            float f11 = sensorEvent.values[0];
                            sensorDetailActivity.value1Text.setText(f11 + " hPa");
                            sensorDetailActivity.curveView.addPoint(0, f11);
                            return;
                        }
                        case 8: {
                            float f12 = sensorEvent.values[0];
                            sensorDetailActivity.value1Text.setText(f12 + " cm");
                            sensorDetailActivity.curveView.addPoint(0, f12);
                            return;
                        }
                        case 11:
                        case 15:
                        case 20:
                        case 37: {
                            float[] fArr5 = sensorEvent.values;
                            float f13 = fArr5[0];
                            float f14 = fArr5[1];
                            float f15 = fArr5[2];
                            // This group shows raw numbers with no unit suffix.
                            sensorDetailActivity.value1Text.setText(String.valueOf(f13));
                            sensorDetailActivity.value2Text.setText(String.valueOf(f14));
                            sensorDetailActivity.value3Text.setText(String.valueOf(f15));
                            sensorDetailActivity.curveView.addPoint(0, f13);
                            sensorDetailActivity.curveView.addPoint(1, f14);
                            sensorDetailActivity.curveView.addPoint(2, f15);
                            return;
                        }
                        case 12: {
                            float f16 = sensorEvent.values[0];
                            sensorDetailActivity.value1Text.setText(f16 + " %");
                            sensorDetailActivity.curveView.addPoint(0, f16);
                            return;
                        }
                        case 13: {
                            float f17 = sensorEvent.values[0];
                            sensorDetailActivity.value1Text.setText(f17 + " \u00b0C");
                            sensorDetailActivity.curveView.addPoint(0, f17);
                            return;
                        }
                        case 19:
                        case 36: {
                            float f18 = sensorEvent.values[0];
                            // Also shown with no unit, and only the first value is used.
                            sensorDetailActivity.value1Text.setText(String.valueOf(f18));
                            sensorDetailActivity.curveView.addPoint(0, f18);
                            return;
                        }
                        case 21: {
                            float f19 = sensorEvent.values[0];
                            sensorDetailActivity.value1Text.setText(f19 + " bpm");
                            sensorDetailActivity.curveView.addPoint(0, f19);
                            return;
                        }
                        case 42: {
                            float f20 = sensorEvent.values[0];
                            sensorDetailActivity.value1Text.setText(f20 + "\u00b0");
                            sensorDetailActivity.curveView.addPoint(0, f20);
                            return;
                        }
                        default:
                            return;
                    }
                } catch (Exception unused2) {
                }
                return;
            }
        }
    }
}
