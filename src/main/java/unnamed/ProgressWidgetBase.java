/*
 * Base for widget configuration screens whose preview is a one-by-two progress layout; subclasses
 * supply only the icon resource and the progress value. updatePreview reads this widget's shape,
 * dark mode and color index from PrefsHolder and applies them to the background, the progress bar
 * and the icon. Size selection is switched off.
 */
package unnamed;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;

import com.caldazo.marvel_framework.R$id;
import com.caldazo.marvel_framework.R$layout;
import com.caldazo.walkr.popup.PopThemeColor;
import com.caldazo.walkr.theme.ThemeIcon;
import com.caldazo.walkr.theme.ThemeProgressbar;
import com.caldazo.walkr.theme.ThemeRectRelativeLayout;

public abstract class ProgressWidgetBase extends WidgetConfigActivity {

    public abstract int getIconResId();

    public abstract int getProgress();

    @Override
    public final int getLayoutId() {
        return R$layout.preview_progress_1x2;
    }

    @Override
    public final boolean supportsSize() {
        return false;
    }

    @Override
    public final void updatePreview() {
        View backgroundView = findViewById(R$id.widget_bg);
        ThemeRectRelativeLayout themeRectRelativeLayout = (ThemeRectRelativeLayout) backgroundView;
        View progressView = findViewById(R$id.digital_progress);
        ThemeProgressbar themeProgressbar = (ThemeProgressbar) progressView;
        View iconView = findViewById(R$id.digital_icon);
        ThemeIcon themeIcon = (ThemeIcon) iconView;
        // Shape 0 takes the bar radius from 24 and any other shape from 16; the background radius
        // adds 10 dp, converted with the system display metrics and rounded, to the bar's radius.
        int radius = PrefsHolder.getShape(this.widgetId) == 0 ? ViewUtils2.toPixels(1, 24.0f) : ViewUtils2.toPixels(1, 16.0f);
        themeRectRelativeLayout.setRadius(MathUtils.roundToInt(TypedValue.applyDimension(1, 10.0f, Resources.getSystem().getDisplayMetrics())) + radius);
        // Dark mode 0 uses the first color set and any other value the second; the icon always
        // gets the same color as the background.
        if (PrefsHolder.getDarkMode(this.widgetId) == 0) {
            themeRectRelativeLayout.setFixedColor(-1);
            themeProgressbar.setBackgroundFixColor(-854535);
            themeIcon.setFixedColor(-1);
        } else {
            themeRectRelativeLayout.setFixedColor(-14671580);
            themeProgressbar.setBackgroundFixColor(-15526890);
            themeIcon.setFixedColor(-14671580);
        }
        themeIcon.setImageResId(getIconResId());
        int colorIndex = PrefsHolder.getColorIndex(this.widgetId);
        int initial = PopThemeColor.initialValue;
        themeProgressbar.setFixedColor(MathUtils.resolveColor(colorIndex));
        themeProgressbar.setRadius(radius);
        themeProgressbar.setProgress(getProgress());
    }
}
