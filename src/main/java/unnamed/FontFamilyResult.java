/*
 * Bridges a PopMenu to an AxisProvider callback. The menu asks isItemEnabled for each item to mark
 * the selection, and onToggle forwards the picked value unchanged.
 */
package unnamed;

import com.caldazo.walkr.popup.PopMenu;

/**
 * The listener of a single-choice PopMenu whose items carry Integer values: the item whose value
 * is current starts selected, and a pick reports the item's value to setting. kind tells the
 * menus apart (4 dark mode, 5 shape, 6 size); all behave the same.
 */
public final class FontFamilyResult implements PopMenuListener {
    public final int current;
    public final int kind;
    public final AxisProvider setting;

    public FontFamilyResult(int current, int kind, AxisProvider setting) {
        this.current = current;
        this.kind = kind;
        this.setting = setting;
    }

    @Override
    public final boolean isItemEnabled(MenuItem2 item, PopMenu menu) {
        // Item values must be Integers, or the cast fails.
        return ((Integer) item.value).intValue() == current;
    }

    @Override
    public final void onToggle(MenuItem2 item, PopMenu menu) {
        setting.invoke(item.value);
    }
}
