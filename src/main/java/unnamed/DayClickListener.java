/*
 * Handles taps on the daily reminder rows. The constructor's argument order, (activity, slot) or
 * (day, activity), decides isDay. A day tap flips that weekday's stored flag; a slot tap opens a
 * 24-hour picker at the slot's time. Both then refresh the row and call scheduleNotifications.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.view.View;

import com.caldazo.walkr.notification.NotificationDailyActivity;

/**
 * NotificationDailyActivity's rows. (activity, slot): a time slot; a tap picks its time of day
 * (24-hour), stored in minutes since midnight. (day, activity): a weekday (0 Sunday … 6 Saturday);
 * a tap turns it on or off. Either change is shown at once and the reminders are scheduled anew.
 */
public final class DayClickListener implements View.OnClickListener {
    public final NotificationDailyActivity activity;
    public final int index;
    public final boolean isDay;

    public DayClickListener(NotificationDailyActivity activity, int slot) {
        this.activity = activity;
        this.index = slot;
        this.isDay = false;
    }

    public DayClickListener(int day, NotificationDailyActivity activity) {
        this.activity = activity;
        this.index = day;
        this.isDay = true;
    }

    @Override
    public final void onClick(View view) {
        if (isDay) {
            String key = (String) NotificationPrefs.DAILY_KEYS.get(index);
            // Without prefs the flag is not written, but the row colour and the schedule are still
            // refreshed.
            if (PrefsHolder.prefs != null) {
                PrefsWriter.putBoolean(PrefsHolder.prefs, key, !NotificationPrefs.isDayEnabled(index));
            }
            activity.updateDayColor(index);
            activity.scheduleNotifications();
            return;
        }
        int current = NotificationPrefs.getDailyTime(index);
        // A negative stored time is replaced by slot 0's time as the picker's starting point.
        if (current < 0) {
            current = NotificationPrefs.getDailyTime(0);
        }
        new TimePickerDialog(activity, (picker, hour, minute) -> {
            // 7:30 is stored as 450; on the next open, 450 / 60 and 450 % 60 give back 7 and 30
            // for the picker.
            NotificationPrefs.setDailyTime(index, hour * 60 + minute);
            activity.updateTimeText(index);
            activity.scheduleNotifications();
        }, current / 60, current % 60, true).show();
    }
}
