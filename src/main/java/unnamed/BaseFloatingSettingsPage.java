/*
 * Binds a settings row for one floating window: a switch shows whether the window of
 * getTargetClass is currently shown, and the dock, alpha and color option rows display values read
 * from AppSettings under prefKey. Each option's touch area gets a FloatingSettingPopupListener or
 * ClickHandler that receives this page and the view displaying the value. Subclasses supply the
 * target class and bind their own extra rows. bind runs bindExtraOptions before the shared rows,
 * and bindSizeOption is left for subclasses to call.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.caldazo.marvel_framework.R$id;
import com.caldazo.marvel_framework.R$string;
import com.caldazo.walkr.theme.ThemeRectRelativeLayout;
import com.caldazo.walkr.theme.ThemeSwitch;
import com.caldazo.walkr.theme.ThemeTextView;

public abstract class BaseFloatingSettingsPage extends RowBinder {

    /**
     * Key passed to every AppSettings getter, so each subclass reads its own set of floating
     * settings.
     */
    public final String prefKey;

    public BaseFloatingSettingsPage(String prefKey) {
        this.prefKey = prefKey;
    }

    public void persistSetting() {
        // Hands the host context and the subclass's target class to FloatingWindowManager.show.
        FloatingWindowManager.show(getHost().getContext(), getTargetClass());
    }

    public abstract Class getTargetClass();

    public abstract void bindExtraOptions();

    /**
     * bind never calls this; only subclasses that show a size row should call it.
     */
    public final void bindSizeOption() {
        final View optionView = getItemView().findViewById(R$id.size_option);
        ThemeTextView titleText = optionView.findViewById(R$id.setting_option_title);
        titleText.setText(getHost().getString(R$string.floating_size));
        final TextView valueText = optionView.findViewById(R$id.setting_option_value);
        String size = AppSettings.getFloatingSize(prefKey);
        // Any stored value not matched below, including unknown ones, is displayed as M.
        String sizeText = "M";
        // size must not be null, since a switch on a null String throws NullPointerException.
        switch (size) {
            case "floating_size_small":
                sizeText = "S";
                break;
            case "floating_size_large":
                sizeText = "L";
                break;
            case "floating_size_x_large":
                sizeText = "XL";
                break;
            case "floating_size_xx_large":
                sizeText = "XXL";
                break;
        }
        valueText.setText(sizeText);
        View touchView = optionView.findViewById(R$id.setting_option_value_bg);
        // The last argument picks the option the popup edits: 2 here, 1 for dock and 0 for alpha,
        // so these codes must stay distinct.
        touchView.setOnClickListener(new FloatingSettingPopupListener(this, valueText, 2));
    }

    @Override
    public final void bind(ListItem item) {
        bindExtraOptions();

        ThemeSwitch switchCompat = getItemView().findViewById(R$id.switch_button);
        // The checked state comes from whether the window is shown right now, not from a stored
        // flag.
        switchCompat.setChecked(FloatingWindowManager.isShown(getTargetClass()));
        switchCompat.setOnClickListener(new ClickHandler(10, switchCompat, this));

        // dock the floating widget
        {
            final View dockView = getItemView().findViewById(R$id.dock_option);
            ThemeTextView titleText = dockView.findViewById(R$id.setting_option_title);
            titleText.setText(getHost().getString(R$string.floating_dock));
            final TextView valueText = dockView.findViewById(R$id.setting_option_value);
            // Shows the localized yes or no string for the stored boolean.
            valueText.setText(AppSettings.isFloatingDock(prefKey) ? getHost().getString(R$string.yes) : getHost().getString(R$string.no));
            View touchView = dockView.findViewById(R$id.setting_option_value_bg);
            touchView.setOnClickListener(new FloatingSettingPopupListener(this, valueText, 1));
        }

        // alpha set to the floating widget
        {
            final View alphaView = getItemView().findViewById(R$id.alpha_option);
            ThemeTextView titleText = alphaView.findViewById(R$id.setting_option_title);
            titleText.setText(getHost().getString(R$string.floating_alpha));
            final TextView valueText = alphaView.findViewById(R$id.setting_option_value);
            // The stored alpha is shown as a percentage, e.g. 80 displays as "80%".
            valueText.setText(AppSettings.getFloatingAlpha(prefKey) + "%");
            View touchView = alphaView.findViewById(R$id.setting_option_value_bg);
            touchView.setOnClickListener(new FloatingSettingPopupListener(this, valueText, 0));
        }

        // floating widget color
        {
            final View colorView = getItemView().findViewById(R$id.color_option);
            final ThemeRectRelativeLayout colorValue = colorView.findViewById(R$id.setting_option_color);
            // The color is stored by name and turned into a color value by AppUtils.colorFromName.
            colorValue.setFixedColor(AppUtils.colorFromName(AppSettings.getFloatingColor(prefKey)));
            View touchView = colorView.findViewById(R$id.setting_option_color_bg);
            // Gets the swatch view so the handler can repaint it after a new color is picked.
            touchView.setOnClickListener(new ClickHandler(9, this, colorValue));
        }
    }
}
