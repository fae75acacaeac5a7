/*
 * Runs one delayed FloatingHomeEntry step. Only kind 0 has its own branch; every other value falls
 * to the default.
 */
package unnamed;

/**
 * Delayed step of FloatingHomeEntry. Kind 0 blinks the eyes (each blink posts the next one);
 * every other kind collapses the panel: 1 after the window is first shown, 2–6 after an entry ran.
 */
public final class HomeEntryRunnable implements Runnable {
    public final FloatingHomeEntry entry;
    public final int kind;

    public HomeEntryRunnable(FloatingHomeEntry entry, int kind) {
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.entry.startBlinkAnimation();
                return;
            default:
                this.entry.setExpanded(false);
                return;
        }
    }
}
