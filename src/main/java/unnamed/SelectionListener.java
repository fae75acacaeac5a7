/*
 * Reacts to item selection in one of two ways, chosen by kind. Kind 0 treats the target as a
 * DropdownPopup and un-hides its list selection. Any other kind treats the target as a SearchView
 * and passes the position to its o method. Nothing-selected events are ignored.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.SearchView;

public final class SelectionListener implements AdapterView.OnItemSelectedListener
{
    public final int kind;
    public final Object target;

    /**
     * kind decides how target is cast in onItemSelected, so a mismatched pair throws
     * ClassCastException there.
     */
    public SelectionListener(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final void ignoreFirst(final AdapterView adapterView) {
    }

    private final void ignoreSecond(final AdapterView adapterView) {
    }

    @Override
    public final void onItemSelected(final AdapterView adapterView, final View view, final int position, final long id) {
        final int kind = this.kind;
        final Object target = this.target;
        switch (kind) {
            case 0: {
                // -1 is AdapterView's invalid position, meaning no real item is selected, so
                // nothing changes.
                if (position != -1) {
                    final PopupListView listView = ((DropdownPopup)target).listView;
                    if (listView != null) {
                        listView.setListSelectionHidden(false);
                    }
                }
                return;
            }
            default: {
                ((SearchView)target).o(position);
                return;
            }
        }
    }

    @Override
    public final void onNothingSelected(final AdapterView adapterView) {
        final int kind = this.kind;
    }
}
