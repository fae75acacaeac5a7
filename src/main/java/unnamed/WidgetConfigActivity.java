/*
 * Builds the shared widget settings screen. initViews gives the color, day/night, shape and size
 * rows OptionClickListeners with codes 3, 1, 2 and 0. It fills each row's value from saved
 * preferences and hides the shape or size row for the subclass that lacks it. It may inflate a
 * subclass layout, then calls updatePreview. The getters turn stored ints into colors and modes
 * for the preview. The update*Option methods rewrite a row's value label from the current
 * preference.
 */
package unnamed;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caldazo.avengers.widget.config.WidgetAngle2x1RamRomActivity;
import com.caldazo.avengers.widget.config.WidgetClock1x1FlatActivity;
import com.caldazo.marvel_framework.R$id;
import com.caldazo.marvel_framework.R$layout;
import com.caldazo.marvel_framework.R$string;
import com.caldazo.walkr.popup.PopThemeColor;
import com.caldazo.walkr.theme.ThemeRectRelativeLayout;
import com.caldazo.walkr.theme.ThemeTextView;

/**
 * Base configuration screen for a widget. Every setting is stored in PrefsHolder.prefs under a
 * prefix plus appWidgetId, and reads fall back to defaults when the preferences are null.
 */
public abstract class WidgetConfigActivity extends BaseConfigActivity {
    public static final int DEFAULT_OPTION = 0;
    /**
     * -1 means no extra layout; subclasses override getLayoutResource so initViews inflates theirs
     * into config_container.
     */
    public final int layoutResource = -1;

    public int getLayoutResource() {
        return layoutResource;
    }

    public abstract void updatePreview();

    public final int getThemeColor() {
        int defaultState = PopThemeColor.DEFAULT_STATE3;
        String key = ViewUtils2.concat("widget_theme_color_", this.appWidgetId);
        SharedPreferences sharedPreferences = PrefsHolder.prefs;
        // The stored index defaults to 0 and is mapped to a color by MathUtils.getThemeColor.
        return MathUtils.getThemeColor(sharedPreferences != null ? sharedPreferences.getInt(key, 0) : 0);
    }

    public final int getDarkModeBackground() {
        String key = ViewUtils2.concat("widget_dark_mode_", this.appWidgetId);
        SharedPreferences sharedPreferences = PrefsHolder.prefs;
        // Mode 0, which is also the default, selects the first value; any nonzero mode selects the
        // second.
        return (sharedPreferences != null ? sharedPreferences.getInt(key, 0) : 0) == 0 ? -1 : -14671580;
    }

    public final int getDarkModeTextColor() {
        String key = ViewUtils2.concat("widget_dark_mode_", this.appWidgetId);
        SharedPreferences sharedPreferences = PrefsHolder.prefs;
        // Uses the same key and rule as getDarkModeBackground, so text and background always
        // switch together.
        return (sharedPreferences != null ? sharedPreferences.getInt(key, 0) : 0) == 0 ? -12828086 : -3355444;
    }

    public final int getSizeMode() {
        String key = ViewUtils2.concat("widget_size_", this.appWidgetId);
        SharedPreferences sharedPreferences = PrefsHolder.prefs;
        if (sharedPreferences != null) {
            // The default 1 is the value updateSizeOption labels as medium.
            return sharedPreferences.getInt(key, 1);
        }
        return 1;
    }

    public void onConfigInflated() {
    }

    @Override
    public final int getContentLayoutId() {
        return R$layout.activity_widget_common;
    }

    public boolean supportsShape() {
        // Every subclass except WidgetClock1x1FlatActivity shows the shape row.
        return !(this instanceof WidgetClock1x1FlatActivity);
    }

    public boolean supportsSize() {
        return !(this instanceof WidgetAngle2x1RamRomActivity);
    }

