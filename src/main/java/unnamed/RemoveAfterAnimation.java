/*
 * An animation set that keeps a removed child in its parent's view transition until the wrapped
 * animation finishes, then calls endViewTransition. Each drawn frame marks pending. When the inner
 * animation ends, finished is set and run is queued through a one-shot pre-draw listener. run is
 * also posted from the constructor and reposts itself while frames keep arriving, so if drawing
 * stops, the transition is still ended on the next pass.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Transformation;

public final class RemoveAfterAnimation extends AnimationSet implements Runnable {
    public final View child;
    public boolean finished;
    public final ViewGroup parent;
    public boolean pending = true;
    public boolean removed;

    public RemoveAfterAnimation(Animation animation, ViewGroup viewGroup, View view) {
        // Passing false keeps each added animation's own interpolator.
        super(false);
        this.parent = viewGroup;
        this.child = view;
        addAnimation(animation);
        viewGroup.post(this);
    }

    @Override // android.view.animation.AnimationSet, android.view.animation.Animation
    public final boolean getTransformation(long j, Transformation transformation) {
        this.pending = true;
        if (this.finished) {
            // Once finished, it keeps asking for frames only until run has ended the transition.
            return !this.removed;
        }
        if (!super.getTransformation(j, transformation)) {
            this.finished = true;
            OneShotPreDrawListener.add(this.parent, this);
        }
        return true;
    }

    @Override // android.view.animation.Animation
    public final boolean getTransformation(long j, Transformation transformation, float scale) {
        this.pending = true;
        if (this.finished) {
            return !this.removed;
        }
        if (!super.getTransformation(j, transformation, scale)) {
            this.finished = true;
            OneShotPreDrawListener.add(this.parent, this);
        }
        return true;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.finished || !this.pending) {
            this.parent.endViewTransition(this.child);
            this.removed = true;
        } else {
            this.pending = false;
            this.parent.post(this);
        }
    }
}
