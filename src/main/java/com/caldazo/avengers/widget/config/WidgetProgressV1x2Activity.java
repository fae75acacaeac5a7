/*
 * Abstract base for a configuration screen with one icon and five progress bars that split a
 * single percentage between them. Subclasses supply the icon resource and progress. setupContent
 * reads the theme mode and color index from SharedPreferences under keys built from appWidgetId,
 * then tints the card and icon and fills each bar with its share. Size and shape options are off.
 */
package com.caldazo.avengers.widget.config;

import utils.WidgetPrefKeys;

import android.content.SharedPreferences;
import android.graphics.Color;

import com.caldazo.avengers.R;
import com.caldazo.walkr.popup.PopThemeColor;
import com.caldazo.walkr.theme.ThemeIcon;
import com.caldazo.walkr.theme.ThemeProgressbar;
import com.caldazo.walkr.theme.ThemeRectRelativeLayout;
import com.caldazo.walkr.widget.WidgetConfigCommonActivity;

import kotlin.collections.CollectionsKt;
import kotlin.io.a_2;
import kotlin.reflect.v_2;

public abstract class WidgetProgressV1x2Activity extends WidgetConfigCommonActivity {

    public abstract int getIconResId();

    public abstract int getProgress();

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
        return 2131427622;
    }

    @Override
    public final void setupContent() {
        ThemeRectRelativeLayout rect = findViewById(R.id.image_rect);
        ThemeIcon cpuIcon = findViewById(R.id.widget_icon);
        String darkModeKey = WidgetPrefKeys.buildKey(appWidgetId, "widget_dark_mode_", "key");
        SharedPreferences prefs = a_2.b_2;
        // A null a_2.b_2 or a missing key yields mode 0, the white theme.
        int themeMode = prefs != null ? prefs.getInt(darkModeKey, 0) : 0;
        int bgColor = themeMode == 0 ? 0xFFF2F5F9 : 0xFF131416;
        // The icon takes the card's own fill, white or 0xFF202124, so it matches the card colored
        // just below.
        int iconColor = themeMode == 0 ? Color.WHITE : 0xFF202124;
        if (themeMode == 0) {
            rect.setFixedColor(Color.WHITE);
        } else {
            rect.setFixedColor(0xFF202124);
        }
        String colorKey = WidgetPrefKeys.buildKey(appWidgetId, "widget_theme_color_", "key");
        SharedPreferences colorPrefs = a_2.b_2;
        int colorIndex = colorPrefs != null ? colorPrefs.getInt(colorKey, 0) : 0;
        int defaultColor = PopThemeColor.defaultColor;
        int color = v_2.G(colorIndex);
        cpuIcon.setImageResId(getIconResId());
        cpuIcon.setFixedColor(iconColor);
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
            // i is this bar's position, and index is already one higher. That makes index * 20 the
            // bar's upper bound and i * 20 its lower bound. i turns negative only if the counter
            // wraps past Integer.MAX_VALUE, and then throwIndexOverflow throws.
            int i = index++;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            long realProgress;
            // Take progress 50: bars 0 and 1 are full, bar 2 gets (50 - 40) * 100 / 20 = 50, and
            // bars 3 and 4 get 0. The math is int division before widening, so 47 gives bar 2 a
            // value of 35. A negative value empties every bar, and 100 or more fills them all.
            if (progress >= index * 20) {
                realProgress = 100L;
            } else if (progress >= i * 20) {
                realProgress = (progress - i * 20) * 100 / 20;
            } else {
                realProgress = 0L;
            }
            progressbar.setBackgroundFixColor(bgColor);
            progressbar.setFixedColor(color);
            progressbar.setProgress(realProgress);
        }
    }
}
