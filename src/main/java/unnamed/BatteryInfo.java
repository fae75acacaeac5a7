/*
 * Immutable value: the three fields are final and set once in the constructor, so a reading never
 * changes after it is built.
 */
package unnamed;

/**
 * One reading of the sticky ACTION_BATTERY_CHANGED broadcast.
 */
public final class BatteryInfo {
    /** Charge in percent, 0..100. */
    public final int level;
    /** Temperature in whole degrees Celsius; -1000 when the broadcast has none. */
    public final int temperature;
    /** Charge cycles; only reported from API 34, 0 before. */
    public final int cycleCount;

    public BatteryInfo(int level, int temperature, int cycleCount) {
        this.level = level;
        this.temperature = temperature;
        this.cycleCount = cycleCount;
    }
}
