/*
 * Shows the detail screen for one app. It reads a package name from the "app_info" extra and looks
 * it up in SystemStats, filling the package and API level texts and attaching the store, launch
 * and manage buttons. It then starts a coroutine on the activity's lifecycle scope to load the
 * rest of the detail.
 */
package com.caldazo.avengers.app;

import android.content.pm.ApplicationInfo;
import android.widget.TextView;

import com.caldazo.marvel_framework.R$id;
import com.caldazo.marvel_framework.R$layout;
import com.caldazo.walkr.theme.ThemeTextView;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import unnamed.AppDetailClickListener;
import unnamed.AppDetailLoaderKt;
import unnamed.AppInfo;
import unnamed.SwipeBaseActivity;
import unnamed.SystemStats;

public final class AppDetailActivity extends SwipeBaseActivity {
    @Override
    public final int getContentLayoutRes() {
        return R$layout.activity_app_detail;
    }

    public static final int initialValue;

    @Override
    public final void onInitViews() {
        final String stringExtra = this.getIntent().getStringExtra("app_info");
        // A missing extra, or a package that SystemStats cannot find, returns early and leaves the
        // layout unfilled.
        if (stringExtra != null) {
            final AppInfo byPackageName = SystemStats.getAppInfo(stringExtra);
            if (byPackageName == null) {
                return;
            }
            final ApplicationInfo applicationInfo = byPackageName.appInfo;
            ((ThemeTextView) this.findViewById(R$id.app_pkg)).setText(byPackageName.getPackageName());
            // API level names are computed once and cached on the AppInfo
            final TextView minApiView = (ThemeTextView) this.findViewById(R$id.app_min_api);
            // A null field means the name has not been computed yet. Later opens of the same
            // AppInfo object reuse the stored string.
            String minApiName = byPackageName.minApiName;
            if (minApiName == null) {
                minApiName = SystemStats.getApiName(applicationInfo.minSdkVersion);
                byPackageName.minApiName = minApiName;
            }
            minApiView.setText(minApiName);
            final TextView targetApiView = (ThemeTextView) this.findViewById(R$id.app_target_api);
            String targetApiName = byPackageName.targetApiName;
            if (targetApiName == null) {
                targetApiName = SystemStats.getApiName(applicationInfo.targetSdkVersion);
                byPackageName.targetApiName = targetApiName;
            }
            targetApiView.setText(targetApiName);
            // Every button uses AppDetailClickListener: the store button with 0, the launch button
            // with 1, and the manage button with the two-argument form.
            this.findViewById(R$id.google_play).setOnClickListener(new AppDetailClickListener(this, byPackageName, 0));
            // getLaunchIntentForPackage returns null when the package has no launcher entry. In
            // that case the launch button is set to 8 (View.GONE), so it is hidden and takes no
            // space.
            if (this.getPackageManager().getLaunchIntentForPackage(byPackageName.getPackageName()) == null) {
                this.findViewById(R$id.launch).setVisibility(8);
            }
            else {
                this.findViewById(R$id.launch).setOnClickListener(new AppDetailClickListener(this, byPackageName, 1));
            }
            this.findViewById(R$id.app_manage).setOnClickListener(new AppDetailClickListener(byPackageName, this));
            // All views above are filled synchronously first. The lifecycle scope cancels
            // loadAppDetail when the activity is destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> AppDetailLoaderKt.loadAppDetail(byPackageName, this, continuation));
        }
    }

    static {
        initialValue = 0;
    }
}
