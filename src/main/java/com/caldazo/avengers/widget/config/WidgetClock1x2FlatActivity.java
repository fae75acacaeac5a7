/*
 * Styles the 1x2 flat clock preview with a single background, hour digits in getDarkModeTextColor
 * and minute digits in getThemeColor; updateWidget redraws through updateClock1x2FlatWidget with
 * widgetInfo.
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

public final class WidgetClock1x2FlatActivity extends WidgetConfigActivity {
    @Override
    public final int getLayoutId() {
        return R$layout.preview_clock_1x2_flat;
    }

    @Override
    public final void updateWidget() {
        WidgetUpdater.instance.updateClock1x2FlatWidget(this, widgetInfo);
    }

    @Override
    public final boolean supportsShape() {
        return false;
    }

    @Override
    public final void updatePreview() {
        ThemeRectRelativeLayout widgetBg = findViewById(R$id.widget_bg);
        ThemeTextView hourTv = findViewById(R$id.hour);
        ThemeTextView minuteTv = findViewById(R$id.minute);

        int sizeMode = getSizeMode();
        // The steps are larger than for the 1x1 clocks: mode 0 gives 36, 2 gives 48 and anything
        // else gives 42, each converted by ViewUtils2.toPx before use.
        int baseTextSize = sizeMode != 0
                ? (sizeMode != 2 ? ViewUtils2.toPx(1, 42.0f)
                : ViewUtils2.toPx(1, 48.0f))
                : ViewUtils2.toPx(1, 36.0f);

        widgetBg.setFixedColor(getDarkModeBackground());

        // The hour and the minute share one pixel size, and unit 0 applies it unscaled.
        hourTv.setTextSize(0, (float) baseTextSize);
        hourTv.setFixedColor(getDarkModeTextColor());
        minuteTv.setTextSize(0, (float) baseTextSize);
        minuteTv.setFixedColor(getThemeColor());
    }
}
