/*
 * Sets a view's tooltip text by passing it directly to View.setTooltipText.
 */
package unnamed;

import android.view.View;

public abstract class TooltipHelper {

    public static void setTooltip(View view, CharSequence text) {
        view.setTooltipText(text);
    }
}
