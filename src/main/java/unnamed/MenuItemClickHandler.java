/*
 * Click listener for a menu item that forwards the click to an anchor view, flips the stored
 * item's checked state when it is checkable, and reports the click as handled.
 */
package unnamed;

import android.view.MenuItem;
import android.view.View;

import com.google.android.material.overflow.OverflowLinearLayout;

public final class MenuItemClickHandler implements MenuItem.OnMenuItemClickListener {
    public final View anchorView;
    public final MenuItem menuItem;

    public MenuItemClickHandler( View anchorView, MenuItem menuItem ) {
        this.anchorView = anchorView;
        this.menuItem = menuItem;
    }

    @Override
    public final boolean onMenuItemClick( MenuItem it ) {
        // Touches OverflowLinearLayout so its class is initialized
        int ignored = OverflowLinearLayout.e;
        this.anchorView.performClick();
        MenuItem item = this.menuItem;
        if ( item.isCheckable() ) {
            // Toggles the item given to the constructor, not the it argument.
            item.setChecked( !( item.isChecked() ? true : false ) );
        }

        return true;
    }
}
