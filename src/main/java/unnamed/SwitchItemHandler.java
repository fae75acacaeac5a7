/*
 * Pop-menu listener for a boolean setting whose menu items carry Boolean values. Toggling an item
 * writes that item's value into the setting. An item counts as enabled when its value matches the
 * checked state captured at construction. mode 0 and every other mode run the same steps. addItems
 * and both private helpers add nothing to the list.
 */
package unnamed;

import com.caldazo.walkr.popup.PopMenu;

import java.util.ArrayList;

public final class SwitchItemHandler implements PopMenuListener {
    public final int mode;
    public final boolean checked;
    public final AxisProvider setting;

    public SwitchItemHandler(boolean z, AxisProvider axisProvider, int i) {
        this.mode = i;
        this.checked = z;
        this.setting = axisProvider;
    }

    private final void addTopItems(ArrayList arrayList, PopMenu popMenu) {
    }

    private final void addBottomItems(ArrayList arrayList, PopMenu popMenu) {
    }

    @Override
    public final void onToggle(MenuItem2 menuItem2, PopMenu popMenu) {
        switch (mode) {
            case 0:
                Object value = menuItem2.value;
                Boolean bool = (Boolean) value;
                setting.setChecked(bool);
                return;
            default:
                Object value2 = menuItem2.value;
                Boolean bool2 = (Boolean) value2;
                setting.setChecked(bool2);
                return;
        }
    }

    @Override
    public final void addItems(ArrayList arrayList, PopMenu popMenu) {
    }

    @Override
    public final boolean isItemEnabled(MenuItem2 menuItem2, PopMenu popMenu) {
        switch (mode) {
            case 0:
                boolean z = checked;
                Object value = menuItem2.value;
                boolean booleanValue = ((Boolean) value).booleanValue();
                if (z && booleanValue) {
                    return true;
                }
                if (z || booleanValue) {
                    return false;
                }
                return true;
            default:
                boolean z2 = checked;
                Object value2 = menuItem2.value;
                boolean booleanValue2 = ((Boolean) value2).booleanValue();
                if (z2 && booleanValue2) {
                    return true;
                }
                if (z2 || booleanValue2) {
                    return false;
                }
                return true;
        }
    }
}
