/*
 * Shows the rate layout and wires its two buttons to RateClickListener, index 0 for button_cancel
 * and 1 for the other.
 */
package com.caldazo.walkr.dialog;

import com.caldazo.marvel_framework.R$id;
import com.caldazo.marvel_framework.R$layout;

import unnamed.RateClickListener;

public final class DialogRate extends DialogBase {
    @Override
    public final int getLayoutId() {
        return R$layout.dialog_rate;
    }

    @Override
    public final void setupViews() {
        getRootView().findViewById(R$id.button_cancel).setOnClickListener(new RateClickListener(this, 0));
        getRootView().findViewById(R$id.button_google).setOnClickListener(new RateClickListener(this, 1));
    }
}
