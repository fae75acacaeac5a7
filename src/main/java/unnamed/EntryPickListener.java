/*
 * isItemEnabled marks the item whose value equals the slot's stored name. onToggle saves the pick
 * first and then pushes it to the slot's LiveData. Types 1–4 and 6–9 have a slot; any other type,
 * 5 included, is saved, but nothing is pushed.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import com.caldazo.walkr.popup.PopMenu;

/**
 * Listener of the PopEntry opened by a PopupClickListener: the slot's current entry starts
 * selected; a pick is stored under "key_entry_N" (read by AppSettings.getEntryName) and set on the
 * slot's value in the host ThemeColors, whose observer rebinds the row and the floating view.
 */
public final class EntryPickListener implements PopMenuListener {
    public final PopupClickListener owner;

    public EntryPickListener(PopupClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final boolean isItemEnabled(MenuItem2 item, PopMenu menu) {
        // The stored name is the receiver of equals, so it must not be null.
        return AppSettings.getEntryName(owner.popupType).equals(item.value);
    }

    @Override
    public final void onToggle(MenuItem2 item, PopMenu menu) {
        // The cast requires every item value to be a String.
        String entry = (String) item.value;
        SharedPreferences prefs = PrefsHolder.prefs;
        // Without preferences nothing is saved, yet the pick still reaches the LiveData below.
        if (prefs != null) {
            PrefsWriter.putString(prefs, "key_entry_" + owner.popupType, entry);
        }
        ThemeColors host = owner.host;
        MutableLiveData<String> slot;
        switch (owner.popupType) {
            case 1: slot = host.themeColor1; break;
            case 2: slot = host.themeColor2; break;
            case 3: slot = host.themeColor3; break;
            case 4: slot = host.themeColor4; break;
            case 6: slot = host.themeColor6; break;
            case 7: slot = host.themeColor7; break;
            case 8: slot = host.themeColor8; break;
            case 9: slot = host.themeColor9; break;
            default: return;
        }
        // setValue is LiveData's main-thread setter, so onToggle must run on the main thread.
        slot.setValue(entry);
    }
}
