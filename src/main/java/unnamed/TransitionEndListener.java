/*
 * Listener that, when a transition ends, removes it from the list of running transitions stored
 * for its holder's scene root and then unregisters itself, so it acts once per transition.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.ArrayList;

public final class TransitionEndListener extends TransitionListenerBase {
    public final SceneRootListener transitionHolder;
    public final ArrayMapCompat runningTransitions;

    public TransitionEndListener(SceneRootListener transitionHolder, ArrayMapCompat runningTransitions) {
        this.transitionHolder = transitionHolder;
        this.runningTransitions = runningTransitions;
    }

    @Override
    public final void onTransitionEnd(SceneTransition transition) {
        ViewGroup viewGroup = this.transitionHolder.sceneRoot;
        ((ArrayList) this.runningTransitions.get(viewGroup)).remove(transition);
        transition.removeListener(this);
    }
}
