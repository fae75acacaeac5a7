package unnamed;

import android.content.SharedPreferences;

/**
 * Saves one widget option picked on the config screen, then refreshes that option's UI and the
 * preview.
 */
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
        // Unboxing throws if obj is null or not an Integer.
        int value = (Integer) obj;
        // Mode 0 stores the shape, 1 the size, and any other value the dark mode setting.
        switch (mode) {
            case 0: {
                int initial = WidgetConfigActivity.initialValue;
                // The key is the prefix plus widgetId, so each widget keeps its own setting.
                String key = KotlinUtils.concat("widget_shape_", widgetConfigActivity.widgetId);
                SharedPreferences prefs = PrefsHolder.prefs;
                // If there are no preferences yet, the value is not saved, but the UI still
                // refreshes as if it had been.
                if (prefs != null) {
                    KotlinUtils.putInt(prefs, key, value);
                }
                widgetConfigActivity.updateShapeOption();
                widgetConfigActivity.updatePreview();
                return unit;
            }
            case 1: {
                int initial = WidgetConfigActivity.initialValue;
                String key = KotlinUtils.concat("widget_size_", widgetConfigActivity.widgetId);
                SharedPreferences prefs = PrefsHolder.prefs;
                if (prefs != null) {
                    KotlinUtils.putInt(prefs, key, value);
                }
                widgetConfigActivity.updateSizeOption();
                widgetConfigActivity.updatePreview();
                return unit;
            }
            default: {
                int initial = WidgetConfigActivity.initialValue;
                String key = KotlinUtils.concat("widget_dark_mode_", widgetConfigActivity.widgetId);
                SharedPreferences prefs = PrefsHolder.prefs;
                if (prefs != null) {
                    KotlinUtils.putInt(prefs, key, value);
                }
                widgetConfigActivity.updateDarkModeOption();
                widgetConfigActivity.updatePreview();
                return unit;
            }
        }
    }
}
