/*
 * Settings page for the FloatingHomeEntry floating window. persistSetting opens that window only
 * after the stored accessibility preference is true; otherwise it turns the switch back off and
 * asks through a dialog. bindExtraOptions ties the activity-wide ThemeColors model to the entry
 * rows: it observes eight of the model's fields with indexed callbacks and gives each row a popup
 * click listener. bindEntryItem fills one row's icon and label from AppSettings. When the floating
 * window is open, it pushes the same icon into that window, so the settings row and the live
 * window show the same icon.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.caldazo.marvel_framework.R$id;
import com.caldazo.marvel_framework.R$string;
import com.caldazo.walkr.dialog.DialogMessage;
import com.caldazo.walkr.theme.ThemeIcon;
import com.caldazo.walkr.theme.ThemeSwitch;
import com.caldazo.walkr.view.FloatingView;

public final class FloatingHomeEntryItem extends BaseFloatingSettingsPage {
    /**
     * Created lazily through LazyView. persistSetting casts its value to ThemeSwitch, so the
     * supplied action must produce that switch or the cast fails.
     */
    public final LazyView switchHolder;

    public FloatingHomeEntryItem() {
        // The key given to the base page identifies this setting; getTargetClass names the window
        // it controls.
        super("key_floating_home_entry");
        switchHolder = new LazyView(new DelayedAction2(3, this));
    }

    @Override
    public final Class getTargetClass() {
        return FloatingHomeEntry.class;
    }

    @Override
    public final void persistSetting() {
        // A missing prefs holder counts the same as a refused permission, so this method shows the
        // window only when prefs exist and hold true.
        SharedPreferences prefs = PrefsHolder.prefs;
        boolean granted = prefs != null ?
                prefs.getBoolean("key_accessibility_accept", false)
                : false;

        // Without acceptance the switch is reset first, so it does not read as enabled while the
        // dialog waits. The dialog's listener receives this page and the dialog itself, so it can
        // act on the answer.
        if (!granted) {
            ((ThemeSwitch) switchHolder.getValue()).setChecked(false);

            DialogMessage msg = new DialogMessage(5, getHost().getString(R$string.permission_accessibility));
            msg.positiveText = getHost().getString(R$string.accept);
            msg.negativeText = getHost().getString(R$string.reject);
            msg.messageListener = new CardViewDelegate(20, this, msg);
            msg.showDialog(getHost().getActivity());
        } else {
            // Accepted: open the FloatingHomeEntry window directly with the host's context.
            FloatingWindowManager.show(getHost().getContext(), FloatingHomeEntry.class);
        }
    }

    @Override
    public final void bindExtraOptions() {
        ComponentHost ch = getHost();
        // Scoping the provider to the activity returns the same ThemeColors instance to every
        // fragment of that activity, so choices made here are shared with them.
        ViewModelProvider resolver = new ViewModelProvider(ch.getActivity());
        ThemeColors style = resolver.get(ThemeColors.class);

        // Eight fields are observed, and themeColor5 is skipped. Each callback gets a running
        // index from 0 to 7, not the number in the field's name.
        observe(style.themeColor1, new EntrySetupCallback(this, 0));
        observe(style.themeColor2, new EntrySetupCallback(this, 1));
        observe(style.themeColor3, new EntrySetupCallback(this, 2));
        observe(style.themeColor4, new EntrySetupCallback(this, 3));
        observe(style.themeColor6, new EntrySetupCallback(this, 4));
        observe(style.themeColor7, new EntrySetupCallback(this, 5));
        observe(style.themeColor8, new EntrySetupCallback(this, 6));
        observe(style.themeColor9, new EntrySetupCallback(this, 7));

        // The click listeners take the row number itself (1 to 9, without 5) together with the
        // shared ThemeColors instance.
        getRootView().findViewById(R$id.entry_1).setOnClickListener(new PopupClickListener(1, style));
        getRootView().findViewById(R$id.entry_2).setOnClickListener(new PopupClickListener(2, style));
        getRootView().findViewById(R$id.entry_3).setOnClickListener(new PopupClickListener(3, style));
        getRootView().findViewById(R$id.entry_4).setOnClickListener(new PopupClickListener(4, style));
        getRootView().findViewById(R$id.entry_6).setOnClickListener(new PopupClickListener(6, style));
        getRootView().findViewById(R$id.entry_7).setOnClickListener(new PopupClickListener(7, style));
        getRootView().findViewById(R$id.entry_8).setOnClickListener(new PopupClickListener(8, style));
        getRootView().findViewById(R$id.entry_9).setOnClickListener(new PopupClickListener(9, style));
    }

    /**
     * Refreshes one entry row. index selects the stored entry, viewId is the row on this page, and
     * iconViewId is the matching icon inside the floating window's content.
     */
    public final void bindEntryItem(int index, int viewId, int iconViewId) {
        int iconRes = AppSettings.getEntryIcon(getHost().getContext(), index);
        Context ctx = getHost().getContext();
        String key = AppSettings.getEntryName(index);

        String label;
        // An entry name that matches no case falls to default and leaves the label empty, while
        // the icon is still applied below.
        label = "";

        // Switching on a String calls methods on it, so a null name from getEntryName would throw
        // here before any case is tried.
        switch (key) {
            case "entry_home": {
                label = ctx.getString(R$string.entry_home);
                label.getClass();
            }
            break;
            case "entry_back": {
                label = ctx.getString(R$string.entry_back);
                label.getClass();
            }
            break;
            case "entry_recent": {
                label = ctx.getString(R$string.entry_recent);
                label.getClass();
            }
            break;
            case "entry_phone": {
                label = ctx.getString(R$string.entry_phone);
                label.getClass();
            }
            break;
            case "entry_screenshot": {
                label = ctx.getString(R$string.entry_screenshot);
                label.getClass();
            }
            break;
            case "entry_lock": {
                label = ctx.getString(R$string.entry_lock);
                label.getClass();
            }
            break;
            case "entry_volume_add": {
                label = ctx.getString(R$string.entry_volume_add);
                label.getClass();
            }
            break;
            case "entry_volume_sub": {
                label = ctx.getString(R$string.entry_volume_sub);
                label.getClass();
            }
            break;
            case "entry_auto_rotate": {
                label = ctx.getString(R$string.entry_auto_rotate);
                label.getClass();
            }
            break;
            case "entry_auto_brightness": {
                label = ctx.getString(R$string.entry_auto_brightness);
                label.getClass();
            }
            break;
            case "entry_power_menu": {
                label = ctx.getString(R$string.entry_power_menu);
                label.getClass();
            }
            break;
            case "entry_flashlight": {
                label = ctx.getString(R$string.entry_flashlight);
                label.getClass();
            }
            break;
            case "entry_volume_mute": {
                label = ctx.getString(R$string.entry_volume_mute);
                label.getClass();
            }
            break;
            case "entry_none": {
                label = ctx.getString(R$string.entry_none);
                label.getClass();
            }
            break;
            default:
                break;
        }

        View view = getRootView().findViewById(viewId);
        View existing = null;
        // find returns null when the window is not open; in that case only the settings row is
        // updated.
        FloatingView view2 = FloatingWindowManager.find(FloatingHomeEntry.class);

        if (view2 != null) {
            existing = view2.contentView;
        }
        if (existing != null) {
            Object icon = existing.findViewById(iconViewId);
            ((ThemeIcon) icon).setImageResId(iconRes);
        }

        // The row must contain item_icon as a ThemeIcon and item_name as a TextView, or these
        // casts fail.
        Object targetIcon = view.findViewById(R$id.item_icon);
        ((ThemeIcon) targetIcon).setImageResId(iconRes);
        Object nameView = view.findViewById(R$id.item_name);
        ((TextView) nameView).setText(label);
    }
}
