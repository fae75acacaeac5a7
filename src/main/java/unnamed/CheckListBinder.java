/*
 * Acts as the row click listener and the dialog button holder at once, and selectedValue is the
 * state they share. Each row tap builds a fresh DialogCustom and keeps it in dialog, which both
 * buttons dismiss. The check marks are redrawn from parallel arrays of values, box ids and text
 * ids, one triple per option.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.caldazo.marvel_framework.R$id;
import com.caldazo.marvel_framework.R$layout;
import com.caldazo.walkr.dialog.DialogCustom;
import com.caldazo.walkr.theme.ThemeRectRelativeLayout;
import com.caldazo.walkr.theme.ThemeTextView;

/**
 * The brightness (kind 0) and sleep (kind 1) rows of the custom saver mode card (ModeCardBinder 0)
 * and the check lists of their dialogs: brightness percents 10 to 80, screen timeout seconds 15 to
 * 1800. A tap on the row opens the dialog. selectedValue is the pending choice: the dialog binder
 * (ActionDispatcher 1 and 2) loads it from MODE_CUSTOM_BRIGHT / MODE_CUSTOM_TIME_OUT and every
 * check click (ClickDispatcher 2 and 3, through clickListener) changes it and redraws the marks.
 * The positive button stores it and shows it on the row; the negative one drops it.
 */
public final class CheckListBinder implements View.OnClickListener, DialogHolder {
    public final ModeCardBinder card;
    public final int kind;
    /**
     * onDismiss does not reset it; the old value stays until the next dialog's binder overwrites
     * it.
     */
    public int selectedValue;
    public final View.OnClickListener clickListener;
    public DialogCustom dialog;

    public CheckListBinder(ModeCardBinder card, int kind) {
        this.card = card;
        this.kind = kind;
        // Picked once here: kind 0 gets ClickDispatcher 2 and any other kind gets ClickDispatcher
        // 3, matching the dialog that onClick opens.
        this.clickListener = new ClickDispatcher(kind == 0 ? 2 : 3, this);
    }

    /** A tap on the row: opens the row's dialog, whose binder loads the stored value. */
    @Override
    public void onClick(View view) {
        DialogCustom dialog = kind == 0
                ? new DialogCustom(R$layout.dialog_brightness_choose, true, true, new ActionDispatcher(1, this))
                : new DialogCustom(R$layout.dialog_sleep_choose, true, true, new ActionDispatcher(2, this));
        // Both the holder and the dialog field are set before showDialog, so onConfirm and
        // onDismiss always have a dialog to dismiss.
        dialog.contentHolder = this;
        this.dialog = dialog;
        dialog.showDialog(card.getHost().getActivityHost());
    }

    /** Positive button: stores the pending choice, shows it on the row and closes the dialog. */
    @Override
    public void onConfirm() {
        if (kind == 0) {
            // The value is stored before the row text changes; the row shows the bare percent,
            // such as 40.
            PrefsWriter.putInt(PrefsHolder.prefs, "MODE_CUSTOM_BRIGHT", selectedValue);
            ((TextView) card.getRoot().findViewById(R$id.brightness_content)).setText(String.valueOf(selectedValue));
        } else {
            PrefsWriter.putInt(PrefsHolder.prefs, "MODE_CUSTOM_TIME_OUT", selectedValue);
            // Same form as the card: seconds below a minute, else whole minutes.
            ((TextView) card.getRoot().findViewById(R$id.sleep_content)).setText(selectedValue < 60 ? selectedValue + "s" : (selectedValue / 60) + "min");
        }
        dialog.dismiss();
    }

    /** Negative button: drops the pending choice; the next open reloads the stored value. */
    @Override
    public void onDismiss() {
        dialog.dismiss();
    }

    /** Marks the brightness check whose percent equals percent; the others are shown unselected. */
    public static void updateBrightChecks(View root, int percent) {
        // The three arrays are indexed together, so a new option needs its value, box id and text
        // id at the same position in each array.
        updateChecks(root, percent,
                new int[]{10, 20, 30, 40, 50, 60, 70, 80},
                new int[]{R$id.check_10, R$id.check_20, R$id.check_30, R$id.check_40, R$id.check_50, R$id.check_60, R$id.check_70, R$id.check_80},
                new int[]{R$id.check_10_text, R$id.check_20_text, R$id.check_30_text, R$id.check_40_text, R$id.check_50_text, R$id.check_60_text, R$id.check_70_text, R$id.check_80_text});
    }

    /** Marks the timeout check whose seconds equal seconds; the others are shown unselected. */
    public static void updateTimeoutChecks(View root, int seconds) {
        updateChecks(root, seconds,
                new int[]{15, 30, 60, 300, 600, 900, 1200, 1800},
                new int[]{R$id.check_15s, R$id.check_30s, R$id.check_1min, R$id.check_5min, R$id.check_10min, R$id.check_15min, R$id.check_20min, R$id.check_30min},
                new int[]{R$id.check_15s_text, R$id.check_30s_text, R$id.check_1min_text, R$id.check_5min_text, R$id.check_10min_text, R$id.check_15min_text, R$id.check_20min_text, R$id.check_30min_text});
    }

    /**
     * Resets every option to the unselected modes (box 1, text 5), then marks the one whose value
     * equals value (box 2, text 0). A value that is none of them leaves every option unselected.
     */
    private static void updateChecks(View root, int value, int[] values, int[] boxIds, int[] textIds) {
        // The reset pass runs first over every option, so the mark of the previous choice is
        // cleared before the new one is set.
        for (int i = 0; i < values.length; i++) {
            ((ThemeRectRelativeLayout) root.findViewById(boxIds[i])).setColorMode(1);
            ((ThemeTextView) root.findViewById(textIds[i])).setColorMode(5);
        }
        // Every option whose value is equal gets marked; with the fixed lists at most one matches.
        for (int i = 0; i < values.length; i++) {
            if (values[i] == value) {
                ((ThemeRectRelativeLayout) root.findViewById(boxIds[i])).setColorMode(2);
                ((ThemeTextView) root.findViewById(textIds[i])).setColorMode(0);
            }
        }
    }
}
