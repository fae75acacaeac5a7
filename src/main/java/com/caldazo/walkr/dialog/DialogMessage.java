/*
 * A message dialog with optional title and content and two buttons whose labels and negative
 * visibility are set before setupViews applies them. Clicks on the positive and negative buttons
 * go to MessageClickListener with indexes 0 and 1.
 */
package com.caldazo.walkr.dialog;

import android.view.View;
import android.widget.TextView;

import com.caldazo.marvel_framework.R$id;
import com.caldazo.marvel_framework.R$layout;

import unnamed.DialogHolder;
import unnamed.MessageClickListener;

public final class DialogMessage extends DialogBase {
    public String positiveText;
    public String negativeText;
    public DialogHolder messageListener;
    public final String titleText;
    public final String contentText;
    public final boolean showNegativeButton;

    public DialogMessage() {
        this(7, null);
    }

    /**
     * Bit 2 of i selects empty content instead of str: the default constructor passes 7, and 7 & 2
     * is 2, so the content is empty; passing 0 would keep str.
     */
    public DialogMessage(int i, String str) {
        String str2 = (i & 2) != 0 ? "" : str;
        // Title stays empty and the negative button shown, whatever the arguments.
        this.titleText = "";
        this.contentText = str2;
        this.showNegativeButton = true;
    }

    @Override
    public final int getLayoutId() {
        return R$layout.dialog_message;
    }

    @Override
    public final void setupViews() {
        // Title and content show only when non-empty, and then the layout must hold dialog_title
        // and dialog_content, since these lookups are not null-checked.
        if (this.titleText.length() > 0) {
            TextView textView = getRootView().findViewById(R$id.dialog_title);
            textView.setText(this.titleText);
            textView.setVisibility(View.VISIBLE);
        }
        if (this.contentText.length() > 0) {
            TextView textView2 = getRootView().findViewById(R$id.dialog_content);
            textView2.setText(this.contentText);
            textView2.setVisibility(View.VISIBLE);
        }
        // A null positiveText or negativeText keeps the layout's label; set them before showing,
        // since they are read only here.
        String str = this.positiveText;
        if (str != null) {
            TextView textView3 = getRootView().findViewById(R$id.button_positive_text);
            if (textView3 != null) {
                textView3.setText(str);
            }
        }
        if (this.showNegativeButton) {
            View button_negative = getRootView().findViewById(R$id.button_negative);
            if (button_negative != null) {
                button_negative.setVisibility(View.VISIBLE);
            }
        } else {
            View button_negative2 = getRootView().findViewById(R$id.button_negative);
            if (button_negative2 != null) {
                button_negative2.setVisibility(View.GONE);
            }
        }
        String str2 = this.negativeText;
        if (str2 != null) {
            TextView textView4 = getRootView().findViewById(R$id.button_negative_text);
            if (textView4 != null) {
                textView4.setText(str2);
            }
        }
        getRootView().findViewById(R$id.button_positive).setOnClickListener(new MessageClickListener(this, 0));
        getRootView().findViewById(R$id.button_negative).setOnClickListener(new MessageClickListener(this, 1));
    }
}
