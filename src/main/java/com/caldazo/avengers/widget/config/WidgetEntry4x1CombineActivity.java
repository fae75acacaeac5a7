/*
 * Shows, for the five slots of a 4x1 combined entry widget, which entry is stored for each slot,
 * both as a themed icon preview and as a row of option controls. Every slot's entry key is read
 * through getSettingValue, which updatePreview and onConfigInflated share. updatePreview turns
 * each key into an icon through EntryResources.hash and sizes and colors the tiles from the
 * widget's icon size mode, theme mode and color index. onConfigInflated turns each key into a
 * label and attaches an OptionClickListener per row. updateWidget passes this activity and
 * widgetId to WidgetUpdater.updateCombineEntry4x1.
 */
package com.caldazo.avengers.widget.config;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.caldazo.avengers.popup.PopWidgetEntry;
import com.caldazo.marvel_framework.R;
import com.caldazo.marvel_framework.R$id;
import com.caldazo.marvel_framework.R$layout;
import com.caldazo.marvel_framework.R$string;
import com.caldazo.walkr.popup.PopThemeColor;
import com.caldazo.walkr.theme.ThemeIcon;
import com.caldazo.walkr.theme.ThemeRectRelativeLayout;
import com.caldazo.walkr.theme.ThemeTextView;

import unnamed.MathUtils;
import unnamed.OptionClickListener;
import unnamed.PrefsHolder;
import unnamed.EntryResources;
import unnamed.ViewUtils2;
import unnamed.WidgetConfigActivity;
import unnamed.WidgetUpdater;

public final class WidgetEntry4x1CombineActivity extends WidgetConfigActivity {

    public static final int defaultOption = 0;

    /**
     * Returns the entry key stored for slot id under combineEntryKeys[id]. It falls back to
     * entryKeys[id] when PrefsHolder.prefs is null or the stored value is null. Callers pass 0 to
     * 4, so both PopWidgetEntry arrays need at least five elements, or the indexing throws.
     */
    public static String getSettingValue(int id) {
        String key = PopWidgetEntry.combineEntryKeys[id];
        String defaultValue = PopWidgetEntry.entryKeys[id];
        SharedPreferences preferences = PrefsHolder.prefs;
        if (preferences != null) {
            String value = preferences.getString(key, defaultValue);
            if (value != null) {
                return value;
            }
        }
        return defaultValue;
    }

    @Override
    public final int getLayoutId() {
        return R$layout.preview_entry_4x1_combine;
    }

    @Override
    public final void updatePreview() {
        final String[] code = new String[5];
        for (int i = 0; i < 5; i++) {
            code[i] = getSettingValue(i);
        }
        // apply is the side, in pixels, of each square slot tile, since it is written to the
        // layout width and height. The tile corner radius is a third of it, or half when the icon
        // size mode is 0; for example, 144 gives 48, or 72 in mode 0.
        int apply = ViewUtils2.toPixels(1, 48.0f);
        int radius = apply / 3;
        if (PrefsHolder.getIconSizeMode(widgetId) == 0) {
            radius = apply / 2;
        }
        // the background corners are 6dp rounder than the icon backgrounds
        int bgRadius = MathUtils.roundToInt(TypedValue.applyDimension(1, 6.0f, Resources.getSystem().getDisplayMetrics())) + radius;
        // Theme mode 0 selects the first value of each color pair below, and any other mode
        // selects the second.
        int theme = PrefsHolder.getThemeMode(widgetId);
        int widgetBgColor = theme == 0 ? -1 : -14671580;
        int normalBgColor = theme == 0 ? -854535 : -15526890;
        int normalColor = theme == 0 ? -12828086 : -3355444;
        int colorIndex = PrefsHolder.getColorIndex(widgetId);
        int color2 = PopThemeColor.DEFAULT_STATE3;
        int color = MathUtils.getThemeColor(colorIndex);
        ThemeRectRelativeLayout bg = (ThemeRectRelativeLayout) findViewById(R$id.widget_bg);
        bg.setRadius(bgRadius);
        bg.setFixedColor(widgetBgColor);
        for (int i = 0; i < 5; i++) {
            // Slot views are resolved by resource name through getIdentifier, using
            // ViewUtils2.buildKey on a prefix and the 1-based slot number. The layout must declare
            // those ids for slots 1 to 5; otherwise getIdentifier yields 0 and the found view is
            // null.
            ThemeRectRelativeLayout layout = (ThemeRectRelativeLayout) findViewById(getResources().getIdentifier(ViewUtils2.buildKey("widget_icon_bg_", i + 1), "id", getPackageName()));
            ThemeIcon icon = (ThemeIcon) findViewById(getResources().getIdentifier(ViewUtils2.buildKey("widget_icon_", i + 1), "id", getPackageName()));
            int iconRes = EntryResources.hash(code[i]);
            // The third and fifth slots (indices 2 and 4) are filled with the theme color and
            // tinted with the widget background color. The other three use the neutral fill and
            // text colors chosen by the theme.
            boolean proIcon = i == 2 || i == 4;
            int curBgColor = proIcon ? color : normalBgColor;
            int curColor = proIcon ? widgetBgColor : normalColor;
            ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
            // The tile is apply by apply and the icon inside is half that size each way, so a
            // 144-pixel tile holds a 72-pixel icon.
            layoutParams.width = apply;
            layoutParams.height = apply;
            layout.setLayoutParams(layoutParams);
            ViewGroup.LayoutParams iconLayoutParams = icon.getLayoutParams();
            iconLayoutParams.height = apply / 2;
            iconLayoutParams.width = apply / 2;
            icon.setLayoutParams(iconLayoutParams);
            icon.setImageResId(iconRes);
            layout.setRadius(radius);
            layout.setFixedColor(curBgColor);
            icon.setFixedColor(curColor);
        }
    }

