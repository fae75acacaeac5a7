/*
 * Immutable holder pairing a ScrollState and a MenuBuilder with an int progress value.
 */
package unnamed;

public final class ScrollSnapshot {
    public final MenuBuilder config;
    public final ScrollState primary;
    public final int progress;

    public ScrollSnapshot(ScrollState scrollState, MenuBuilder menuBuilder, int i) {
        this.primary = scrollState;
        this.config = menuBuilder;
        this.progress = i;
    }
}
