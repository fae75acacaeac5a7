/*
 * Handles a click on an app's cache entry by opening AppCacheActivity with the app name and a
 * formatted cache size. On API 29 and later it first queries usage statistics. If the result is
 * null or empty and a usage-access settings screen resolves, it shows a permission dialog instead
 * and stops there. Every context and activity comes from the controller of the ViewHolderBinder
 * passed in.
 */
package unnamed;

import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.caldazo.avengers.memory.AppCacheActivity;
import com.caldazo.marvel_framework.R$string;
import com.caldazo.walkr.dialog.DialogMessage;

import java.util.Collection;

public final class AppCacheClickListener implements View.OnClickListener {
    public final ViewHolderBinder fragment;
    public final String appName;
    public final long cacheSize;

    public AppCacheClickListener(ViewHolderBinder fragment, String appName, long cacheSize) {
        this.fragment = fragment;
        this.appName = appName;
        this.cacheSize = cacheSize;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Context context = this.fragment.getController().getContext();
        if (Build.VERSION.SDK_INT >= 29) {
            Object systemService = context.getSystemService("usagestats");
            // The query spans time zero to now; only whether the result is empty is used, not the
            // statistics themselves.
            Collection<UsageStats> queryUsageStats = ((UsageStatsManager) systemService).queryUsageStats(4, 0L, System.currentTimeMillis());
            // no usage access granted yet: ask for it when the settings screen exists
            if ((queryUsageStats == null || queryUsageStats.isEmpty()) && !context.getPackageManager().queryIntentActivities(new Intent("android.settings.USAGE_ACCESS_SETTINGS"), 65536).isEmpty()) {
                FragmentActivity activity = this.fragment.getController().getActivity();
                DialogMessage dialogMessage = new DialogMessage(5, activity.getString(R$string.permission_usage_stats));
                dialogMessage.messageListener = new PermissionRequestAction(activity, dialogMessage, 0);
                dialogMessage.showDialog(activity);
                return;
            }
        }
        Intent intent = new Intent(this.fragment.getController().getContext(), AppCacheActivity.class);
        intent.putExtra("app_info", this.appName);
        // The size is passed as display text produced by FileSizeFormatter, not as the raw byte
        // count.
        intent.putExtra("cache_size", FileSizeFormatter.formatSize(this.cacheSize));
        this.fragment.getController().getContext().startActivity(intent);
    }
}
