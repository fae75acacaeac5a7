/*
 * Draws the preview for the two-ring RAM and storage angle widget. updatePreview reads the size,
 * mode and theme color index stored for appWidgetId in PrefsHolder. It styles the outer and inner
 * backgrounds, both rings, the icons and the value texts, then fills each ring and label with a
 * percentage from SystemStats. updateWidget sends the same appWidgetId to updateRamRomAngleWidget
 * for the placed widget.
 */
package com.caldazo.avengers.widget.config;

import android.content.res.Resources;
import android.util.TypedValue;

import com.caldazo.marvel_framework.R$id;
import com.caldazo.marvel_framework.R$layout;
import com.caldazo.walkr.math.MathFanProgressView;
import com.caldazo.walkr.popup.PopThemeColor;
import com.caldazo.walkr.theme.ThemeIcon;
import com.caldazo.walkr.theme.ThemeRectLinearLayout;
import com.caldazo.walkr.theme.ThemeRectRelativeLayout;
import com.caldazo.walkr.theme.ThemeTextView;

import unnamed.MathUtils;
import unnamed.PrefsHolder;
import unnamed.SystemStats;
import unnamed.ViewUtils2;
import unnamed.WidgetConfigActivity;
import unnamed.WidgetUpdater;

public final class WidgetAngle2x1RamRomActivity extends WidgetConfigActivity {
    @Override
    public final int getLayoutId() {
        return R$layout.preview_angle_2x1_ram_rom;
    }

    @Override
    public final void updateWidget() {
        WidgetUpdater.instance.updateRamRomAngleWidget(this, appWidgetId);
    }

    @Override
    public final void updatePreview() {
        ThemeRectRelativeLayout widgetBg = findViewById(R$id.widget_bg);
        ThemeRectLinearLayout widgetInnerBg = findViewById(R$id.widget_inner_bg);
        MathFanProgressView ramProgress = findViewById(R$id.ram_progress_ring);
        MathFanProgressView romProgress = findViewById(R$id.rom_progress_ring);
        ThemeIcon ramIcon = findViewById(R$id.ram_angle_icon);
        ThemeIcon romIcon = findViewById(R$id.rom_angle_icon);
        ThemeTextView ramValue = findViewById(R$id.ram_angle_value);
        ThemeTextView romValue = findViewById(R$id.rom_angle_value);

        // A stored size of 0 gives a radius of 27 and any other value gives 18, converted by
        // ViewUtils2.toPixels with unit code 1.
        int radius = ViewUtils2.toPixels(1, (float) (PrefsHolder.getSize(appWidgetId) == 0 ? 27 : 18));
        // The outer radius is the inner one plus 6 dp (applyDimension unit 1 is dip), so the outer
        // corners curve 6 dp wider than the inner ones.
        widgetBg.setRadius(radius + MathUtils.roundToInt(
                TypedValue.applyDimension(
                        1, 6.0f, Resources.getSystem().getDisplayMetrics())));
        widgetInnerBg.setRadius(radius);

        int themeMode = PrefsHolder.getDarkMode(appWidgetId);

        // Mode 0 takes the first fixed palette and every other mode value takes the second; in
        // both, the ring tracks reuse the outer background color.
        if (themeMode == 0) {
            widgetBg.setFixedColor(-854535);
            widgetInnerBg.setFixedColor(-1);
            ramProgress.setFixedBgColor(-854535);
            romProgress.setFixedBgColor(-854535);
            ramIcon.setFixedColor(-12828086);
            romIcon.setFixedColor(-12828086);
            ramValue.setFixedColor(-12828086);
            romValue.setFixedColor(-12828086);
        } else {
            widgetBg.setFixedColor(-15526890);
            widgetInnerBg.setFixedColor(-14671580);
            ramProgress.setFixedBgColor(-15526890);
            romProgress.setFixedBgColor(-15526890);
            ramIcon.setFixedColor(-3355444);
            romIcon.setFixedColor(-3355444);
            ramValue.setFixedColor(-3355444);
            romValue.setFixedColor(-3355444);
        }

        int defaultColor = PopThemeColor.DEFAULT_STATE3;
        int accentColor = MathUtils.getThemeColor(PrefsHolder.getThemeColorIndex(appWidgetId));
        // Both rings share one accent, picked by the stored theme color index.
        ramProgress.setFixedColor(accentColor);
        romProgress.setFixedColor(accentColor);

        int ramPercent = SystemStats.getMemoryPercent();
        long romUsed = SystemStats.getStorageUsed();
        long romTotal = SystemStats.getStorageTotal();
        // The storage percent truncates, so used 50 and total 200 give 25; a zero total shows 0.
        int romPercent = romTotal > 0 ? (int) (romUsed * 100 / romTotal) : 0;

        // setProgress takes a fraction, so 45 percent becomes 0.45.
        MathFanProgressView.setProgress(ramProgress, (ramPercent / 100.0f));
        MathFanProgressView.setProgress(romProgress, (romPercent / 100.0f));

        // The labels show the bare integer percent.
        ramValue.setText(String.valueOf(ramPercent));
        romValue.setText(String.valueOf(romPercent));
    }
}
