/*
 * Window-insets callback for a sheet. In portrait it recomputes the card's bottom margin from the
 * system-bar inset each time insets arrive, and the colour picker also adds the keyboard's inset.
 * It then hands the insets on untouched. The margin is assigned rather than added to, so repeated
 * passes don't pile up.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.caldazo.walkr.sheet.SheetBase;
import com.caldazo.walkr.sheet.SheetColorPicker;
import com.caldazo.walkr.theme.ThemeRectRelativeLayout;

/**
 * Keeps a sheet's card (pop_bg) clear of the system bars: in portrait its bottom margin is the
 * bars' bottom inset plus XLARGE_SPACING.
 */
public final class SheetInsetsListener implements OnApplyWindowInsetsListener {
    public final SheetBase sheetBase;
    public final ThemeRectRelativeLayout card;

    public SheetInsetsListener(SheetBase sheetBase, ThemeRectRelativeLayout card) {
        this.sheetBase = sheetBase;
        this.card = card;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        // 1 is Configuration.ORIENTATION_PORTRAIT. In landscape the margin is left as it was last
        // set.
        if (sheetBase.getResources().getConfiguration().orientation == 1) {
            // Mask 519 is the system bars (status, navigation, caption bars and system overlays).
            Insets barInsets = windowInsets.getInsets(519);
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) card.getLayoutParams();
            // For example, with a bar inset of 63 px the margin becomes 63 px plus XLARGE_SPACING.
            marginLayoutParams.bottomMargin = barInsets.bottom + Dimens.XLARGE_SPACING;
            if (sheetBase instanceof SheetColorPicker) {
                // The colour picker sheet also adds the bottom of mask 8 (the keyboard) on top of
                // the margin, so the hex field stays above it.
                marginLayoutParams.bottomMargin += windowInsets.getInsets(8).bottom;
            }
            // Setting the params back is what makes the card lay out again with the new margin.
            card.setLayoutParams(marginLayoutParams);
        }
        // The insets are returned unchanged, so children still receive them.
        return windowInsets;
    }
}
