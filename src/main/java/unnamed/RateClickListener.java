/*
 * Handles a click on one of the rating dialog's two buttons, selected by the kind given at
 * construction. Kind 0 only dismisses the dialog. Every other kind first tries a market link for
 * this app's package, falls back to the web store page, and then dismisses the dialog.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.caldazo.walkr.dialog.DialogRate;

/**
 * DialogRate's buttons: 0 cancel closes the dialog, 1 opens the app's page on Google Play (the
 * web page when no store app handles the market link) and closes the dialog.
 */
public final class RateClickListener implements View.OnClickListener {
    public final DialogRate dialog;
    public final int kind;

    public RateClickListener(DialogRate dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Only kind 0 cancels, and every other value takes the store path.
        switch (kind) {
            case 0:
                dialog.dismiss();
                return;
            default: {
                String packageName = view.getContext().getPackageName();
                // The package comes from the view's context at click time, so the link always
                // names the running app.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
                // NEW_TASK lets startActivity work even when the view's context is not an
                // Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // When no installed app handles a market: link, startActivity throws
                // ActivityNotFoundException, and the catch block then tries the web URL.
                try {
                    view.getContext().startActivity(intent);
                } catch (Exception e) {
                    Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
                    web.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // If the web link also fails, the error is dropped. The dialog below is
                    // dismissed whether or not any page opened.
                    try {
                        view.getContext().startActivity(web);
                    } catch (Exception ignored) {
                    }
                }
                dialog.dismiss();
                return;
            }
        }
    }
}
