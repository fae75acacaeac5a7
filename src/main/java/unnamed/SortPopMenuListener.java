/*
 * Menu callbacks for the sort popup. The current sort key decides which item shows as selected,
 * and picking an item saves the new key and broadcasts it.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import com.caldazo.avengers.popup.PopSort;
import com.caldazo.walkr.popup.PopMenu;

/**
 * Listener of a sort menu; kind 4: PopSort (target) over the app lists. The item shown selected is
 * the stored sort key; a pick stores its key under "key_sort_by" and posts it to the activity's
 * DefaultStateViewModel, whose observers (the app lists) sort anew.
 */
public final class SortPopMenuListener implements PopMenuListener {
    public final int kind;
    public final Object target;

    public SortPopMenuListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean isItemEnabled(MenuItem2 item, PopMenu menu) {
        // An item shows as selected when its value equals the stored sort key.
        return AppSettings.getSortBy().equals(item.value);
    }

    @Override
    public void onToggle(MenuItem2 item, PopMenu menu) {
        // kind is not read here. target must be the PopSort and item.value must be a String, or
        // the casts throw.
        PopSort popSort = (PopSort) target;
        String key = (String) item.value;
        SharedPreferences prefs = PrefsHolder.prefs;
        if (prefs != null) {
            PrefsWriter.putString(prefs, "key_sort_by", key);
        }
        // The key is saved first, so observers that read AppSettings see the new value. postValue
        // delivers to observers later, on the main thread. The provider keyed to the activity
        // returns the same DefaultStateViewModel each time.
        new ViewModelProvider(popSort.getActivity()).get(DefaultStateViewModel.class).state.postValue(key);
    }
}
