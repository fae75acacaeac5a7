/*
 * Shows a color picker in the shared bottom sheet, with a picker, a hex text field and two preview
 * swatches that all start at color 0. The picker's listener gets the text field and the selected
 * preview, and the text watcher gets the picker and that same preview. The positive button's
 * listener gets the picker.
 */
package com.caldazo.walkr.sheet;

import android.text.InputFilter;
import android.view.View;

import com.caldazo.marvel_framework.R$id;
import com.caldazo.marvel_framework.R$layout;
import com.caldazo.walkr.theme.ThemeEditText;
import com.caldazo.walkr.view.ColorPickerView;

import java.util.Arrays;

import unnamed.HexInputFilter;
import unnamed.HexTextWatcher;
import unnamed.PickerColorListener;
import unnamed.SheetColorClickListener;
import unnamed.ViewClickListener;

public final class SheetColorPicker extends SheetBase {
    public static final int DEFAULT_FLAG3 = 0;
    public boolean ignoreTextChange;

    @Override
    public final void onBindContent() {
        ColorPickerView picker = findViewById(R$id.color_picker);
        ThemeEditText editText = findViewById(R$id.hex_input);
        View initialView = findViewById(R$id.preview_initial);
        View selectedView = findViewById(R$id.preview_selected);

        int initialColor = 0;
        picker.setColor(initialColor);
        initialView.setBackgroundColor(initialColor);
        selectedView.setBackgroundColor(initialColor);
        initialView.setOnClickListener(new SheetColorClickListener(this, picker, selectedView, editText));

        // Nine characters fit the '#' plus the eight hex digits that setHexText writes.
        editText.setInputLength(9);

        InputFilter[] filters = editText.getFilters();
        filters.getClass();

        HexInputFilter inputFilter = new HexInputFilter();
        int filterCount = filters.length;

        // The existing filters are kept: the array grows by one and the hex filter goes in the new
        // last slot, so two filters become three with HexInputFilter at index 2.
        Object copyResult = Arrays.copyOf(filters, filterCount + 1);

        Object[] filterArray = (Object[]) copyResult;
        filterArray[filterCount] = inputFilter;
        editText.setFilters((InputFilter[]) filterArray);

        setHexText(editText, initialColor);

        picker.setListener(new PickerColorListener(this, editText, selectedView));
        editText.addTextChangedListener(new HexTextWatcher(this, picker, selectedView));

        findViewById(R$id.button_positive).setOnClickListener(new ViewClickListener(this, picker));
        findViewById(R$id.button_negative).setOnClickListener(new ViewClickListener(29, this));
    }

    @Override
    public int getLayoutId() {
        return R$layout.sheet_color_picker;
    }

    public static void setHexText(ThemeEditText editText, int color) {
        // Writes '#' plus eight uppercase, zero-padded hex digits, so 0 becomes #00000000. The
        // cursor then moves to the end of the text.
        String hex = String.format("#%08X", Arrays.copyOf(new Object[]{color}, 1));
        editText.setText(hex);
        editText.setSelection(hex.length());
    }

    protected SheetColorPicker() {
        super(null);
    }
}
