/*
 * Only one behaviour exists: every kind, 0 included, casts owner to BatteryInfoView and refreshes
 * it. Owner must therefore be that view, or the cast throws.
 */
package unnamed;

/**
 * A refresh listener (SystemStats.addListener) of a card: run after each battery broadcast and
 * each pass of the stats loop. Kind 0 refreshes a BatteryInfoView.
 */
public final class ThemeListener implements Runnable {
    public final int kind;
    public final Object owner;

    public ThemeListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch (this.kind) {
            default:
                ((BatteryInfoView) this.owner).refreshBatteryInfo();
                return;
        }
    }
}
