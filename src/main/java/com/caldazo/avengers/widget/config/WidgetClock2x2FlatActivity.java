/*
 * Styles the 2x2 flat clock preview from PrefsHolder settings for widgetInfo. The dark-mode flag
 * chooses the background and the hour color, the stored color index chooses the minute color
 * through MathUtils, and the clock size chooses one digit size for both. updateWidget redraws
 * through updateClock2x2Flat.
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

public final class WidgetClock2x2FlatActivity extends WidgetConfigActivity {
    @Override
    public final int getLayoutId() {
        return R$layout.preview_clock_2x2_flat;
    }

    @Override
    public final void updateWidget() {
        WidgetUpdater.instance.updateClock2x2Flat(this, widgetInfo);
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

        // A flag of 0 takes the first background and text constants, and any other value takes the
        // second.
        int themeMode = PrefsHolder.isDarkMode(widgetInfo);
        int backgroundColor = themeMode == 0 ? -1 : -14671580;
        int textColor = themeMode == 0 ? -12828086 : -3355444;

        int defaultColor = PopThemeColor.defaultColor;
        int accentColor = MathUtils.getColorForIndex(PrefsHolder.getColorIndex(widgetInfo));
        int baseTextSize;
        int clockSize = PrefsHolder.getClockSize(widgetInfo);
        // These are the largest steps in this group: size 0 gives 40, 2 gives 54 and anything else
        // gives 48, converted with ViewUtils2.toPx.
        if (clockSize != 0) {
            baseTextSize = clockSize != 2 ? ViewUtils2.toPx(1, 48.0f) : ViewUtils2.toPx(1, 54.0f);
        } else {
            baseTextSize = ViewUtils2.toPx(1, 40.0f);
        }

        widgetBg.setFixedColor(backgroundColor);

        // Unit 0 is pixels, which matches the converted value.
        hourTv.setTextSize(0, (float) baseTextSize);
        hourTv.setFixedColor(textColor);
        minuteTv.setTextSize(0, (float) baseTextSize);
        minuteTv.setFixedColor(accentColor);
    }
}
