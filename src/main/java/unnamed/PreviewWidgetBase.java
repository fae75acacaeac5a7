/*
 * Renders a preview of a 1x1 widget in two states, disabled and enabled, from the preferences
 * stored in config. updatePreview reads the size, shape, theme and color settings, derives pixel
 * dimensions and colors, then calls styleWidget once for each state's background, inner box and
 * icon views. Subclasses supply only the icon resource, which both states share.
 */
package unnamed;

import android.graphics.Color;
import android.view.ViewGroup;

import com.caldazo.marvel_framework.R;
import com.caldazo.marvel_framework.R$id;
import com.caldazo.marvel_framework.R$layout;
import com.caldazo.walkr.popup.PopThemeColor;
import com.caldazo.walkr.theme.ThemeIcon;
import com.caldazo.walkr.theme.ThemeRectRelativeLayout;

import java.util.List;
import java.util.Arrays;

public abstract class PreviewWidgetBase extends WidgetConfigActivity {
    @Override
    public final int getLayoutId() {
        return R$layout.preview_entry_1x1;
    }

    @Override
    public final void updatePreview() {
        ThemeRectRelativeLayout bgDisabled = (ThemeRectRelativeLayout) findViewById(R$id.widget_bg_disabled);
        ThemeRectRelativeLayout innerBgDisabled = (ThemeRectRelativeLayout) findViewById(R$id.widget_inner_bg_disabled);
        ThemeIcon iconDisabled = (ThemeIcon) findViewById(R$id.widget_icon_disabled);

        ThemeRectRelativeLayout bgEnabled = (ThemeRectRelativeLayout) findViewById(R$id.widget_bg_enabled);
        ThemeRectRelativeLayout innerBgEnabled = (ThemeRectRelativeLayout) findViewById(R$id.widget_inner_bg_enabled);
        ThemeIcon iconEnabled = (ThemeIcon) findViewById(R$id.widget_icon_enabled);

        List<Integer> sizeAndBorder;
        // Size mode 0 gives the smallest inner box and border and 2 the largest; any other value
        // falls back to the middle 54/6 pair, each converted with ViewUtils2.toPixels.
        switch (PrefsHolder.getSizeMode(this.config)) {
            case 0: {
                sizeAndBorder = Arrays.asList(new Integer[]{ViewUtils2.toPixels(1, 48.0f), ViewUtils2.toPixels(1, 5.0f)});
                break;
            }
            case 2: {
                sizeAndBorder = Arrays.asList(new Integer[]{ViewUtils2.toPixels(1, 60.0f), ViewUtils2.toPixels(1, 8.0f)});
                break;
            }
            default: {
                sizeAndBorder = Arrays.asList(new Integer[]{ViewUtils2.toPixels(1, 54.0f), ViewUtils2.toPixels(1, 6.0f)});
                break;
            }
        }
        int size = sizeAndBorder.get(0);
        int border = sizeAndBorder.get(1);

        // Shape mode 0 uses half the size, any other value a third, with integer division: a size
        // of 144 px gives 72 or 48.
        int radius1 = PrefsHolder.getShapeMode(config) == 0 ? size / 2 : size / 3;

        int themeMode = PrefsHolder.getThemeMode(config);
        // Theme mode 0 selects one fixed palette for the inner fill and the disabled colors; any
        // other value selects the second palette.
        int innerColor = themeMode == 0 ? -1 : -14671580;

        int outerColorBk = themeMode == 0 ? -854535 : -15526890;
        int iconColorBk = themeMode == 0 ? -12828086 : -3355444;

        int colorIndex = PrefsHolder.getColorIndex(config);
        int defaultState3 = PopThemeColor.DEFAULT_STATE3;
        int accentColor = MathUtils.colorForIndex(colorIndex);

        // Outer background of the enabled state is the accent color darkened to 85%
        int r = (int) MathUtils.clamp(Color.red(accentColor) * 0.85f, 0, 255);
        int g = (int) MathUtils.clamp(Color.green(accentColor) * 0.85f, 0, 255);
        int b = (int) MathUtils.clamp(Color.blue(accentColor) * 0.85f, 0, 255);
        // Alpha is kept unchanged, and each channel is scaled and then clamped: a red of 200
        // becomes 170.
        int innerColor1 = Color.argb(Color.alpha(accentColor), r, g, b);

        styleWidget(bgDisabled, innerBgDisabled, iconDisabled, size, border, radius1, outerColorBk, innerColor, iconColorBk);
        // The enabled state swaps roles: the darkened accent is the outer fill, the accent is the
        // inner fill, and the theme's inner color tints the icon.
        styleWidget(bgEnabled, innerBgEnabled, iconEnabled, size, border, radius1, innerColor1, accentColor, innerColor);
    }

    public final void styleWidget(ThemeRectRelativeLayout bg, ThemeRectRelativeLayout inner, ThemeIcon icon,
                             int size, int border, int radius, int bgColor, int innerColor, int iconColor) {
        ViewGroup.LayoutParams lpInner = inner.getLayoutParams();
        // This cast requires the inner view's parent to supply MarginLayoutParams, or it throws
        // ClassCastException.
        ViewGroup.MarginLayoutParams mlpInner = (ViewGroup.MarginLayoutParams) lpInner;
        mlpInner.width = size;
        mlpInner.height = size;
        mlpInner.setMargins(border, border, border, border);
        inner.setLayoutParams(mlpInner);

        ViewGroup.LayoutParams lpIcon = icon.getLayoutParams();
        // The icon is always half the inner box's side whatever the shape: a size of 144 gives a
        // 72 px icon.
        int w = size / 2;
        lpIcon.width = w;
        lpIcon.height = w;
        icon.setLayoutParams(lpIcon);
        icon.setImageResId(getIconResId());

        inner.setRadius(radius);
        // Adding the border to the outer radius keeps the ring around the inner box the same
        // thickness at the corners as along the edges.
        bg.setRadius(radius + border);

        bg.setFixedColor(bgColor);
        inner.setFixedColor(innerColor);
        icon.setFixedColor(iconColor);
    }

    /**
     * Resource id set on the icon of both states by styleWidget.
     */
    public abstract int getIconResId();
}
