/*
 * Configuration screen for a split clock widget. getLayoutId supplies the preview layout, and
 * supportsShape turns off the shape option. updatePreview restyles the preview's hour, minute and
 * second tiles and its week, date and year labels from the inherited size mode and colour getters.
 * applyConfig asks the shared WidgetUpdater to redraw the clock widget for appWidgetId.
 */
package com.caldazo.avengers.widget.config;

import android.util.TypedValue;

import com.caldazo.marvel_framework.R;
import com.caldazo.marvel_framework.R$id;
import com.caldazo.marvel_framework.R$layout;
import com.caldazo.walkr.theme.ThemeRectRelativeLayout;
import com.caldazo.walkr.theme.ThemeTextView;

import unnamed.ViewUtils2;
import unnamed.WidgetConfigActivity;
import unnamed.WidgetUpdater;

public final class WidgetClock4x2SplitActivity extends WidgetConfigActivity {
    @Override
    public int getLayoutId() {
        return R$layout.preview_clock_4x2_split;
    }

    @Override
    public boolean supportsShape() {
        return false;
    }

    @Override
    public void updatePreview() {
        ThemeRectRelativeLayout hourBg = findViewById(R$id.hour_bg);
        ThemeRectRelativeLayout minuteBg = findViewById(R$id.minute_bg);
        ThemeRectRelativeLayout secondBg = findViewById(R$id.second_bg);
        ThemeTextView hour = findViewById(R$id.hour);
        ThemeTextView minute = findViewById(R$id.minute);
        ThemeTextView second = findViewById(R$id.second);
        ThemeTextView week = findViewById(R$id.week);
        ThemeTextView date = findViewById(R$id.date);
        ThemeTextView year = findViewById(R$id.year);

        int bigSize;
        // Size mode 0, 1 and 2 pass 36, 42 and 48 to toDimension; any other mode falls through to
        // the same value as 1, so an unexpected mode still yields a usable size.
        switch (getSizeMode()) {
            case 0:
                bigSize = ViewUtils2.toDimension(1, 36f);
                break;
            case 1:
            default:
                bigSize = ViewUtils2.toDimension(1, 42f);
                break;
            case 2:
                bigSize = ViewUtils2.toDimension(1, 48f);
                break;
        }
        hourBg.setFixedColor(getDarkModeBackground());
        minuteBg.setFixedColor(getDarkModeBackground());
        // The second tile takes the theme colour while the hour and minute tiles take the
        // dark-mode background, so it stands out from the other two.
        secondBg.setFixedColor(getThemeColor());

        hour.setTextSize(TypedValue.COMPLEX_UNIT_PX, bigSize);
        hour.setFixedColor(getDarkModeTextColor());
        minute.setTextSize(TypedValue.COMPLEX_UNIT_PX, bigSize);
        minute.setFixedColor(getDarkModeTextColor());
        second.setTextSize(TypedValue.COMPLEX_UNIT_PX, bigSize);
        // The seconds text uses the dark-mode background colour so it contrasts with its
        // theme-coloured tile, unlike hour and minute.
        second.setFixedColor(getDarkModeBackground());

        // The secondary labels are 40% of the digit size, computed in double and cast to float;
        // for example, a bigSize of 105 px gives 42.0 px.
        week.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (bigSize * 0.4));
        week.setFixedColor(getThemeColor());
        date.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (bigSize * 0.4));
        date.setFixedColor(getThemeColor());
        year.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (bigSize * 0.4));
        year.setFixedColor(getDarkModeBackground());
    }

    @Override
    public void applyConfig() {
        WidgetUpdater.instance.updateClockWidget(this, appWidgetId);
    }
}
