/*
 * Handles both buttons of DialogInput. Kind 0 checks the typed text before handing control to the
 * dialog's listener, and every other kind takes the dismiss path. With no listener set, both paths
 * only hide the keyboard.
 */
package unnamed;

import android.view.View;

import com.caldazo.walkr.dialog.DialogInput;

/**
 * DialogInput's buttons. 0 positive: an empty input shakes and the dialog stays open; otherwise
 * saveListener.onConfirm checks the value (it shakes a bad one through shakeInput) and closes the
 * dialog. 1 negative: reports onDismiss, or with no listener hides the keyboard and closes.
 */
public final class InputClickListener implements View.OnClickListener {
    public final DialogInput dialog;
    public final int kind;

    public InputClickListener(DialogInput dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        DialogHolder listener = dialog.saveListener;
        switch (kind) {
            case 0:
                // Trimming first means input made only of spaces counts as empty, so it shakes and
                // the listener never sees it.
                if (dialog.getInputText().trim().length() == 0) {
                    dialog.shakeInput();
                    return;
                }
                if (listener != null) {
                    listener.onConfirm();
                } else {
                    dialog.hideKeyboard();
                }
                return;
            // Every kind other than 0 lands here, not just 1.
            default:
                if (listener != null) {
                    listener.onDismiss();
                } else {
                    dialog.hideKeyboard();
                }
                return;
        }
    }
}
