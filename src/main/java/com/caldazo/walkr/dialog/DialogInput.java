/*
 * A text-input dialog: input type, preset text and message are kept in fields and applied when
 * setupViews runs, while the setters also update the live views once they exist. The buttons go to
 * InputClickListener with indexes 0 and 1, and inputCallback receives the root view last.
 * hideKeyboard closes the soft keyboard and dismisses the dialog, getInputText reads the current
 * text, and shakeInput plays the shake animation on the field.
 */
package com.caldazo.walkr.dialog;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.caldazo.marvel_framework.R;
import com.caldazo.marvel_framework.R$id;
import com.caldazo.marvel_framework.R$layout;
import com.caldazo.walkr.theme.ThemeEditText;

import unnamed.AxisProvider;
import unnamed.DefaultCallable;
import unnamed.DialogHolder;
import unnamed.InputClickListener;

public class DialogInput extends DialogBase {
    public ThemeEditText inputEdit;
    public TextView contentView;
    public DialogHolder saveListener;
    public String contentText;
    public final int layoutResId;
    public final AxisProvider inputCallback;
    public int inputType;
    public String inputText;

    public DialogInput() {
        this(0);
    }

    /**
     * layoutResId is set to -1, which getLayoutId treats as no override, so the dialog_input
     * layout is inflated.
     */
    public DialogInput(int i) {
        this.layoutResId = -1;
        this.inputCallback = new DefaultCallable(2);
        // -1 means keep the layout's own input type, and an empty inputText leaves the field's
        // layout text as it is.
        this.inputType = -1;
        this.inputText = "";
    }

    @Override
    public final int getLayoutId() {
        int i = this.layoutResId;
        return i != -1 ? i : R$layout.dialog_input;
    }

    @Override
    public final void setupViews() {
        ThemeEditText editText = getRootView().findViewById(R$id.input_edit);
        this.inputEdit = editText;
        // The input field and the content view may be missing from the layout; both are
        // null-checked before use.
        if (editText != null) {
            if (this.inputType >= 0) {
                editText.setInputType(this.inputType);
            }
            if (this.inputText.length() > 0) {
                editText.setText(this.inputText);
            }
        }
        TextView titleView = (TextView) getRootView().findViewById(R$id.dialog_title);
        TextView contentView = getRootView().findViewById(R$id.dialog_content);
        this.contentView = contentView;
        String str = this.contentText;
        // A null contentText leaves the content view at its layout visibility.
        if (str != null && contentView != null) {
            contentView.setText(str);
            contentView.setVisibility(View.VISIBLE);
        }
        TextView positiveView = (TextView) getRootView().findViewById(R$id.button_positive_text);
        TextView negativeView = (TextView) getRootView().findViewById(R$id.button_negative_text);
        getRootView().findViewById(R$id.button_positive).setOnClickListener(new InputClickListener(this, 0));
        getRootView().findViewById(R$id.button_negative).setOnClickListener(new InputClickListener(this, 1));
        View view = this.inputEdit;
        if (view != null) {
            view.requestFocus();
        }
        this.inputCallback.handle(getRootView());
    }

    public final void hideKeyboard() {
        Object systemService = getRootView().getContext().getSystemService("input_method");
        InputMethodManager inputMethodManager = (InputMethodManager) systemService;
        View view = this.inputEdit;
        // With no input field the window token is null; the dialog is dismissed either way.
        inputMethodManager.hideSoftInputFromWindow(view != null ? view.getWindowToken() : null, 0);
        dismiss();
    }

    public final String getInputText() {
        AppCompatEditText appCompatEditText = this.inputEdit;
        // String.valueOf on a null Editable yields the four-letter text null, not an empty string.
        return String.valueOf(appCompatEditText != null ? appCompatEditText.getText() : null);
    }

    public final void setContentText(String str) {
        this.contentText = str;
        TextView textView = this.contentView;
        // Before setupViews the view is null and only the field is stored; setupViews applies it
        // later.
        if (textView != null) {
            textView.setText(str);
        }
    }

    public final void setInputText(String value) {
        this.inputText = value;
        TextView textView = this.inputEdit;
        if (textView != null) {
            textView.setText(value);
        }
    }

    /**
     * The animation is loaded again on every call, and nothing happens when there is no input
     * field.
     */
    public final void shakeInput() {
        View view = this.inputEdit;
        if (view != null) {
            view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.shake));
        }
    }
}
