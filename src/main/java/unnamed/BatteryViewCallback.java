/*
 * Reads only the level of the shared battery reading and sends it to the one view that owner
 * stands for. kind decides how owner is cast, and a kind that does not match owner's type throws
 * ClassCastException.
 */
package unnamed;

import com.caldazo.walkr.math.MathFanProgressView;

/**
 * Shows the battery level of SystemStats.battery on a floating window. The window adds it with
 * SystemStats.addListener, so it runs after each battery broadcast and each pass of the stats loop.
 * kind 1: FloatingBatteryLevelCard, 2: FloatingBatteryArc, 3: the battery ring of
 * FloatingMonitorView.
 */
public final class BatteryViewCallback implements Runnable {
    public final int kind;
    public final Object owner;

    public BatteryViewCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        int level = SystemStats.battery.level;
        switch (this.kind) {
            case 1:
                ((FloatingBatteryLevelCard) this.owner).updateLevel(level);
                return;
            case 2:
                ((FloatingBatteryArc) this.owner).updateProgress(level);
                return;
            // kind 3 and any other kind land here. The ring takes a 0..1 fraction, so level 45
            // becomes 0.45, while the label shows 45.
            default: {
                FloatingMonitorView monitor = (FloatingMonitorView) this.owner;
                MathFanProgressView.setProgress(monitor.batProgressRing, level / 100.0f);
                monitor.batContentView.setText(String.valueOf(level));
            }
        }
    }
}
