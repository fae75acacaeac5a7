/*
 * Dispatches on kind, and only 2 is matched, so 3 and every other kind open the store page. The
 * store link is built from the package name held by the UpgradeModel.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.caldazo.walkr.common.UpgradeActivity;

/**
 * UpgradeActivity's buttons, by kind: 2 Cancel closes the screen; 3 opens the full version's store
 * page (target: the UpgradeModel), in the Play Store app when it can be started, else on the web.
 */
public final class ButtonClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ButtonClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 2:
                ((UpgradeActivity) target).finish();
                return;
            default: {
                Context context = view.getContext();
                String packageName = ((UpgradeModel) target).packageName;
                // setPackage pins the Play Store app. When that app is missing, startActivity
                // throws ActivityNotFoundException and the catch opens the same id as a web page;
                // a failure there is not caught.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=".concat(packageName)));
                    intent.setPackage("com.android.vending");
                    // NEW_TASK lets the start work from the view's context even when that context
                    // is not an activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } catch (Exception e) {
                    Intent web = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=".concat(packageName)));
                    web.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(web);
                }
                return;
            }
        }
    }
}
