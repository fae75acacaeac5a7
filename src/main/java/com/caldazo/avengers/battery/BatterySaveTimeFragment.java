package com.caldazo.avengers.battery;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.widget.TimePicker;

import androidx.fragment.app.DialogFragment;

/**
 * Time picker dialog whose initial hour and minute come from the "time_hour" and "time_minute"
 * arguments.
 */
public final class BatterySaveTimeFragment extends DialogFragment implements TimePickerDialog.OnTimeSetListener {
    public int hour;
    public int minute;

    @Override
    public final Dialog Q() {
        // true selects the 24-hour view. The context is null when no host is attached.
        final TimePickerDialog timePickerDialog = new TimePickerDialog((this.u == null) ? null : this.u.context, android.R.style.Theme_Material_Light_Dialog_Alert, this, this.hour, this.minute, true);
        return timePickerDialog;
    }

    @Override
    public final void w(final Bundle bundle) {
        super.w(bundle);
        // Missing keys read as 0, so the picker then opens at 00:00.
        this.hour = this.h.getInt("time_hour");
        this.minute = this.h.getInt("time_minute");
    }

    @Override
    public final void onTimeSet(final TimePicker timePicker, final int i, final int i2) {
        // Only null-checks the picker. The chosen time is not stored here.
        timePicker.getClass();
    }
}
