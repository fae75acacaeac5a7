/*
 * Builds a floating card view for one Android sensor type and feeds the sensor's readings into it.
 * createView inflates the card and adds one title-and-value row per entry in values. It then gives
 * the curve view the curve counts, styles the card under the key from getName, and registers the
 * listener with the default sensor for sensorType. If the device has no such sensor, each value
 * row shows an unavailable message instead. release unregisters the listener and drops the
 * manager.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.view.ViewGroup;

import com.caldazo.avengers.sensor.view.MulCurveView;
import com.caldazo.marvel_framework.R$id;
import com.caldazo.marvel_framework.R$layout;
import com.caldazo.marvel_framework.R$string;
import com.caldazo.walkr.theme.ThemeTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public abstract class FloatingSensorCard implements NamedViewFactory {
    public static final Map sensorTypes;
    /**
     * Each entry is either an Integer string resource id or a String, and becomes the title of one
     * row.
     */
    public final String[] labels;
    public final int[] curveCounts;
    public final int nameResId;
    public final Object[] values;
    public final SensorEventHandler listener;
    public SensorManager sensorManager;
    public MulCurveView curveView;
    public final int sensorType;
    /**
     * The content text views, in the order of values. The list is rebuilt on every createView
     * call.
     */
    public final ArrayList<ThemeTextView> valueViews;

    public FloatingSensorCard(int sensorType, int nameResId, Object[] values, String[] labels, int[] curveCounts) {
        this.sensorType = sensorType;
        this.nameResId = nameResId;
        this.values = values;
        this.labels = labels;
        this.curveCounts = curveCounts;
        this.valueViews = new ArrayList<>();
        this.listener = new SensorEventHandler(0, this);
    }

    @Override
    public final String getName() {
        return ViewUtils2.concat("key_floating_sensor_", this.sensorType);
    }

    @Override
    public final View createView(Context context) {
        View view = ViewUtils2.inflate(context, R$layout.floating_sensor, null);
        ((ThemeTextView) view.findViewById(R$id.sensor_name)).setText(context.getString(this.nameResId));
        ViewGroup viewGroup = (ViewGroup) view.findViewById(R$id.value_container);
        // Cleared so that a second createView call does not keep rows from an earlier view.
        this.valueViews.clear();
        for (Object value : this.values) {
            View valueView = ViewUtils2.inflate(context, R$layout.floating_sensor_value, null);
            ((ThemeTextView) valueView.findViewById(R$id.value_title)).setText(value instanceof Integer ? context.getString(((Integer) value).intValue()) : (String) value);
            this.valueViews.add(valueView.findViewById(R$id.value_content));
            viewGroup.addView(valueView);
        }
        MulCurveView mulCurveView = (MulCurveView) view.findViewById(R$id.curve);
        this.curveView = mulCurveView;
        List list = null;
        if (mulCurveView != null) {
            // Converts the int array to a List: an empty array gives an empty list, one element
            // gives a singleton, and more give a boxed ArrayList in the same order.
            int length = this.curveCounts.length;
            if (length == 0) {
                list = Collections.emptyList();
            } else if (length != 1) {
                ArrayList arrayList = new ArrayList(this.curveCounts.length);
                for (int count : this.curveCounts) {
                    arrayList.add(Integer.valueOf(count));
                }
                list = arrayList;
            } else {
                list = Collections.singletonList(this.curveCounts[0]);
            }
            mulCurveView.setCurveCounts(list);
        }
        FloatingStyler.applySensorColors(view, getName());
        // The string "sensor" is Context.SENSOR_SERVICE. The getClass call throws
        // NullPointerException if the service is missing.
        Object systemService = context.getSystemService("sensor");
        systemService.getClass();
        this.sensorManager = (SensorManager) systemService;
        Sensor defaultSensor = this.sensorManager.getDefaultSensor(this.sensorType);
        if (defaultSensor != null) {
            SensorManager manager = this.sensorManager;
            if (manager != null) {
                // The rate 3 is SensorManager.SENSOR_DELAY_NORMAL.
                manager.registerListener(this.listener, defaultSensor, 3);
            }
        } else {
            for (ThemeTextView text : this.valueViews) {
                text.setText(context.getString(R$string.floating_sensor_unavailable));
            }
        }
        return view;
    }

    @Override
    public final void release() {
        // Does nothing if createView has not run or release has already run. Clearing the field
        // makes a second call a no-op.
        SensorManager sensorManager2 = this.sensorManager;
        if (sensorManager2 != null) {
            sensorManager2.unregisterListener(this.listener);
        }
        this.sensorManager = null;
    }

    // Android sensor type constants mapped to the card class that shows them.
    static {
        Class<ProtoMessageInfo> cls = ProtoMessageInfo.class;
        Class<TypedRow> cls2 = TypedRow.class;
        Class<ValueTable> cls3 = ValueTable.class;
        // Keys are Sensor.TYPE_* values: 1 is accelerometer, 2 magnetic field, 4 gyroscope, 5
        // light, 6 pressure, 9 gravity, 10 linear acceleration and 11 rotation vector.
        sensorTypes = MapsKt.mapOf(new Pair(1, cls), new Pair(4, cls2), new Pair(2, cls3), new Pair(9, ConstructedMessage.class), new Pair(10, LinearAccelerationFragment.class), new Pair(11, RotationVectorFragment.class), new Pair(5, LightSensorFragment.class), new Pair(6, FieldInfoSet.class));
    }
}
