/*
 * Keeps a TextInputLayout in step with edits to its EditText. After each change it calls the
 * layout's w with the negation of C0 and false, then calls p and x when the m and u flags allow.
 * It also tracks the line count and, when lines are removed, resets the edit text's minimum height
 * to the layout's v0.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public final class AutoHeightTextWatcher implements TextWatcher {

    public int lastLineCount;

    public final TextInputLayout inputLayout;

    public final EditText editText;

    public AutoHeightTextWatcher(TextInputLayout inputLayout, EditText editText) {
        this.inputLayout = inputLayout;
        this.editText = editText;
        // Seeded from the current layout, so the first edit compares against the starting line
        // count rather than zero.
        this.lastLineCount = editText.getLineCount();
    }

    public void afterTextChanged(Editable editable) {
        boolean status = this.inputLayout.C0;
        status = !status;
        this.inputLayout.w(status, false);
        TextInputLayout textInputLayout = this.inputLayout;
        if (textInputLayout.m) {
            textInputLayout.p(editable);
        }
        TextInputLayout textInputLayout2 = this.inputLayout;
        if (textInputLayout2.u) {
            textInputLayout2.x(editable);
        }
        int lineCount = this.editText.getLineCount();
        int i = this.lastLineCount;
        if (lineCount != i) {
            // Only a drop in lines resets the minimum height, for example from 3 lines to 2;
            // growth just records the new count.
            if (lineCount < i) {
                int minimumHeight3 = this.editText.getMinimumHeight();
                int minHeight = this.inputLayout.v0;
                if (minimumHeight3 != minHeight) {
                    this.editText.setMinimumHeight(minHeight);
                }
            }
            this.lastLineCount = lineCount;
        }
    }

    /**
     * The two other callbacks are left empty, so all work happens once per edit, in
     * afterTextChanged.
     */
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
