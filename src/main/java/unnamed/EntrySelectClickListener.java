/*
 * Lets the user pick which launchable app a numbered slot opens. A click unwraps the view's
 * context to its FragmentActivity, reads the slot's stored package, and shows a single-choice
 * PopMenu listing the installed apps. The menu's listener marks the stored package as selected and
 * sends a pick to select(). select() writes the pick to preferences and pushes it into the
 * matching LiveData of the activity's ThemeColors.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.caldazo.walkr.popup.PopMenu;

import java.util.ArrayList;
import java.util.List;

/**
 * Click on app slot entry (1-4 or 6-9) of the floating home app settings: a single-choice menu of
 * the launchable apps opens at the clicked view, with the slot's app selected. The picked package
 * is stored under "key_app_N" (read by AppSettings.getAppPackage) and set on the slot's value in
 * the screen's ThemeColors, whose observer (EntryConsumer) rebinds the row and the floating view.
 */
public final class EntrySelectClickListener implements View.OnClickListener {
    public final int entry;

    public EntrySelectClickListener(int entry) {
        this.entry = entry;
    }

    @Override
    public final void onClick(View v) {
        final Context context = v.getContext();
        // The settings list is shown in a FragmentActivity, as ComponentHost.of finds it.
        Context base = context;
        // A view's context is often a ContextWrapper, such as a theme wrapper, around the
        // activity. Base contexts are unwrapped until a FragmentActivity appears or the chain
        // ends, and the cast below relies on finding one.
        while (!(base instanceof FragmentActivity) && base instanceof ContextWrapper) {
            base = ((ContextWrapper) base).getBaseContext();
        }
        final FragmentActivity activity = (FragmentActivity) base;
        // This is read once per click, so the menu marks the slot's app as it was stored when the
        // menu opened.
        final String current = AppSettings.getAppPackage(entry);
        final PopMenuListener listener = new PopMenuListener() {
            @Override
            public boolean isItemEnabled(MenuItem2 item, PopMenu menu) {
                // Only the item whose package equals the stored one reports enabled, which the
                // single-choice menu shows as the selection.
                return current.equals(item.value);
            }

            @Override
            public void onToggle(MenuItem2 item, PopMenu menu) {
                select(activity, (String) item.value);
            }
        };
        PopMenu popMenu = new PopMenu(context) {
            @Override
            public PopMenuListener getListener() {
                return listener;
            }

            @Override
            public ItemSelectionMode getSelectionMode() {
                return ItemSelectionMode.SELECT_SINGLE;
            }

            @Override
            public void populateItems(AxisProvider dispatcher) {
                // The list is rebuilt on each populate call from the current install list, in the
                // order getInstalledApps returns. Each item carries its package as its value and
                // the app's loaded name.
                ArrayList<MenuItem2> items = new ArrayList<>();
                List<AppInfo> apps = SystemStats.getInstalledApps(context);
                for (AppInfo app : apps) {
                    items.add(new MenuItem2(app.getPackageName(), null, null, app.loadName(), null, 957));
                }
                dispatcher.apply(items);
            }
        };
        popMenu.show((Activity) activity, v);
    }

    private void select(FragmentActivity activity, String packageName) {
        SharedPreferences prefs = PrefsHolder.prefs;
        if (prefs != null) {
            // The write needs PrefsHolder.prefs. When it is null the pick is not stored, yet the
            // LiveData below still changes.
            PrefsWriter.putString(prefs, "key_app_" + entry, packageName);
        }
        // ViewModelProvider on the activity returns that activity's single ThemeColors instance,
        // so a value set here reaches the observers of the settings screen.
        ThemeColors values = new ViewModelProvider(activity).get(ThemeColors.class);
        MutableLiveData<String> slot;
        switch (entry) {
            case 1: slot = values.themeAlpha1; break;
            case 2: slot = values.themeAlpha2; break;
            case 3: slot = values.themeAlpha3; break;
            case 4: slot = values.themeAlpha4; break;
            case 6: slot = values.themeAlpha6; break;
            case 7: slot = values.themeAlpha7; break;
            case 8: slot = values.themeAlpha8; break;
            case 9: slot = values.themeAlpha9; break;
            // Entries outside 1-4 and 6-9 stop here, after the preference has already been
            // written.
            default: return;
        }
        slot.setValue(packageName);
    }
}
