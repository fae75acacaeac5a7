/*
 * Gives the light sensor's floating card its own class; all state and drawing stay in
 * FloatingSensorCard, which receives the arguments as given.
 */
package unnamed;

/**
 * Floating card for the light sensor (Sensor type 5); adds no behaviour and passes every argument
 * unchanged to FloatingSensorCard.
 */
public final class LightSensorFragment extends FloatingSensorCard {
    public LightSensorFragment(int sensorType, int nameResId, Object[] values, String[] labels, int[] curveCounts) {
        super(sensorType, nameResId, values, labels, curveCounts);
    }
}
