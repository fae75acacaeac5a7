/*
 * Handles clicks in one of four ways, chosen by the type code given at construction, and casts the
 * stored object to a different class in each branch. Types 0 and 2 call animateExit(0) on the held
 * activity. Type 1 passes the clicked view's tag to the held controller's setHourMode. Any other
 * type opens the store page for the held app's package: it first tries the market URI restricted
 * to the store app, and if starting that throws, it falls back to the web URL.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.caldazo.walkr.common.UpgradeActivity;
import com.google.android.material.R$id;

public final class ActionClickListener2 implements View.OnClickListener {
    public final int type;
    public final Object sheet;
    public ActionClickListener2(int type, Object sheet) {
        super();
        this.type = type;
        this.sheet = sheet;
    }

    public final void onClick(View view) {
        int i = this.type;
        Object obj = this.sheet;
        // The stored object must match the branch for the type code; a mismatch fails with a
        // ClassCastException on the cast.
        switch (i) {
            case 0: {
                SwipeBaseActivity swipeBaseActivity = (SwipeBaseActivity) obj;
                int defaultOffset = SwipeBaseActivity.DEFAULT_OFFSET;
                swipeBaseActivity.animateExit(0);
                return;
            }
            // The clicked view must carry an Integer tag under selection_type; the tag is unboxed
            // into setHourMode.
            case 1:
                ((TimeInputController) obj).setHourMode((Integer) view.getTag(R$id.selection_type));
                return;
            case 2: {
                SwipeBaseActivity upgradeActivity = (UpgradeActivity) obj;
                int initialIndex = UpgradeActivity.INITIAL_INDEX;
                upgradeActivity.animateExit(0);
                return;
            }
            default: {
                AppInfo2 appInfo2 = (AppInfo2) obj;
                int initialIndex = UpgradeActivity.INITIAL_INDEX;
                Context context = view.getContext();
                String packageName = appInfo2.packageName;
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=".concat(packageName)));
                    intent.setPackage("com.android.vending");
                    intent.addFlags(268435456);
                    context.startActivity(intent);
                    return;
                } catch (Exception e) {
                    // The fallback intent has no package restriction, so any https handler may
                    // take it; an exception here is not caught and leaves onClick.
                    Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=".concat(packageName)));
                    intent2.addFlags(268435456);
                    context.startActivity(intent2);
                    return;
                }
            }
        }
    }
}
