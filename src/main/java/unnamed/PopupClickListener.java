/*
 * Opens a PopEntry popup anchored to the clicked view, with an EntryPickListener that receives
 * this listener and so can reach its popupType and host.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.caldazo.avengers.popup.PopEntry;
import com.caldazo.walkr.popup.PopBase;

import java.util.Objects;

public final class PopupClickListener implements View.OnClickListener {
    public final int popupType;
    public final ThemeColors host;

    public PopupClickListener(int popupType, ThemeColors host) {
        this.popupType = popupType;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        // getClass() throws NullPointerException on a null view before the popup is built.
        v.getClass();
        PopBase popup = new PopEntry(Objects.requireNonNull(v.getContext()), 
                new EntryPickListener(this));
        Context context = v.getContext();
        context.getClass();
        // The view's context must be an Activity. Any other context makes this cast throw
        // ClassCastException.
        popup.show((Activity) context, v);
    }
}
