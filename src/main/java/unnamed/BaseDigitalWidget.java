/*
 * Draws the preview of a 2x1 digital widget on the configuration screen. Subclasses supply the
 * icon, name text, value text and an optional unit icon. updatePreview sizes, rounds and colors
 * the views of the shared layout from the widget's stored size, corner, theme and color settings.
 * It must run after the layout from getLayoutId is inflated, because it looks up every view by id
 * and casts it without a null check.
 */
package unnamed;

import android.view.ViewGroup;

import com.caldazo.marvel_framework.R$id;
import com.caldazo.marvel_framework.R$layout;
import com.caldazo.walkr.popup.PopThemeColor;
import com.caldazo.walkr.theme.ThemeIcon;
import com.caldazo.walkr.theme.ThemeRectRelativeLayout;
import com.caldazo.walkr.theme.ThemeTextView;

import java.util.List;
import java.util.Arrays;

public abstract class BaseDigitalWidget extends WidgetConfigActivity
{
    public abstract int getIconResId();

    public abstract String getNameText();

    @Override
    public final int getLayoutId() {
        return R$layout.preview_digital_name_2x1;
    }

    /**
     * Returning 0, the default, means there is no unit icon, and updatePreview then leaves the
     * unit view untouched.
     */
    public int getUnitIconResId() {
        return 0;
    }

    public abstract String getValueText();

    @Override
    public final void updatePreview() {
        final ThemeRectRelativeLayout themeRectRelativeLayout = (ThemeRectRelativeLayout)this.findViewById(R$id.widget_bg);
        final ThemeRectRelativeLayout themeRectRelativeLayout2 = (ThemeRectRelativeLayout)this.findViewById(R$id.icon_bg);
        final ThemeIcon themeIcon = (ThemeIcon)this.findViewById(R$id.digital_icon);
        final ThemeTextView themeTextView = (ThemeTextView)this.findViewById(R$id.digital_value);
        final ThemeTextView themeTextView2 = (ThemeTextView)this.findViewById(R$id.digital_name);
        final int sizeLevel = PrefsHolder.getSizeLevel(this.widgetConfig);
        // Icon background size, margin, icon size, value text size, name text size
        List list;
        // Size level 0 picks the smallest set and 2 the largest. Any other value falls back to the
        // middle set. Every entry goes through ViewUtils2.toPixels with unit 1 before use.
        if (sizeLevel != 0) {
            if (sizeLevel != 2) {
                list = Arrays.asList(new Integer[] { ViewUtils2.toPixels(1, 48.0f), ViewUtils2.toPixels(1, 6.0f), ViewUtils2.toPixels(1, 22.0f), ViewUtils2.toPixels(1, 16.0f), ViewUtils2.toPixels(1, 14.0f) });
            }
            else {
                list = Arrays.asList(new Integer[] { ViewUtils2.toPixels(1, 54.0f), ViewUtils2.toPixels(1, 8.0f), ViewUtils2.toPixels(1, 24.0f), ViewUtils2.toPixels(1, 18.0f), ViewUtils2.toPixels(1, 16.0f) });
            }
        }
        else {
            list = Arrays.asList(new Integer[] { ViewUtils2.toPixels(1, 40.0f), ViewUtils2.toPixels(1, 6.0f), ViewUtils2.toPixels(1, 20.0f), ViewUtils2.toPixels(1, 14.0f), ViewUtils2.toPixels(1, 12.0f) });
        }
        final int intValue = ((Number)list.get(0)).intValue();
        final int intValue2 = ((Number)list.get(1)).intValue();
        final int intValue3 = ((Number)list.get(2)).intValue();
        final int intValue4 = ((Number)list.get(3)).intValue();
        final int intValue5 = ((Number)list.get(4)).intValue();
        int iconRadius;
        // Corner style 0 sets the icon background's radius to half its side, which makes a circle
        // because width and height are equal; any other style uses a third of the side.
        if (PrefsHolder.getCornerStyle(this.widgetConfig) == 0) {
            iconRadius = intValue / 2;
        }
        else {
            iconRadius = intValue / 3;
        }
        // The outer radius adds the margin so the widget corner follows the curve of the inset
        // icon background; e.g. a 120 px background with an 18 px margin gives radius 60 and
        // widget radius 78.
        final int widgetRadius = iconRadius + intValue2;
        final ViewGroup.LayoutParams layoutParams = themeRectRelativeLayout2.getLayoutParams();
        // The cast needs the parent layout to supply margin-aware params; otherwise it throws
        // ClassCastException.
        final ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams)layoutParams;
        marginLayoutParams.width = intValue;
        marginLayoutParams.height = intValue;
        marginLayoutParams.setMargins(intValue2, intValue2, intValue2, intValue2);
        themeRectRelativeLayout2.setLayoutParams(marginLayoutParams);
        themeRectRelativeLayout2.setRadius(iconRadius);
        themeRectRelativeLayout.setRadius(widgetRadius);
        final ViewGroup.LayoutParams layoutParams2 = themeIcon.getLayoutParams();
        layoutParams2.width = intValue3;
        layoutParams2.height = intValue3;
        themeIcon.setLayoutParams(layoutParams2);
        themeIcon.setImageResId(this.getIconResId());
        // Sizes are in pixels
        themeTextView.setTextSize(0, intValue4);
        themeTextView2.setTextSize(0, intValue5);
        // Only theme style 0 is light, and every other value takes the dark colors. In both
        // branches the icon gets the same color as the widget background.
        final boolean lightTheme = PrefsHolder.getThemeStyle(this.widgetConfig) == 0;
        final int lightUnitColor = -12828086;
        if (lightTheme) {
            themeRectRelativeLayout.setFixedColor(-1);
            themeTextView.setFixedColor(-12828086);
            themeIcon.setFixedColor(-1);
        }
        else {
            themeRectRelativeLayout.setFixedColor(-14671580);
            themeTextView.setFixedColor(-3355444);
            themeIcon.setFixedColor(-14671580);
        }
        final int defaultColor = PopThemeColor.DEFAULT_STATE3;
        // The accent color from the stored color index fills the icon background and colors the
        // name text in either theme.
        final int accentColor = MathUtils.resolveColor(PrefsHolder.getColorIndex(this.widgetConfig));
        themeRectRelativeLayout2.setFixedColor(accentColor);
        themeTextView2.setFixedColor(accentColor);
        themeTextView.setText(this.getValueText());
        themeTextView2.setText(this.getNameText());
        final int unitIconResId = this.getUnitIconResId();
        if (unitIconResId != 0) {
            final ThemeIcon themeIcon2 = (ThemeIcon)this.findViewById(R$id.digital_unit);
            themeIcon2.setImageResId(unitIconResId);
            // The unit icon takes the value text's color for the active theme, so the unit and the
            // number match.
            int unitColor;
            if (lightTheme) {
                unitColor = lightUnitColor;
            }
            else {
                unitColor = -3355444;
            }
            themeIcon2.setFixedColor(unitColor);
        }
    }
}
