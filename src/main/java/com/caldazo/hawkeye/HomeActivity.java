package com.caldazo.hawkeye;

import android.os.Bundle;

import unnamed.AppConfig;
import unnamed.BackStackRecord;
import unnamed.BaseActivity;
import unnamed.LogUtils;
import unnamed.OperationHost;

/**
 * Both ids come from AppConfig.resourceId.
 */
public final class HomeActivity extends BaseActivity {
    @Override
    public final int getContainerId() {
        return AppConfig.resourceId;
    }

    @Override
    public final int getLayoutId() {
        return AppConfig.resourceId;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        OperationHost fragmentManager = getOperationHost();
        BackStackRecord transaction = new BackStackRecord(fragmentManager);
        HomeFragment homeFragment = new HomeFragment();
        // The home fragment is added only for a non-zero containerViewId; zero logs an error and
        // leaves the container empty.
        int i = containerViewId;
        if (i != 0) {
            // op 2 replaces whatever is in the container
            transaction.doAddOp(i, homeFragment, (String) null, 2);
            transaction.commitInternal(false);
            return;
        }
        LogUtils.error("Must use non-zero containerViewId");
    }
}
