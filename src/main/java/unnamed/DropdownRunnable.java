/*
 * Runs one of two deferred actions on a dropdown popup, chosen by type. Type 0 hides the list
 * selection and relays out the list. Any other type re-shows the popup, but only when the list is
 * attached, holds more items than child views, and has at most listItemExpandMaximum children.
 */
package unnamed;

import android.view.View;

public final class DropdownRunnable implements Runnable {

    public final int type;
    public final DropdownPopup popup;

    public DropdownRunnable(DropdownPopup dropdownPopup, int type) {
        this.type = type;
        this.popup = dropdownPopup;
    }

    @Override
    public void run() {
        switch(type) {
            case 0:
                DropdownListView dropdownListView = popup.dropDownList;
                if(dropdownListView != null) {
                    dropdownListView.setListSelectionHidden(true);
                    dropdownListView.requestLayout();
                }
                return;
            default:
                View v = popup.dropDownList;
                if(v != null && v.isAttachedToWindow() && popup.dropDownList.getCount() > popup.dropDownList.getChildCount() && popup.dropDownList.getChildCount() <= popup.listItemExpandMaximum) {
                    popup.popupWindow.setInputMethodMode(2);
                    popup.show();
                }
                return;
        }
    }
}
