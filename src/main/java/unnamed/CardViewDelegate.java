/*
 * Both callbacks switch on the same kind and cast owner to the type that kind implies, so kind and
 * owner must be passed together to match. Kinds other than 9 and 24 do nothing in either callback
 * and leave the dialog open, while each handled button ends by dismissing the dialog.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.caldazo.avengers.game.GameLaunchActivity;
import com.caldazo.walkr.dialog.DialogMessage;
import com.caldazo.walkr.view.PermissionActivity;

/**
 * Button handler of a permission DialogMessage, picked by kind. 9: a battery save mode's
 * WRITE_SETTINGS tip; confirm opens PermissionActivity for MANAGE_WRITE_SETTINGS. 24:
 * GameLaunchActivity's WRITE_SETTINGS tip; confirm opens the system "modify system settings" page
 * for this app. Both buttons close the dialog.
 */
public final class CardViewDelegate implements DialogHolder {
    public final int kind;
    public final Object owner;
    public final DialogMessage dialog;

    public CardViewDelegate(int kind, Object owner, DialogMessage dialog) {
        this.kind = kind;
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onConfirm() {
        switch (kind) {
            case 9: {
                // The battery save mode's WRITE_SETTINGS tip (ActionClickListener 2): confirm opens
                // the "modify system settings" page through PermissionActivity.
                Context context = ((RowBinder) owner).getView().getContext();
                // The context comes from the row's view, so the intent starts from whatever screen
                // shows that row.
                Intent intent = new Intent(context, PermissionActivity.class);
                intent.putExtra(PermissionActivity.EXTRA_PERMISSION_NAME, Settings.ACTION_MANAGE_WRITE_SETTINGS);
                context.startActivity(intent);
                dialog.dismiss();
                return;
            }
            case 24: {
                GameLaunchActivity activity = (GameLaunchActivity) owner;
                // The package: URI limits the settings page to this app, so the user toggles only
                // this app's permission.
                Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS",
                        Uri.parse("package:".concat(activity.getPackageName())));
                // No screen may handle it on some devices; the dialog still closes.
                try {
                    activity.startActivity(intent);
                } catch (Exception e) {
                }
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
            // Both kinds only close the dialog; the negative button touches no setting.
            case 9:
            case 24:
                dialog.dismiss();
                return;
            default:
                return;
        }
    }
}
