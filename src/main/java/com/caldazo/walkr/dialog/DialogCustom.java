/*
 * Shows a generic frame whose content area is filled with a caller-chosen layout, with positive
 * and negative buttons each shown or removed by a constructor flag. After the content is inflated
 * and the buttons wired, contentCallback receives the root view so the caller can set up the
 * inflated content.
 */
package com.caldazo.walkr.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caldazo.marvel_framework.R$id;
import com.caldazo.marvel_framework.R$layout;

import unnamed.AxisProvider;
import unnamed.CustomClickListener;
import unnamed.DialogHolder;

public final class DialogCustom extends DialogBase {
    public DialogHolder contentHolder;
    public final int layoutResId;
    public final boolean negativeVisible;
    public final boolean positiveVisible;
    public final AxisProvider contentCallback;

    /**
     * i is the layout inflated into content_container, and z2 controls the positive button.
     */
    public DialogCustom(int i, boolean negativeVisible, boolean z2, AxisProvider contentCallback) {
        this.layoutResId = i;
        this.negativeVisible = negativeVisible;
        this.positiveVisible = z2;
        this.contentCallback = contentCallback;
    }

    @Override
    public final int getLayoutId() {
        return R$layout.dialog_custom;
    }

    @Override
    public final void setupViews() {
        View viewFindViewById = getRootView().findViewById(R$id.content_container);
        ViewGroup viewGroup = (ViewGroup) viewFindViewById;
        // attachToRoot true adds the inflated layout as a child of the container;
        // content_container must be a ViewGroup or the cast above throws.
        LayoutInflater.from(viewGroup.getContext()).inflate(this.layoutResId, viewGroup, true);
        if (this.positiveVisible) {
            getRootView().findViewById(R$id.button_positive).setVisibility(View.VISIBLE);
        } else {
            getRootView().findViewById(R$id.button_positive).setVisibility(View.GONE);
        }
        if (this.negativeVisible) {
            getRootView().findViewById(R$id.button_negative).setVisibility(View.VISIBLE);
        } else {
            getRootView().findViewById(R$id.button_negative).setVisibility(View.GONE);
        }
        getRootView().findViewById(R$id.button_positive).setOnClickListener(new CustomClickListener(this, 0));
        getRootView().findViewById(R$id.button_negative).setOnClickListener(new CustomClickListener(this, 1));
        // Runs last, so the callback sees the inserted content and the final button state.
        this.contentCallback.handle(getRootView());
    }
}
