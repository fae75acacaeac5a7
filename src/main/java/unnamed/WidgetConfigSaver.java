/*
 * Callback from the widget configuration screen that stores a chosen integer option for one widget
 * and refreshes the screen. mode picks the setting: 0 is shape, 1 is size, and any other value is
 * dark mode. Each branch writes the value under that setting's per-widget key, then updates that
 * option's controls and the preview.
 */
package unnamed;

import android.content.SharedPreferences;

import kotlin.Unit;

public final class WidgetConfigSaver implements AxisProvider {

    public final int mode;
    public final WidgetConfigActivity widget;

    public WidgetConfigSaver(WidgetConfigActivity widgetConfigActivity, int mode) {
        this.mode = mode;
        this.widget = widgetConfigActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        WidgetConfigActivity widgetConfigActivity = this.widget;
        // The argument must be an Integer: a null or any other type throws here, before any branch
        // runs.
        int value = (Integer) obj;
        switch (mode) {
            case 0: {
                int initial = WidgetConfigActivity.DEFAULT_OPTION;
                // The key is the prefix plus appWidgetId, so each widget keeps its own setting.
                String key = ViewUtils2.concat("widget_shape_", widgetConfigActivity.appWidgetId);
                SharedPreferences prefs = PrefsHolder.prefs;
                // When PrefsHolder has no preferences, the value is not saved, but the option
                // controls and the preview are still refreshed.
                if (prefs != null) {
                    PrefsWriter.putInt(prefs, key, value);
                }
                widgetConfigActivity.updateShapeOption();
                widgetConfigActivity.updatePreview();
                return unit;
            }
            case 1: {
                int initial = WidgetConfigActivity.DEFAULT_OPTION;
                String key = ViewUtils2.concat("widget_size_", widgetConfigActivity.appWidgetId);
                SharedPreferences prefs = PrefsHolder.prefs;
                if (prefs != null) {
                    PrefsWriter.putInt(prefs, key, value);
                }
                widgetConfigActivity.updateSizeOption();
                widgetConfigActivity.updatePreview();
                return unit;
            }
            default: {
                int initial = WidgetConfigActivity.DEFAULT_OPTION;
                String key = ViewUtils2.concat("widget_dark_mode_", widgetConfigActivity.appWidgetId);
                SharedPreferences prefs = PrefsHolder.prefs;
                if (prefs != null) {
                    PrefsWriter.putInt(prefs, key, value);
                }
                widgetConfigActivity.updateDarkModeOption();
                widgetConfigActivity.updatePreview();
                return unit;
            }
        }
    }
}
