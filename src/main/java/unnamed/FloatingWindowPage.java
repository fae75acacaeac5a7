/*
 * Binds the extra controls of a floating-window settings page in one of two modes. Mode 0 serves
 * the floating clock: it fills the style, 24-hour and seconds rows from AppSettings and gives each
 * row a click listener that holds the row's value text. Any other mode serves the floating home
 * app view: it observes eight theme values from a ViewModel scoped to the host owner, feeds each
 * to an indexed entry consumer, and wires eight entry rows to selection listeners. bindEntry shows
 * one entry row, either empty or with an app icon loaded in a coroutine.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.caldazo.marvel_framework.R$id;
import com.caldazo.marvel_framework.R$string;
import com.caldazo.walkr.theme.ThemeTextView;
import com.caldazo.walkr.view.FloatingView;
import com.caldazo.walkr.view.RoundImageView;

import java.util.HashMap;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class FloatingWindowPage extends BaseFloatingSettingsPage {

    public final int mode;

    public FloatingWindowPage(int mode, String spKey) {
        super(spKey);
        this.mode = mode;
    }

    @Override
    public final Class getTargetClass() {
        switch (this.mode) {
            case 0:
                return FloatingClockWidget.class;
            default:
                return FloatingHomeAppView.class;
        }
    }

    @Override
    public final void bindExtraOptions() {
        switch (this.mode) {
            case 0:
                // The size option is bound first. Each row then gets its title, its current value
                // and a listener, which receives the value view so it can rewrite the label after
                // a change.
                bindSizeOption();
                View findViewById = getRootView().findViewById(R$id.clock_type_option);
                ((ThemeTextView) findViewById.findViewById(R$id.setting_option_title)).setText(getHost().getString(R$string.floating_clock_style));
                final TextView textView = (TextView) findViewById.findViewById(R$id.setting_option_value);
                textView.setText(AppSettings.isClockFlip() ? getHost().getString(R$string.floating_clock_style_flip) : getHost().getString(R$string.floating_clock_style_digital));
                // Listener kinds are 1 for style, 2 for 24-hour and 0 for seconds, so the index
                // does not follow row order.
                findViewById.findViewById(R$id.setting_option_value_bg).setOnClickListener(new ClockOptionClickListener(1, this, textView));

                View findViewById2 = this.getRootView().findViewById(R$id.h24_option);
                ((ThemeTextView) findViewById2.findViewById(R$id.setting_option_title)).setText(getHost().getString(R$string.floating_clock_24h));
                final TextView textView2 = (TextView) findViewById2.findViewById(R$id.setting_option_value);
                textView2.setText(AppSettings.isClock24h() ? getHost().getString(R$string.yes) : getHost().getString(R$string.no));
                findViewById2.findViewById(R$id.setting_option_value_bg).setOnClickListener(new ClockOptionClickListener(2, this, textView2));

                View findViewById3 = this.getRootView().findViewById(R$id.second_option);
                ((ThemeTextView) findViewById3.findViewById(R$id.setting_option_title)).setText(getHost().getString(R$string.floating_clock_second));
                final TextView textView3 = (TextView) findViewById3.findViewById(R$id.setting_option_value);
                textView3.setText(AppSettings.isClockSecond() ? getHost().getString(R$string.yes) : getHost().getString(R$string.no));
                findViewById3.findViewById(R$id.setting_option_value_bg).setOnClickListener(new ClockOptionClickListener(0, this, textView3));

                return;
            default:
                // Getting ThemeColors through the host owner's ViewModelProvider yields the same
                // instance for everyone sharing that owner, so updates made elsewhere reach these
                // observers.
                ThemeColors theme = (ThemeColors) new ViewModelProvider(getHost().getOwner()).get(ThemeColors.class);
                // Consumer indices run 0 to 7 in order while the themeAlpha fields skip 5; adding
                // a field means keeping this pairing in step.
                observe(theme.themeAlpha1, new EntryConsumer(this, 0));
                observe(theme.themeAlpha2, new EntryConsumer(this, 1));
                observe(theme.themeAlpha3, new EntryConsumer(this, 2));
                observe(theme.themeAlpha4, new EntryConsumer(this, 3));

                observe(theme.themeAlpha6, new EntryConsumer(this, 4));
                observe(theme.themeAlpha7, new EntryConsumer(this, 5));
                observe(theme.themeAlpha8, new EntryConsumer(this, 6));
                observe(theme.themeAlpha9, new EntryConsumer(this, 7));

                // Entry numbers 1 to 4 and 6 to 9 match the entry view ids; there is no entry 5
                // row.
                this.getRootView().findViewById(R$id.entry_1).setOnClickListener(new EntrySelectClickListener(1));
                this.getRootView().findViewById(R$id.entry_2).setOnClickListener(new EntrySelectClickListener(2));
                this.getRootView().findViewById(R$id.entry_3).setOnClickListener(new EntrySelectClickListener(3));
                this.getRootView().findViewById(R$id.entry_4).setOnClickListener(new EntrySelectClickListener(4));
                this.getRootView().findViewById(R$id.entry_6).setOnClickListener(new EntrySelectClickListener(6));
                this.getRootView().findViewById(R$id.entry_7).setOnClickListener(new EntrySelectClickListener(7));
                this.getRootView().findViewById(R$id.entry_8).setOnClickListener(new EntrySelectClickListener(8));
                this.getRootView().findViewById(R$id.entry_9).setOnClickListener(new EntrySelectClickListener(9));
                return;
        }
    }

    /**
     * str is the app key passed to SystemStats.getAppInfo, i is the id of the entry row under the
     * root view, and i2 is the id of the matching image inside the floating home app view.
     */
    public void bindEntry(String str, int i, int i2) {
        View findViewById = this.getRootView().findViewById(i);
        // An empty key means no app is chosen. The row loses its icon and shows the "select"
        // label, and the floating view's image is cleared as well when that view is showing.
        if (str.length() == 0) {
            ((RoundImageView) findViewById.findViewById(R$id.item_icon)).setImageDrawable(null);
            ((TextView) findViewById.findViewById(R$id.item_name)).setText(this.getHost().getString(R$string.select));
            HashMap views = FloatingWindowManager.windows;
            FloatingView floatingView = FloatingWindowManager.find(FloatingHomeAppView.class);
            View contentView = floatingView != null ? floatingView.contentView : null;
            if (contentView != null) {
                ImageView imageView = (ImageView) contentView.findViewById(i2);
                if (imageView != null) {
                    imageView.setImageDrawable(null);
                    return;
                }
                return;
            }
            return;
        }
        AppInfo appInfo = SystemStats.getAppInfo(str);
        // When no app info is found, nothing changes and the row keeps what it showed before.
        if (appInfo != null) {
            final ItemIconBinder binder = new ItemIconBinder(findViewById, appInfo, i2);
            // The icon and name are bound asynchronously in the host's coroutine scope, so they
            // can appear after this method returns.
            BuildersKt.launch(this.getHost().getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> binder.bind(continuation));
        }
    }
}
