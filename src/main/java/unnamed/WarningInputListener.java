/*
 * Checks and stores a temperature threshold typed into a DialogInput. onConfirm parses and
 * range-checks the text, writes it through PrefsWriter into the shared PrefsHolder preferences
 * under the key chosen by index, and shows it in valueView. onDismiss only hides the keyboard and
 * saves nothing.
 */
package unnamed;

import android.content.SharedPreferences;
import android.widget.TextView;

import com.caldazo.walkr.dialog.DialogInput;

/**
 * Save listener of the temperature-threshold DialogInput (FloatingDetailClickListener cases 0/1,
 * ThresholdClickListener). index 0 is the CPU threshold ("temperature_threshold_cpu"), 1 the
 * battery one ("temperature_threshold_battery"). The input is whole degrees Celsius; a value that
 * is not a number in MIN..MAX shakes the field and keeps the dialog open. A saved value is shown
 * in valueView in the chosen unit and the dialog closes.
 */
public final class WarningInputListener implements DialogHolder {
    /** Accepted range of a threshold, in degrees Celsius (inferred; the tip text states it). */
    public static final int MIN = 0;
    public static final int MAX = 100;

    public final DialogInput dialog;
    public final TextView valueView;
    public final int index;

    public WarningInputListener(DialogInput dialog, TextView valueView, int index) {
        this.dialog = dialog;
        this.valueView = valueView;
        this.index = index;
    }

    @Override
    public final void onConfirm() {
        int value;
        try {
            // Surrounding blanks are trimmed, so " 45 " gives 45, while "45.5" or an empty field
            // throws and lands in the shake branch.
            value = Integer.parseInt(dialog.getInputText().trim());
        } catch (NumberFormatException e) {
            dialog.shakeInput();
            return;
        }
        // Both ends are inclusive: 0 and 100 pass, -1 and 101 shake.
        if (value < MIN || value > MAX) {
            dialog.shakeInput();
            return;
        }
        // Any index other than 0 selects the battery key.
        String key = index == 0 ? "temperature_threshold_cpu" : "temperature_threshold_battery";
        SharedPreferences prefs = PrefsHolder.prefs;
        // With no preferences loaded the value is not stored, yet it is still shown and the
        // keyboard is still hidden.
        if (prefs != null) {
            PrefsWriter.putInt(prefs, key, value);
        }
        valueView.setText(FileSizeFormatter.formatTemperature(value));
        dialog.hideKeyboard();
    }

    @Override
    public final void onDismiss() {
        dialog.hideKeyboard();
    }
}
