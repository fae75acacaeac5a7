/*
 * Styles the 2x1 flat clock preview from settings for widgetInfo read straight from PrefsHolder,
 * not from the base-class helpers that several other clock previews call. The dark-mode flag picks
 * a fixed background and hour color, and the stored color index picks the minute color through
 * MathUtils. The clock size picks one digit size for both fields. updateWidget redraws through
 * updateClock2x1FlatWidget.
 */
package com.caldazo.avengers.widget.config;

import com.caldazo.marvel_framework.R;
import com.caldazo.marvel_framework.R$id;
import com.caldazo.marvel_framework.R$layout;
import com.caldazo.walkr.popup.PopThemeColor;
import com.caldazo.walkr.theme.ThemeRectRelativeLayout;
import com.caldazo.walkr.theme.ThemeTextView;

import unnamed.MathUtils;
import unnamed.PrefsHolder;
import unnamed.ViewUtils2;
import unnamed.WidgetConfigActivity;
import unnamed.WidgetUpdater;

public final class WidgetClock2x1FlatActivity extends WidgetConfigActivity {
    @Override
    public final int getLayoutId() {
        return R$layout.preview_clock_2x1_flat;
    }

    @Override
    public final void updateWidget() {
        WidgetUpdater.instance.updateClock2x1FlatWidget(this, widgetInfo);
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

        // A flag of 0 takes the first background and text pair, and any other value takes the
        // second.
        int themeMode = PrefsHolder.isDarkMode(widgetInfo);
        int backgroundColor = themeMode == 0 ? -1 : -14671580;
        int textColor = themeMode == 0 ? -12828086 : -3355444;

        int defaultColor = PopThemeColor.defaultColor;
        int accentColor = MathUtils.getColorForIndex(PrefsHolder.getColorIndex(widgetInfo));
        int baseTextSize;
        int clockSize = PrefsHolder.getClockSize(widgetInfo);
        // Clock size 0 gives 36, 2 gives 48 and any other value gives 42, each converted by
        // ViewUtils2.toPx.
        if (clockSize != 0) {
            baseTextSize = clockSize != 2 ? ViewUtils2.toPx(1, 42.0f) : ViewUtils2.toPx(1, 48.0f);
        } else {
            baseTextSize = ViewUtils2.toPx(1, 36.0f);
        }

        widgetBg.setFixedColor(backgroundColor);

        // Unit 0 is the pixel unit, so the converted size is used as it is.
        hourTv.setTextSize(0, (float) baseTextSize);
        hourTv.setFixedColor(textColor);
        minuteTv.setTextSize(0, (float) baseTextSize);
        minuteTv.setFixedColor(accentColor);
    }
}
