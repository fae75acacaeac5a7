/*
 * Abstract base for a configuration screen that shows a percentage, a label and one progress bar.
 * Subclasses supply the progress and label. setupContent builds per-widget keys with
 * WidgetPrefKeys.buildKey, reads the theme mode and color index from SharedPreferences, and colors
 * the card, texts and bar. Size and shape options are off.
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

import kotlin.io.a_2;
import kotlin.reflect.v_2;

public abstract class WidgetProgress2x2Activity extends WidgetConfigCommonActivity {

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
        return 2131427620;
    }

    @Override
    public final void setupContent() {
        ThemeRectRelativeLayout rect = findViewById(R.id.image_rect);
        ThemeTextView progressValue = findViewById(R.id.widget_value);
        ThemeTextView progressName = findViewById(R.id.widget_label);
        ThemeProgressbar progress = findViewById(R.id.widget_progress);
        String darkModeKey = WidgetPrefKeys.buildKey(appWidgetId, "widget_dark_mode_", "key");
        SharedPreferences prefs = a_2.b_2;
        // If a_2.b_2 is null, or the key is absent, the value is 0, which gives the white card and
        // the pale track and text colors.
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
        // The color index falls back to 0 the same way, and v_2.G then receives 0.
        int colorIndex = colorPrefs != null ? colorPrefs.getInt(colorKey, 0) : 0;
        int defaultColor = PopThemeColor.defaultColor;
        int color = v_2.G(colorIndex);
        // getProgress is read here for the text and again for the bar, so 42 shows as "42%".
        progressValue.setText(getProgress() + "%");
        progressValue.setFixedColor(valueColor);
        progressName.setText(getLabel());
        // The label and the bar fill share the v_2.G result. The percentage text keeps the neutral
        // color chosen by theme mode.
        progressName.setFixedColor(color);
        progress.setBackgroundFixColor(bgColor);
        progress.setFixedColor(color);
        progress.setProgress(getProgress());
    }
}
