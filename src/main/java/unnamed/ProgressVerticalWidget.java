/*
 * Draws a widget preview in which an icon and five progress bars show a subclass-supplied value,
 * each bar covering 20 points. updatePreview reads size, theme and color modes from config through
 * PrefsHolder. It then sizes and tints the bars and colors the background and icon according to
 * the theme mode.
 */
package unnamed;

import android.view.ViewGroup;

import com.caldazo.marvel_framework.R;
import com.caldazo.marvel_framework.R$id;
import com.caldazo.marvel_framework.R$layout;
import com.caldazo.walkr.theme.ThemeIcon;
import com.caldazo.walkr.theme.ThemeProgressbar;
import com.caldazo.walkr.theme.ThemeRectRelativeLayout;

import java.util.Iterator;
import java.util.List;
import java.util.Arrays;

import kotlin.collections.CollectionsKt;

/*
* Show value progress as five bars of 20% each
* */
public abstract class ProgressVerticalWidget extends WidgetConfigActivity {

    @Override
    public final int getLayoutId() {
        return R$layout.preview_progress_v_2x1;
    }

    public abstract int getIconResId();

    public abstract int getProgressValue();

    @Override
    public final boolean supportsShape() {
        return false;
    }

    @Override
    public final void updatePreview() {
        ThemeRectRelativeLayout bg = findViewById(R$id.widget_bg);
        ThemeIcon icon = findViewById(R$id.digital_icon);

        int barHeight;
        // Size modes 0 and 2 pick 40 and 54, while mode 1 and any other mode fall to 48. The bar
        // height is the toPixels result for that value.
        switch (PrefsHolder.getSizeMode(config)) {
            case 0:
                barHeight = ViewUtils2.toPixels(1, 40f);
                break;
            case 1:
            default:
                barHeight = ViewUtils2.toPixels(1, 48f);
                break;
            case 2:
                barHeight = ViewUtils2.toPixels(1, 54f);
        }

        // Theme mode 0 selects the first value of each color pair below, and any other mode
        // selects the second.
        boolean white = PrefsHolder.getThemeMode(config) == 0;

        int barBgColor = white ? -854535 : -15526890;
        int progressColor = white ? -1 : -14671580;

        if (white) {
            bg.setFixedColor(-1);
        } else {
            bg.setFixedColor(-14671580);
        }
        int colorId = MathUtils.getThemeColor(PrefsHolder.getColorMode(config));
        icon.setImageResId(getIconResId());
        icon.setFixedColor(progressColor);

        int progress = getProgressValue();
        ThemeProgressbar[] bars = new ThemeProgressbar[]{
                findViewById(R$id.progress_bar_1),
                findViewById(R$id.progress_bar_2),
                findViewById(R$id.progress_bar_3),
                findViewById(R$id.progress_bar_4),
                findViewById(R$id.progress_bar_5)
        };
        List iterable = Arrays.asList(bars);
        int i = 0;
        Iterator iterator = iterable.iterator();

        while (iterator.hasNext()) {
            Object item = iterator.next();

            int index = i++;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }

            ThemeProgressbar bar = (ThemeProgressbar) item;
            long value = 0;
            // Bar index k covers points 20k to 20k+20. It is full at or above the top, empty below
            // the bottom, and otherwise shows the integer percentage of its slice. Example:
            // progress 47 fills bars 0 and 1, gives bar 2 (7*100)/20 = 35, and leaves bars 3 and 4
            // at 0.
            if (progress >= (index + 1) * 20) {
                value = 100;
            } else if (progress >= index * 20) {
                value = ((progress - index * 20) * 100) / 20;
            }
            bar.setBackgroundFixColor(barBgColor);
            bar.setFixedColor(colorId);
            bar.setProgress(value);
            ViewGroup.LayoutParams params = bar.getLayoutParams();
            params.height = barHeight;
            bar.setLayoutParams(params);
        }
    }
}
