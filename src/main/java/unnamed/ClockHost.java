/*
 * Extends the shared floating settings page with the timer's specifics. getTargetClass names the
 * floating item that the page controls, and bindExtraOptions adds the timer's own rows. The style
 * row reads its label from AppSettings.isTimerFlip each time it binds.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.caldazo.marvel_framework.R$id;
import com.caldazo.marvel_framework.R$string;
import com.caldazo.walkr.theme.ThemeTextView;

/**
 * Settings row of the floating timer (FloatingTimerItem, stored under "key_floating_timer"): the
 * shared size, switch, dock, alpha and color rows, plus the style row whose popup (ClickHandler 13)
 * switches between the flip and the digital timer.
 */
public final class ClockHost extends BaseFloatingSettingsPage {

    public ClockHost(String spKey) {
        super(spKey);
    }

    @Override
    public final Class getTargetClass() {
        return FloatingTimerItem.class;
    }

    @Override
    public final void bindExtraOptions() {
        bindSizeOption();
        View typeOption = getRootView().findViewById(R$id.clock_type_option);
        ((ThemeTextView) typeOption.findViewById(R$id.setting_option_title)).setText(getHost().getString(R$string.floating_clock_style));
        TextView valueText = (TextView) typeOption.findViewById(R$id.setting_option_value);
        // valueText, the label just filled in here, goes to ClickHandler together with this page.
        valueText.setText(AppSettings.isTimerFlip() ? getHost().getString(R$string.floating_clock_style_flip) : getHost().getString(R$string.floating_clock_style_digital));
        typeOption.findViewById(R$id.setting_option_value_bg).setOnClickListener(new ClickHandler(13, this, valueText));
    }
}
