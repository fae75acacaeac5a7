/*
 * Shows the outcome of a clean run, read from the launching intent. The size in "extra_size" is
 * split into a formatted number and a unit for two text views. The count in "extra_count" fills a
 * string resource. A missing extra reads as zero.
 */
package com.caldazo.avengers.clean;

import com.caldazo.marvel_framework.R$id;
import com.caldazo.marvel_framework.R$layout;
import com.caldazo.marvel_framework.R$string;
import com.caldazo.walkr.theme.ThemeTextView;

import unnamed.FileSizeFormatter;
import unnamed.SwipeBaseActivity;

public final class CleanResultActivity
extends SwipeBaseActivity {
    @Override
    public final int getContentLayoutRes() {
        return R$layout.activity_clean_result;
    }

    @Override
    public final void onInitViews() {
        long l = this.getIntent().getLongExtra("extra_size", 0L);
        int n = this.getIntent().getIntExtra("extra_count", 0);
        ThemeTextView text = (ThemeTextView)this.findViewById(R$id.clean_num);
        double d = l;
        text.setText(FileSizeFormatter.formatSizeValue(d));
        ((ThemeTextView)this.findViewById(R$id.clean_unit)).setText(FileSizeFormatter.formatSizeUnit(d));
        ((ThemeTextView)this.findViewById(R$id.clean_count)).setText(this.getString(R$string.clean_result_count, new Object[]{Integer.valueOf(n)}));
    }
}
