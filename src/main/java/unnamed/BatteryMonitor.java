package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Holds the latest battery reading. MarvelApp registers {@link #receiver} for the sticky
 * ACTION_BATTERY_CHANGED broadcast, sets {@link #started} and launches the stats loop in
 * {@link #scope}.
 */
public final class BatteryMonitor {
    public static final BatteryMonitor instance = new BatteryMonitor();
    /** Main-thread scope: the stats loop updates views between its withContext reads. */
    public static final CoroutineScope scope = CoroutineScopeKt.MainScope();
    public static final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
                batteryInfo = parseBattery(intent);
            }
        }
    };
    /** Empty until the first broadcast: level 0, temperature unknown. */
    public static BatteryInfo batteryInfo = new BatteryInfo(0, -1000, 0);
    public static boolean started;

    private BatteryMonitor() {
    }

    public static BatteryInfo parseBattery(Intent intent) {
        int level = intent.getIntExtra("level", -1);
        int scale = intent.getIntExtra("scale", -1);
        // A missing or zero scale leaves the raw level, which is already a percent on most devices.
        int percent = level >= 0 && scale > 0 ? level * 100 / scale : Math.max(level, 0);
        // EXTRA_TEMPERATURE is in tenths of a degree: 312 is 31 °C.
        int tenths = intent.getIntExtra("temperature", Integer.MIN_VALUE);
        int temperature = tenths == Integer.MIN_VALUE ? -1000 : tenths / 10;
        // BatteryManager.EXTRA_CYCLE_COUNT, API 34.
        int cycleCount = intent.getIntExtra("android.os.extra.CYCLE_COUNT", 0);
        return new BatteryInfo(percent, temperature, cycleCount);
    }
}
