package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * Holds the parent's layout suppression for the whole visibility transition. Unless the transition
 * was cancelled, it applies the stored visibility value through ViewUtils.setTransitionVisibility
 * when it ends.
 */
public final class VisibilityTransitionListener extends AnimatorListenerAdapter implements ItemCollection {

    public final View view;
    public boolean cancelled;
    public final int visibility;

    public final ViewGroup parent;
    public final boolean suppressAllowed;
    public boolean layoutSuppressed;

    public VisibilityTransitionListener(View view, int visibility) {
        this.cancelled = false;
        this.view = view;
        this.visibility = visibility;

        // The parent is captured once here, so suppression is always released on this parent even
        // if the view moves later.
        parent = (ViewGroup) view.getParent();
        suppressAllowed = true;
        // Suppression starts at construction, so every path that ends the transition must call
        // suppressLayout(false).
        suppressLayout(true);
    }

    @Override
    public final void addItem(Transition transition) {
    }

    @Override
    public final void clearItems() {
        // Suppression is released even after a cancel; only the visibility change is skipped.
        suppressLayout(false);

        if (!cancelled) {
            ViewUtils.setTransitionVisibility(view, visibility);
        }
    }

    @Override
    public final void notifyChanged() {
        // This is the inverse of clearItems: it suppresses again and makes the view visible (0)
        // unless cancelled.
        suppressLayout(true);
        if (!cancelled) {
            ViewUtils.setTransitionVisibility(view, 0);
        }
    }

    @Override
    public final void removeItem(Transition transition) {
        transition.removeListener(this);
    }

    @Override
    public final void updateItem(Transition transition) {
    }

    public final void suppressLayout(boolean suppress) {
        // layoutSuppressed only changes when a parent exists. With a null parent it stays false
        // and every call does nothing.
        if (suppressAllowed && layoutSuppressed != suppress) {
            final ViewGroup parent = this.parent;
            if (parent != null) {
                layoutSuppressed = suppress;
                AppUtils.setBackgroundBlur(parent, suppress);
            }
        }
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        // This only records the cancel; onAnimationEnd still follows and releases suppression.
        cancelled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (!cancelled) {
            ViewUtils.setTransitionVisibility(view, visibility);

            final ViewGroup parent = this.parent;
            if (parent != null) {
                parent.invalidate();
            }
        }
        // This runs whether or not the animation was cancelled, so a cancelled animation never
        // leaves the parent suppressed.
        suppressLayout(false);
    }

    @Override
    public final void onAnimationEnd(Animator animation, boolean isReverse) {
        // When a reverse run ends, visibility and suppression are left untouched.
        if (!isReverse) {
            if (!cancelled) {
                ViewUtils.setTransitionVisibility(view, visibility);

                final ViewGroup parent = this.parent;
                if (parent != null) {
                    parent.invalidate();
                }
            }
            suppressLayout(false);
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator, boolean isReverse) {
        // Reverse playback starts from the hidden state, so the view is made visible (0) and the
        // parent is redrawn.
        if (isReverse) {
            ViewUtils.setTransitionVisibility(view, 0);

            final ViewGroup parent = this.parent;
            if (parent != null) {
                parent.invalidate();
            }
        }
    }
}
