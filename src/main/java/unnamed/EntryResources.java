/*
 * Stateless lookup: hash matches the key against fixed strings in a Java string switch and returns
 * a drawable id.
 */
package unnamed;

import com.caldazo.marvel_framework.R;

/**
 * Icon of a widget entry key (the keys PopWidgetEntry offers and the combine widget stores), the
 * same pairs the entry picker shows.
 */
public final class EntryResources {

    private EntryResources() {
    }

    /** Drawable resource id for an entry key; a key the picker does not offer gets the bluetooth icon. */
    public static int hash(String key) {
        // A string switch calls key.hashCode() first, so a null key throws NullPointerException
        // instead of reaching default.
        switch (key) {
            case "widget_entry_mobile_data":
                return R.drawable.entry_net;
            case "widget_entry_wifi":
                return R.drawable.entry_wifi;
            case "widget_entry_torch":
                return R.drawable.entry_flashlight;
            case "widget_entry_rotate":
                return R.drawable.entry_rotate;
            case "widget_entry_airplane":
                return R.drawable.entry_airplane;
            case "widget_entry_hotspot":
                return R.drawable.entry_hotspot;
            case "widget_entry_do_not_disturb":
                return R.drawable.entry_disturb;
            case "widget_entry_location":
                return R.drawable.entry_gps;
            case "widget_entry_vibrate":
                return R.drawable.entry_vibrate;
            // The dark mode entry has no icon of its own here and shares entry_auto_brightness.
            case "widget_entry_dark_mode":
                return R.drawable.entry_auto_brightness;
            // Bluetooth and every unknown key share one branch; a misspelt key such as
            // "widget_entry_wi-fi" returns entry_bluetooth.
            case "widget_entry_bluetooth":
            default:
                return R.drawable.entry_bluetooth;
        }
    }
}
