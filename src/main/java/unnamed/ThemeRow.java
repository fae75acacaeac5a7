/*
 * bind builds one ClickDispatcher with this row as its listener and shares it across all six
 * swatch views. The dispatcher, not the row, works out which swatch was tapped.
 */
package unnamed;

import com.caldazo.marvel_framework.R$id;

/**
 * The theme row of the settings screens (ListLayoutConfig.THEME): one swatch per theme; a tap
 * saves that theme and refreshes AppConfig (ClickDispatcher 26), which recolours the theme views.
 */
public final class ThemeRow extends RowBinder implements ThemePickListener {
    private static final int[] SWATCHES = {R$id.theme_green, R$id.theme_blue, R$id.theme_yellow,
            R$id.theme_purple, R$id.theme_red, R$id.theme_orange};

    @Override
    public void bind(ListItem item) {
        ClickDispatcher pick = new ClickDispatcher(26, this);
        for (int id : SWATCHES) {
            // findViewById returns null for an id missing from the layout, which would throw here,
            // so the row's layout must hold all six swatches.
            getView().findViewById(id).setOnClickListener(pick);
        }
    }

    /** The theme views follow AppConfig.refresh themselves; the row has nothing more to redraw. */
    @Override
    public void onThemeChanged(String themeKey) {
    }
}
