/*
 * Turns a tap on an app-detail screen into one of three launches for the package in appInfo,
 * chosen by action: its store listing, the app itself, or the system app-details settings screen.
 * Every branch finishes the host activity after trying to start the target, so the detail screen
 * closes whether or not the launch worked.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.caldazo.avengers.app.AppDetailActivity;

public final class AppDetailClickListener implements View.OnClickListener {

    /**
     * 0 opens the store listing, 1 launches the app, and any other value opens the settings
     * screen; the two-argument constructor fixes it at 2.
     */
    public final int action;
    public final AppDetailActivity activity;
    public final AppInfo appInfo;

    public AppDetailClickListener(AppDetailActivity activity, AppInfo appInfo, int i) {
        this.action = i;
        this.activity = activity;
        this.appInfo = appInfo;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        AppDetailActivity activity = this.activity;
        AppInfo appInfo = this.appInfo;
        switch (action) {
            case 0:
                int counter = AppDetailActivity.initialValue;
                String packageName = appInfo.getPackageName();
                try {
                    // The market URI is pinned to the Play Store package and started with
                    // FLAG_ACTIVITY_NEW_TASK (268435456); if starting it throws, such as when no
                    // app handles it, the catch retries with the https store page, which any
                    // browser can open.
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=".concat(packageName)));
                    intent.setPackage("com.android.vending");
                    intent.addFlags(268435456);
                    activity.startActivity(intent);
                } catch (Exception e) {
                    Intent browserIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=".concat(packageName)));
                    browserIntent.addFlags(268435456);
                    activity.startActivity(browserIntent);
                }
                activity.finish();
                return;
            case 1:
                int counter2 = AppDetailActivity.initialValue;
                // getLaunchIntentForPackage returns null when the package has no launchable
                // activity; then nothing starts, but the activity still finishes.
                Intent launchIntentForPackage = activity.getPackageManager().getLaunchIntentForPackage(appInfo.getPackageName());
                if (launchIntentForPackage != null) {
                    activity.startActivity(launchIntentForPackage);
                }
                activity.finish();
                return;
            default:
                int counter3 = AppDetailActivity.initialValue;
                Context context = view.getContext();
                context.getClass();
                Uri uri = Uri.parse("package:".concat(appInfo.getPackageName()));
                Intent settingsIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri);
                // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK; a
                // failed start is swallowed so finish still runs.
                if (!(context instanceof Activity)) {
                    settingsIntent.addFlags(268435456);
                }
                try {
                    context.startActivity(settingsIntent);
                } catch (Exception e) {
                }
                activity.finish();
                return;
        }
    }

    public AppDetailClickListener(AppInfo appInfo, AppDetailActivity appDetailActivity) {
        this.action = 2;
        this.appInfo = appInfo;
        this.activity = appDetailActivity;
    }
}
