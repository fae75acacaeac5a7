/*
 * Saves the state of a temperature toggle to shared preferences on click; mode 0 writes the CPU
 * key and any other mode writes the battery key.
 */
package unnamed;

import android.content.SharedPreferences;
import android.view.View;

import com.caldazo.walkr.theme.ThemeSwitch;

public final class TemperatureSwitchListener implements View.OnClickListener {

    public final int mode;
    public final ThemeSwitch toggle;

    public TemperatureSwitchListener(ThemeSwitch themeSwitch, int i) {
        this.mode = i;
        this.toggle = themeSwitch;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // The switch is read at click time, so the saved value is whatever the switch
                // shows when the click arrives.
                boolean cpuChecked = this.toggle.isChecked();
                SharedPreferences cpuPrefs = PrefsHolder.prefs;
                // If the shared preferences are not set yet, the click is dropped and nothing is
                // saved.
                if (cpuPrefs != null) {
                    // apply writes in the background and does not report failure.
                    cpuPrefs.edit().putBoolean("temperature_enable_cpu", cpuChecked).apply();
                }
                return;
            default:
                boolean batteryChecked = this.toggle.isChecked();
                SharedPreferences batteryPrefs = PrefsHolder.prefs;
                if (batteryPrefs != null) {
                    batteryPrefs.edit().putBoolean("temperature_enable_battery", batteryChecked).apply();
                }
                return;
        }
    }
}
