/*
 * Keeps a text field's text, hint and underline tint in step with AppConfig's colour modes. Every
 * constructor path ends in the three-argument one, which registers the view with AppConfig and
 * paints it once. Later theme changes come back through onToggled to the same updateColors.
 */
package com.caldazo.walkr.theme;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.view.ViewCompat;

import unnamed.AppConfig;
import unnamed.BooleanListener;
import unnamed.FocusClearOnDoneListener;

/**
 * Text field in the theme's colours (text mode 5, hint mode 6, accent underline). The Done key
 * clears its focus.
 */
public class ThemeEditText extends AppCompatEditText implements BooleanListener {

    public ThemeEditText(Context context) {
        // Chains to the two-argument form, so a field built in code still gets the AppCompat
        // edit-text style and reaches the registering constructor.
        this(context, null);
    }

    public ThemeEditText(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.editTextStyle);
    }

    public ThemeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnEditorActionListener(new FocusClearOnDoneListener(this));
        AppConfig.register(this);
        // First paint: without it the field keeps the style's colours until the theme next
        // changes.
        updateColors();
    }

    /** Limits the text to length characters. */
    public final void setInputLength(int length) {
        // This replaces every filter already set, so any other input filter is dropped; a length
        // of 5 lets at most five characters in.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
    }

    /** The text as a String, empty when there is none. */
    public final String getString() {
        Editable text = getText();
        return text != null ? text.toString() : "";
    }

    @Override
    public void onToggled(boolean isDark) {
        updateColors();
    }

    public void updateColors() {
        setTextColor(AppConfig.getColor(5));
        setHintTextColor(AppConfig.getColor(6));
        // A single-colour list, so the focused and unfocused underline share mode 2.
        ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(AppConfig.getColor(2)));
    }
}
