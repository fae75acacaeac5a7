/*
 * Styles the 2x1 split clock preview from settings read straight from PrefsHolder for widgetInfo.
 * The dark-mode flag chooses the hour block's fill and digit color, and the stored color index
 * chooses the accent through MathUtils. The clock size chooses one digit size for both blocks. The
 * minute block inverts the hour block, and updateWidget redraws through updateClock2x1Split.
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

public final class WidgetClock2x1SplitActivity extends WidgetConfigActivity {
    @Override
    public final int getLayoutId() {
        return R$layout.preview_clock_2x1_split;
    }

    @Override
    public final void updateWidget() {
        WidgetUpdater.instance.updateClock2x1Split(this, widgetInfo);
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

        int themeMode = PrefsHolder.isDarkMode(widgetInfo);
        // A flag of 0 selects the first pair of constants, and any other value selects the second.
        int backgroundColor = themeMode == 0 ? -1 : -14671580;
        int textColor = themeMode == 0 ? -12828086 : -3355444;

        int defaultColor = PopThemeColor.defaultColor;
        int accentColor = MathUtils.getColorForIndex(PrefsHolder.getColorIndex(widgetInfo));
        int baseTextSize;
        int clockSize = PrefsHolder.getClockSize(widgetInfo);
        // Clock size 0 gives 36, 2 gives 48 and anything else gives 42, converted by
        // ViewUtils2.toPx.
        if (clockSize != 0) {
            baseTextSize = clockSize != 2 ? ViewUtils2.toPx(1, 42.0f) : ViewUtils2.toPx(1, 48.0f);
        } else {
            baseTextSize = ViewUtils2.toPx(1, 36.0f);
        }

        hourBg.setFixedColor(backgroundColor);
        minuteBg.setFixedColor(accentColor);

        hourTv.setTextSize(0, (float) baseTextSize);
        hourTv.setFixedColor(textColor);
        minuteTv.setTextSize(0, (float) baseTextSize);
        // The minute digits reuse the hour block's fill and are painted on the accent-colored
        // minuteBg.
        minuteTv.setFixedColor(backgroundColor);
    }
}
