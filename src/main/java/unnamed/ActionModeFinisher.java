/*
 * Holds either a bar context view or a floating action button, plus a pause flag. pauseFinish sets
 * the flag. restoreActionMode clears it and, for a bar context view, also calls that view's a
 * method. finishActionMode acts only on a bar context view, and only while the flag is clear.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActionModeFinisher implements ActionModeCallback {
    public boolean finished;
    public final View contextView;
    public int hideDelay;

    public ActionModeFinisher(ActionBarContextView contextView) {
        this.contextView = contextView;
        finished = false;
    }

    public ActionModeFinisher(FloatingActionButton contextView) {
        finished = false;
        hideDelay = 0;
        this.contextView = contextView;
    }

    @Override
    public void finishActionMode() {
        // A button-backed instance therefore never finishes anything, and a bar view is left
        // untouched from pauseFinish until restoreActionMode.
        if (finished || !(contextView instanceof ActionBarContextView)) {
            return;
        }
        // The view is known to be an ActionBarContextView here.
        final ActionBarContextView v = (ActionBarContextView) contextView;
            v.g = null;
            ActionBarContextView.b(v, hideDelay);
    }

    @Override
    public void restoreActionMode() {
       if (contextView instanceof ActionBarContextView) {
           ActionBarContextView.a((ActionBarContextView) contextView);
       }
       finished = false;
    }

    @Override
    public void pauseFinish() {
        finished = true;
    }
}
