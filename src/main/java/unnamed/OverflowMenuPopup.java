/*
 * Popup helper for an action menu presenter, with two modes set by the constructor. Type 0 shows a
 * submenu. Type 1 shows the overflow menu with end gravity. Both use the actionOverflowMenuStyle
 * attribute and pass the presenter's popupCallback on to the popup. On dismiss, each mode clears
 * the presenter fields tied to it, then runs the base dismissal.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.appcompat.R$attr;

public final class OverflowMenuPopup extends MenuPopupHelper {
    public final ActionMenuPresenter owner;
    public final int type;

    public OverflowMenuPopup(ActionMenuPresenter actionMenuPresenter, Context context, SubMenuBuilder subMenuBuilder, View view) {
        super(R$attr.actionOverflowMenuStyle, 0, subMenuBuilder, context, view, false);
        this.type = 0;
        this.owner = actionMenuPresenter;
        // Items that are not action buttons anchor to the overflow button, or the menu view without one.
        if ((subMenuBuilder.item.flags & 32) != 32) {
            View overflowButton = actionMenuPresenter.overflowButton;
            this.anchorView = overflowButton == null ? (View) actionMenuPresenter.menuView : overflowButton;
        }
        // The callback is always stored; it is set on the popup as well only if the popup already
        // exists.
        AnimatorHolder animatorHolder = (AnimatorHolder) (this.presenterCallback = actionMenuPresenter.popupCallback);
        MenuPresenter menuPresenter = this.popup;
        if (menuPresenter != null) {
            menuPresenter.setCallback(animatorHolder);
        }
    }

    public OverflowMenuPopup(ActionMenuPresenter actionMenuPresenter, Context context, MenuBuilder menuBuilder, View view) {
        super(R$attr.actionOverflowMenuStyle, 0, menuBuilder, context, view, true);
        this.type = 1;
        this.owner = actionMenuPresenter;
        // 8388613 is Gravity.END, which aligns the overflow menu to the end edge of its anchor.
        this.dropDownGravity = 8388613;
        AnimatorHolder animatorHolder = (AnimatorHolder) (this.presenterCallback = actionMenuPresenter.popupCallback);
        MenuPresenter menuPresenter = this.popup;
        if (menuPresenter != null) {
            menuPresenter.setCallback(animatorHolder);
        }
    }

    @Override
    public final void onDismiss() {
        int type = this.type;
        ActionMenuPresenter actionMenuPresenter = this.owner;
        switch (type) {
            case 0:
                // Clears the presenter's open-submenu record, so a later submenu can be opened
                // fresh.
                actionMenuPresenter.actionButtonPopup = null;
                actionMenuPresenter.openSubMenuId = 0;
                break;
            default:
                MenuBuilder menuBuilder = actionMenuPresenter.menu;
                if (menuBuilder != null) {
                    // Overflow dismissal also closes the presenter's menu if it has one, before
                    // the presenter drops its reference to this popup.
                    menuBuilder.close(true);
                }
                actionMenuPresenter.overflowPopup = null;
                break;
        }
        // Base dismissal runs after the presenter's state has been cleared.
        super.onDismiss();
    }
}
