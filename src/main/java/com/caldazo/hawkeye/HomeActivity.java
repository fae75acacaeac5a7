package com.caldazo.hawkeye;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.caldazo.marvel_framework.R$id;
import com.caldazo.marvel_framework.R$layout;

import unnamed.BaseActivity;

/**
 * The home screen: a container that holds HomeFragment.
 */
public final class HomeActivity extends BaseActivity {
    @Override
    public final int getContainerId() {
        return R$id.container;
    }

    @Override
    public final int getLayoutId() {
        return R$layout.activity_home;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        HomeFragment homeFragment = new HomeFragment();
        // The home fragment is added only for a non-zero containerViewId; zero is refused, as
        // FragmentTransaction.replace refuses it.
        int i = containerViewId;
        if (i != 0) {
            // replace() takes out whatever is in the container
            transaction.replace(i, homeFragment);
            transaction.commit();
            return;
        }
        throw new IllegalArgumentException("Must use non-zero containerViewId");
    }
}
