/*
 * Opens the right picker for a tapped option row of a widget config screen and writes the chosen
 * value back. The three- and four-argument constructors serve the per-widget rows, and the slot
 * constructor serves the combined-entry rows. Per-widget values are read and written through
 * PrefsHolder, keyed by the activity's appWidgetId; slot values are global. After every pick, the
 * activity's preview is rebuilt with updatePreview.
 */
package unnamed;

import android.content.SharedPreferences;
import android.view.View;

import com.caldazo.avengers.popup.PopWidgetEntry;
import com.caldazo.avengers.widget.config.WidgetEntry4x1CombineActivity;
import com.caldazo.walkr.popup.PopDarkMode;
import com.caldazo.walkr.popup.PopMenu;
import com.caldazo.walkr.popup.PopShape;
import com.caldazo.walkr.popup.PopSize;
import com.caldazo.walkr.popup.PopThemeColor;
import com.caldazo.walkr.theme.ThemeRectRelativeLayout;
import com.caldazo.walkr.theme.ThemeTextView;

import kotlin.Unit;

/**
 * Click listener of one option row on a widget config screen. Mode 0 = size, 1 = dark mode,
 * 2 = shape, 3 = theme colour (with the row's colour swatch). Each opens its popup at the row with
 * the widget's current value; the pick is saved for appWidgetId, then the row and the preview
 * refresh. WidgetConfigSaver's modes differ: 0 = shape, 1 = size, else dark mode.
 * Mode 4 (the slot constructor) is one of the five slots of the combined entry widget
 * (WidgetEntry4x1CombineActivity): PopWidgetEntry picks the toggle, saved globally under
 * PopWidgetEntry.combineEntryKeys[slot]; the row's value label and the preview refresh.
 */
public final class OptionClickListener implements View.OnClickListener {
    public final WidgetConfigActivity activity;
    public final View option;
    /**
     * Colour swatch of the theme-colour row; null from the three-argument and slot constructors,
     * and read only by the theme-colour branch.
     */
    public final ThemeRectRelativeLayout swatch;
    public final int mode;
    /** Combined-entry slot 0..4 (mode 4), else -1. */
    public final int slot;
    /** The slot row's value label (mode 4), else null. */
    public final ThemeTextView valueView;

    /**
     * For size, dark mode and shape rows, which need no swatch.
     */
    public OptionClickListener(WidgetConfigActivity activity, View option, int mode) {
        this(activity, option, null, mode);
    }

    public OptionClickListener(WidgetConfigActivity activity, View option, ThemeRectRelativeLayout swatch, int mode) {
        this.activity = activity;
        this.option = option;
        this.swatch = swatch;
        this.mode = mode;
        // -1 and null mark that this listener is not a combined-entry slot.
        this.slot = -1;
        this.valueView = null;
    }

    public OptionClickListener(WidgetConfigActivity activity, ThemeRectRelativeLayout anchor, int slot, ThemeTextView valueView) {
        this.activity = activity;
        this.option = anchor;
        this.swatch = null;
        this.mode = 4;
        this.slot = slot;
        this.valueView = valueView;
    }

    @Override
    public final void onClick(View view) {
        final WidgetConfigActivity activity = this.activity;
        // Read at click time, so the popup starts from the value currently stored for this widget.
        final int appWidgetId = activity.appWidgetId;
        switch (mode) {
            case 0:
                // The saver numbers here must follow WidgetConfigSaver's own table, not this
                // class's modes; swapping them would save the pick under the wrong setting.
                new PopSize(activity, PrefsHolder.getSize(appWidgetId), new WidgetConfigSaver(activity, 1)).show(activity, option);
                return;
            case 1:
                new PopDarkMode(activity, PrefsHolder.getDarkMode(appWidgetId), new WidgetConfigSaver(activity, 2)).show(activity, option);
                return;
            case 2:
                new PopShape(activity, PrefsHolder.getShape(appWidgetId), new WidgetConfigSaver(activity, 0)).show(activity, option);
                return;
            case 4:
                new PopWidgetEntry(activity, new PopMenuListener() {
                    @Override
                    public boolean isItemEnabled(MenuItem2 item, PopMenu menu) {
                        // Marks as initially selected the entry whose value equals the slot's
                        // current setting.
                        return WidgetEntry4x1CombineActivity.getSettingValue(slot).equals(item.value);
                    }

                    @Override
                    public void onToggle(MenuItem2 item, PopMenu menu) {
                        SharedPreferences prefs = PrefsHolder.prefs;
                        // Without prefs the choice is not stored, yet the label and the preview
                        // still change.
                        if (prefs != null) {
                            // The value is cast to String, so every entry of this menu must carry
                            // a String value.
                            PrefsWriter.putString(prefs, PopWidgetEntry.combineEntryKeys[slot], (String) item.value);
                        }
                        valueView.setText(item.title);
                        activity.updatePreview();
                    }
                }).show(activity, option);
                return;
            // Mode 3 and any other unmatched mode land here; this branch calls the swatch, so it
            // needs the four-argument constructor.
            default:
                new PopThemeColor(activity, PrefsHolder.getThemeColorIndex(appWidgetId), new AxisProvider() {
                    @Override
                    public Object invoke(Object value) {
                        int index = (Integer) value;
                        SharedPreferences prefs = PrefsHolder.prefs;
                        if (prefs != null) {
                            // Stored per widget, under a key made of the prefix and appWidgetId.
                            prefs.edit().putInt(ViewUtils2.concat("widget_theme_color_", appWidgetId), index).apply();
                        }
                        // The swatch takes the ARGB colour of the index; for example, index 1
                        // paints it 0xFF2581FE.
                        swatch.setFixedColor(MathUtils.getThemeColor(index));
                        activity.updatePreview();
                        return Unit.INSTANCE;
                    }
                }).show(activity, option);
                return;
        }
    }
}
