/*
 * Styles the 1x1 split clock preview, where the hour and the minute sit on separate blocks. The
 * hour block uses the getDarkModeBackground fill and getDarkModeTextColor digits. The minute block
 * swaps these roles, with a getThemeColor fill and digits in the background color. updateWidget
 * passes widgetInfo to updateClock1x1SplitWidget.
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

public final class WidgetClock1x1SplitActivity extends WidgetConfigActivity {
    @Override
    public final int getLayoutId() {
        return R$layout.preview_clock_1x1_split;
    }

    @Override
    public final void updateWidget() {
        WidgetUpdater.instance.updateClock1x1SplitWidget(this, widgetInfo);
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
        // This follows the flat 1x1 mapping: mode 0 gives 20, 2 gives 28 and anything else gives
        // 24, converted with ViewUtils2.toPx.
        int baseTextSize = sizeMode != 0
                ? (sizeMode != 2 ? ViewUtils2.toPx(1, 24.0f)
                : ViewUtils2.toPx(1, 28.0f))
                : ViewUtils2.toPx(1, 20.0f);

        hourBg.setFixedColor(getDarkModeBackground());
        minuteBg.setFixedColor(getThemeColor());

        hourTv.setTextSize(0, (float) baseTextSize);
        hourTv.setFixedColor(getDarkModeTextColor());
        minuteTv.setTextSize(0, (float) baseTextSize);
        // The minute digits reuse the background color and are drawn on the theme-colored
        // minuteBg.
        minuteTv.setFixedColor(getDarkModeBackground());
    }
}
