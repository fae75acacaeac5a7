/*
 * Opens the store details page for the GrowthAppBean held at construction when
 * GrowthSheetActivity's header or card is tapped. The activity, not the clicked view, serves as
 * the context. The index is stored, but onClick does the same for every value, and unlike the list
 * cards it leaves the sheet open.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.caldazo.walkr.growth.GrowthAppBean;
import com.caldazo.walkr.growth.GrowthSheetActivity;

/**
 * Clicks on GrowthSheetActivity's header (0) and card (1): both open the promoted app's store
 * page, in the Play Store app when it can be started, else on the web.
 */
public final class GrowthSheetClickListener implements View.OnClickListener {
    public final GrowthAppBean app;
    public final GrowthSheetActivity activity;
    public final int index;

    public GrowthSheetClickListener(GrowthAppBean app, GrowthSheetActivity activity, int index) {
        this.app = app;
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        Context context = activity;
        String packageName = app.getPackageName();
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=".concat(packageName)));
            // Limiting the intent to the store app's package makes startActivity throw when that
            // app is not installed, which sends control to the web fallback.
            intent.setPackage("com.android.vending");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            Intent web = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=".concat(packageName)));
            web.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(web);
        }
    }
}
