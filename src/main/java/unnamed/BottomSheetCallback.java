/*
 * Bottom sheet callback that serves two kinds of target, selected by kind. Kind 0 cancels a dialog
 * controller when the sheet becomes hidden; any other kind passes every state change on to a drag
 * handle view.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;

public final class BottomSheetCallback extends ViewCallback {
    public final int kind;
    public final KeyEvent.Callback target;

    /**
     * The target must match the kind, a DialogController for 0 and a BottomSheetDragHandleView
     * otherwise, or the casts in onStateChanged fail.
     */
    public BottomSheetCallback(KeyEvent.Callback callback, int i) {
        this.kind = i;
        this.target = callback;
    }

    @Override
    public final void onViewReady(View view) {
        int i = this.kind;
    }

    @Override
    public final void onStateChanged(View view, int i) {
        int i2 = this.kind;
        KeyEvent.Callback callback = this.target;
        switch (i2) {
            case 0:
                // state 5 is the hidden state
                if (i == 5) {
                    ((DialogController) callback).cancel();
                    return;
                }
                return;
            default:
                BottomSheetDragHandleView bottomSheetDragHandleView = (BottomSheetDragHandleView) callback;
                int i3 = BottomSheetDragHandleView.o;
                // Hands the raw new state to the drag handle.
                bottomSheetDragHandleView.e(i);
                return;
        }
    }

    private final void onDragStarted(View view) {
    }

    private final void onDragEnded(View view) {
    }
}
