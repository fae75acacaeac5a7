/*
 * Base callback for a view's lifecycle: subclasses must handle detach and state changes, while
 * handling attach is optional.
 */
package unnamed;

import android.view.View;

public abstract class ViewCallback {
    public abstract void onDetached(View view);

    public abstract void onStateChanged(View view, int i);

    public void onAttached(View view) {
    }
}
