/*
 * Base for 2x1 entry widget previews: subclasses supply the icon and label. updatePreview reads
 * this widget's size, shape, dark mode and theme colour index by appWidgetId. It turns them into a
 * box size, two radii and colours, and passes them to updatePreviewViews once per variant. Both
 * variants share the size, radii, card colour and label colour; they differ only in the icon
 * background and the icon tint.
 */
package unnamed;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.ViewGroup;

import com.caldazo.marvel_framework.R$id;
import com.caldazo.marvel_framework.R$layout;
import com.caldazo.walkr.popup.PopThemeColor;
import com.caldazo.walkr.theme.ThemeIcon;
import com.caldazo.walkr.theme.ThemeRectRelativeLayout;
import com.caldazo.walkr.theme.ThemeTextView;

/**
 * 2x1 entry preview that draws a disabled and an enabled variant from the widget's stored size,
 * shape, dark mode and theme color.
 */
public abstract class Entry2x1PreviewWidget extends WidgetConfigActivity {
    public abstract int getIconResId();

    public abstract String getLabel();

    @Override
    public final int getLayoutId() {
        return R$layout.preview_entry_2x1;
    }

    @Override
    public final void updatePreview() {
        // All eight ids must exist in preview_entry_2x1; a missing one comes back null and fails
        // at its first use.
        ThemeRectRelativeLayout disabledBackground = (ThemeRectRelativeLayout) findViewById(R$id.widget_bg_disabled);
        ThemeRectRelativeLayout disabledIconBackground = (ThemeRectRelativeLayout) findViewById(R$id.widget_icon_bg_disabled);
        ThemeIcon disabledIcon = (ThemeIcon) findViewById(R$id.widget_icon_disabled);
        ThemeTextView disabledText = (ThemeTextView) findViewById(R$id.widget_text_disabled);
        ThemeRectRelativeLayout enabledBackground = (ThemeRectRelativeLayout) findViewById(R$id.widget_bg_enabled);
        ThemeRectRelativeLayout enabledIconBackground = (ThemeRectRelativeLayout) findViewById(R$id.widget_icon_bg_enabled);
        ThemeIcon enabledIcon = (ThemeIcon) findViewById(R$id.widget_icon_enabled);
        ThemeTextView enabledText = (ThemeTextView) findViewById(R$id.widget_text_enabled);
        // getLabel() is called once per variant, so it should return the same text both times.
        disabledText.setText(getLabel());
        enabledText.setText(getLabel());
        // Every setting is read by this widget's own id, so each placed widget previews its own
        // choices.
        int size = PrefsHolder.getSize(this.appWidgetId);
        // Icon box size by size mode: 0 gives 40, 2 gives 54 and any other value gives 48, each
        // passed through applyDimension with unit 1.
        int iconSize = size != 0 ? size != 2 ? ViewUtils2.toPixels(1, 48.0f) : ViewUtils2.toPixels(1, 54.0f) : ViewUtils2.toPixels(1, 40.0f);
        int shape = PrefsHolder.getShape(this.appWidgetId);
        // Shape 0 gives a circle with a radius of half the size. Any other value gives a rounded
        // square with a radius of a third. For example, a size of 120 gives 60 or 40.
        int iconRadius = shape == 0 ? iconSize / 2 : iconSize / 3;
        // The background corner is 6dp converted to pixels (unit 1 is dip) plus the icon radius.
        // For example, at density 2 with an icon radius of 40, this gives 12 + 40 = 52.
        int backgroundRadius = MathUtils.roundToInt(TypedValue.applyDimension(1, 6.0f, Resources.getSystem().getDisplayMetrics())) + iconRadius;
        // The three pairs below reuse DigitalProgress4x1Widget's constants: its card background,
        // progress track and value text become the card, icon background and label here.
        int mode = PrefsHolder.getDarkMode(this.appWidgetId);
        // Mode 0 is light and any other value is dark, matching WidgetConfigActivity.
        int backgroundColor = mode == 0 ? -1 : -14671580;
        int iconBackgroundColor = mode == 0 ? -854535 : -15526890;
        int textColor = mode == 0 ? -12828086 : -3355444;
        // The stored index becomes a colour through MathUtils.colorForIndex, not the getThemeColor
        // that DigitalProgress4x1Widget uses.
        int themeColorIndex = PrefsHolder.getThemeColorIndex(this.appWidgetId);
        int state = PopThemeColor.DEFAULT_STATE3;
        // The disabled variant passes textColor as both icon tint and label colour, so its icon
        // matches its text.
        int themeColor = MathUtils.colorForIndex(themeColorIndex);
        // The disabled preview stays neutral; the enabled one uses the theme color behind the icon.
        updatePreviewViews(disabledBackground, disabledIconBackground, disabledIcon, disabledText, iconSize, iconRadius, backgroundRadius, backgroundColor, iconBackgroundColor, textColor, textColor);
        // In the enabled variant the icon is tinted with the card background color.
        updatePreviewViews(enabledBackground, enabledIconBackground, enabledIcon, enabledText, iconSize, iconRadius, backgroundRadius, backgroundColor, themeColor, backgroundColor, textColor);
    }

    /**
     * The icon is drawn at half its background box size. Integer division rounds odd sizes down,
     * so 121 becomes 60.
     */
    public final void updatePreviewViews(ThemeRectRelativeLayout background, ThemeRectRelativeLayout iconBackground, ThemeIcon icon,
            ThemeTextView label, int size, int iconRadius, int backgroundRadius, int backgroundColor, int iconBackgroundColor,
            int iconColor, int textColor) {
        // The params are changed and then set again, because setLayoutParams is what makes the
        // view request a new layout.
        ViewGroup.LayoutParams layoutParams = iconBackground.getLayoutParams();
        layoutParams.width = size;
        layoutParams.height = size;
        iconBackground.setLayoutParams(layoutParams);
        // The icon box is half the background box, so its size follows the same size mode.
        ViewGroup.LayoutParams iconLayoutParams = icon.getLayoutParams();
        iconLayoutParams.height = size / 2;
        iconLayoutParams.width = size / 2;
        icon.setLayoutParams(iconLayoutParams);
        // Both variants get the same subclass icon; only the colours set below tell them apart.
        icon.setImageResId(getIconResId());
        iconBackground.setRadius(iconRadius);
        background.setRadius(backgroundRadius);
        background.setFixedColor(backgroundColor);
        iconBackground.setFixedColor(iconBackgroundColor);
        icon.setFixedColor(iconColor);
        label.setFixedColor(textColor);
    }
}
