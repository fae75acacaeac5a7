/*
 * Holds the tab view and kind given by the layout that created it, while every callback inherited
 * from AnimatorListenerAdapter stays empty, so ending or cancelling the animator has no effect
 * here.
 */
package unnamed;

import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * End listener of the home tab layouts' 1-to-0 animator: kind 0 HomeTabColorLayout, 1
 * HomeTabGrayLayout. The layouts never start that animator and keep no state it could finish, so
 * the adapter's empty callbacks are all there is.
 */
public final class TabAnimatorListener extends AnimatorListenerAdapter {
    public final View tab;
    public final int kind;

    public TabAnimatorListener(View tab, int kind) {
        this.tab = tab;
        this.kind = kind;
    }
}
