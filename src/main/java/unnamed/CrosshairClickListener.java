/*
 * Handles taps in a floating crosshair settings screen; the type code picks one of two pickers.
 * Type 0 is a color swatch: it moves the check mark to the tapped swatch, stores the color under
 * key_sniper_color, applies it to the overlay crosshair and scrolls the color strip. Any other
 * type is a style tile: it highlights the tapped tile, stores the index of its icon under
 * key_sniper_style, copies the icon onto the overlay's sniper view and scrolls the style strip.
 * Both branches read shared static state (PrefsHolder.prefs and CrosshairOverlay.crosshairView),
 * which must be set before a tap.
 */
package unnamed;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.HorizontalScrollView;

import com.caldazo.avengers.crosshair.FloatingCrosshairView;
import com.caldazo.avengers.floating.activity.FloatingCrosshairActivity;
import com.caldazo.marvel_framework.R$id;
import com.caldazo.walkr.theme.ThemeIcon;
import com.caldazo.walkr.theme.ThemeRectRelativeLayout;
import com.caldazo.walkr.view.RoundCheckView;

import java.util.Iterator;

public final class CrosshairClickListener implements View.OnClickListener {
    public final int type;
    public final FloatingCrosshairActivity activity;
    public CrosshairClickListener(FloatingCrosshairActivity activity, int type) {
        super();
        this.type = type;
        this.activity = activity;
    }

    public final void onClick(View view) {
        FloatingCrosshairActivity activity = this.activity;
        switch (this.type) {
            case 0: {
                int defaultStyleIndex = FloatingCrosshairActivity.defaultStyleIndex;
                RoundCheckView roundCheckView = (RoundCheckView) view;
                int color = roundCheckView.color;
                // Every swatch in the list is unchecked before the tapped one is checked, so
                // afterwards only the tapped swatch shows as checked.
                Iterator iterator = activity.colorViews.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    ((RoundCheckView) next).setCheck(false);
                }
                roundCheckView.setCheck(true);
                SharedPreferences prefs = PrefsHolder.prefs;
                // When prefs is still null the color is not saved, but the overlay and the scroll
                // are still updated.
                if (prefs != null) {
                    PrefsWriter.putInt(prefs, "key_sniper_color", color);
                }
                FloatingCrosshairView floatingCrosshairView = CrosshairOverlay.crosshairView;
                // A missing overlay view ends the click with an exception, after the preference
                // has already been written.
                if (floatingCrosshairView == null) {
                    StringUtils.throwUninitialized("floatingSniperView");
                    throw null;
                }
                floatingCrosshairView.getSniper().setFixedColor(color);
                HorizontalScrollView horizontalScrollView = activity.colorScroll;
                if (horizontalScrollView == null) {
                    StringUtils.throwUninitialized("scrollColor");
                    throw null;
                }
                // The strip scrolls so that the swatch sits about one and a half widths plus 32
                // converted units from the left edge. For example, with left 400, width 60 and 32
                // converting to 64 px, the target is 400-60-30-64=246. Math.max keeps swatches
                // near the start at 0 instead of a negative offset.
                horizontalScrollView.smoothScrollTo(Math.max(roundCheckView.getLeft() - roundCheckView.getWidth() - roundCheckView.getWidth() / 2
                        - MathUtils.roundToInt(TypedValue.applyDimension(1, 32.0f, Resources.getSystem().getDisplayMetrics())), 0), 0);
                return;
            }
            default: {
                // All tiles are reset to color mode 0 first, so the tapped tile is the only one
                // left in mode 1.
                Iterator iterator = activity.styleViews.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    ((ThemeRectRelativeLayout) next).setColorMode(0);
                }
                ThemeRectRelativeLayout layout = (ThemeRectRelativeLayout) view;
                View childAt = layout.getChildAt(0);
                ThemeIcon icon = (ThemeIcon) childAt;
                // indexOf gives -1 when the icon's resource ID is not in styleResIds, and that -1
                // is then stored as the style.
                int indexOf = activity.styleResIds.indexOf(icon.getImageResId());
                layout.setColorMode(1);
                SharedPreferences prefs = PrefsHolder.prefs;
                if (prefs != null) {
                    PrefsWriter.putInt(prefs, "key_sniper_style", indexOf);
                }
                int sniperSize = CrosshairOverlay.sniperSize;
                int imageResId = icon.getImageResId();
                View crosshairView = CrosshairOverlay.crosshairView;
                if (crosshairView == null) {
                    StringUtils.throwUninitialized("floatingSniperView");
                    throw null;
                }
                ((ThemeIcon) crosshairView.findViewById(R$id.sniper)).setImageResId(imageResId);
                HorizontalScrollView horizontalScrollView = activity.styleScroll;
                if (horizontalScrollView == null) {
                    StringUtils.throwUninitialized("scrollStyle");
                    throw null;
                }
                // Same scroll formula as the color branch, applied to the tapped style tile.
                horizontalScrollView.smoothScrollTo(Math.max(layout.getLeft() - layout.getWidth() - layout.getWidth() / 2
                        - MathUtils.roundToInt(TypedValue.applyDimension(1, 32.0f, Resources.getSystem().getDisplayMetrics())), 0), 0);
                return;
            }
        }
    }
}
