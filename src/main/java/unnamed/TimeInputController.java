/*
 * Drives the keyboard-entry mode of a Material time picker over a shared TimeModel2. The
 * constructor finds the hour and minute chip inputs, labels them, caches error strings and
 * attaches watchers and key, click and accessibility handlers. show, refresh and hide switch the
 * panel on and off and redraw it from the model. updateTexts writes the model's values into both
 * fields, and setHourMode marks the selected field and the AM/PM button. showError flags the hour
 * field and alerts the user through text, an announcement, haptics and sound.
 */
package unnamed;

import android.content.res.Resources;
import android.media.AudioManager;
import android.os.Build;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.R;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.timepicker.ChipTextInputComboView;

import java.util.Locale;

public final class TimeInputController implements PickerState {
    public final TimeModel2 model;
    public final LinearLayout container;
    public final ChipTextInputComboView minuteInput;
    public final ChipTextInputComboView hourInput;
    public final TextView minuteLabel;
    public final TextView hourLabel;
    public final EditText hourEditText;
    public final EditText minuteEditText;
    public final String minuteText;
    public final String hourText;
    public final String minuteErrorText;
    public final String hourErrorText;
    public final String hourErrorText24h;
    /**
     * updateTexts detaches and reattaches exactly these two instances, so they must stay the same
     * objects for the controller's lifetime.
     */
    public final TimePickerListener minuteWatcher = new TimePickerListener(this, 0);
    public final TimePickerListener hourWatcher = new TimePickerListener(this, 1);
    public MaterialButtonToggleGroup periodToggle;

    public TimeInputController(LinearLayout container, TimeModel2 model) {
        super();
        this.container = container;
        this.model = model;
        Resources res = container.getResources();
        minuteInput = container.findViewById(R.id.material_minute_text_input);
        hourInput = container.findViewById(R.id.material_hour_text_input);
        minuteLabel = minuteInput.findViewById(R.id.material_label);
        hourLabel = hourInput.findViewById(R.id.material_label);
        minuteLabel.setText(res.getString(R.string.material_timepicker_minute));
        minuteLabel.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        hourLabel.setText(res.getString(R.string.material_timepicker_hour));
        hourLabel.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        minuteText = res.getString(R.string.material_timepicker_minute);
        hourText = res.getString(R.string.material_timepicker_hour);
        minuteErrorText = res.getString(R.string.material_timepicker_minute_error);
        hourErrorText = res.getString(R.string.material_timepicker_hour_error);
        hourErrorText24h = res.getString(R.string.material_timepicker_hour_error_24h);
        // These tags use the numbers setHourMode tests against model.selection: 12 for minute, 10
        // for hour.
        minuteInput.setTag(R.id.selection_type, 12);
        hourInput.setTag(R.id.selection_type, 10);
        // The AM/PM toggle is wired only when format is 0. With format 1, periodToggle stays null
        // and setHourMode skips it, while showError picks the 24-hour message.
        if (model.format == 0) {
            periodToggle = container.findViewById(R.id.material_clock_period_toggle);
            PeriodButtonListener listener = new PeriodButtonListener(0, this);
            periodToggle.w.add(listener);
            periodToggle.setVisibility(View.VISIBLE);
            MaterialButtonToggleGroup toggle = periodToggle;
            if (toggle != null) {
                toggle.n(model.period == 0 ? R.id.material_clock_period_am_button : R.id.material_clock_period_pm_button, true);
            }
        }
        ActionClickListener2 clickListener = new ActionClickListener2(1, this);
        hourInput.setOnClickListener(clickListener);
        minuteInput.setOnClickListener(clickListener);
        // Both edit texts must be fetched before updateTexts runs below, since it removes and adds
        // watchers on them.
        hourEditText = this.hourInput.c.getEditText();
        hourEditText.setAccessibilityDelegate(new ResourceTextAccessibilityDelegate(container.getResources(), R.string.material_timepicker_hour));
        minuteEditText = this.minuteInput.c.getEditText();
        minuteEditText.setAccessibilityDelegate(new ResourceTextAccessibilityDelegate(container.getResources(), R.string.material_timepicker_minute));
        ChipInputKeyListener chipkeyListener = new ChipInputKeyListener(hourInput, minuteInput, model);
        // The hour and minute selection delegates differ only in their string and last argument, 0
        // for hour and 1 for minute.
        TimePickerAccessibilityDelegate2 hourDelegate = new TimePickerAccessibilityDelegate2(container.getContext(), R.string.material_hour_selection, res, model, 0);
        ViewSupport.setAccessibilityDelegate(this.hourInput.b, hourDelegate);
        TimePickerAccessibilityDelegate2 minuteDelegate = new TimePickerAccessibilityDelegate2(container.getContext(), R.string.material_minute_selection, res, model, 1);
        ViewSupport.setAccessibilityDelegate(this.minuteInput.b, minuteDelegate);
        hourEditText.addTextChangedListener(hourWatcher);
        minuteEditText.addTextChangedListener(minuteWatcher);
        updateTexts(model);
        EditText hourTextEdit = hourInput.c.getEditText();
        EditText minuteTextEdit = minuteInput.c.getEditText();
        hourTextEdit.setImeOptions(268435461);
        minuteTextEdit.setImeOptions(268435462);
        // Only the hour field gets the editor-action handler; both fields get the key handler.
        hourTextEdit.setOnEditorActionListener(chipkeyListener);
        hourTextEdit.setOnKeyListener(chipkeyListener);
        minuteTextEdit.setOnKeyListener(chipkeyListener);
    }

