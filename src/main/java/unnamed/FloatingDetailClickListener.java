/*
 * Handles a click on one row of the floating-window detail screen by opening an editor preloaded
 * with the value currently stored in AppSettings. It then attaches a WarningInputListener or
 * SettingChangeHandler that receives the edit along with valueView, the TextView showing that
 * value. Cases 0 and 1 open a text-input dialog for the CPU and battery temperature thresholds.
 * Cases 2 to 4 and the default read per-window settings looked up by the activity's floating item
 * key, and case 5 reads the single global refresh rate. Every popup case shows its popup against
 * the clicked view v.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.caldazo.avengers.floating.activity.FloatingDetailActivity;
import com.caldazo.avengers.popup.PopRefreshRate;
import com.caldazo.avengers.popup.PopSize;
import com.caldazo.marvel_framework.R$string;
import com.caldazo.walkr.dialog.DialogInput;
import com.caldazo.walkr.popup.PopShape;
import com.caldazo.walkr.popup.PopValue;
import com.caldazo.walkr.popup.PopYes;

// Opens the editor for one floating-window setting; actionType selects which one.
public final class FloatingDetailClickListener implements View.OnClickListener {

    /**
     * 0 and 1 pick the temperature thresholds, 2 size, 3 alpha, 4 dock, 5 refresh rate; any other
     * value, negatives included, falls to the shape picker in default.
     */
    public final int actionType;
    public final FloatingDetailActivity activity;
    public final TextView valueView;

    public FloatingDetailClickListener(FloatingDetailActivity activity, TextView valueView, int actionType) {
        this.actionType = actionType;
        this.activity = activity;
        this.valueView = valueView;
    }

    @Override
    public final void onClick(View v) {
        switch (actionType) {
            case 0: {
                DialogInput dialog = new DialogInput(0);
                dialog.setContentText(activity.getString(R$string.warning_range_tip));
                dialog.setInputText(String.valueOf(AppSettings.getCpuTemperatureThreshold()));
                // The input type is stored on the dialog and, only when inputEdit already exists,
                // also applied to it directly, because inputEdit can be null at this point.
                dialog.inputType = 2;
                TextView inputEdit = dialog.inputEdit;
                if (inputEdit != null) {
                    inputEdit.setInputType(2);
                }
                TextView textView = valueView;
                // The last argument tells WarningInputListener which threshold it is editing: 0
                // here for CPU, 1 in the battery case below.
                dialog.saveListener = new WarningInputListener(dialog, textView, 0);
                dialog.showDialog(activity);
                return;
            }
            case 1: {
                DialogInput dialog2 = new DialogInput(0);
                dialog2.setContentText(activity.getString(R$string.warning_range_tip));
                dialog2.setInputText(String.valueOf(AppSettings.getBatteryTemperatureThreshold()));
                dialog2.inputType = 2;
                TextView inputEdit2 = dialog2.inputEdit;
                if (inputEdit2 != null) {
                    inputEdit2.setInputType(2);
                }
                TextView textView2 = valueView;
                dialog2.saveListener = new WarningInputListener(dialog2, textView2, 1);
                dialog2.showDialog(activity);
                return;
            }
            case 2: {
                Context context = v.getContext();
                // Size, alpha, dock and shape are stored per floating window, so each lookup uses
                // the key of the activity's current FloatingModel.
                String floatingSize = AppSettings.getFloatingSize(activity.getFloatingItem().key);
                // The SettingChangeHandler codes do not follow actionType: size passes 0, alpha
                // 3, dock 1 and shape 4. Refresh rate uses the constructor without a code.
                new PopSize(context, floatingSize, new SettingChangeHandler(activity, valueView, 0)).show(activity, v);
                return;
            }
            case 3: {
                int floatingAlpha = AppSettings.getFloatingAlpha(activity.getFloatingItem().key);
                PopValue popValue = new PopValue(activity, floatingAlpha, new SettingChangeHandler(activity, valueView, 3), 8);
                popValue.show(activity, v);
                return;
            }
            case 4: {
                boolean floatingDock = AppSettings.isFloatingDock(activity.getFloatingItem().key);
                PopYes popYes = new PopYes(activity, floatingDock, new SettingChangeHandler(activity, valueView, 1));
                popYes.show(activity, v);
                return;
            }
            case 5: {
                long refreshRate = AppSettings.getRefreshRate();
                // Refresh rate is global rather than per window, so no item key is read and the
                // handler is built with view first and no code.
                PopRefreshRate popRefreshRate = new PopRefreshRate(activity, refreshRate, new SettingChangeHandler(valueView, activity));
                popRefreshRate.show(activity, v);
                return;
            }
            default: {
                // Reached for every actionType outside 0 to 5.
                Context context2 = v.getContext();
                new PopShape(context2, AppSettings.getFloatingShape(activity.getFloatingItem().key), new SettingChangeHandler(activity, valueView, 4)).show(activity, v);
                return;
            }
        }
    }
}
