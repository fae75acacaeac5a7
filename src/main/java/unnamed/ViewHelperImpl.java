/*
 * A concrete subclass that passes the view to ViewHelperBase and adds nothing of its own.
 */
package unnamed;

import android.view.View;

public final class ViewHelperImpl extends ViewHelperBase {
    public ViewHelperImpl(View view) {
        super(view);
    }
}
