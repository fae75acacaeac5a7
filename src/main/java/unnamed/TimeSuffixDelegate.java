/*
 * Accessibility delegate for a time picker field. After the base setup, it replaces the node's
 * content description with a spoken hour or minute value taken from the shared TimeModel.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import com.google.android.material.R$string;

public final class TimeSuffixDelegate extends AccessibilityDelegateBase {
    public final int unit;
    public final TimeModel timeModel;

    public TimeSuffixDelegate(TimeModel timeModel, Context context, int resId, int unit) {
        super(context, resId);
        // for unit:
        // 0 - hours, 1 minutes
        this.unit = unit;
        this.timeModel = timeModel;
    }

    @Override
    public final void initAccessibilityNodeInfo(View view, NodeInfoCompat arg) {
        int unit = this.unit;
        TimeModel timeModel = this.timeModel;
        Resources resources = null;
        String unit_label;
        // Any unit other than 0 is treated as minutes.
        switch (unit) {
            case 0:
                super.initAccessibilityNodeInfo(view, arg);
                resources = view.getResources();
                TimeModel2 hourModel = timeModel.model;
                unit_label = String.valueOf(hourModel.getHour());
                // An hourFormat of 1 picks the 24-hour suffix string; every other format uses the
                // plain hour suffix, and both are filled with getHour.
                if (hourModel.hourFormat == 1) {
                    arg.setContentDescription(resources.getString(R$string.material_hour_24h_suffix, unit_label));
                } else {
                    arg.setContentDescription(resources.getString(R$string.material_hour_suffix, unit_label));
                }
                return;
            default:
                super.initAccessibilityNodeInfo(view, arg);
                resources = view.getResources();
                // The minute is read straight from the model field and inserted into the minute
                // suffix string.
                unit_label = String.valueOf(timeModel.model.minute);
                arg.setContentDescription(resources.getString(R$string.material_minute_suffix, unit_label));
                return;
        }

    }
}
