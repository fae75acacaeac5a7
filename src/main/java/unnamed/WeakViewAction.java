/*
 * Emoji initialisation callback tied to either an EditText or a SwitchCompat, chosen by the
 * constructor. When initialisation succeeds, the text field is passed to
 * EmojiTextUtils.processText or the switch's d method is called; on failure only the switch is
 * updated. A weak reference lets the view be collected before the callback fires.
 */
package unnamed;

import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class WeakViewAction extends EmojiInitCallback {
    // 0 for an EditText, 1 for a SwitchCompat
    public final int viewType;
    /**
     * Weak, so a pending callback does not keep the view alive; get() may return null.
     */
    public final WeakReference viewRef;

    public WeakViewAction(EditText view) {
        this.viewType = 0;
        this.viewRef = new WeakReference(view);
    }

    public WeakViewAction(SwitchCompat view) {
        this.viewType = 1;
        this.viewRef = new WeakReference(view);
    }

    @Override
    public void onFailed() {
        switch (this.viewType) {
            // An EditText gets no action on failure.
            case 1 : {
                SwitchCompat view = (SwitchCompat) this.viewRef.get();
                if (view != null) {
                    view.d();
                }
            }
        }
    }

    @Override
    public final void onInitialized() {
        int i = this.viewType;
        Reference reference = this.viewRef;
        switch (i) {
            case 0 :
                EmojiTextUtils.processText((EditText) reference.get(), 1);
                return;
            // Any type other than 0 is treated as a SwitchCompat.
            default : {
                SwitchCompat view = (SwitchCompat) reference.get();
                if (view != null) {
                    view.d();
                }
            }
        }
    }
}
