/*
 * Adapts the platform WindowInsetsAnimation.Callback to a compat callback. Each platform animation
 * maps to one AnimationState, kept in stateMap from its first event until onEnd, and every event
 * is forwarded with that state. onStart converts bounds to the compat type and back. onProgress
 * refreshes the fraction of each running animation before it hands compat insets and the running
 * states to the compat callback.
 */
package unnamed;

import android.os.Build;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class InsetsAnimationCallbackAdapter extends WindowInsetsAnimation.Callback {

    public final AnimationCallbackBase compatCallback;

    public List<AnimationState> currentAnimations;

    public ArrayList<AnimationState> runningAnimations;

    public final HashMap<WindowInsetsAnimation, AnimationState> stateMap = new HashMap<>();
    
    /**
     * Create a {@link InsetsAnimationCallbackAdapter} that will call the
     * {@code compatCallback} while moving through the animated states.
     * @param compatCallback  the {@link AnimationCallbackBase} that is going to receive
     *                        the callbacks while animating.
     */
    public InsetsAnimationCallbackAdapter(AnimationCallbackBase compatCallback) {
        // Mode 0 is DISPATCH_MODE_STOP, so insets animation dispatch does not continue into child
        // views.
        super(0);
        this.compatCallback = compatCallback;
    }

    /**
     * Returns the cached state, or creates and caches it on first sight, so that onPrepare,
     * onStart, onProgress and onEnd all see the same object.
     */
    public final AnimationState getOrCreateState(WindowInsetsAnimation animation) {
        AnimationState state = stateMap.get(animation);
        if (state == null) {
            state = new AnimationState(0, null, 0L);
            // The platform-backed impl is attached only on API 30 and above, where
            // WindowInsetsAnimation exists.
            if (Build.VERSION.SDK_INT >= 30) {
                state.impl = new WindowInsetsAnimationCompatImpl(animation);
            }
            stateMap.put(animation, state);
        }
        return state;
    }

    @Override
    public void onEnd(WindowInsetsAnimation animation) {
        compatCallback.onEnd(getOrCreateState(animation));
        // Removing the entry after the callback lets the compat side still use the state during
        // onEnd. A later event for the same animation creates a new state.
        stateMap.remove(animation);
    }

    @Override
    public void onPrepare(WindowInsetsAnimation animation) {
        compatCallback.onPrepare(getOrCreateState(animation));
    }

    @Override
    public WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation animation,
            WindowInsetsAnimation.Bounds bounds) {
        AnimationState state = getOrCreateState(animation);
        InsetsCompat compatBounds = new InsetsCompat(bounds);
        compatBounds = compatCallback.onStart(state, compatBounds);
        // Throws NullPointerException if the compat callback returned null bounds.
        compatBounds.getClass();
        WindowInsetsAnimationHelper.prepareBounds();
        return WindowInsetsAnimationHelper.createBounds(
                ((Insets2) compatBounds.lowerBound).toPlatform(),
                ((Insets2) compatBounds.upperBound).toPlatform());
    }

    @Override
    public WindowInsets onProgress(WindowInsets insets,
            List<WindowInsetsAnimation> runningAnimations) {
        // The list is allocated once and cleared on later frames. currentAnimations is a read-only
        // view of that same list, so a reference kept across frames shows later contents.
        if (this.runningAnimations == null) {
            this.runningAnimations = new ArrayList<>(runningAnimations.size());
            currentAnimations = Collections.unmodifiableList(this.runningAnimations);
        } else {
            this.runningAnimations.clear();
        }
        // Walks from the last platform entry to the first, so the compat list holds the animations
        // in reverse order, each with this frame's fraction.
        for (int i = runningAnimations.size() - 1; i >= 0; i--) {
            WindowInsetsAnimation androidAnimation = runningAnimations.get(i);
            AnimationState state = getOrCreateState(androidAnimation);
            state.impl.setFraction(androidAnimation.getFraction());
            this.runningAnimations.add(state);
        }

        // Wraps the insets without a view, and the compat callback's result is turned back into
        // platform insets.
        WindowInsetsCompat compatInsets = WindowInsetsCompat.fromPlatformInsets(null, insets);
        return compatCallback.onProgress(compatInsets, currentAnimations).toWindowInsets();
    }
}
