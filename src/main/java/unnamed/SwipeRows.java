/*
 * Maps each row type of the CPU, battery and memory sheets and of the sensor list to a factory in
 * ListLayoutConfig, under list kind 1, all inside the static initializer, so registration happens
 * once, when the class initialises. Most factories pair a card layout with a binder through
 * RowBinder.layout. Several binder classes serve more than one row and are told apart by the
 * number passed to their constructor. The ad row and AppListRows' rows are registered in the same
 * pass, after the sheet and sensor rows.
 */
package unnamed;

import com.caldazo.avengers.memory.MemoryIndicatorRow;
import com.caldazo.marvel_framework.R$layout;

/**
 * The rows of the sheets the home-screen widgets open (CpuSwipeActivity, BatSwipeActivity,
 * MemorySwipeActivity) and of the sensor list (SensorActivity, SensorFragment), registered for the
 * app's screens (list kind 1) when this class is first used (ItemIds reads its types). Each row is
 * one of the app's row binders on its card layout; the divider row is AppListRows', the ad row
 * shows nothing.
 */
public final class SwipeRows {
    /** Not compile-time constants, so that reading one registers the rows. */
    public static final int CPU_SWIPE_TOP;
    public static final int CPU_SWIPE_MIDDLE;
    public static final int CPU_SWIPE_BOTTOM;
    /** One core: data its index, extra the outer margin (null: 16dp). */
    public static final int CPU_SWIPE_CORE;
    public static final int HEADER_SAVE_MODE;
    public static final int SAVE_LONG_LIFE;
    public static final int SAVE_CLASSIC;
    public static final int SAVE_CUSTOM;
    public static final int MEMORY_SWIPE_SUMMARY;
    public static final int MEMORY_SWIPE_USAGE;
    /** The count of sensors; data its text. */
    public static final int TYPE_SENSOR_HEADER;
    /** One sensor; data its Sensor. A tap opens SensorDetailActivity. */
    public static final int TYPE_SENSOR;

    static {
        // The ids are assigned before the registrations below read them. They run in steps of ten
        // by screen: 7001–7004 CPU, 7011–7014 battery, 7021–7022 memory, 7031–7032 sensors.
        CPU_SWIPE_TOP = 7001;
        CPU_SWIPE_MIDDLE = 7002;
        CPU_SWIPE_BOTTOM = 7003;
        CPU_SWIPE_CORE = 7004;
        HEADER_SAVE_MODE = 7011;
        SAVE_LONG_LIFE = 7012;
        SAVE_CLASSIC = 7013;
        SAVE_CUSTOM = 7014;
        MEMORY_SWIPE_SUMMARY = 7021;
        MEMORY_SWIPE_USAGE = 7022;
        TYPE_SENSOR_HEADER = 7031;
        TYPE_SENSOR = 7032;
        // CPU: usage with name, cores, frequencies and temperature; the usage curve; the
        // temperature curve; one card per core.
        ListLayoutConfig.register(1, CPU_SWIPE_TOP, RowBinder.layout(R$layout.card_cpu_swipe_usage_percent, () -> new CpuInfoCard(0)));
        // CPU_SWIPE_MIDDLE, SAVE_CUSTOM and MEMORY_SWIPE_SUMMARY all use ModeCardBinder, with 1, 0
        // and 2. CPU_SWIPE_TOP and CPU_SWIPE_BOTTOM share CpuInfoCard with 0 and 1.
        ListLayoutConfig.register(1, CPU_SWIPE_MIDDLE, RowBinder.layout(R$layout.card_cpu_swipe_usage_curve, () -> new ModeCardBinder(1)));
        ListLayoutConfig.register(1, CPU_SWIPE_BOTTOM, RowBinder.layout(R$layout.card_cpu_swipe_temperature, () -> new CpuInfoCard(1)));
        ListLayoutConfig.register(1, CPU_SWIPE_CORE, RowBinder.layout(R$layout.card_cpu_swipe_usage_core, CpuCurveItem::new));
        // Battery: the battery's state, then the three save modes (long life 20 / 15s, classic
        // 50 / 30s, custom from MODE_CUSTOM_*).
        ListLayoutConfig.register(1, HEADER_SAVE_MODE, RowBinder.layout(R$layout.card_battery_swipe_summary, BatteryInfoView::new));
        ListLayoutConfig.register(1, SAVE_LONG_LIFE, RowBinder.layout(R$layout.card_battery_swipe_save_long, () -> new ItemBinder(12)));
        ListLayoutConfig.register(1, SAVE_CLASSIC, RowBinder.layout(R$layout.card_battery_swipe_save_classic, () -> new ItemBinder(11)));
        ListLayoutConfig.register(1, SAVE_CUSTOM, RowBinder.layout(R$layout.card_battery_swipe_save_custom, () -> new ModeCardBinder(0)));
        // Memory: RAM in use with its curve; RAM and storage figures.
        ListLayoutConfig.register(1, MEMORY_SWIPE_SUMMARY, RowBinder.layout(R$layout.card_memory_swipe_summary, () -> new ModeCardBinder(2)));
        ListLayoutConfig.register(1, MEMORY_SWIPE_USAGE, RowBinder.layout(R$layout.card_memory_swipe_usage, StorageInfoCard::new));
        // Sensors.
        ListLayoutConfig.register(1, TYPE_SENSOR_HEADER, MemoryIndicatorRow::new);
        ListLayoutConfig.register(1, TYPE_SENSOR, RowBinder.layout(R$layout.card_sensor_item, () -> new ViewHolderBinder(1)));
        // StringUtils.AD (1004) is registered here too, so the sheets can hold the ad row.
        ListLayoutConfig.register(1, StringUtils.AD, AdConfig.Row::new);
        // The divider row comes from this call, which runs after every row above.
        AppListRows.register();
    }

    /**
     * No instances: everything here is static.
     */
    private SwipeRows() {
    }

    /** Makes sure the rows are registered; the work is done by the static initializer. */
    public static void register() {
    }
}
