/*
 * Handles a value chosen on a floating-item detail screen: based on type it saves the value to
 * preferences, updates a TextView label and, where needed, refreshes the floating window. Types 0
 * to 3 cover size, dock, refresh rate and alpha, and any other type falls to shape. All keys
 * except the refresh rate are built from the current item's key plus a suffix. When the shared
 * preferences holder is null the write is skipped, but the label and window updates still run.
 */
package unnamed;

import android.content.SharedPreferences;
import android.widget.TextView;

import com.caldazo.avengers.floating.activity.FloatingDetailActivity;
import com.caldazo.marvel_framework.R$string;
import com.caldazo.walkr.view.FloatingView;

import kotlin.Unit;

public final class SettingChangeHandler implements AxisProvider {
    /**
     * Chooses the branch in invoke; any value outside 0 to 3 runs the shape branch.
     */
    public final int type;
    public final TextView view;
    public final FloatingDetailActivity activity;

    /**
     * This two-argument form always selects type 2, the refresh-rate branch.
     */
    public SettingChangeHandler(TextView view, FloatingDetailActivity activity) {
        super();
        this.type = 2;
        this.view = view;
        this.activity = activity;
    }

    public SettingChangeHandler(FloatingDetailActivity activity, TextView view, int type) {
        super();
        this.type = type;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public Object invoke(Object value) {
        boolean visible;
        // Every branch returns Unit, so callers get no data back.
        Unit unit = Unit.INSTANCE;
        TextView textView = this.view;
        final FloatingDetailActivity activity = this.activity;

        switch (this.type) {
            case 0:  // "size"
                // The value must be a String here, or the cast throws ClassCastException.
                String size = (String) value;
                String sizeKey = activity.getFloatingItem().key.concat("_size");
                SharedPreferences sizePrefs = PrefsHolder.prefs;
                if (sizePrefs != null) {
                    PrefsWriter.putString(sizePrefs, sizeKey, size);
                }
                // Maps the stored size name to a short label; an unrecognised name shows M, the
                // same as normal.
                textView.setText(
                        size.equals("floating_size_small") ? "S" :
                                (size.equals("floating_size_normal") ? "M" :
                                        (size.equals("floating_size_large") ? "L" :
                                                (size.equals("floating_size_x_large") ? "XL" :
                                                        (size.equals("floating_size_xx_large") ?
                                                                "XXL" : "M")))));

                // A window already on screen is removed and shown again after the change; a hidden
                // window stays hidden.
                if (FloatingWindowManager.isShown(activity.getFloatingItem().floatingClass)) {
                    FloatingWindowManager.remove(activity.getFloatingItem().floatingClass);
                    FloatingWindowManager.show(activity, activity.getFloatingItem().floatingClass);
                    return unit;
                }
                return unit;

            case 1:  // "dock"
                // The dock branch expects a Boolean value.
                visible = ((Boolean) value).booleanValue();
                String dockKey = activity.getFloatingItem().key.concat("_dock");
                SharedPreferences dockPrefs = PrefsHolder.prefs;
                if (dockPrefs != null) {
                    PrefsWriter.putBoolean(dockPrefs, dockKey, visible);
                }
                textView.setText(visible ? activity.getString(R$string.yes) :
                        activity.getString(R$string.no));
                FloatingView fv;
                // Docked sets the default move direction on the live view, undocked sets none; if
                // no view is found only the preference and label change.
                if (visible) {
                    fv = FloatingWindowManager.find(activity.getFloatingItem().floatingClass);
                    if (fv != null) {
                        fv.setMoveDirection(Direction.DIRECTION_DEFAULT);
                    }
                } else {
                    fv = FloatingWindowManager.find(activity.getFloatingItem().floatingClass);
                    if (fv != null) {
                        fv.setMoveDirection(Direction.DIRECTION_NONE);
                    }
                }
                return unit;

            case 2:  // "refresh"
                // The refresh rate is stored under one fixed key, so it is shared by all items
                // rather than kept per item.
                long l = ((Long) value).longValue();
                SharedPreferences timePrefs = PrefsHolder.prefs;
                if (timePrefs != null) {
                    SharedPreferences.Editor editor = timePrefs.edit();
                    editor.putLong("key_refresh_rate", l);
                    editor.apply();
                }
                // Only 500, 1000, 2000 and 5000 ms have their own labels; any other value, for
                // example 3000, shows the 2 s label.
                textView.setText(l == 500L ? activity.getString(R$string.refresh_rate_0_5s) :
                        (l == 1000L ? activity.getString(R$string.refresh_rate_1s) :
                                (l == 2000L ? activity.getString(R$string.refresh_rate_2s) :
                                        (l == 5000L ? activity.getString(R$string.refresh_rate_5s) :
                                                activity.getString(R$string.refresh_rate_2s)))));
                return unit;

            case 3:  // "alpha"
                int intVal = ((Integer) value).intValue();
                String alphaKey = activity.getFloatingItem().key.concat("_alpha");
                SharedPreferences prefs = PrefsHolder.prefs;
                if (prefs != null) {
                    PrefsWriter.putInt(prefs, alphaKey, intVal);
                }
                // The stored integer is shown directly as a percentage, so 80 displays as 80%.
                textView.setText(intVal + "%");
                // Re-applies styling for this item's key so the new alpha takes effect without
                // rebuilding the window.
                FloatingStyler.applyFloatingByKey(activity.getFloatingItem().key);
                return unit;

            default: // "shape" (case 4)
                int shapeVal = ((Integer) value).intValue();
                String shapeKey = activity.getFloatingItem().key.concat("_shape");
                SharedPreferences shapePrefs = PrefsHolder.prefs;
                if (shapePrefs != null) {
                    PrefsWriter.putInt(shapePrefs, shapeKey, shapeVal);
                }
                // Only 1 shows the rounded rectangle label; 0 and every other value show circle.
                textView.setText(shapeVal != 0 ?
                        (shapeVal != 1 ? activity.getString(R$string.widget_shape_circle) :
                                activity.getString(R$string.widget_shape_round_rect)) :
                        activity.getString(R$string.widget_shape_circle));

                // As with size, a window on screen is removed and shown again, and a hidden one is
                // left alone.
                if (FloatingWindowManager.isShown(activity.getFloatingItem().floatingClass)) {
                    FloatingWindowManager.remove(activity.getFloatingItem().floatingClass);
                    FloatingWindowManager.show(activity, activity.getFloatingItem().floatingClass);
                    return unit;
                }
                return unit;
        }
    }
}
