/*
 * Fills in the preview of a 2x1 digital widget with a progress bar. The saved widget
 * configuration, read through PrefsHolder, picks the text sizes, bar height, corner radius and
 * colors. Subclasses supply the value text, the name text and the progress that updatePreview
 * places into the views of this layout.
 */
package unnamed;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.ViewGroup;

import com.caldazo.marvel_framework.R;
import com.caldazo.marvel_framework.R$id;
import com.caldazo.marvel_framework.R$layout;
import com.caldazo.walkr.theme.ThemeProgressbar;
import com.caldazo.walkr.theme.ThemeRectRelativeLayout;
import com.caldazo.walkr.theme.ThemeTextView;

import java.util.List;
import java.util.Arrays;

public abstract class DigitalProgressWidget extends WidgetConfigActivity {

    @Override
    public final int getLayoutId() {
        return R$layout.preview_digital_2x1_progress;
    }

    public abstract String getNameText();

    @Override
    public final void updatePreview() {
        ThemeRectRelativeLayout bg = (ThemeRectRelativeLayout) findViewById(R$id.widget_bg);
        ThemeTextView valueText = (ThemeTextView) findViewById(R$id.digital_value);
        ThemeTextView nameText = (ThemeTextView) findViewById(R$id.digital_name);
        ThemeProgressbar progressbar = (ThemeProgressbar) findViewById(R$id.digital_progress);

        // Each list holds value text size, name text size and bar height, in that order. This
        // default covers any size setting other than 0 and 2: size 0 lowers every entry by 2 and
        // size 2 raises it by 2.
        List<Integer> sizeList = Arrays.asList(new Integer[] {Integer.valueOf(ViewUtils2.toPx(1, 16.0f)), Integer.valueOf(ViewUtils2.toPx(1, 14.0f)), Integer.valueOf(ViewUtils2.toPx(1, 14.0f))});
        switch (PrefsHolder.getSize(widgetConfig)) {
            case 0:
                sizeList = Arrays.asList(new Integer[] {Integer.valueOf(ViewUtils2.toPx(1, 14.0f)), Integer.valueOf(ViewUtils2.toPx(1, 12.0f)), Integer.valueOf(ViewUtils2.toPx(1, 12.0f))});
                break;
            case 2:
                sizeList = Arrays.asList(new Integer[] {Integer.valueOf(ViewUtils2.toPx(1, 18.0f)), Integer.valueOf(ViewUtils2.toPx(1, 16.0f)), Integer.valueOf(ViewUtils2.toPx(1, 16.0f))});
                break;
        }
        int valueSize = sizeList.get(0).intValue();
        int nameSize = sizeList.get(1).intValue();
        int progressHeight = sizeList.get(2).intValue();
        // Shape 0 uses half of 6dp + 32dp + bar height + value size as the radius; any other shape
        // uses half the bar height plus 16dp. At density 1, with a bar height of 14 px and a value
        // size of 16 px, that gives (6+32+14+16)/2 = 34 or 7+16 = 23.
        bg.setRadius(PrefsHolder.getShape(widgetConfig) == 0 ? (MathUtils.roundToInt(TypedValue.applyDimension(1, 6.0f, Resources.getSystem().getDisplayMetrics())) + MathUtils.roundToInt(TypedValue.applyDimension(1, 32.0f, Resources.getSystem().getDisplayMetrics())) + progressHeight + valueSize) / 2 : (progressHeight / 2) + MathUtils.roundToInt(TypedValue.applyDimension(1, 16.0f, Resources.getSystem().getDisplayMetrics())));
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the pixel sizes from the list are applied
        // without further scaling.
        valueText.setTextSize(0, valueSize);
        nameText.setTextSize(0, nameSize);

        // Theme 0 selects one fixed set of background, value text and bar track colors; every
        // other theme value selects the second set.
        if (PrefsHolder.getTheme(widgetConfig) == 0) {
            bg.setFixedColor(-1);
            valueText.setFixedColor(-12828086);
            progressbar.setBackgroundFixColor(-854535);
        } else {
            bg.setFixedColor(-14671580);
            valueText.setFixedColor(-3355444);
            progressbar.setBackgroundFixColor(-15526890);
        }

        // The configured color is shared by the name text and the filled part of the bar.
        int colorTemp = MathUtils.themeColor(PrefsHolder.getColor(widgetConfig));
        nameText.setFixedColor(colorTemp);
        progressbar.setFixedColor(colorTemp);

        valueText.setText(getValueText());
        nameText.setText(getNameText());
        ViewGroup.LayoutParams lp = progressbar.getLayoutParams();
        // getClass() only forces a NullPointerException when the bar has no layout params.
        lp.getClass();
        lp.height = progressHeight;
        // The height change is written back through setLayoutParams so that the new value takes
        // effect.
        progressbar.setLayoutParams(lp);
        // A radius of half the height rounds the bar's ends fully.
        progressbar.setRadius(progressHeight / 2);
        progressbar.setProgress(getProgress());
    }

    public abstract int getProgress();

    public abstract String getValueText();
}
