/*
 * Renders the preview of a 1x1 angle widget from the saved config. It looks up five views, picks
 * five pixel dimensions by the size preference, and applies them to the inner background, progress
 * ring, icon and value text. It then sets the corner radii by the shape preference and the fixed
 * colours by the theme preference. The progress, text and icon come from the three abstract
 * methods, which updatePreview calls on each run.
 */
package unnamed;

import android.view.ViewGroup;

import com.caldazo.marvel_framework.R$id;
import com.caldazo.marvel_framework.R$layout;
import com.caldazo.walkr.math.MathFanProgressView;
import com.caldazo.walkr.theme.ThemeIcon;
import com.caldazo.walkr.theme.ThemeRectRelativeLayout;
import com.caldazo.walkr.theme.ThemeTextView;

import java.util.List;
import java.util.Arrays;

public abstract class AnglePreviewWidget extends WidgetConfigActivity {
    /**
     * Expected on a 0..100 scale: updatePreview divides it by 100 before passing it to the
     * progress ring.
     */
    public abstract float getProgressPercent();
    public abstract String getValueText();
    public abstract int getIconResId();

    @Override
    public final void updatePreview() {
        ThemeRectRelativeLayout themeRectRelativeLayout = (ThemeRectRelativeLayout) findViewById(R$id.widget_bg);
        ThemeRectRelativeLayout themeRectRelativeLayout2 = (ThemeRectRelativeLayout) findViewById(R$id.widget_inner_bg);
        MathFanProgressView mathFanProgressView = (MathFanProgressView) findViewById(R$id.progress_ring);
        ThemeIcon themeIcon = (ThemeIcon) findViewById(R$id.angle_icon);
        ThemeTextView themeTextView = (ThemeTextView) findViewById(R$id.angle_value);
        List asList;
        // Size 0 gets the smallest set and 2 the largest; 1 and any other value fall to the middle
        // set.
        int size = PrefsHolder.getSize(this.config);
        if (size == 0) {
            // The order in each list is fixed and read by index below: inner side length, outer
            // margin, ring width, icon side, text size. All are converted by
            // ViewUtils2.toPixelsInt with unit 1.
            asList = Arrays.asList(new Integer[]{ViewUtils2.toPixelsInt(1, 48.0f), ViewUtils2.toPixelsInt(1, 5.0f), ViewUtils2.toPixelsInt(1, 5.0f), ViewUtils2.toPixelsInt(1, 12.0f), ViewUtils2.toPixelsInt(1, 10.0f)});
        } else if (size == 2) {
            asList = Arrays.asList(new Integer[]{ViewUtils2.toPixelsInt(1, 60.0f), ViewUtils2.toPixelsInt(1, 8.0f), ViewUtils2.toPixelsInt(1, 7.0f), ViewUtils2.toPixelsInt(1, 16.0f), ViewUtils2.toPixelsInt(1, 12.0f)});
        } else {
            asList = Arrays.asList(new Integer[]{ViewUtils2.toPixelsInt(1, 54.0f), ViewUtils2.toPixelsInt(1, 6.0f), ViewUtils2.toPixelsInt(1, 6.0f), ViewUtils2.toPixelsInt(1, 14.0f), ViewUtils2.toPixelsInt(1, 11.0f)});
        }
        int intValue = ((Number) asList.get(0)).intValue();
        int intValue2 = ((Number) asList.get(1)).intValue();
        int intValue3 = ((Number) asList.get(2)).intValue();
        int intValue4 = ((Number) asList.get(3)).intValue();
        int intValue5 = ((Number) asList.get(4)).intValue();
        ViewGroup.LayoutParams layoutParams = themeRectRelativeLayout2.getLayoutParams();
        // getClass() serves as a null check, so a view without layout params fails here rather
        // than at the cast.
        layoutParams.getClass();
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        marginLayoutParams.width = intValue;
        marginLayoutParams.height = intValue;
        // The same margin goes on all four sides, so the outer background shows as an even border
        // around the square inner background.
        marginLayoutParams.setMargins(intValue2, intValue2, intValue2, intValue2);
        themeRectRelativeLayout2.setLayoutParams(marginLayoutParams);
        mathFanProgressView.setRingWidth(intValue3);
        ViewGroup.LayoutParams layoutParams2 = themeIcon.getLayoutParams();
        layoutParams2.getClass();
        layoutParams2.width = intValue4;
        layoutParams2.height = intValue4;
        themeIcon.setLayoutParams(layoutParams2);
        themeIcon.setImageResId(getIconResId());
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the size already converted above is taken as
        // raw pixels and not scaled again.
        themeTextView.setTextSize(0, intValue5);
        // Shape 0 uses half the side, which turns the square into a circle; any other shape rounds
        // the corners by a third. Integer division truncates, so a 145 px side gives 72 or 48.
        if (PrefsHolder.getShape(this.config) == 0) {
            themeRectRelativeLayout2.setRadius(intValue / 2);
        } else {
            themeRectRelativeLayout2.setRadius(intValue / 3);
        }
        // The outer radius is the inner radius plus the margin, so both curves stay concentric.
        // For example, a radius of 72 with a margin of 15 gives 87.
        themeRectRelativeLayout.setRadius(themeRectRelativeLayout2.getRadius() + intValue2);
        // Theme 0 uses one fixed palette and any other theme uses the second. The ring background
        // matches the outer background in both.
        if (PrefsHolder.getTheme(this.config) == 0) {
            themeRectRelativeLayout.setFixedColor(-854535);
            themeRectRelativeLayout2.setFixedColor(-1);
            mathFanProgressView.setFixedBgColor(-854535);
            themeIcon.setFixedColor(-12828086);
            themeTextView.setFixedColor(-12828086);
        } else {
            themeRectRelativeLayout.setFixedColor(-15526890);
            themeRectRelativeLayout2.setFixedColor(-14671580);
            mathFanProgressView.setFixedBgColor(-15526890);
            themeIcon.setFixedColor(-3355444);
            themeTextView.setFixedColor(-3355444);
        }
        mathFanProgressView.setFixedColor(MathUtils.toColor(PrefsHolder.getColor(this.config)));
        // Converts the percentage to a 0..1 ratio; 75 becomes 0.75.
        MathFanProgressView.setProgressRatio(mathFanProgressView, getProgressPercent() / 100.0f);
        themeTextView.setText(getValueText());
    }

    @Override
    public final int getLayoutId() {
        return R$layout.preview_angle_1x1;
    }
}
