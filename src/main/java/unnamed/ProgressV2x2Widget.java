/*
 * Draws the preview of a two-by-two segmented widget: the percentage text, a caption in the theme
 * colour and five banded bars. The same percentage feeds both the text and the bars, so they
 * cannot disagree. The size and shape options are switched off.
 */
package unnamed;

import com.caldazo.marvel_framework.R$id;
import com.caldazo.marvel_framework.R$layout;
import com.caldazo.walkr.theme.ThemeRectRelativeLayout;
import com.caldazo.walkr.theme.ThemeTextView;

/**
 * Config screen of a segmented V 2x2 widget: "N%", a caption and five bars of 20 % each
 * (WidgetUpdater.updateProgressWidget2x2). Size and shape are not used by the drawer and are
 * hidden. Preview ported from config/WidgetProgressV2x2Activity.setupContent.
 */
public abstract class ProgressV2x2Widget extends WidgetConfigActivity {

    /** The value shown, in percent (0..100). */
    public abstract int getProgressValue();

    /** The caption under the value (tab_battery, tab_cpu, ...). */
    public abstract String getNameText();

    @Override
    public final int getLayoutId() {
        return R$layout.preview_progress_v_2x2;
    }

    @Override
    public final boolean supportsSize() {
        return false;
    }

    @Override
    public final boolean supportsShape() {
        return false;
    }

    @Override
    public final void updatePreview() {
        ThemeRectRelativeLayout bg = findViewById(R$id.widget_bg);
        ThemeTextView value = findViewById(R$id.digital_value);
        ThemeTextView name = findViewById(R$id.digital_name);
        boolean light = PrefsHolder.getDarkMode(appWidgetId) == 0;
        // Computed once and used for the caption text and for the fill of all five bars.
        int color = MathUtils.getThemeColor(PrefsHolder.getThemeColorIndex(appWidgetId));
        int progress = getProgressValue();
        bg.setFixedColor(light ? -1 : -14671580);
        value.setText(progress + "%");
        value.setFixedColor(light ? -12828086 : -3355444);
        name.setText(getNameText());
        name.setFixedColor(color);
        // The five bars are drawn by the shared helper with the same track colours as the
        // one-by-two preview. A change to the band arithmetic there changes both previews.
        ProgressV1x2Widget.setFiveBars(this, progress, light ? -854535 : -15526890, color);
    }
}
