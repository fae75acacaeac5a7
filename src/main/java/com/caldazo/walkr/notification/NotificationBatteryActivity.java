/*
 * A SwipeBaseActivity screen built from the activity_battery_opt layout, giving the base class a
 * top margin and one click handler on its open button through the overrides below.
 */
package com.caldazo.walkr.notification;

import com.caldazo.marvel_framework.R$id;
import com.caldazo.marvel_framework.R$layout;

import unnamed.ClickDispatcher;
import unnamed.SwipeBaseActivity;
import unnamed.ViewUtils2;

public final class NotificationBatteryActivity extends SwipeBaseActivity {
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final int getTopMargin() {
        return ViewUtils2.toPixels(1, 40);
    }

    @Override
    public final void onInitViews() {
        // The listener is a ClickDispatcher built with code 19 and this activity; what the tap
        // runs is decided inside ClickDispatcher.
        findViewById(R$id.button_open).setOnClickListener(new ClickDispatcher(19, this));
    }


    @Override
    public final int getContentLayoutRes() {
        return R$layout.activity_battery_opt;
    }
}
