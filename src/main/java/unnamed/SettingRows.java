/*
 * Registers one row factory per settings row type under list kind 1 in ListLayoutConfig, at most
 * once per process, guarded by a static flag that is checked under the class lock. Most rows
 * inflate a card layout through RowBinder.layout and pair it with a binder from the given
 * supplier. The bottom spacer builds its view in code.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.caldazo.marvel_framework.R$layout;

/**
 * Registers the row layouts of the settings screens' types (ListLayoutConfig.UPGRADE …
 * BOTTOM_SPACE) for the app's screens (list kind 1); register() runs once.
 */
public final class SettingRows {
    private static boolean registered;

    private SettingRows() {
    }

    public static synchronized void register() {
        if (registered) {
            return;
        }
        // The flag is set before any registration, and the method is synchronized, so a concurrent
        // or repeated call returns early instead of registering the types twice.
        registered = true;
        ListLayoutConfig.register(1, ListLayoutConfig.UPGRADE, RowBinder.layout(R$layout.card_setting_upgrade, () -> new DialogHost(ListLayoutConfig.UPGRADE)));
        ListLayoutConfig.register(1, ListLayoutConfig.THEME, RowBinder.layout(R$layout.card_setting_theme, ThemeRow::new));
        ListLayoutConfig.register(1, ListLayoutConfig.DARK_MODE, RowBinder.layout(R$layout.card_setting_dark_mode, DelayedPostHost::new));
        ListLayoutConfig.register(1, ListLayoutConfig.SETTING_ITEM, RowBinder.layout(R$layout.card_setting_item, () -> new ItemViewHolder(1)));
        int[] entries = {ListLayoutConfig.HEADER, ListLayoutConfig.WIDGET, ListLayoutConfig.RATE, ListLayoutConfig.SHARE,
                ListLayoutConfig.FEEDBACK, ListLayoutConfig.PRIVACY, ListLayoutConfig.ABOUT};
        for (int type : entries) {
            // Each type gets its own DialogHost built with that type, although all seven rows
            // share one card layout.
            ListLayoutConfig.register(1, type, RowBinder.layout(R$layout.card_setting_entry, () -> new DialogHost(type)));
        }
        ListLayoutConfig.register(1, ListLayoutConfig.BOTTOM_SPACE, parent -> {
            View space = new View(parent.getContext());
            // A full-width view of height 0, made in code, so the row takes no space.
            space.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
            return new RowBinder.Holder(space, new DialogHost(ListLayoutConfig.BOTTOM_SPACE));
        });
    }
}
