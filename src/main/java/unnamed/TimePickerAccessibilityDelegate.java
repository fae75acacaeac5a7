/*
 * Accessibility delegate that gives a time picker view a spoken description. Depending on mode,
 * the description is built from either the hour or the minute of a TimeModel2.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import com.google.android.material.R$string;

public final class TimePickerAccessibilityDelegate extends AccessibilityDelegateBase {
    public final Resources resources;
    public final TimeModel2 timeModel;
    public final int mode;

    public TimePickerAccessibilityDelegate(Context context, int defaultStyleAttr, Resources resources, TimeModel2 timeModel, int mode) {
        super(context, defaultStyleAttr);
        this.resources = resources;
        this.timeModel = timeModel;
        this.mode = mode;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, NodeInfoCompat info) {
        TimeModel2 localTimeModel = this.timeModel;
        // Mode 0 describes the hour; every other mode value takes the minute branch.
        switch (this.mode) {
            case 0:
                // The base call runs first, and the content description set afterwards replaces
                // whatever it produced.
                super.onInitializeAccessibilityNodeInfo(host, info);
                // The description is the picker label, a space, then a suffix template filled with
                // the number as a string. The 24-hour template is used when format equals 1, and
                // it is filled with getDisplayHour rather than a raw field.
                String msg = this.resources.getString(R$string.material_timepicker_hour) + " " + host.getResources().getString(localTimeModel.format == 1 ? R$string.material_hour_24h_suffix : R$string.material_hour_suffix, String.valueOf(localTimeModel.getDisplayHour()));
                info.setContentDescription(msg);
                break;
            default:
                super.onInitializeAccessibilityNodeInfo(host, info);
                // The minute is read from the model each time node info is built, so the
                // description follows the model's current value.
                info.setContentDescription(this.resources.getString(R$string.material_timepicker_minute) + " " + host.getResources().getString(R$string.material_minute_suffix, String.valueOf(localTimeModel.minute)));
                break;
        }
    }
}
