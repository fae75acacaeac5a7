/*
 * Holds only the sheet, so its sole effect is hiding it on Cancel; the two date callbacks are
 * empty and drop the date they receive.
 */
package unnamed;

import com.caldazo.walkr.sheet.SheetBase;

import java.util.Date;

/**
 * DatePickerListener of SheetCalendar's CalendarDayView. The calendar's Cancel button closes the
 * sheet. Date changes and selections (year/month steps, a tapped day, Confirm) only move the
 * calendar itself, which already keeps the date: the sheet holds no receiver to pass it on to.
 */
public final class CalendarSheetListener implements DatePickerListener {
    public final SheetBase sheet;

    public CalendarSheetListener(SheetBase sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onCancel() {
        // Cancel only hides the sheet; nothing else is reset here.
        this.sheet.hide();
    }

    @Override
    public final void onDateChanged(Date date) {
    }

    @Override
    public final void onDateSelected(Date date) {
    }
}
