/*
 * Static pass-throughs that forward epicenter bounds and the screen-clipping flag straight to the
 * given PopupWindow's own setters.
 */
package unnamed;

import android.graphics.Rect;
import android.widget.PopupWindow;

public abstract class PopupWindowCompatHelper {

    public static void setEpicenterBoundsCompat(PopupWindow popupWindow, Rect bounds) {
        popupWindow.setEpicenterBounds(bounds);
    }

    public static void setClippedToScreenCompat(PopupWindow popupWindow, boolean clippedToScreen) {
        popupWindow.setIsClippedToScreen(clippedToScreen);
    }
}
