/*
 * Passes switch toggles to the bound item's `checkedCallback` as the ThemeSwitch and the new boxed
 * checked state.
 */
package unnamed;

import com.caldazo.walkr.theme.ThemeSwitch;

public final class ThemeSwitchCheckListener
        implements android.widget.CompoundButton.OnCheckedChangeListener {

    public final ItemViewHolder holder;
    public final ThemeSwitch switchView;

    public ThemeSwitchCheckListener(ItemViewHolder holder, ThemeSwitch switchView) {
        this.holder = holder;
        this.switchView = switchView;
    }

    @Override
    public void onCheckedChanged(android.widget.CompoundButton v, boolean s) {
        // The callback is read at each change, so one set after binding still takes effect. When
        // none is set, the change is ignored.
        kotlin.jvm.functions.Function2 callback = this.holder.getBean().checkedCallback;
        if (callback == null) return;
        // Passes the stored `switchView`, not the `CompoundButton` argument.
        callback.invoke(this.switchView, Boolean.valueOf(s));
    }
}
