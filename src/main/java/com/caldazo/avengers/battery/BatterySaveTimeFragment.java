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
    /** The request key under which the chosen time is handed to the caller (onTimeSet). */
    public static final String REQUEST_KEY = "battery_save_time";

    public int hour;
    public int minute;

    @Override
    public final Dialog onCreateDialog(final Bundle savedInstanceState) {
        // true selects the 24-hour view. The context is null when no host is attached.
        final TimePickerDialog timePickerDialog = new TimePickerDialog(this.getContext(), android.R.style.Theme_Material_Light_Dialog_Alert, this, this.hour, this.minute, true);
        return timePickerDialog;
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Missing keys read as 0, so the picker then opens at 00:00.
        this.hour = this.getArguments().getInt("time_hour");
        this.minute = this.getArguments().getInt("time_minute");
    }

    @Override
    public final void onTimeSet(final TimePicker timePicker, final int i, final int i2) {
        // Only null-checks the picker.
        timePicker.getClass();
        // The chosen time goes back to the caller as a fragment result under REQUEST_KEY, with
        // the same keys as the arguments.
        this.hour = i;
        this.minute = i2;
        final Bundle result = new Bundle();
        result.putInt("time_hour", i);
        result.putInt("time_minute", i2);
        this.getParentFragmentManager().setFragmentResult(REQUEST_KEY, result);
    }
}
