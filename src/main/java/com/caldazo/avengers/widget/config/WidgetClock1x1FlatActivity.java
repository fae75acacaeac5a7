/*
 * Styles the 1x1 flat clock preview. The digit size follows getSizeMode, while the background and
 * the hour digits take the getDarkModeBackground and getDarkModeTextColor colors and the minute
 * digits take getThemeColor. updateWidget redraws the placed widget through
 * updateClock1x1FlatWidget with appWidgetId, not widgetInfo.
 */
package com.caldazo.avengers.widget.config;

import com.caldazo.marvel_framework.R$id;
import com.caldazo.marvel_framework.R$layout;
import com.caldazo.walkr.theme.ThemeRectRelativeLayout;
import com.caldazo.walkr.theme.ThemeTextView;

import unnamed.ViewUtils2;
import unnamed.WidgetConfigActivity;
import unnamed.WidgetUpdater;

public final class WidgetClock1x1FlatActivity extends WidgetConfigActivity {
    @Override
    public final int getLayoutId() {
        return R$layout.preview_clock_1x1_flat;
    }

    @Override
    public final void updateWidget() {
        WidgetUpdater.instance.updateClock1x1FlatWidget(this, appWidgetId);
    }

    @Override
    public final void updatePreview() {
        ThemeRectRelativeLayout widgetBg = findViewById(R$id.widget_bg);
        ThemeTextView hourTv = findViewById(R$id.hour);
        ThemeTextView minuteTv = findViewById(R$id.minute);

        int sizeMode = getSizeMode();
        // Size mode 0 maps to 20, 2 maps to 28, and 1 or any other value maps to 24, each
        // converted by ViewUtils2.toPixels.
        int baseTextSize = sizeMode != 0
                ? (sizeMode != 2 ? ViewUtils2.toPixels(1, 24.0f)
                : ViewUtils2.toPixels(1, 28.0f))
                : ViewUtils2.toPixels(1, 20.0f);

        widgetBg.setFixedColor(getDarkModeBackground());

        // Unit 0 is TypedValue's pixel unit, which matches the size already converted above.
        hourTv.setTextSize(0, (float) baseTextSize);
        hourTv.setFixedColor(getDarkModeTextColor());
        minuteTv.setTextSize(0, (float) baseTextSize);
        minuteTv.setFixedColor(getThemeColor());
    }
}
