/*
 * Gives the linear acceleration sensor's floating card its own class; FloatingSensorCard does all
 * the work with the arguments exactly as passed.
 */
package unnamed;

/**
 * Floating card for the linear acceleration sensor (Sensor type 10); adds no behaviour and passes every argument
 * unchanged to FloatingSensorCard.
 */
public final class LinearAccelerationFragment extends FloatingSensorCard {
    public LinearAccelerationFragment(int sensorType, int nameResId, Object[] values, String[] labels, int[] curveCounts) {
        super(sensorType, nameResId, values, labels, curveCounts);
    }
}
