/*
 * Resets a color picker sheet to transparent when clicked. The picker view, the swatch background
 * and the hex field all get the same color, and the sheet's ignoreTextChange flag is raised around
 * these updates.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;

import com.caldazo.walkr.sheet.SheetColorPicker;
import com.caldazo.walkr.theme.ThemeEditText;
import com.caldazo.walkr.view.ColorPickerView;

public final class SheetColorClickListener implements View.OnClickListener {

    public final SheetColorPicker sheet;

    public final ColorPickerView colorView;

    public final View swatchView;

    public final ThemeEditText hexEditText;

    public SheetColorClickListener(SheetColorPicker sheet, ColorPickerView colorView, View swatchView, ThemeEditText hexEditText) {
        this.sheet = sheet;
        this.colorView = colorView;
        this.swatchView = swatchView;
        this.hexEditText = hexEditText;
    }

    @Override
    public final void onClick(View view) {
        SheetColorPicker sheet = this.sheet;
        // The flag is raised before the hex text is written and cleared afterwards, bracketing the
        // text change made here.
        sheet.ignoreTextChange = true;
        // Color.TRANSPARENT has zero alpha, so the swatch background shows whatever is behind it.
        int color = Color.TRANSPARENT;
        colorView.setColor(color);
        swatchView.setBackgroundColor(color);
        SheetColorPicker.setHexText(hexEditText, color);
        sheet.ignoreTextChange = false;
    }
}
