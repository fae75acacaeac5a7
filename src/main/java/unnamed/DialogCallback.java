/*
 * Routes a permission dialog's two buttons by kind. Only kind 27 acts, and it casts owner to
 * Context, so that kind needs a Context owner. Any other kind ignores both buttons and leaves the
 * dialog open.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.caldazo.walkr.dialog.DialogMessage;

/**
 * Button handler of a permission DialogMessage, picked by kind. 27: the floating-window permission
 * tip; confirm opens the system "display over other apps" page for this app, both buttons close
 * the dialog.
 */
public final class DialogCallback implements DialogHolder {
    public final int kind;
    public final Object owner;
    public final DialogMessage dialog;

    public DialogCallback(int kind, Object owner, DialogMessage dialog) {
        this.kind = kind;
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onConfirm() {
        switch (kind) {
            case 27: {
                Context context = (Context) owner;
                // The package: scheme plus this app's package name points the overlay settings
                // page at this app's own entry.
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:".concat(context.getPackageName())));
                context.startActivity(intent);
                dialog.dismiss();
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onDismiss() {
        switch (kind) {
            case 27:
                dialog.dismiss();
                return;
            default:
                return;
        }
    }
}
