package com.caldazo.avengers.floating;

import util.Utils;

import listener.IndexedClickListener;

import com.caldazo.walkr.base.SwipeActivity;

public final class FloatingTipActivity extends SwipeActivity {
    public static final int DEFAULT = 0;

    @Override
    public final int getLayoutId() {
        return 2131427363;
    }

    @Override
    public final int getSwipeOption() {
        return Utils.combine(1, 60);
    }

    @Override
    public final void initViews() {
        // Each tip button shares one listener; the index tells which one was clicked
        findViewById(2131231680).setOnClickListener(new IndexedClickListener(this, 0));
        findViewById(2131231681).setOnClickListener(new IndexedClickListener(this, 1));
        // Index 2 goes to the view with the lowest id here; indices follow the listener's own
        // order, not id order, so reordering these lines changes behaviour.
        findViewById(2131231679).setOnClickListener(new IndexedClickListener(this, 2));
    }
}
