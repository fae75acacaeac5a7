/*
 * An immutable pair of card type and owner, so a task always names the same card.
 * CpuUsageArcFloatingView, for example, removes the exact instance (type 4) that it added.
 */
package unnamed;

/**
 * A CPU card on screen: owner is the card (a floating window or a list row) and type says which
 * one, so the stats loop (CleanScanCoroutine.updateSystemStats) knows which views of owner to
 * update. The card adds it to SystemStats.cards while it is shown and removes it after.
 */
public final class CurveUpdateTask {
    public final int type;
    public final Object owner;

    public CurveUpdateTask(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }
}
