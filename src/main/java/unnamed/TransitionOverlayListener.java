/*
 * Keeps overlayView in the scene root's overlay while an animator-driven transition runs, and
 * takes it out afterwards. A reverse start adds the view, tags transitioningView with it under
 * save_overlay_view and sets overlayAttached. clearOverlay undoes all three; it runs on a plain
 * end, a forward end, or a transition update while attached. A pause detaches the view. A resume
 * re-adds it, unless it gained another parent, which cancels the host.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.R$id;

public final class TransitionOverlayListener extends AnimatorListenerAdapter implements ItemCollection {
    public final TransitionHost host;
    /**
     * Starts true, so an update before any start still clears the overlay.
     */
    public boolean overlayAttached = true;
    public final View overlayView;
    public final ViewGroup sceneRoot;
    public final View transitioningView;

    public TransitionOverlayListener(TransitionHost host, ViewGroup sceneRoot, View overlayView, View transitioningView) {
        this.host = host;
        this.sceneRoot = sceneRoot;
        this.overlayView = overlayView;
        this.transitioningView = transitioningView;
    }

    public final void clearOverlay() {
        this.transitioningView.setTag(R$id.save_overlay_view, null);
        this.sceneRoot.getOverlay().remove(this.overlayView);
        this.overlayAttached = false;
    }

    @Override
    public final void addItem(Transition transition) {
    }

    @Override
    public final void clearItems() {
    }

    @Override
    public final void notifyChanged() {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        clearOverlay();
    }

    @Override
    public final void onAnimationPause(Animator animator) {
        // The tag and overlayAttached stay untouched, so a later resume can put the view back.
        this.sceneRoot.getOverlay().remove(this.overlayView);
    }

    @Override
    public final void onAnimationResume(Animator animator) {
        if (this.overlayView.getParent() == null) {
            this.sceneRoot.getOverlay().add(this.overlayView);
            return;
        }
        // The overlay view was attached elsewhere meanwhile, so the host is cancelled.
        this.host.cancel();
    }

    @Override
    public final void onAnimationStart(Animator animator, boolean reverse) {
        if (reverse) {
            this.transitioningView.setTag(R$id.save_overlay_view, this.overlayView);
            this.sceneRoot.getOverlay().add(this.overlayView);
            this.overlayAttached = true;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator, boolean reverse) {
        if (!reverse) {
            clearOverlay();
        }
    }

    @Override
    public final void removeItem(Transition transition) {
        transition.removeListener(this);
    }

    @Override
    public final void updateItem(Transition transition) {
        // The flag stops clearOverlay from running again after an end has already cleared it.
        if (this.overlayAttached) {
            clearOverlay();
        }
    }
}
