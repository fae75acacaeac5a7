/*
 * Callbacks for a date picker: one for cancel, and two that each receive a Date, for a changed
 * date and for a selected date.
 */
package unnamed;

import java.util.Date;

public interface DatePickerListener {
    void onCancel();

    void onDateChanged(Date date);

    void onDateSelected(Date date);
}
