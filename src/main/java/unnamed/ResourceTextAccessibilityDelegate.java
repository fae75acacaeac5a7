/*
 * Accessibility delegate that replaces a view's node text with a string resource after the default
 * node setup.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class ResourceTextAccessibilityDelegate extends View.AccessibilityDelegate {
    public final Resources resources;
    public final int textResId;

    public ResourceTextAccessibilityDelegate(Resources resources, int textResId) {
        super();
        this.resources = resources;
        this.textResId = textResId;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(view, info);
        // The string is looked up on every node initialization, so it follows the current
        // resources' configuration. An unknown id throws Resources.NotFoundException.
        info.setText(resources.getString(textResId));
    }
}
