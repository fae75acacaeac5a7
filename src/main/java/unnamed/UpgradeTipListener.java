/*
 * DialogMessage calls onConfirm or onDismiss on the holder; for kinds other than 14 both do
 * nothing and leave the dialog open. Kind 14 reads the package name from item.data, so the item
 * must carry a String there or the cast throws.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.caldazo.walkr.dialog.DialogMessage;

/**
 * Buttons of the upgrade tip DialogMessage, picked by kind. 14: a settings upgrade row whose data
 * is a String (DispatchCallback 7); confirm opens that package's store page, in the Play Store app
 * when it can be started, else on the web; both buttons close the dialog.
 */
public final class UpgradeTipListener implements DialogHolder {
    public final int kind;
    public final DialogHost fragment;
    public final ItemConfig item;
    public final DialogMessage dialog;

    public UpgradeTipListener(int kind, DialogHost fragment, ItemConfig item, DialogMessage dialog) {
        this.kind = kind;
        this.fragment = fragment;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public final void onConfirm() {
        switch (kind) {
            case 14: {
                Context context = fragment.getHost().getContext();
                String packageName = (String) item.data;
                try {
                    // Setting the store app's package keeps the market: link from opening anywhere
                    // else; if that app is missing, startActivity throws and the web page is tried
                    // instead.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=".concat(packageName)));
                    intent.setPackage("com.android.vending");
                    // NEW_TASK lets startActivity work even when the context is not an activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } catch (Exception e) {
                    Intent web = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=".concat(packageName)));
                    web.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(web);
                }
                // The dialog closes whichever link was opened.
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
            case 14:
                dialog.dismiss();
                return;
            default:
                return;
        }
    }
}
