/*
 * Shows a tip screen built from the notification-tip layout, set below a top margin, and wires its
 * three tip buttons to TipClickListener instances that receive this activity.
 */
package com.caldazo.avengers.floating;

import com.caldazo.marvel_framework.R$id;
import com.caldazo.marvel_framework.R$layout;

import unnamed.TipClickListener;
import unnamed.ViewUtils2;

import unnamed.SwipeBaseActivity;

public final class FloatingTipActivity extends SwipeBaseActivity {
    public static final int DEFAULT = 0;

    @Override
    public final int getContentLayoutRes() {
        return R$layout.activity_notification_tip;
    }

    @Override
    public final int getTopMargin() {
        // The margin is worked out on each call by passing 60 to ViewUtils2.toPixels.
        return ViewUtils2.toPixels(1, 60);
    }

    @Override
    public final void onInitViews() {
        // Each tip button shares one listener; the index tells which one was clicked
        findViewById(R$id.tip_battery_opt).setOnClickListener(new TipClickListener(this, 0));
        findViewById(R$id.tip_notification).setOnClickListener(new TipClickListener(this, 1));
        findViewById(R$id.tip_auto).setOnClickListener(new TipClickListener(this, 2));
    }
}
