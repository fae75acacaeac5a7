/*
 * Stands in front of the cleaner and asks for two permissions: a storage card and a usage-stats
 * card, each hidden once its permission is held. The checks run again on every resume, so coming
 * back from a system settings screen updates the cards. When both permissions are granted, the
 * activity opens CleanActivity and leaves with an exit animation.
 */
package com.caldazo.avengers.clean;

import android.content.Intent;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.ContextCompat;

import com.caldazo.marvel_framework.R$id;
import com.caldazo.marvel_framework.R$layout;

import unnamed.PermissionClickListener;
import unnamed.PermissionUtils;
import unnamed.SwipeBaseActivity;

public final class CleanPermissionActivity
extends SwipeBaseActivity {
    public static final int REQUEST_CODE = 0;

    @Override
    public final int getContentLayoutRes() {
        return R$layout.activity_clean_permission;
    }

    @Override
    public final void onInitViews() {
        // Both buttons use one listener class; the second argument is all that tells the two
        // apart.
        this.findViewById(R$id.action_storage).setOnClickListener(new PermissionClickListener(this, 0));
        this.findViewById(R$id.action_usage).setOnClickListener(new PermissionClickListener(this, 1));
    }

    @Override
    public final void onResume() {
        super.onResume();
        boolean bl = true;
        // On API 30 and up, storage counts as granted only with all-files access; below that,
        // WRITE_EXTERNAL_STORAGE must be granted (0 is PERMISSION_GRANTED).
        boolean bl2 = Build.VERSION.SDK_INT >= 30 ? Environment.isExternalStorageManager()
                : ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == 0;
        // 8 is View.GONE and 0 is View.VISIBLE, so each card shows only while its permission is
        // missing.
        this.findViewById(R$id.card_storage).setVisibility(bl2 ? 8 : 0);
        boolean bl3 = PermissionUtils.hasUsageStatsPermission(this);
        this.findViewById(R$id.card_usage).setVisibility(!bl3 ? 0 : 8);
        // The storage check is repeated for the decision below; bl starts true and is cleared only
        // when access is missing.
        if (Build.VERSION.SDK_INT >= 30) {
            bl = Environment.isExternalStorageManager();
        } else if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
            bl = false;
        }
        // Both permissions granted: go on to the cleaner
        if (bl && PermissionUtils.hasUsageStatsPermission(this)) {
            this.startActivity(new Intent(this, CleanActivity.class));
            this.animateExit(0);
        }
    }
}
