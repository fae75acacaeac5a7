/*
 * Draws the live preview of a one-bar progress widget from the widget's stored size, shape,
 * palette and colour, which updatePreview reads through PrefsHolder every time it runs. Subclasses
 * supply only the icon resource and the percentage. The layout is fixed by getLayoutId, and
 * updatePreview resizes the bar and icon and colours the card, track, fill and icon.
 */
package unnamed;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.ViewGroup;

import com.caldazo.marvel_framework.R$id;
import com.caldazo.marvel_framework.R$layout;
import com.caldazo.walkr.theme.ThemeIcon;
import com.caldazo.walkr.theme.ThemeProgressbar;
import com.caldazo.walkr.theme.ThemeRectRelativeLayout;

/**
 * Config screen of a Progress 2x1 widget: one horizontal bar with the icon on it. The preview
 * follows WidgetUpdater.drawProgress2x1: bar height 24/32/40dp by size, bar radius half (shape 0)
 * or a third of it, card radius the bar radius plus 16dp, the bar in the theme colour and the icon
 * (half the bar height) in the text colour.
 */
public abstract class Progress2x1Widget extends WidgetConfigActivity {

    public abstract int getIconResId();

    /** The value shown, in percent (0..100). */
    public abstract int getProgressValue();

    @Override
    public final int getLayoutId() {
        return R$layout.preview_progress_2x1;
    }

    @Override
    public final void updatePreview() {
        ThemeRectRelativeLayout bg = findViewById(R$id.widget_bg);
        ThemeProgressbar bar = findViewById(R$id.digital_progress);
        ThemeIcon icon = findViewById(R$id.digital_icon);
        // A size of 0 picks 24dp and 2 picks 40dp. Any other value, including the unset default of
        // 1, picks 32dp.
        int size = PrefsHolder.getSize(appWidgetId);
        int barHeight = size == 0 ? ViewUtils2.toPixels(1, 24.0f)
                : size == 2 ? ViewUtils2.toPixels(1, 40.0f) : ViewUtils2.toPixels(1, 32.0f);
        // Integer division rounds down. For a 64 px bar, shape 0 gives a radius of 32 (fully round
        // ends) and any other shape gives 21.
        int barRadius = PrefsHolder.getShape(appWidgetId) == 0 ? barHeight / 2 : barHeight / 3;
        boolean light = PrefsHolder.getDarkMode(appWidgetId) == 0;

        // The card radius is 16dp in pixels, rounded, plus the bar radius, so the card's corners
        // grow with the bar's corners. At density 2 with a 64 px bar and shape 0, this gives 32 +
        // 32 = 64 px.
        bg.setRadius(MathUtils.roundToInt(TypedValue.applyDimension(1, 16.0f, Resources.getSystem().getDisplayMetrics())) + barRadius);
        bg.setFixedColor(light ? -1 : -14671580);

        // The params object is changed in place and then set back, because setLayoutParams makes
        // the view lay out again at the new height.
        ViewGroup.LayoutParams barParams = bar.getLayoutParams();
        barParams.height = barHeight;
        bar.setLayoutParams(barParams);
        // The maximum is fixed at 100, so getProgressValue is read as a percentage of the bar.
        bar.setMax(100L);
        bar.setRadius(barRadius);
        bar.setBackgroundFixColor(light ? -854535 : -15526890);
        bar.setFixedColor(MathUtils.getThemeColor(PrefsHolder.getThemeColorIndex(appWidgetId)));
        bar.setProgress(getProgressValue());

        ViewGroup.LayoutParams iconParams = icon.getLayoutParams();
        // The icon is a square half the bar height, for example 32 px on a 64 px bar. It changes
        // together with the size setting.
        iconParams.width = barHeight / 2;
        iconParams.height = barHeight / 2;
        icon.setLayoutParams(iconParams);
        icon.setImageResId(getIconResId());
        icon.setFixedColor(light ? -12828086 : -3355444);
    }
}