    @Override
    public final void initViews() {
        View colorOption = findViewById(R$id.theme_color_option);
        findViewById(R$id.theme_color_divider);
        ThemeRectRelativeLayout setting_option_color = (ThemeRectRelativeLayout) findViewById(R$id.setting_option_color);
        int defaultState = PopThemeColor.DEFAULT_STATE3;
        String key = ViewUtils2.concat("widget_theme_color_", this.appWidgetId);
        SharedPreferences sharedPreferences = PrefsHolder.prefs;
        // The swatch shows the saved color via the same lookup and default as getThemeColor.
        setting_option_color.setFixedColor(MathUtils.getThemeColor(sharedPreferences != null ? sharedPreferences.getInt(key, 0) : 0));
        // Only this row also hands its swatch to the listener; the other rows pass just the row
        // and their code.
        colorOption.setOnClickListener(new OptionClickListener(this, colorOption, setting_option_color, 3));
        View darkModeOption = findViewById(R$id.dark_mode_option);
        findViewById(R$id.dark_mode_divider);
        ((ThemeTextView) darkModeOption.findViewById(R$id.setting_option_title)).setText(getString(R$string.widget_theme_mode));
        darkModeOption.setOnClickListener(new OptionClickListener(this, darkModeOption, 1));
        // Fills the value label at once, so the stored mode shows before any click.
        updateDarkModeOption();
        View shapeOption = findViewById(R$id.shape_option);
        View shapeDivider = findViewById(R$id.shape_divider);
        if (!supportsShape()) {
            // 8 is View.GONE, so the row and its divider take no space.
            shapeOption.setVisibility(8);
            shapeDivider.setVisibility(8);
        } else {
            ((ThemeTextView) shapeOption.findViewById(R$id.setting_option_title)).setText(getString(R$string.widget_shape));
            shapeOption.setOnClickListener(new OptionClickListener(this, shapeOption, 2));
            updateShapeOption();
        }
        View sizeOption = findViewById(R$id.size_option);
        if (!supportsSize()) {
            // Hide the divider above the now missing size option.
            if (supportsShape()) {
                findViewById(R$id.shape_divider).setVisibility(8);
            } else {
                // With the shape row hidden, its divider is already gone, so the dark mode divider
                // is the one left above the size row.
                findViewById(R$id.dark_mode_divider).setVisibility(8);
            }
            sizeOption.setVisibility(8);
        } else {
            ((ThemeTextView) sizeOption.findViewById(R$id.setting_option_title)).setText(getString(R$string.widget_size));
            sizeOption.setOnClickListener(new OptionClickListener(this, sizeOption, 0));
            updateSizeOption();
        }
        if (getLayoutResource() != -1) {
            LayoutInflater inflater = LayoutInflater.from(this);
            View container = findViewById(R$id.config_container);
            inflater.inflate(getLayoutResource(), (ViewGroup) container, true);
            // Runs only after the layout is attached to config_container, so a subclass can find
            // its views here.
            onConfigInflated();
        }
        // The preview is drawn last, after every row reflects the stored values.
        updatePreview();
    }

    public final void updateDarkModeOption() {
        String str;
        String key = ViewUtils2.concat("widget_dark_mode_", this.appWidgetId);
        SharedPreferences sharedPreferences = PrefsHolder.prefs;
        int mode = 0;
        if (sharedPreferences != null) {
            mode = sharedPreferences.getInt(key, 0);
        }
        // Only mode 1 is labelled night; 0, no preferences and any other value read as day.
        if (mode == 0) {
            str = getString(R$string.widget_theme_mode_day);
        } else if (mode != 1) {
            str = getString(R$string.widget_theme_mode_day);
        } else {
            str = getString(R$string.widget_theme_mode_night);
        }
        ((ThemeTextView) findViewById(R$id.dark_mode_option).findViewById(R$id.setting_option_value)).setText(str);
    }

    public final void updateShapeOption() {
        String str;
        String key = ViewUtils2.concat("widget_shape_", this.appWidgetId);
        SharedPreferences sharedPreferences = PrefsHolder.prefs;
        // Shape 0 is circle; the default 1 and any other value read as round rect.
        if ((sharedPreferences != null ? sharedPreferences.getInt(key, 1) : 1) == 0) {
            str = getString(R$string.widget_shape_circle);
        } else {
            str = getString(R$string.widget_shape_round_rect);
        }
        ((ThemeTextView) findViewById(R$id.shape_option).findViewById(R$id.setting_option_value)).setText(str);
    }

    public final void updateSizeOption() {
        String str;
        String key = ViewUtils2.concat("widget_size_", this.appWidgetId);
        SharedPreferences sharedPreferences = PrefsHolder.prefs;
        int size = 1;
        if (sharedPreferences != null) {
            size = sharedPreferences.getInt(key, 1);
        }
        // 0 is small, 2 is large; the default 1 and any other value read as medium.
        if (size == 0) {
            str = getString(R$string.widget_size_small);
        } else if (size != 2) {
            str = getString(R$string.widget_size_medium);
        } else {
            str = getString(R$string.widget_size_large);
        }
        ((ThemeTextView) findViewById(R$id.size_option).findViewById(R$id.setting_option_value)).setText(str);
    }
}
