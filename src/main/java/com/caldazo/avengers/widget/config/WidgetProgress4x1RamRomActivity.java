/*
 * Builds the live preview for a 4x1 widget that shows memory and storage usage side by side, and
 * updateWidget redraws the placed widget through WidgetUpdater. updatePreview looks up the
 * background, two value labels, two name labels and two progress bars in the preview layout. It
 * styles them from the shape, theme mode and color index that PrefsHolder stores for this
 * widgetId, then fills them with current SystemStats readings. supportsSize returns false for the
 * WidgetConfigActivity base to read.
 */
package com.caldazo.avengers.widget.config;

import com.caldazo.marvel_framework.R$id;
import com.caldazo.marvel_framework.R$layout;
import com.caldazo.marvel_framework.R$string;
import com.caldazo.walkr.theme.ThemeProgressbar;
import com.caldazo.walkr.theme.ThemeRectRelativeLayout;
import com.caldazo.walkr.theme.ThemeTextView;

import unnamed.MathUtils;
import unnamed.PrefsHolder;
import unnamed.SystemStats;
import unnamed.ViewUtils2;
import unnamed.WidgetConfigActivity;
import unnamed.WidgetUpdater;

public final class WidgetProgress4x1RamRomActivity extends WidgetConfigActivity {

    @Override
    public final boolean supportsSize() {
        return false;
    }

    @Override
    public final int getLayoutId() {
        return R$layout.preview_progress_4x1_ram_rom;
    }

    @Override
    public final void updatePreview() {
        ThemeRectRelativeLayout bg = (ThemeRectRelativeLayout)this.findViewById(R$id.widget_bg);
        ThemeTextView ramValue = (ThemeTextView)this.findViewById(R$id.ram_digital_value);
        ThemeTextView ramName = (ThemeTextView)this.findViewById(R$id.ram_digital_name);
        ThemeProgressbar ramProgress = (ThemeProgressbar)this.findViewById(R$id.ram_digital_progress);
        ThemeTextView romValue = (ThemeTextView)this.findViewById(R$id.rom_digital_value);
        ThemeTextView romName = (ThemeTextView)this.findViewById(R$id.rom_digital_name);
        ThemeProgressbar romProgress = (ThemeProgressbar)this.findViewById(R$id.rom_digital_progress);
        float radius;
        // Shape 0 gets the larger corner radius of 37, and every other shape value gets 23. Both
        // pass through ViewUtils2.toPixels with unit argument 1 before reaching the background.
        if (PrefsHolder.getShape(this.widgetId) == 0) {
            radius = 37.0F;
        } else {
            radius = 23.0F;
        }

        bg.setRadius(ViewUtils2.toPixels(1, radius));
        // Light and dark preview backgrounds
        if (PrefsHolder.getThemeMode(this.widgetId) == 0) {
            // Theme mode 0 picks the first set of fixed colors for the background, the value text
            // and the bar tracks, and any other mode picks the second set, so the two rows always
            // share one palette.
            bg.setFixedColor(-1);
            ramValue.setFixedColor(-12828086);
            romValue.setFixedColor(-12828086);
            ramProgress.setBackgroundFixColor(-854535);
            romProgress.setBackgroundFixColor(-854535);
        } else {
            bg.setFixedColor(-14671580);
            ramValue.setFixedColor(-3355444);
            romValue.setFixedColor(-3355444);
            ramProgress.setBackgroundFixColor(-15526890);
            romProgress.setBackgroundFixColor(-15526890);
        }

        // The accent color from the stored index goes to both name labels and both progress fills,
        // so they stay matched.
        int color = MathUtils.getColor(PrefsHolder.getColorIndex(this.widgetId));
        ramName.setFixedColor(color);
        romName.setFixedColor(color);
        ramProgress.setFixedColor(color);
        romProgress.setFixedColor(color);
        int ramPercent = SystemStats.INSTANCE.getMemoryPercent();
        long used = SystemStats.INSTANCE.getStorageUsed();
        long total = SystemStats.INSTANCE.getStorageTotal();
        int romPercent;
        // Storage percent truncates used*100/total, so 50 used of 200 gives 25, and a total of
        // zero or below shows 0.
        if (total > 0L) {
            romPercent = (int)(used * (long)100 / total);
        } else {
            romPercent = 0;
        }

        // The same ints feed the text and the bars, so a value such as 25% always agrees with its
        // fill.
        ramValue.setText(ramPercent + "%");
        ramName.setText(this.getString(R$string.tab_memory));
        romValue.setText(romPercent + "%");
        romName.setText(this.getString(R$string.memory_storage));
        ramProgress.setProgress(ramPercent);
        romProgress.setProgress(romPercent);
    }

    @Override
    public final void updateWidget() {
        WidgetUpdater.instance.updateRamRomProgress4x1(this, this.widgetId);
    }
}
