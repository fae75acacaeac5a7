/*
 * Routes a tap on one of the message dialog's buttons. Without a listener the dialog closes here;
 * with one, the tap becomes a confirm or dismiss callback and closing is left to the listener.
 */
package unnamed;

import android.view.View;

import com.caldazo.walkr.dialog.DialogMessage;

/**
 * DialogMessage's buttons: 0 positive reports onConfirm, 1 negative reports onDismiss; the
 * listener closes the dialog. With no listener set, either button just closes it.
 */
public final class MessageClickListener implements View.OnClickListener {
    public final DialogMessage dialog;
    public final int kind;

    public MessageClickListener(DialogMessage dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        DialogHolder listener = dialog.messageListener;
        if (listener == null) {
            dialog.dismiss();
            return;
        }
        // Only kind 0 confirms; every other kind, not just 1, reports onDismiss.
        switch (kind) {
            case 0:
                listener.onConfirm();
                return;
            default:
                listener.onDismiss();
                return;
        }
    }
}
