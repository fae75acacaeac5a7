/*
 * Supplier that looks up one of the time dialog's edit fields in the dialog's root view. Field 0
 * returns the hour edit, and any other value returns the minute edit.
 */
package unnamed;

import com.caldazo.marvel_framework.R$id;
import com.caldazo.walkr.dialog.DialogBase;
import com.caldazo.walkr.dialog.DialogTimeInput;
import com.caldazo.walkr.theme.ThemeEditText;

public final class TimeEditFinder implements Callable2 {
    public final int field;
    public final DialogTimeInput dialog;

    public TimeEditFinder(DialogTimeInput dialogTimeInput, int i) {
        this.field = i;
        this.dialog = dialogTimeInput;
    }

    @Override
    public final Object get() {
        switch (field) {
            case 0:
                DialogBase dialogBase = dialog;
                // Searched again on every call; returns null if the root view lacks the id.
                return (ThemeEditText) dialogBase.getRootView().findViewById(R$id.hour_edit);
            default:
                DialogBase dialogBase2 = dialog;
                // As in the hour case, the cast throws ClassCastException if the view with that id
                // is not a ThemeEditText.
                return (ThemeEditText) dialogBase2.getRootView().findViewById(R$id.minute_edit);
        }
    }
}
