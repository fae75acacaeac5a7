/*
 * Dismiss listener that removes a global layout listener from the popup host's anchor view when
 * the popup closes. After dismissal the listener no longer receives layout callbacks.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

public final class PopupLayoutListenerRemover implements PopupWindow.OnDismissListener {
    public final PopupHost host;
    public final LayoutChangeListener layoutListener;

    public PopupLayoutListenerRemover(PopupHost popupHost, LayoutChangeListener layoutChangeListener) {
        this.host = popupHost;
        this.layoutListener = layoutChangeListener;
    }

    @Override
    public final void onDismiss() {
        ViewTreeObserver observer = this.host.anchorView.getViewTreeObserver();
        // A null observer is skipped, so nothing is removed in that case.
        if (observer != null) {
            observer.removeGlobalOnLayoutListener(this.layoutListener);
        }
    }
}
