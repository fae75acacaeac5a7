/*
 * Styles the 1x2 split clock preview. The hour block takes the getDarkModeBackground fill and
 * getDarkModeTextColor digits. The minute block is filled with getThemeColor and its digits take
 * the background color. updateWidget hands widgetInfo to updateClock1x2SplitWidget.
 */
package com.caldazo.avengers.widget.config;

import com.caldazo.marvel_framework.R;
import com.caldazo.marvel_framework.R$id;
import com.caldazo.marvel_framework.R$layout;
import com.caldazo.walkr.theme.ThemeRectRelativeLayout;
import com.caldazo.walkr.theme.ThemeTextView;

import unnamed.ViewUtils2;
import unnamed.WidgetConfigActivity;
import unnamed.WidgetUpdater;

public final class WidgetClock1x2SplitActivity extends WidgetConfigActivity {
    @Override
    public final int getLayoutId() {
        return R$layout.preview_clock_1x2_split;
    }

    @Override
    public final void updateWidget() {
        WidgetUpdater.instance.updateClock1x2SplitWidget(this, widgetInfo);
    }

    @Override
    public final boolean supportsShape() {
        return false;
    }

    @Override
    public final void updatePreview() {
        ThemeRectRelativeLayout hourBg = findViewById(R$id.hour_bg);
        ThemeRectRelativeLayout minuteBg = findViewById(R$id.minute_bg);
        ThemeTextView hourTv = findViewById(R$id.hour);
        ThemeTextView minuteTv = findViewById(R$id.minute);

        int sizeMode = getSizeMode();
        // Mode 0 gives 36, 2 gives 48, and 1 or any other value gives 42, converted with
        // ViewUtils2.toPx.
        int baseTextSize = sizeMode != 0
                ? (sizeMode != 2 ? ViewUtils2.toPx(1, 42.0f)
                : ViewUtils2.toPx(1, 48.0f))
                : ViewUtils2.toPx(1, 36.0f);

        hourBg.setFixedColor(getDarkModeBackground());
        // The two blocks swap fills, and the digit colors below follow that swap.
        minuteBg.setFixedColor(getThemeColor());

        hourTv.setTextSize(0, (float) baseTextSize);
        hourTv.setFixedColor(getDarkModeTextColor());
        minuteTv.setTextSize(0, (float) baseTextSize);
        minuteTv.setFixedColor(getDarkModeBackground());
    }
}
