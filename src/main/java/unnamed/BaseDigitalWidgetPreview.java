/*
 * Renders the preview of a 2x1 digital widget from the widget's saved preferences: icon size, icon
 * shape, theme and colour index are read through PrefsHolder for widgetId. Subclasses supply the
 * value text, the icon and optionally a unit icon. updatePreview sizes and rounds the icon
 * background and the outer background, sets the icon and the text, and then colours everything for
 * the chosen theme.
 */
package unnamed;

import android.view.ViewGroup;

import com.caldazo.marvel_framework.R;
import com.caldazo.marvel_framework.R$id;
import com.caldazo.marvel_framework.R$layout;
import com.caldazo.walkr.theme.ThemeIcon;
import com.caldazo.walkr.theme.ThemeRectRelativeLayout;
import com.caldazo.walkr.theme.ThemeTextView;

import java.util.List;
import java.util.Arrays;

public abstract class BaseDigitalWidgetPreview extends WidgetConfigActivity {
    public abstract String         getValueText();
    public abstract int            getIconRes();
    /**
     * Defaults to 0, which updatePreview treats as no unit icon.
     */
    public          int            getUnitIconRes() { return 0; }
    @Override
    public final    int            getLayoutId() { return R$layout.preview_digital_2x1; }

    @Override
    public final void updatePreview() {
        ThemeRectRelativeLayout background = findViewById(R$id.widget_bg);
        ThemeRectRelativeLayout iconBg = findViewById(R$id.icon_bg);
        ThemeIcon icon = findViewById(R$id.digital_icon);
        ThemeTextView value = findViewById(R$id.digital_value);
        List<Integer> prop;
        // An icon size preference of 0 picks the small set and 2 the large set; any other value
        // picks the middle set.
        int iconSizePref = PrefsHolder.getIconSize(widgetId);
        // sizes in dp: icon background, margin, icon, text
        if (iconSizePref == 0) {
            prop = Arrays.asList(new Integer[]{ViewUtils2.toPixels(1, 40.0F), ViewUtils2.toPixels(1, 6.0F), ViewUtils2.toPixels(1, 20.0F), ViewUtils2.toPixels((int) 1, (float) 20)});
        } else if (iconSizePref == 2) {
            prop = Arrays.asList(new Integer[]{ViewUtils2.toPixels(1, 54.0F), ViewUtils2.toPixels(1, 8.0F), ViewUtils2.toPixels(1, 24.0F), ViewUtils2.toPixels((int) 1, (float) 24)});
        } else {
            prop = Arrays.asList(new Integer[]{ViewUtils2.toPixels(1, 48.0F), ViewUtils2.toPixels(1, 6.0F), ViewUtils2.toPixels(1, 22.0F), ViewUtils2.toPixels((int) 1, (float) 22)});
        }
        int iconSize = prop.get(0).intValue();
        int iconMargin = prop.get(1).intValue();
        int iconInnerSize = prop.get(2).intValue();
        int textSize = prop.get(3).intValue();
        // Shape 0 gives a round icon background, with a radius of half its size; any other shape
        // uses a third. For example, the middle set with 48 dp and a 6 dp margin gives a 24 dp
        // radius and an outer radius of 30 dp, so the two curves stay concentric.
        int iconRadiusRatio = PrefsHolder.getIconShape(widgetId) == 0 ? iconSize / 2 : iconSize / 3;
        int backRadius = iconRadiusRatio + iconMargin;

        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) iconBg.getLayoutParams();
        lp.width = iconSize;
        lp.height = iconSize;
        lp.setMargins(iconMargin, iconMargin, iconMargin, iconMargin);
        iconBg.setLayoutParams(lp);
        iconBg.setRadius(iconRadiusRatio);
        background.setRadius(backRadius);

        ViewGroup.LayoutParams lp1 = icon.getLayoutParams();
        lp1.width = iconInnerSize;
        lp1.height = iconInnerSize;
        icon.setLayoutParams(lp1);
        icon.setImageResId(getIconRes());

        value.setTextSize(0, (float) textSize);
        int theme = PrefsHolder.getTheme(widgetId);
        // Theme 0 uses one fixed set of colours and any other theme uses another; in both branches
        // the icon tint equals the background colour.
        if (theme == 0) {
            background.setFixedColor(-1);
            value.setFixedColor(-12828086);
            icon.setFixedColor(-1);
        } else {
            background.setFixedColor(-14671580);
            value.setFixedColor(-3355444);
            icon.setFixedColor(-14671580);
        }

        // The icon background colour comes from the per-widget colour index whatever the theme.
        iconBg.setFixedColor(MathUtils.colorAt(PrefsHolder.getColorIndex(widgetId)));
        value.setText(getValueText());

        int unitIconResId = getUnitIconRes();
        // A unit icon resource of 0, the default, leaves the unit view untouched; any other value
        // is shown and tinted like the value text.
        if (unitIconResId != 0) {
            ThemeIcon unitIcon = findViewById(R$id.digital_unit);
            unitIcon.setImageResId(unitIconResId);
            unitIcon.setFixedColor(theme == 0 ? -12828086 : -3355444);
        }
    }
}
