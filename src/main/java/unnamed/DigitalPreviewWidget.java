/*
 * Base for configuration screens that preview a one-by-one digital widget. Subclasses supply the
 * icon, the value text and an optional unit image. updatePreview reads the saved size, shape,
 * theme and color choices for widgetKey from PrefsHolder, then sizes, rounds and colors the views
 * of the fixed layout to match.
 */
package unnamed;

import android.view.ViewGroup;

import com.caldazo.marvel_framework.R;
import com.caldazo.marvel_framework.R$id;
import com.caldazo.marvel_framework.R$layout;
import com.caldazo.walkr.popup.PopThemeColor;
import com.caldazo.walkr.theme.ThemeIcon;
import com.caldazo.walkr.theme.ThemeRectRelativeLayout;
import com.caldazo.walkr.theme.ThemeTextView;

import java.util.List;
import java.util.Arrays;

public abstract class DigitalPreviewWidget extends WidgetConfigActivity {
    public abstract int getIconResId();

    /**
     * Returning 0 means no unit, and updatePreview then leaves the digital_unit view untouched.
     */
    public int getUnitResId() {
        return 0;
    }

    public abstract String getValueText();

    /**
     * Final so subclasses cannot swap in a layout that lacks the views updatePreview finds by ID.
     */
    @Override
    public final int getLayoutId() {
        return R$layout.preview_digital_1x1;
    }

    @Override
    public final void updatePreview() {
        ThemeRectRelativeLayout themeRectRelativeLayout = (ThemeRectRelativeLayout) findViewById(R$id.widget_bg);
        ThemeRectRelativeLayout themeRectRelativeLayout2 = (ThemeRectRelativeLayout) findViewById(R$id.widget_inner_bg);
        ThemeIcon themeIcon = (ThemeIcon) findViewById(R$id.digital_icon);
        ThemeTextView themeTextView = (ThemeTextView) findViewById(R$id.digital_value);
        // Size mode 0 picks the smallest set (48, 5, 14, 16 before conversion) and mode 2 the
        // largest (60, 8, 18, 20). Any other value gets the middle set (54, 6, 16, 18).
        int sizeMode = PrefsHolder.getSizeMode(widgetKey);
        // inner size, margin, icon size and text size for the chosen widget size
        List sizes = sizeMode != 0 ? sizeMode != 2 ? Arrays.asList(new Integer[]{Integer.valueOf(ViewUtils2.toPixels(1, 54.0f)), Integer.valueOf(ViewUtils2.toPixels(1, 6.0f)), Integer.valueOf(ViewUtils2.toPixels(1, 16.0f)), Integer.valueOf(ViewUtils2.toPixels(1, 18.0f))}) : Arrays.asList(new Integer[]{Integer.valueOf(ViewUtils2.toPixels(1, 60.0f)), Integer.valueOf(ViewUtils2.toPixels(1, 8.0f)), Integer.valueOf(ViewUtils2.toPixels(1, 18.0f)), Integer.valueOf(ViewUtils2.toPixels(1, 20.0f))}) : Arrays.asList(new Integer[]{Integer.valueOf(ViewUtils2.toPixels(1, 48.0f)), Integer.valueOf(ViewUtils2.toPixels(1, 5.0f)), Integer.valueOf(ViewUtils2.toPixels(1, 14.0f)), Integer.valueOf(ViewUtils2.toPixels(1, 16.0f))});
        int clamp = ((Number) sizes.get(0)).intValue();
        int intValue = ((Number) sizes.get(1)).intValue();
        int intValue2 = ((Number) sizes.get(2)).intValue();
        int intValue3 = ((Number) sizes.get(3)).intValue();
        ViewGroup.LayoutParams layoutParams = themeRectRelativeLayout2.getLayoutParams();
        // The cast assumes the inner background's parent supplies margin layout params; otherwise
        // it throws ClassCastException.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        marginLayoutParams.width = clamp;
        marginLayoutParams.height = clamp;
        marginLayoutParams.setMargins(intValue, intValue, intValue, intValue);
        themeRectRelativeLayout2.setLayoutParams(marginLayoutParams);
        ViewGroup.LayoutParams layoutParams2 = themeIcon.getLayoutParams();
        layoutParams2.width = intValue2;
        layoutParams2.height = intValue2;
        themeIcon.setLayoutParams(layoutParams2);
        themeIcon.setImageResId(getIconResId());
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the size is used as the pixel value converted
        // above.
        themeTextView.setTextSize(0, intValue3);
        // Shape mode 0 uses half the side, making the square a circle; any other mode uses a
        // third. A 150 px side gives radius 75 or 50.
        if (PrefsHolder.getShapeMode(widgetKey) == 0) {
            themeRectRelativeLayout2.setRadius(clamp / 2);
        } else {
            themeRectRelativeLayout2.setRadius(clamp / 3);
        }
        // Adding the margin keeps the outer corners concentric with the inner ones: radius 50 and
        // margin 15 give 65.
        themeRectRelativeLayout.setRadius(themeRectRelativeLayout2.getRadius() + intValue);
        int themeMode = PrefsHolder.getThemeMode(widgetKey);
        // Theme mode 0 gets one fixed palette for both backgrounds and the text; every other value
        // shares the second palette.
        if (themeMode == 0) {
            themeRectRelativeLayout.setFixedColor(-854535);
            themeRectRelativeLayout2.setFixedColor(-1);
            themeTextView.setFixedColor(-12828086);
        } else {
            themeRectRelativeLayout.setFixedColor(-15526890);
            themeRectRelativeLayout2.setFixedColor(-14671580);
            themeTextView.setFixedColor(-3355444);
        }
        int colorIndex = PrefsHolder.getColorIndex(widgetKey);
        int popupColor = PopThemeColor.defaultColor;
        // Only the icon takes the color chosen by saved index, mapped through
        // MathUtils.colorForIndex.
        themeIcon.setFixedColor(MathUtils.colorForIndex(colorIndex));
        themeTextView.setText(getValueText());
        int unitResId = getUnitResId();
        if (unitResId != 0) {
            ThemeIcon themeIcon2 = (ThemeIcon) findViewById(R$id.digital_unit);
            themeIcon2.setImageResId(unitResId);
            // The unit image is tinted with the same color as the value text for the current theme
            // mode.
            themeIcon2.setFixedColor(themeMode == 0 ? -12828086 : -3355444);
        }
    }
}
