/*
 * Row description handed by screens to ListLayoutConfig. The shorter constructors fill missing
 * arguments with null, and only secondExtra can change after construction.
 */
package unnamed;

/**
 * One row of a ListLayoutConfig list: type picks the row's layout, data, value and extra are what
 * the row shows (their meaning depends on the type).
 */
public final class ListItem {
    /** The row of one installed app (data: its AppInfo). */
    public static final int TYPE_APP = 2001;

    public final int type;
    public final Object data;
    public final Object value;
    public final Object extra;
    /** A further optional value some rows read (e.g. a settings group title's top margin). */
    public Object secondExtra;

    public ListItem(int type, Object data, Object value, Object extra) {
        this.type = type;
        this.data = data;
        this.value = value;
        this.extra = extra;
    }

    public ListItem(int type, Object data, Object value) {
        this(type, data, value, null);
    }

    public ListItem(int type, Object data) {
        this(type, data, null, null);
    }

    public ListItem(int type) {
        this(type, null, null, null);
    }

    /**
     * Kotlin's default-argument form: each set bit of mask (2 data, 4 value, 8 extra) leaves that
     * argument at its default, null. data and value are given; extra is always the default.
     */
    public ListItem(int type, int mask, Object data, Object value) {
        // For example, mask 6 yields a row with its type only, and mask 4 keeps data but drops
        // value. Bits other than 2 and 4 are ignored.
        this(type, (mask & 2) != 0 ? null : data, (mask & 4) != 0 ? null : value, null);
    }
}