    public static void performFeedback(View view) {
        // Haptic constant picked by API level; -1 means no vibration is performed.
        int feedbackConstantsCompat = Build.VERSION.SDK_INT >= 30 ? 17 : 0;
        if (Build.VERSION.SDK_INT < 27) {
            switch (feedbackConstantsCompat) {
                case 7:
                case 8:
                case 9:
                    feedbackConstantsCompat = -1;
                    break;
            }
        }

        if (feedbackConstantsCompat != -1) {
            view.performHapticFeedback(feedbackConstantsCompat);
        }

        AccessibilityManager accessibilityManager = (AccessibilityManager) view.getContext().getSystemService("accessibility");
        // The sound effect plays only when there is no accessibility manager or touch exploration
        // is off.
        if (accessibilityManager == null || !accessibilityManager.isTouchExplorationEnabled()) {
            AudioManager audioManager = (AudioManager) view.getContext().getSystemService("audio");
            if (audioManager != null) {
                audioManager.playSoundEffect(9);
            }
        }

    }

    @Override
    public final void show() {
        container.setVisibility(View.VISIBLE);
        setHourMode(model.selection);
    }

    @Override
    public final void refresh() {
        updateTexts(model);
    }

    @Override
    public final void hide() {
        View layout = container;
        // The soft keyboard is dismissed through the focused child's window token before the panel
        // is hidden; with nothing focused, the panel is simply hidden.
        View focusedChild = layout.getFocusedChild();
        if (focusedChild != null) {
            InputMethodManager inputMethodManager = focusedChild.getContext().getSystemService(InputMethodManager.class);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(focusedChild.getWindowToken(), 0);
            }
        }
        layout.setVisibility(View.GONE);
    }

    /**
     * Writes the new selection into the shared model first, so chips and later readers agree. 12
     * checks the minute chip, 10 the hour chip, and any other value unchecks both.
     */
    public final void setHourMode(int mode) {
        model.selection = mode;
        minuteInput.setChecked(mode == 12);
        hourInput.setChecked(mode == 10);
        MaterialButtonToggleGroup toggle = periodToggle;
        if (toggle == null) return;
        toggle.n(model.period == 0 ? R.id.material_clock_period_am_button : R.id.material_clock_period_pm_button, true);
    }

    /**
     * Like setHourMode but read-only: it leaves model.selection and the period toggle untouched.
     */
    public final void updateChipState() {
        minuteInput.setChecked(model.selection == 12);
        hourInput.setChecked(model.selection == 10);
    }

    /**
     * The label text is replaced before it is announced, so screen readers hear the error message
     * itself.
     */
    public final void showError() {
        hourInput.a(true);
        TextView label = hourLabel;
        String contentDescription = (model.format == 1) ? hourErrorText24h : hourErrorText;
        label.setText(contentDescription);
        CharSequence accessibilityText = hourLabel.getText();
        hourLabel.announceForAccessibility(accessibilityText);
        performFeedback(hourLabel);
    }

    /**
     * The watchers are detached while the fields are written so that setting the text does not
     * fire them, then reattached.
     */
    public final void updateTexts(TimeModel2 model) {
        hourEditText.removeTextChangedListener(hourWatcher);
        minuteEditText.removeTextChangedListener(minuteWatcher);
        Locale locale = container.getResources().getConfiguration().locale;
        String itemSize = "%02d";
        // Values are zero-padded to two digits in the configured locale; for example, minute 5
        // becomes 05.
        String minute = String.format(locale, itemSize, model.minute);
        String hour = String.format(locale, itemSize, model.getHourForDisplay());
        minuteInput.b(minute);
        hourInput.b(hour);
        hourEditText.addTextChangedListener(hourWatcher);
        minuteEditText.addTextChangedListener(minuteWatcher);
        // Writes the passed model's selection into this controller's own model; when refresh calls
        // this, both are the same object.
        setHourMode(model.selection);
    }
}
