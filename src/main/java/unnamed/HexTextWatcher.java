/*
 * Parses the colour field after each edit. When the field holds exactly six or eight hex digits
 * after an optional "#", it pushes the colour to the wheel and to the selected-colour view.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.caldazo.walkr.sheet.SheetColorPicker;
import com.caldazo.walkr.view.ColorPickerView;

/**
 * Typed "#AARRGGBB" (or "#RRGGBB", taken as opaque) moves the wheel and the selected preview.
 * Text the sheet writes itself (ignoreTextChange) and partial input are left alone.
 */
public final class HexTextWatcher implements TextWatcher {
    public final SheetColorPicker sheet;
    public final ColorPickerView picker;
    public final View selectedView;

    public HexTextWatcher(SheetColorPicker sheet, ColorPickerView picker, View selectedView) {
        this.sheet = sheet;
        this.picker = picker;
        this.selectedView = selectedView;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        if (sheet.ignoreTextChange) {
            return;
        }
        String text = editable.toString();
        if (text.startsWith("#")) {
            text = text.substring(1);
        }
        int color;
        try {
            if (text.length() == 8) {
                // Parsed as a long because eight digits can exceed the int range. "80FF0000" gives
                // 0x80FF0000, and the int cast keeps those bits as ARGB with alpha 0x80.
                color = (int) Long.parseLong(text, 16);
            } else if (text.length() == 6) {
                // Six digits get full alpha: "FF0000" becomes 0xFFFF0000.
                color = 0xFF000000 | Integer.parseInt(text, 16);
            } else {
                return;
            }
        } catch (NumberFormatException e) {
            // A parse error leaves the wheel and the preview unchanged.
            return;
        }
        picker.setColor(color);
        selectedView.setBackgroundColor(color);
    }
}
