/*
 * Base for 4x1 widget previews: subclasses supply the icon, value, name and progress, and
 * updatePreview lays them out from the widget's stored modes in config. The size mode picks one
 * five-entry table, and the shape mode turns its first entry into both corner radii. The theme
 * mode chooses the neutral colours, and the colour mode gives one accent shared by three views.
 */
package unnamed;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.ViewGroup;

import com.caldazo.marvel_framework.R;
import com.caldazo.marvel_framework.R$id;
import com.caldazo.marvel_framework.R$layout;
import com.caldazo.walkr.theme.ThemeIcon;
import com.caldazo.walkr.theme.ThemeProgressbar;
import com.caldazo.walkr.theme.ThemeRectRelativeLayout;
import com.caldazo.walkr.theme.ThemeTextView;

import java.util.List;
import java.util.Arrays;

/*
* Preview with an icon, a value, a name and a progress bar
* */
public abstract class DigitalProgress4x1Widget extends WidgetConfigActivity {

    @Override
    public final int getLayoutId() {
        return R$layout.preview_digital_progress_4x1;
    }

    public abstract int getIconResId();

    public abstract String getValueText();

    public abstract String getNameText();

    /**
     * Handed unchanged to the bar's setProgress after the bar has been sized.
     */
    public abstract int getProgress();

    @Override
    public final void updatePreview() {
        // All six ids must exist in preview_digital_progress_4x1; findViewById returns null for a
        // missing one, and the first call on it fails.
        ThemeRectRelativeLayout mainBg = findViewById(R$id.widget_bg);
        ThemeRectRelativeLayout iconBg = findViewById(R$id.icon_bg);
        ThemeIcon icon = findViewById(R$id.digital_icon);
        ThemeTextView value = findViewById(R$id.digital_value);
        ThemeTextView name = findViewById(R$id.digital_name);
        ThemeProgressbar progress = findViewById(R$id.digital_progress);

        List size;
        // Picks five pixel sizes in this order: icon background, icon, value text, name text,
        // progress height. Unknown modes use the mode 1 set.
        switch (PrefsHolder.getSizeMode(config)) {
            case 0:
                size = Arrays.asList(new Integer[]{
                        ViewUtils2.toPixelSize(1, 40f),
                        ViewUtils2.toPixelSize(1, 20f),
                        ViewUtils2.toPixelSize(1, 20f),
                        ViewUtils2.toPixelSize(1, 12f),
                        ViewUtils2.toPixelSize(1, 16f)
                });
                break;
            case 1:
            // default shares case 1's sizes. case 2 is still reached normally even though it comes
            // after default.
            default:
                size = Arrays.asList(new Integer[]{
                        ViewUtils2.toPixelSize(1, 48f),
                        ViewUtils2.toPixelSize(1, 22f),
                        ViewUtils2.toPixelSize(1, 22f),
                        ViewUtils2.toPixelSize(1, 14f),
                        ViewUtils2.toPixelSize(1, 18f)

                });
                break;
            case 2:
                size = Arrays.asList(new Integer[]{
                        ViewUtils2.toPixelSize(1, 54f),
                        ViewUtils2.toPixelSize(1, 24f),
                        ViewUtils2.toPixelSize(1, 24f),
                        ViewUtils2.toPixelSize(1, 16f),
                        ViewUtils2.toPixelSize(1, 20f)
                });
        }

        // The (int) casts unbox the Integer elements of the raw list, so each table must hold
        // exactly five non-null values in the stated order.
        int bgSize = (int) size.get(0);
        int iconSize = (int) size.get(1);
        int valueTextTize = (int) size.get(2);
        int nameTextSize = (int) size.get(3);
        int progressHeight = (int) size.get(4);

        // Shape mode 0 uses half the size, which makes a circle; other modes use a third. Example:
        // bgSize 120 gives 60 or 40.
        int bgRadius = PrefsHolder.getShapeMode(config) == 0 ? bgSize / 2 : bgSize / 3;
        // The outer background radius is the icon radius plus 10 dp, converted with the system
        // display metrics and rounded.
        int iconBgRadius = bgRadius + MathUtils.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().getDisplayMetrics()));

        // Worked case: bgSize 96 with shape mode 1 gives bgRadius 32; at density 2 the 10 dp add
        // 20, so the outer card corner is 52.
        ViewGroup.MarginLayoutParams bgParams = (ViewGroup.MarginLayoutParams) iconBg.getLayoutParams();
        // Only the icon background is resized here; the outer card keeps its layout size and only
        // gets a new radius.
        bgParams.width = bgSize;
        bgParams.height = bgSize;
        iconBg.setLayoutParams(bgParams);
        iconBg.setRadius(bgRadius);
        mainBg.setRadius(iconBgRadius);

        ViewGroup.LayoutParams iconParams = icon.getLayoutParams();
        iconParams.width = iconSize;
        iconParams.height = iconSize;
        icon.setLayoutParams(iconParams);
        icon.setImageResId(getIconResId());

        // Sizes are already in pixels, so COMPLEX_UNIT_PX stops a second scaling.
        value.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueTextTize);
        name.setTextSize(TypedValue.COMPLEX_UNIT_PX, nameTextSize);

        // Theme mode 0 takes the first colour set; every other mode takes the second.
        boolean white = PrefsHolder.getThemeMode(config) == 0;

        // In both branches the icon tint equals the card background, so the icon is drawn in the
        // card's own colour on the accent background.
        if (white) {
            mainBg.setFixedColor(-1);
            value.setFixedColor(-12828086);
            icon.setFixedColor(-1);
            progress.setBackgroundFixColor(-854535);
        } else {
            mainBg.setFixedColor(-14671580);
            value.setFixedColor(-3355444);
            icon.setFixedColor(-14671580);
            progress.setBackgroundFixColor(-15526890);
        }

        // The icon background, the name text and the bar fill share this accent, so a colour mode
        // change alters all three together.
        int colorId = MathUtils.getThemeColor(PrefsHolder.getColorMode(config));
        iconBg.setFixedColor(colorId);
        name.setFixedColor(colorId);
        progress.setFixedColor(colorId);

        // Texts are read from the subclass on every updatePreview call, so each redraw shows their
        // current values.
        value.setText(getValueText());
        name.setText(getNameText());

        // Example: a height of 18 px gives a radius of 9, and an odd height of 17 gives 8 by
        // integer division.
        ViewGroup.LayoutParams progressParams = progress.getLayoutParams();
        progressParams.height = progressHeight;
        progress.setLayoutParams(progressParams);
        // A radius of half the height gives the bar fully rounded ends.
        progress.setRadius(progressHeight / 2);
        progress.setProgress(getProgress());
    }
}
