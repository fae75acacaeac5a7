/*
 * Applies one setting chosen for a floating window: it saves the value, rewrites the row's label
 * and updates any window that is on screen. The mode fixes the value's type, so a mismatched value
 * fails the cast. Preferences come from PrefsHolder.prefs, and keys are page.prefKey with a suffix
 * per setting.
 */
package unnamed;

import android.content.SharedPreferences;
import android.widget.TextView;

import com.caldazo.marvel_framework.R$string;
import com.caldazo.walkr.view.FloatingView;

import kotlin.Unit;

/**
 * Takes the choice of a FloatingSettingPopupListener popup for the floating window of page: mode 0 the
 * alpha (Integer), 1 the size (String) and any other mode the dock (Boolean). The value is stored
 * under page.prefKey, shown in view and applied to the shown window. Same steps as
 * SettingChangeHandler does for FloatingDetailActivity.
 */
public final class PopupResultHandler implements AxisProvider {
    public final int mode;
    public final BaseFloatingSettingsPage page;
    public final TextView view;

    public PopupResultHandler(BaseFloatingSettingsPage page, TextView view, int mode) {
        this.mode = mode;
        this.page = page;
        this.view = view;
    }

    @Override
    public final Object invoke(Object value) {
        // Every branch returns Unit, as the Kotlin function type expects.
        Unit unit = Unit.INSTANCE;
        TextView textView = this.view;
        BaseFloatingSettingsPage page = this.page;
        SharedPreferences prefs = PrefsHolder.prefs;
        switch (this.mode) {
            case 0: {
                int alpha = (Integer) value;
                // When prefs is null nothing is saved, but the label and window still update.
                if (prefs != null) {
                    PrefsWriter.putInt(prefs, page.prefKey.concat("_alpha"), alpha);
                }
                // The stored number is shown with a percent sign; for example, 80 shows as 80%.
                textView.setText(alpha + "%");
                // Called after the save and the label update, with the same prefKey the value was
                // saved under.
                FloatingStyler.applyFloatingByKey(page.prefKey);
                return unit;
            }
            case 1: {
                String size = (String) value;
                if (prefs != null) {
                    PrefsWriter.putString(prefs, page.prefKey.concat("_size"), size);
                }
                // Same labels as BaseFloatingSettingsPage.bindSizeOption: any other value shows "M".
                textView.setText(
                        size.equals("floating_size_small") ? "S" :
                                (size.equals("floating_size_large") ? "L" :
                                        (size.equals("floating_size_x_large") ? "XL" :
                                                (size.equals("floating_size_xx_large") ? "XXL" : "M"))));
                // A shown window is removed and shown again so it is built at the new size. A
                // hidden window stays hidden.
                Class cls = page.getTargetClass();
                if (FloatingWindowManager.isShown(cls)) {
                    FloatingWindowManager.remove(cls);
                    FloatingWindowManager.show(page.getHost().getContext(), cls);
                }
                return unit;
            }
            default: {
                // Unboxing a null Boolean would throw, so the popup must always pass true or
                // false.
                boolean docked = (Boolean) value;
                if (prefs != null) {
                    PrefsWriter.putBoolean(prefs, page.prefKey.concat("_dock"), docked);
                }
                // The label uses the host's yes and no strings, so it follows the app's language.
                textView.setText(docked ? page.getHost().getString(R$string.yes) : page.getHost().getString(R$string.no));
                // Docked windows snap to a side when let go; undocked ones stay where dropped.
                FloatingView fv = FloatingWindowManager.find(page.getTargetClass());
                // When find returns null, the choice is only saved and shown in the label.
                if (fv != null) {
                    fv.setMoveDirection(docked ? Direction.DIRECTION_DEFAULT : Direction.DIRECTION_NONE);
                }
                return unit;
            }
        }
    }
}
