/*
 * Editor-action listener that clears focus from the given edit text when the keyboard's Done
 * action (EditorInfo.IME_ACTION_DONE, 6) fires.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import com.caldazo.walkr.theme.ThemeEditText;

public final class FocusClearOnDoneListener implements TextView.OnEditorActionListener {
    public final ThemeEditText editText;

    public FocusClearOnDoneListener(ThemeEditText themeEditText) {
        this.editText = themeEditText;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == 6) {
            this.editText.clearFocus();
        }
        // Returning false leaves the action unconsumed, so the text view's default handling still
        // runs.
        return false;
    }
}
