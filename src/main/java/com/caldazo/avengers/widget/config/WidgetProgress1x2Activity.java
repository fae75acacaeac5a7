/*
 * Abstract base for a widget configuration screen that fills a fixed layout with one icon and one
 * progress bar. Subclasses supply the icon resource and progress value. setupContent reads the
 * shape type, theme mode and color index stored for appWidgetId through WidgetConfigs and paints
 * the views. The size option is switched off.
 */
package com.caldazo.avengers.widget.config;

import settings.WidgetConfigs;
import utils.WidgetPrefKeys;

import android.content.res.Resources;
import android.graphics.Color;
import android.util.TypedValue;

import com.caldazo.avengers.R;
import com.caldazo.walkr.popup.PopThemeColor;
import com.caldazo.walkr.theme.ThemeIcon;
import com.caldazo.walkr.theme.ThemeProgressbar;
import com.caldazo.walkr.theme.ThemeRectRelativeLayout;
import com.caldazo.walkr.widget.WidgetConfigCommonActivity;

import kotlin.random.g_2;
import kotlin.reflect.v_2;

public abstract class WidgetProgress1x2Activity extends WidgetConfigCommonActivity {

    public abstract int getIconResId();
    public abstract int getProgress();

    @Override
    public final boolean hasSizeOption() {
        return false;
    }

    @Override
    public final int getExtraLayoutId() {
        return 2131427618;
    }

    @Override
    public final void setupContent() {
        ThemeRectRelativeLayout rect = findViewById(R.id.image_rect);
        ThemeProgressbar progress = findViewById(R.id.widget_progress);
        ThemeIcon cpu = findViewById(R.id.widget_icon);
        int radius;
        // Shape type 0 passes 24 to WidgetPrefKeys.dimenToPx and any other type passes 16. The
        // same radius also rounds the progress bar further down.
        if (WidgetConfigs.getShapeType(appWidgetId) == 0) {
            radius = WidgetPrefKeys.dimenToPx(1, 24);
        } else {
            radius = WidgetPrefKeys.dimenToPx(1, 16);
        }
        // The card radius is the bar radius plus g_2.d of ten dp converted to pixels with the
        // system display metrics. On a density 2.0 screen that conversion starts from 20.0 px.
        rect.setRadius(g_2.d(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, Resources.getSystem().getDisplayMetrics())) + radius);
        // Mode 0 paints the card and icon white on a pale 0xFFF2F5F9 track. Any other value uses
        // 0xFF202124 on a darker track.
        if (WidgetConfigs.getThemeMode(appWidgetId) == 0) {
            rect.setFixedColor(Color.WHITE);
            progress.setBackgroundFixColor(0xFFF2F5F9);
            cpu.setFixedColor(Color.WHITE);
        } else {
            rect.setFixedColor(0xFF202124);
            progress.setBackgroundFixColor(0xFF131416);
            cpu.setFixedColor(0xFF202124);
        }
        cpu.setImageResId(getIconResId());
        int colorIndex = WidgetConfigs.getColorIndex(appWidgetId);
        int defaultColor = PopThemeColor.defaultColor;
        int color = v_2.G(colorIndex);
        progress.setFixedColor(color);
        progress.setRadius(radius);
        progress.setProgress(getProgress());
    }
}
