/*
 * Abstract base for a configuration screen that pairs a percentage text and a label with five
 * progress bars sharing one value. Subclasses supply the progress and label. setupContent reads
 * the theme mode and color index from SharedPreferences under keys built from appWidgetId. It
 * colors the card and texts, then gives each bar its slice. Size and shape options are off.
 */
package com.caldazo.avengers.widget.config;

import utils.WidgetPrefKeys;

import android.content.SharedPreferences;
import android.graphics.Color;

import com.caldazo.avengers.R;
import com.caldazo.walkr.popup.PopThemeColor;
import com.caldazo.walkr.theme.ThemeProgressbar;
import com.caldazo.walkr.theme.ThemeRectRelativeLayout;
import com.caldazo.walkr.theme.ThemeTextView;
import com.caldazo.walkr.widget.WidgetConfigCommonActivity;

import kotlin.collections.CollectionsKt;
import kotlin.io.a_2;
import kotlin.reflect.v_2;

public abstract class WidgetProgressV2x2Activity extends WidgetConfigCommonActivity {

    public abstract int getProgress();
    public abstract String getLabel();

    @Override
    public final boolean hasSizeOption() {
        return false;
    }

    @Override
    public final boolean hasShapeOption() {
        return false;
    }

    @Override
    public final int getExtraLayoutId() {
        return 2131427624;
    }

    @Override
    public final void setupContent() {
        ThemeRectRelativeLayout rect = findViewById(R.id.image_rect);
        ThemeTextView progressValue = findViewById(R.id.widget_value);
        ThemeTextView progressName = findViewById(R.id.widget_label);
        String darkModeKey = WidgetPrefKeys.buildKey(appWidgetId, "widget_dark_mode_", "key");
        SharedPreferences prefs = a_2.b_2;
        // If a_2.b_2 is null or the key is absent, the mode is 0: a white card, pale tracks and
        // the dark 0xFF3C424A text.
        int themeMode = prefs != null ? prefs.getInt(darkModeKey, 0) : 0;
        int bgColor = themeMode == 0 ? 0xFFF2F5F9 : 0xFF131416;
        int valueColor = themeMode == 0 ? 0xFF3C424A : 0xFFCCCCCC;
        if (themeMode == 0) {
            rect.setFixedColor(Color.WHITE);
        } else {
            rect.setFixedColor(0xFF202124);
        }
        String colorKey = WidgetPrefKeys.buildKey(appWidgetId, "widget_theme_color_", "key");
        SharedPreferences colorPrefs = a_2.b_2;
        // The index defaults to 0 the same way before it is handed to v_2.G.
        int colorIndex = colorPrefs != null ? colorPrefs.getInt(colorKey, 0) : 0;
        int defaultColor = PopThemeColor.defaultColor;
        int color = v_2.G(colorIndex);
        // The text shows the raw getProgress value, so 65 reads "65%". The label below takes the
        // theme color rather than the neutral one.
        progressValue.setText(getProgress() + "%");
        progressValue.setFixedColor(valueColor);
        progressName.setText(getLabel());
        progressName.setFixedColor(color);
        int progress = getProgress();
        int index = 0;
        // each of the five bars shows a 20% slice of the progress
        for (ThemeProgressbar progressbar : CollectionsKt.listOf(new ThemeProgressbar[]{
                findViewById(R.id.widget_progress_1),
                findViewById(R.id.widget_progress_2),
                findViewById(R.id.widget_progress_3),
                findViewById(R.id.widget_progress_4),
                findViewById(R.id.widget_progress_5)
        })) {
            // index has already been advanced, so for bar i the range checked is i * 20 up to
            // index * 20. i goes negative only when the counter wraps past Integer.MAX_VALUE, and
            // there throwIndexOverflow throws.
            int i = index++;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            long realProgress;
            // Take progress 65: bars 0 to 2 are full because 65 >= 60, bar 3 gets (65 - 60) * 100
            // / 20 = 25, and bar 4 gets 0. Int division drops remainders, so 63 gives bar 3 a
            // value of 15.
            if (progress >= index * 20) {
                realProgress = 100L;
            } else if (progress >= i * 20) {
                realProgress = (progress - i * 20) * 100 / 20;
            } else {
                realProgress = 0L;
            }
            // Every bar gets the same track and fill colors, and only its progress differs.
            progressbar.setBackgroundFixColor(bgColor);
            progressbar.setFixedColor(color);
            progressbar.setProgress(realProgress);
        }
    }
}
