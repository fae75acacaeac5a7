/*
 * Wheel callback of the colour picker sheet that copies each picked colour onto the preview view
 * and the hex text field.
 */
package unnamed;

import android.view.View;

import com.caldazo.walkr.sheet.SheetColorPicker;
import com.caldazo.walkr.theme.ThemeEditText;

/**
 * A colour picked on the wheel goes to the selected preview and the hex field. The field is
 * written with ignoreTextChange set, so HexTextWatcher does not feed it back to the wheel.
 */
public final class PickerColorListener implements AxisProvider {
    public final SheetColorPicker sheet;
    public final ThemeEditText hexEditText;
    public final View selectedView;

    public PickerColorListener(SheetColorPicker sheet, ThemeEditText hexEditText, View selectedView) {
        this.sheet = sheet;
        this.hexEditText = hexEditText;
        this.selectedView = selectedView;
    }

    @Override
    public final Object invoke(Object value) {
        // The value must be an Integer colour; any other type fails the cast.
        int color = (Integer) value;
        selectedView.setBackgroundColor(color);
        // The order matters: the flag must be on during setHexText and off again after it, so
        // later typing still reaches the wheel.
        sheet.ignoreTextChange = true;
        SheetColorPicker.setHexText(hexEditText, color);
        sheet.ignoreTextChange = false;
        return kotlin.Unit.INSTANCE;
    }
}
