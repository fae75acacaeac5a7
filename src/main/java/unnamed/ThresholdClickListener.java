/*
 * Each click builds a fresh DialogInput prefilled with the currently stored threshold. Saving is
 * handed to a WarningInputListener that gets the same dialog, value view and index.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.caldazo.marvel_framework.R$string;
import com.caldazo.walkr.dialog.DialogInput;

/**
 * The threshold rows of TemperatureAlertActivity: 0 edits the CPU and 1 the battery temperature
 * threshold in a number dialog; the saved value is shown in valueView. Same steps as
 * FloatingDetailClickListener's cases 0 and 1.
 */
public final class ThresholdClickListener implements View.OnClickListener {
    public final FragmentActivity activity;
    public final TextView valueView;
    public final int index;

    public ThresholdClickListener(FragmentActivity activity, TextView valueView, int index) {
        this.activity = activity;
        this.valueView = valueView;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        DialogInput dialog = new DialogInput(0);
        dialog.setContentText(activity.getString(R$string.warning_range_tip));
        // Any index other than 0 reads the battery threshold; for example, index 1 prefills the
        // stored battery value.
        int threshold = index == 0 ? AppSettings.getCpuTemperatureThreshold() : AppSettings.getBatteryTemperatureThreshold();
        dialog.setInputText(String.valueOf(threshold));
        // 2 is InputType.TYPE_CLASS_NUMBER.
        dialog.inputType = 2;
        // When the edit field already exists it switches to number input at once; otherwise only
        // the dialog's inputType field is set.
        if (dialog.inputEdit != null) {
            dialog.inputEdit.setInputType(2);
        }
        dialog.saveListener = new WarningInputListener(dialog, valueView, index);
        dialog.showDialog(activity);
    }
}
