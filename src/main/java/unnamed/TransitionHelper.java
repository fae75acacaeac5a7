/*
 * Starts delayed transitions on a view subtree and keeps a per-thread weak map of transitions
 * already running. beginDelayedTransition skips roots that are already pending or not yet laid
 * out. Otherwise it pauses the root's running transitions, plays a clone of the given or default
 * transition, and attaches a listener for attach and pre-draw events. getRunningTransitions
 * supplies the map and recreates it when needed.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.transition.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public abstract class TransitionHelper {
    public static final DefaultTransition sDefaultTransition = new DefaultTransition();
    public static final ThreadLocal runningTransitions = new ThreadLocal();
    /**
     * Roots with a delayed transition queued; a root already in this list makes later calls return
     * at once.
     */
    public static final ArrayList sPendingScenes = new ArrayList();

    public static void beginDelayedTransition(ViewGroup sceneRoot, Transition transition) {
        if (!sPendingScenes.contains(sceneRoot)) {
            if (sceneRoot.isLaidOut()) {
                sPendingScenes.add(sceneRoot);
                // A null transition falls back to the shared default, and the clone, not the
                // passed object, is what gets played and handed to the listener.
                Transition trans = transition == null ? sDefaultTransition : transition;
                Transition transitionClone = trans.clone();
                ArrayList currentTransitions = (ArrayList) getRunningTransitions().get(sceneRoot);
                // Every transition already running on this root is paused before the new one is
                // played.
                if (currentTransitions != null && currentTransitions.size() > 0) {
                    int size = currentTransitions.size();
                    int i = 0;
                    while (i < size) {
                        Object running = currentTransitions.get(i);
                        i++;
                        ((Transition) running).pause(sceneRoot);
                    }
                }
                transitionClone.playTransition(sceneRoot, true);
                // A listener is attached only when no current-scene tag is set; otherwise the
                // unexpected state is logged and no listener is added.
                if (sceneRoot.getTag(R.id.transition_current_scene) == null) {
                    sceneRoot.setTag(R.id.transition_current_scene, null);
                    SceneAttachListener listener = new SceneAttachListener();
                    listener.transition = transitionClone;
                    listener.sceneRoot = sceneRoot;
                    sceneRoot.addOnAttachStateChangeListener(listener);
                    sceneRoot.getViewTreeObserver().addOnPreDrawListener(listener);
                    return;
                }
                LogUtils.logUnexpectedState();
            }
        }
    }

    /**
     * The ThreadLocal holds only a WeakReference, so the map can be collected between calls; a new
     * empty map is then created and cached for this thread.
     */
    public static ArrayMapCompat getRunningTransitions() {
        WeakReference<ArrayMapCompat> runningTransitions2 = (WeakReference) runningTransitions.get();
        ArrayMapCompat transitions = runningTransitions2 == null ? null : (ArrayMapCompat) runningTransitions2.get();
        if (transitions != null) {
            return transitions;
        }
        ArrayMapCompat transitions2 = new ArrayMapCompat(0);
        runningTransitions.set(new WeakReference(transitions2));
        return transitions2;
    }
}
