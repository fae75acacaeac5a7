/*
 * Routes a DialogCustom button tap. Without a content holder the listener dismisses the dialog
 * itself; with one, it only calls the holder and leaves the closing to it.
 */
package unnamed;

import android.view.View;

import com.caldazo.walkr.dialog.DialogCustom;

/**
 * DialogCustom's buttons: 0 positive reports onConfirm, 1 negative onDismiss, to contentHolder,
 * which closes the dialog. With no holder set, either button just closes it.
 */
public final class CustomClickListener implements View.OnClickListener {
    public final DialogCustom dialog;
    public final int kind;

    public CustomClickListener(DialogCustom dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        DialogHolder holder = dialog.contentHolder;
        if (holder == null) {
            dialog.dismiss();
            return;
        }
        switch (kind) {
            case 0:
                holder.onConfirm();
                return;
            // Every kind other than 0 is treated as the negative button, so an unknown kind also
            // reports onDismiss.
            default:
                holder.onDismiss();
                return;
        }
    }
}
