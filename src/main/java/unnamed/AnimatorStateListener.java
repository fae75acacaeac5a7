/*
 * Animator listener with two modes, chosen by the constructor and stored in kind. Mode 0 swaps
 * visibility between two views at the start or end of a fade. Mode 1 keeps an
 * AnimatedVisibilityHost's state and current animator in step with the animation, and on end
 * notifies an optional callback's listener.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class AnimatorStateListener extends AnimatorListenerAdapter {
    /**
     * Only 0 or 1 is ever set. The switches send every value other than 0 to the host branch.
     */
    public final int kind;
    public final Object owner;
    public final boolean fadeIn;
    public final Object target;

    public AnimatorStateListener(AnimatedVisibilityHost owner, boolean fadeIn, CardViewDelegate callback) {
        super();
        this.kind = 1;

        this.owner = owner;
        this.fadeIn = fadeIn;
        this.target = callback;
    }

    public AnimatorStateListener(boolean fadeIn, View target, View owner) {
        super();
        this.kind = 0;

        this.fadeIn = fadeIn;
        this.target = target;
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int kind = this.kind;
        Object target = this.target;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                View view = (View) owner;
                // When fading out, nothing happens at the start. At the end, target becomes
                // INVISIBLE, and owner is reset to full alpha and VISIBLE.
                if (!fadeIn) {
                    ((View) target).setVisibility(4);
                    view.setAlpha(1.0f);
                    view.setVisibility(0);
                }
                return;
            default:
                AnimatedVisibilityHost anim = (AnimatedVisibilityHost) owner;
                // Clears the state that onAnimationStart set, so the host no longer refers to a
                // finished animator.
                anim.animState = 0;
                anim.currentAnimator = null;
                // The callback is optional. When it is present, its listener must be a
                // CoroutineDebugTag or the cast throws.
                if (target != null) {
                    ((CoroutineDebugTag) ((CardViewDelegate) target).listener).onAnimationFinished();
                }
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        int kind = this.kind;
        boolean fadeIn = this.fadeIn;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                View view = (View) owner;
                // When fading in, all the work happens at the start: target becomes VISIBLE, and
                // owner starts fully transparent and INVISIBLE. onAnimationEnd then skips this
                // mode.
                if (fadeIn) {
                    ((View) target).setVisibility(0);
                    view.setAlpha(0.0f);
                    view.setVisibility(4);
                }
                return;
            default:
                AnimatedVisibilityHost anim = (AnimatedVisibilityHost) owner;
                // Makes the host's view visible before the animation runs. The animator stays
                // stored until onAnimationEnd clears it.
                anim.view.setVisibilityInternal(0, fadeIn);
                anim.animState = 2;
                anim.currentAnimator = animation;
        }
    }
}
