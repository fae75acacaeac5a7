/*
 * Touch listener for the anchor spinner; when forwarding starts, it opens the spinner's popup
 * using the spinner's text direction and alignment.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatSpinner;

public final class SpinnerForwardingListener extends PopupTriggerTouchListener {

    public final AppCompatSpinner spinner;
    public final PopupHost popup;

    public SpinnerForwardingListener(AppCompatSpinner appCompatSpinner, AppCompatSpinner anchorSpinner, PopupHost popupHost) {
        super(anchorSpinner);
        this.spinner = appCompatSpinner;
        this.popup = popupHost;
    }

    @Override
    public final ShowablePopup getPopup() {
        return this.popup;
    }

    @Override
    public final boolean startForwarding() {
        AppCompatSpinner spinner = this.spinner;
        // Shows the popup only if it is not already showing; returning true lets forwarding go
        // ahead either way.
        if (!spinner.getInternalPopup().isShowing()) {
            spinner.mPopup.show(spinner.getTextDirection(), spinner.getTextAlignment());
        }
        return true;
    }
}
