/*
 * Shows a loading dialog: setupViews binds the loading animation, title, content and confirm
 * views, applies the three texts, then starts the animation, hides the confirm button and blocks
 * dismissal by outside touches. The texts are final and set to empty strings in the only
 * constructor, so the title and content views are hidden and the confirm label keeps its layout
 * text. The confirm button gets a ViewClickListener with code 3.
 */
package com.caldazo.walkr.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.caldazo.marvel_framework.R$id;
import com.caldazo.marvel_framework.R$layout;
import com.caldazo.walkr.theme.ThemeLoadingJumpView;
import com.caldazo.walkr.theme.ThemeTextView;

import unnamed.ViewClickListener;

public final class DialogLoading extends DialogBase {
    public ThemeLoadingJumpView loadingView;
    public View confirmButton;
    public ThemeTextView titleView;
    public ThemeTextView contentView;
    public ThemeTextView confirmTextView;
    public final String confirmText;
    public final String titleText;
    public final String contentText;

    public DialogLoading() {
        this.confirmText = "";
        this.titleText = "";
        this.contentText = "";
    }

    @Override
    public final int getLayoutId() {
        return R$layout.dialog_loading;
    }

    @Override
    public final void setupViews() {
        // Any of these views may be absent from the layout, so each later use is null-checked.
        this.loadingView = getRootView().findViewById(R$id.loading_view);
        this.confirmButton = getRootView().findViewById(R$id.confirm);
        this.titleView = (ThemeTextView) getRootView().findViewById(R$id.dialog_title);
        this.contentView = (ThemeTextView) getRootView().findViewById(R$id.dialog_content);
        this.confirmTextView = (ThemeTextView) getRootView().findViewById(R$id.confirm_text);
        if (this.confirmText.length() > 0) {
            TextView textView = this.confirmTextView;
            if (textView != null) {
                textView.setText(this.confirmText);
            }
        }
        // Non-empty text is shown and made visible; empty text collapses the view with GONE so it
        // takes no space.
        if (this.titleText.length() > 0) {
            TextView textView2 = this.titleView;
            if (textView2 != null) {
                textView2.setText(this.titleText);
            }
            View view = this.titleView;
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
        } else {
            TextView textView3 = this.titleView;
            if (textView3 != null) {
                textView3.setVisibility(View.GONE);
            }
        }
        if (this.contentText.length() > 0) {
            TextView textView4 = this.contentView;
            if (textView4 != null) {
                textView4.setText(this.contentText);
            }
            View view2 = this.contentView;
            if (view2 != null) {
                view2.setVisibility(View.VISIBLE);
            }
        } else {
            TextView textView5 = this.contentView;
            if (textView5 != null) {
                textView5.setVisibility(View.GONE);
            }
        }
        View view3 = this.confirmButton;
        if (view3 != null) {
            view3.setOnClickListener(new ViewClickListener(3, this));
        }
        ThemeLoadingJumpView themeLoadingJumpView = this.loadingView;
        if (themeLoadingJumpView != null) {
            themeLoadingJumpView.startLoading();
        }
        // setupViews runs after DialogBase.onViewCreated enables cancel on outside touch, so this
        // turns that setting back off.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
        }
        View view4 = this.confirmButton;
        if (view4 != null) {
            // INVISIBLE hides the button but, unlike GONE, keeps its space in the layout.
            view4.setVisibility(View.INVISIBLE);
        }
        ThemeLoadingJumpView themeLoadingJumpView2 = this.loadingView;
        if (themeLoadingJumpView2 != null) {
            themeLoadingJumpView2.startLoading();
        }
        // The loading view is forced visible whatever its layout visibility.
        View view5 = this.loadingView;
        if (view5 != null) {
            view5.setVisibility(View.VISIBLE);
        }
        // Repeats the outside-touch setting as the final step, leaving it off.
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            dialog2.setCanceledOnTouchOutside(false);
        }
    }
}
