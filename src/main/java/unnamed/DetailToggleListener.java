/*
 * Coordinates the two ends of a cross-fade: onAnimationStart shows both views, and onAnimationEnd
 * hides the faded one and releases the owner's animating flag. owner is cast by kind, so kind 0
 * must be built with a FloatingHomeAppView and every other kind with a FloatingHomeEntry.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Ends a summary/detail toggle of a floating panel: kind 0 serves FloatingHomeAppView, kind 1
 * FloatingHomeEntry. Both views are visible while the cross-fade runs; at its end the faded-out one
 * is hidden and the panel's animating flag is cleared. A collapsed home entry starts blinking.
 */
public final class DetailToggleListener extends AnimatorListenerAdapter {
    public final View summary;
    public final View detail;
    public final Object owner;
    /**
     * True means the detail is being revealed, so the summary is hidden at the end; false hides
     * the detail.
     */
    public final boolean show;
    public final int kind;

    public DetailToggleListener(View summary, View detail, Object owner, boolean show, int kind) {
        this.summary = summary;
        this.detail = detail;
        this.owner = owner;
        this.show = show;
        this.kind = kind;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        this.summary.setVisibility(View.VISIBLE);
        this.detail.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (this.show) {
            this.summary.setVisibility(View.GONE);
        } else {
            this.detail.setVisibility(View.GONE);
        }
        switch (this.kind) {
            case 0:
                ((FloatingHomeAppView) this.owner).animating = false;
                return;
            default:
                FloatingHomeEntry entry = (FloatingHomeEntry) this.owner;
                entry.isAnimating = false;
                // Blinking begins only after a collapse, and only once isAnimating is already
                // false.
                if (!this.show) {
                    entry.startBlinkAnimation();
                }
                return;
        }
    }
}
