/*
 * Shows one string in a sheet: the constructor stores the text, getLayoutId names the
 * sheet_text_info layout, and onBindContent writes the stored text into the text_info TextView.
 */
package com.caldazo.avengers.sheet;

import android.content.Context;
import android.widget.TextView;

import com.caldazo.marvel_framework.R$id;
import com.caldazo.marvel_framework.R$layout;
import com.caldazo.walkr.sheet.SheetBase;

public final class SheetTextInfo extends SheetBase {

    public final String text;

    public SheetTextInfo(Context context, String text) {
        super(context);
        this.text = text;
    }

    @Override
    public int getLayoutId() {
        return R$layout.sheet_text_info;
    }

    @Override
    public final void onBindContent() {
        ((TextView) findViewById(R$id.text_info)).setText(text);
    }

}
