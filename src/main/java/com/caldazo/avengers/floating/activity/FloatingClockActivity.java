/*
 * Floating clock settings screen: its key, preference key and floating class all come from the
 * base class's floating item, and creation binds two theme switches to stored settings before
 * refreshing views.
 */
package com.caldazo.avengers.floating.activity;

import android.os.Bundle;

import prefs.Settings;

import com.caldazo.walkr.theme.ThemeSwitch;

public final class FloatingClockActivity extends FloatingBaseActivity {
    public static final int DEFAULT = 0;

    @Override
    public final int getLayoutId() {
        return 2131427360;
    }

    public final String getFloatingKey() {
        return getFloatingItem().getKey();
    }

    @Override
    public final String getPrefKey() {
        // Preferences use the floating item's own key.
        return getFloatingKey();
    }

    @Override
    public final Class getFloatingClass() {
        return getFloatingItem().getFloatingClass();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initBaseViews();
        ThemeSwitch ts = (ThemeSwitch) findViewById(2131231170);
        // Each switch starts from its stored setting; its listener gets the switch, this activity
        // and index 0 or 1.
        ts.setChecked(Settings.isFirstOptionEnabled());
        ts.setOnClickListener(new SwitchClickListener(ts, this, 0));
        ThemeSwitch ts1 = (ThemeSwitch) findViewById(2131231459);
        ts1.setChecked(Settings.isSecondOptionEnabled());
        ts1.setOnClickListener(new SwitchClickListener(ts1, this, 1));
        refreshViews();
    }
}
