/*
 * Handles a settings switch toggle by storing the switch's new state in the shared preferences,
 * with the key chosen by kind. Kind 6 also tells every temperature-unit listener in
 * SystemStats.listeners to refresh. Nothing is written while PrefsHolder.prefs is null.
 */
package unnamed;

import android.content.SharedPreferences;

import com.caldazo.walkr.theme.ThemeSwitch;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The switch callbacks of the settings rows (ItemConfig.checkedCallback), given the switch and its
 * new state: 6 the temperature unit (SettingActivity), 7 and 8 the floating windows' auto restore
 * (SettingActivity, SettingHaloActivity). The same bodies as DispatchFunction's cases 6 to 8.
 */
public final class SettingSwitchCallback implements Function2<ThemeSwitch, Boolean, Unit> {
    public final int kind;

    public SettingSwitchCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Unit invoke(ThemeSwitch themeSwitch, Boolean checked) {
        // Unboxing throws if the state passed in is null.
        boolean booleanValue = checked;
        // Throws NullPointerException when the switch is null, before anything is stored.
        themeSwitch.getClass();
        SharedPreferences prefs = PrefsHolder.prefs;
        // Any kind other than 6 takes the default branch, so 7, 8 and any other value all write
        // key_floating_auto_restore.
        switch (kind) {
            case 6: {
                if (prefs != null) {
                    // Stores the inverse of the switch, so a checked switch saves key_temp_celsius
                    // as false. Listeners are notified even when prefs is null and nothing was
                    // written.
                    PrefsWriter.putBoolean(prefs, "key_temp_celsius", !booleanValue);
                }
                Iterator iterator = SystemStats.listeners.iterator();
                while (iterator.hasNext()) {
                    Object obj = iterator.next();
                    // The same null check runs on each element, and each element is cast to
                    // ThemeChangeListener, so the list must hold only those.
                    obj.getClass();
                    ((ThemeChangeListener) obj).onChanged();
                }
                return Unit.INSTANCE;
            }
            default: {
                if (prefs != null) {
                    // Cases 7 and 8 store the same key.
                    PrefsWriter.putBoolean(prefs, "key_floating_auto_restore", booleanValue);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
