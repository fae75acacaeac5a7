/*
 * Draws the preview of a one-by-two widget whose value is split over five stacked bars, with an
 * icon. The static setFiveBars turns one percentage into five bar fills. The two-by-two segmented
 * preview also calls setFiveBars, so the band arithmetic lives in this one place. Size and shape
 * are switched off because nothing here reads them.
 */
package unnamed;

import com.caldazo.marvel_framework.R$id;
import com.caldazo.marvel_framework.R$layout;
import com.caldazo.walkr.theme.ThemeIcon;
import com.caldazo.walkr.theme.ThemeProgressbar;
import com.caldazo.walkr.theme.ThemeRectRelativeLayout;

/**
 * Config screen of a segmented V 1x2 widget: five stacked bars of 20 % each and the icon
 * (WidgetUpdater.updateVerticalProgressWidget). Size and shape are not used by the drawer and are
 * hidden. Preview ported from config/WidgetProgressV1x2Activity.setupContent.
 */
public abstract class ProgressV1x2Widget extends WidgetConfigActivity {

    public abstract int getIconResId();

    /** The value shown, in percent (0..100). */
    public abstract int getProgressValue();

    @Override
    public final int getLayoutId() {
        return R$layout.preview_progress_v_1x2;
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
        ThemeIcon icon = findViewById(R$id.digital_icon);
        boolean light = PrefsHolder.getDarkMode(appWidgetId) == 0;
        // The icon takes the card colour, as in the widget.
        bg.setFixedColor(light ? -1 : -14671580);
        icon.setImageResId(getIconResId());
        // The icon gets the same light/dark value as the card background, not a text colour.
        icon.setFixedColor(light ? -1 : -14671580);
        // The track colour follows the palette and the fill uses the theme colour, and all five
        // bars receive both.
        setFiveBars(this, getProgressValue(), light ? -854535 : -15526890,
                MathUtils.getThemeColor(PrefsHolder.getThemeColorIndex(appWidgetId)));
    }

    /**
     * Fills progress_bar_1..5 of the screen, bar i covering i*20..(i+1)*20: full at or above the
     * top of its band, scaled to 0..100 inside it, empty below (e.g. 47 gives 100, 100, 35, 0, 0).
     */
    static void setFiveBars(WidgetConfigActivity screen, int progress, int trackColor, int color) {
        // The order of the array sets the index i, so progress_bar_1 is band 0..20 and
        // progress_bar_5 is band 80..100.
        int[] ids = {R$id.progress_bar_1, R$id.progress_bar_2, R$id.progress_bar_3, R$id.progress_bar_4, R$id.progress_bar_5};
        for (int i = 0; i < ids.length; i++) {
            ThemeProgressbar bar = screen.findViewById(ids[i]);
            long value = 0L;
            // A value at or above the band's top fills the bar. Anything above 100 fills all five,
            // and a negative value leaves all five empty.
            if (progress >= (i + 1) * 20) {
                value = 100L;
            } else if (progress >= i * 20) {
                // Multiplying before dividing keeps integer precision, because the expression
                // equals (progress - 20i) * 5. With 59 the third bar gets 19 * 100 / 20 = 95. At
                // exactly 100 every bar already took the full branch.
                value = (progress - i * 20) * 100 / 20;
            }
            bar.setMax(100L);
            bar.setBackgroundFixColor(trackColor);
            bar.setFixedColor(color);
            // Each bar's maximum is 100, so the computed value is a share of its own band, not of
            // the whole scale.
            bar.setProgress(value);
        }
    }
}
