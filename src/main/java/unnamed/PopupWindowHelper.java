/*
 * Forwards to PopupWindow.getMaxAvailableHeight, passing the anchor view, Y offset and drop-down
 * flag unchanged.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

// similar to getMaxAvailableHeight
public abstract class PopupWindowHelper {
	public static int getMaxAvailableHeight(PopupWindow popup, View rootView, int originalY, boolean isDropDown) {
		return popup.getMaxAvailableHeight(rootView, originalY, isDropDown);
	}
}
