/*
 * Turns a click on a text span into an accessibility action on the host node. The action goes
 * through the host's node info, and the span's id is passed in a Bundle so the receiver can tell
 * which span was clicked.
 */
package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibilityActionSpan extends ClickableSpan {
    public final int spanId;
    public final NodeInfoCompat host;
    public final int actionId;

    public AccessibilityActionSpan(int spanId, NodeInfoCompat host, int actionId) {
        super();
        this.spanId = spanId;
        this.host = host;
        this.actionId = actionId;
    }

    @Override
    public final void onClick(View view) {
        Bundle arguments = new Bundle();
        // The span id travels under this bundle key, so the code that handles the action must read
        // the same key.
        arguments.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", spanId);
        int actionId = this.actionId;
        this.host.info.performAction(actionId, arguments);
    }
}
