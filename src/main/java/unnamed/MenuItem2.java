/*
 * Value holder for one pop-up menu entry; only index and color can change after construction, and
 * index is overwritten each time the menu is filled.
 */
package unnamed;

/**
 * One entry of a PopMenu: value is what the listener gets back, icon an optional drawable id,
 * title the text shown, color an optional tint of the row. index is the entry's position, set
 * when the menu is filled.
 */
public final class MenuItem2 {
    public final Object value;
    public int index;
    public final Integer icon;
    public final String title;
    public Number color;

    /**
     * The second argument is accepted and dropped; no field keeps it.
     */
    public MenuItem2(Object value, Object unused, Integer icon, String title, Number color) {
        this.value = value;
        this.icon = icon;
        this.title = title;
        this.color = color;
    }

    /**
     * Kotlin's default-argument form, as the menus call it: mask 957 (no icon) has bit 32 set,
     * which leaves icon at its default, null; mask 925 gives the icon.
     */
    public MenuItem2(Object value, Object unused, Integer icon, String title, Number color, int mask) {
        // Only bit 32 of mask is read; every other argument passes through unchanged.
        this(value, unused, (mask & 32) != 0 ? null : icon, title, color);
    }
}