    @Override
    public final void onConfigInflated() {
        // The row titles are five fixed strings, indexed by slot in the loop below.
        final String[] entryLabels = {getString(R$string.setting_entry_1), getString(R$string.setting_entry_2),
                getString(R$string.setting_entry_3), getString(R$string.setting_entry_4), getString(R$string.setting_entry_5)};
        for (int i = 0; i < 5; i++) {
            final int position = i;
            // Each option row is found by name from entry_select_option_ and the 1-based slot. Its
            // title, value background and value text are then looked up inside that row, not in
            // the whole activity.
            int id = getResources().getIdentifier(ViewUtils2.buildKey("entry_select_option_", i + 1), "id", getPackageName());
            View rootView = findViewById(id);
            final ThemeTextView sizeTitle = rootView.findViewById(R$id.setting_option_title);
            final ThemeRectRelativeLayout sizeOptionBg = rootView.findViewById(R$id.setting_option_value_bg);
            final ThemeTextView sizeOptionValue = rootView.findViewById(R$id.setting_option_value);
            sizeTitle.setText(entryLabels[i]);
            String[] preferenceValues = PopWidgetEntry.combineEntryKeys;
            String selectedValue = getSettingValue(i);
            String label;
            // Maps the stored entry key to its display string. A key not listed here shows the
            // Bluetooth label.
            switch (selectedValue) {
                case "widget_entry_do_not_disturb":
                    label = getString(R$string.widget_entry_do_not_disturb);
                    break;
                case "widget_entry_torch":
                    label = getString(R$string.widget_entry_torch);
                    break;
                case "widget_entry_location":
                    label = getString(R$string.widget_entry_location);
                    break;
                case "widget_entry_mobile_data":
                    label = getString(R$string.widget_entry_mobile_data);
                    break;
                case "widget_entry_rotate":
                    label = getString(R$string.widget_entry_rotate);
                    break;
                case "widget_entry_vibrate":
                    label = getString(R$string.widget_entry_vibrate);
                    break;
                case "widget_entry_bluetooth":
                    label = getString(R$string.widget_entry_bluetooth);
                    break;
                case "widget_entry_hotspot":
                    label = getString(R$string.widget_entry_hotspot);
                    break;
                case "widget_entry_dark_mode":
                    label = getString(R$string.widget_entry_dark_mode);
                    break;
                case "widget_entry_wifi":
                    label = getString(R$string.widget_entry_wifi);
                    break;
                case "widget_entry_airplane":
                    label = getString(R$string.widget_entry_airplane);
                    break;
                default:
                    label = getString(R$string.widget_entry_bluetooth);
                    break;
            }
            sizeOptionValue.setText(label);
            // The listener receives this activity, the row's value background and value text, and
            // the 0-based slot position.
            rootView.setOnClickListener(new OptionClickListener(
                    this, sizeOptionBg, position, sizeOptionValue));
        }
    }

    @Override
    public final void updateWidget() {
        WidgetUpdater.instance.updateCombineEntry4x1(this, widgetId);
    }

    @Override
    public final int getLayoutResource() {
        return R$layout.preview_entry_combine;
    }

    @Override
    public final boolean supportsSize() {
        return false;
    }

}
