/*
 * Pairs a screen kind number with the screen object itself; both are final and set only by the
 * constructor.
 */
package unnamed;

/**
 * What a ListLayoutConfig's rows know of the screen that shows them: 12 a RecyclerViewActivity,
 * 14 a BaseListFragment.
 */
public final class AdapterCallback {
    public final int index;
    public final Object host;

    public AdapterCallback(int index, Object host) {
        this.index = index;
        this.host = host;
    }

}
