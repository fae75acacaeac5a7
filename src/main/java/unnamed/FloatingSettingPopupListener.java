/*
 * Click listener for a floating-window settings row. The mode picks which popup opens, and each
 * popup starts from the value stored for page.prefKey. Every popup gets a PopupResultHandler bound
 * to the same page and value TextView, which receives the choice. The popup is anchored at the
 * clicked view and shown on the activity of the page's host.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.caldazo.avengers.popup.PopSize;
import com.caldazo.walkr.popup.PopValue;
import com.caldazo.walkr.popup.PopYes;

import kotlinx.coroutines.CoroutineScope;

/**
 * Opens one of three popups for the floating setting stored under page.prefKey. Mode 0 opens the
 * alpha value, mode 1 the dock yes/no, and any other mode the size. The popup is anchored to
 * the clicked view and shown on the host activity.
 */
public final class FloatingSettingPopupListener implements View.OnClickListener {
    public final int mode;
    public final BaseFloatingSettingsPage page;
    public final TextView valueView;

    public FloatingSettingPopupListener(BaseFloatingSettingsPage baseFloatingSettingsPage, TextView textView, int i) {
        this.mode = i;
        this.page = baseFloatingSettingsPage;
        this.valueView = textView;
    }

    @Override
    public final void onClick(View v) {
        TextView view = this.valueView;
        BaseFloatingSettingsPage baseFloatingSettingsPage = this.page;
        switch (this.mode) {
            case 0: {
                Context context = v.getContext();
                CoroutineScope appLogger = AppSettings.scope;
                // The stored value is read on each click, so the popup opens on the latest saved
                // setting rather than on the row's text.
                int alpha = AppSettings.getFloatingAlpha(baseFloatingSettingsPage.prefKey);
                // The handler modes do not follow the click modes: alpha uses 0, dock uses 2
                // and size uses 1. These numbers must stay in step with PopupResultHandler.
                PopupResultHandler handler = new PopupResultHandler(baseFloatingSettingsPage, view, 0);
                // v.getContext() builds the popup, the host's activity shows it, and v serves as
                // its anchor.
                new PopValue(context, alpha, handler, 8).show(baseFloatingSettingsPage.getHost().getActivity(), v);
                return;
            }
            case 1: {
                Context context = v.getContext();
                CoroutineScope appLogger = AppSettings.scope;
                boolean docked = AppSettings.isFloatingDock(baseFloatingSettingsPage.prefKey);
                PopupResultHandler handler = new PopupResultHandler(baseFloatingSettingsPage, view, 2);
                new PopYes(context, docked, handler).show(baseFloatingSettingsPage.getHost().getActivity(), v);
                return;
            }
            default: {
                Context context = v.getContext();
                CoroutineScope appLogger = AppSettings.scope;
                // Size is a string key such as floating_size_small, the same keys the floating
                // views switch on when they build themselves.
                String size = AppSettings.getFloatingSize(baseFloatingSettingsPage.prefKey);
                PopupResultHandler handler = new PopupResultHandler(baseFloatingSettingsPage, view, 1);
                new PopSize(context, size, handler).show(baseFloatingSettingsPage.getHost().getActivity(), v);
                return;
            }
        }
    }
}
