/*
 * Styles the 4x1 split clock preview, which has hour, minute, second and date blocks. The hour,
 * minute and date blocks take the getDarkModeBackground fill, while the second block is
 * theme-colored and has background-colored digits. The hour and minute digits use
 * getDarkModeTextColor. The week and date texts are drawn in the theme color at half the digit
 * size from getSizeMode. updateWidget passes widgetInfo to updateClock4x1Split.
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

public final class WidgetClock4x1SplitActivity extends WidgetConfigActivity {
    @Override
    public final int getLayoutId() {
        return R$layout.preview_clock_4x1_split;
    }

    @Override
    public final void updateWidget() {
        WidgetUpdater.instance.updateClock4x1Split(this, widgetInfo);
    }

    @Override
    public final boolean supportsShape() {
        return false;
    }

    @Override
    public final void updatePreview() {
        ThemeRectRelativeLayout hourBg = findViewById(R$id.hour_bg);
        ThemeRectRelativeLayout minuteBg = findViewById(R$id.minute_bg);
        ThemeRectRelativeLayout secondBg = findViewById(R$id.second_bg);
        ThemeRectRelativeLayout dateBg = findViewById(R$id.date_bg);
        ThemeTextView hourTv = findViewById(R$id.hour);
        ThemeTextView minuteTv = findViewById(R$id.minute);
        ThemeTextView secondTv = findViewById(R$id.second);
        ThemeTextView weekTv = findViewById(R$id.week);
        ThemeTextView dateTv = findViewById(R$id.date);

        int sizeMode = getSizeMode();
        // Mode 0 gives 28, 2 gives 36 and anything else gives 32, converted by ViewUtils2.toPx.
        int baseTextSize = sizeMode != 0
                ? (sizeMode != 2 ? ViewUtils2.toPx(1, 32.0f)
                : ViewUtils2.toPx(1, 36.0f))
                : ViewUtils2.toPx(1, 28.0f);

        hourBg.setFixedColor(getDarkModeBackground());
        minuteBg.setFixedColor(getDarkModeBackground());
        secondBg.setFixedColor(getThemeColor());
        dateBg.setFixedColor(getDarkModeBackground());

        hourTv.setTextSize(0, (float) baseTextSize);
        hourTv.setFixedColor(getDarkModeTextColor());
        minuteTv.setTextSize(0, (float) baseTextSize);
        minuteTv.setFixedColor(getDarkModeTextColor());
        secondTv.setTextSize(0, (float) baseTextSize);
        secondTv.setFixedColor(getDarkModeBackground());
        // The half size is worked out in double from the integer pixel size, so an odd size keeps
        // its half: 33 gives 16.5 and 32 gives 16.
        weekTv.setTextSize(0, (float) ((double) baseTextSize * 0.5));
        weekTv.setFixedColor(getThemeColor());
        // The date text shares the week line's half size and theme color, and sits on the dateBg
        // block.
        dateTv.setTextSize(0, (float) ((double) baseTextSize * 0.5));
        dateTv.setFixedColor(getThemeColor());
    }
}
