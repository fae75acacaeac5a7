/*
 * Renders a progress preview for the widget being configured. Subclasses supply an icon resource
 * and a progress value, and updatePreview reads size, theme style and color index for widgetId
 * from PrefsHolder to style the background, the icon and ten bars. The layout and the lack of
 * shape support are final here.
 */
package unnamed;

import android.util.TypedValue;
import android.view.ViewGroup;

import com.caldazo.marvel_framework.R;
import com.caldazo.marvel_framework.R$id;
import com.caldazo.marvel_framework.R$layout;
import com.caldazo.walkr.popup.PopThemeColor;
import com.caldazo.walkr.theme.ThemeIcon;
import com.caldazo.walkr.theme.ThemeProgressbar;
import com.caldazo.walkr.theme.ThemeRectRelativeLayout;

import java.util.List;
import java.util.Arrays;

public abstract class ProgressPreviewWidget extends WidgetConfigActivity {

    public abstract int getIconResId();

    public abstract int getProgressValue();

    @Override
    public final int getLayoutId() {
        return R$layout.preview_progress_v_4x1;
    }

    @Override
    public final boolean supportsShape() {
        return false;
    }

    @Override
    public final void updatePreview() {
        final ThemeRectRelativeLayout bg = findViewById(R$id.widget_bg);
        final ThemeIcon icon = findViewById(R$id.digital_icon);
        final int padding = PrefsHolder.getSizeOption(widgetId);
        // Size option 0 gives 40dp bars, 2 gives 54dp, and any other value gives 48dp, converted
        // to pixels.
        int mHeight = padding == 0 ? ViewUtils2.toPixels(TypedValue.COMPLEX_UNIT_DIP, 40f) : (
                padding == 2 ? ViewUtils2.toPixels(TypedValue.COMPLEX_UNIT_DIP, 54f) :
                        ViewUtils2.toPixels(TypedValue.COMPLEX_UNIT_DIP, 48f));
        final int themeStyle = PrefsHolder.getThemeStyle(widgetId);
        // Theme style 0 picks the first color of each pair for the bar tracks, the icon and the
        // background, and every other style picks the second.
        final int progressBgColor = themeStyle == 0 ? 0xfff2f5f9 : 0xff131416;
        final int iconColor = themeStyle == 0 ? 0xffffffff : 0xff202124;
        if (themeStyle == 0) {
            bg.setFixedColor(0xffffffff);
        } else {
            bg.setFixedColor(0xff202124);
        }

        final int mColorBar = PrefsHolder.getColorIndex(widgetId);
        final int mColor = PopThemeColor.DEFAULT_STATE3;
        // The stored color index is resolved into the single fill color shared by all ten bars.
        int iMPrimaryColorId = MathUtils.resolveColor(mColorBar);

        icon.setImageResId(getIconResId());
        icon.setFixedColor(iconColor);
        int mProgressValue = getProgressValue();
        List<ThemeProgressbar> mProgressbars = Arrays.asList(
                findViewById(R$id.progress_bar_1), findViewById(R$id.progress_bar_2),
                findViewById(R$id.progress_bar_3), findViewById(R$id.progress_bar_4),
                findViewById(R$id.progress_bar_5), findViewById(R$id.progress_bar_6),
                findViewById(R$id.progress_bar_7), findViewById(R$id.progress_bar_8),
                findViewById(R$id.progress_bar_9), findViewById(R$id.progress_bar_10)
        );
        int mLevel = 0;
        for (Object item : mProgressbars) {
            // Each of the ten bars shows its own 10% slice of the value
            ThemeProgressbar mBarItem = (ThemeProgressbar) item;
            // The bar at index mLevel covers values mLevel*10 to mLevel*10+10. For 37, bars 0–2
            // get 100, bar 3 gets (37-30)*100/10 = 70, and bars 4–9 get 0. Values of 100 or more
            // fill every bar, and negative values fill none.
            long mPrc = mProgressValue >= (mLevel + 1) * 10 ? 100 : (
                    (mProgressValue < 10 * mLevel) ? 0 : (mProgressValue - 10 * mLevel) * 100 / 10);
            mBarItem.setBackgroundFixColor(progressBgColor);
            mBarItem.setFixedColor(iMPrimaryColorId);
            mBarItem.setProgress(mPrc);
            // The params object is passed back through setLayoutParams so that the new height
            // takes effect.
            ViewGroup.LayoutParams params = mBarItem.getLayoutParams();
            params.height = mHeight;
            mBarItem.setLayoutParams(params);
            mLevel++;
        }
    }
}
