/*
 * Holds a fixed index and host object, both set once in the constructor.
 */
package unnamed;

/**
 * Made, and dropped, by the list screens' constructors (0 RecyclerViewActivity,
 * 1 BaseListFragment); what it once did is not in the code.
 */
public final class ListLayoutCallback {
    public final int index;
    public final Object host;

    public ListLayoutCallback(int index, Object host) {
        this.index = index;
        this.host = host;
    }
}
