/*
 * A FloatingSensorCard with a public constructor that forwards its five arguments. The sensor type
 * comes from whatever the caller passes, and nothing in this class fixes it.
 */
package unnamed;

/**
 * Floating card for the rotation vector sensor (Sensor type 11); adds no behaviour and passes every argument
 * unchanged to FloatingSensorCard.
 */
public final class RotationVectorFragment extends FloatingSensorCard {
    public RotationVectorFragment(int sensorType, int nameResId, Object[] values, String[] labels, int[] curveCounts) {
        super(sensorType, nameResId, values, labels, curveCounts);
    }
}
