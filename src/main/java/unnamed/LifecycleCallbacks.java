/*
 * Passes resume, pause and destroy events of every activity to ActivityTracker and ignores the
 * rest. The tracker hears when an activity comes to the front and when it leaves it.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Forwards activity lifecycle events to the tracker; registered by MarvelApp until the review was
 * shown.
 */
public final class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public final ActivityTracker tracker;

    public LifecycleCallbacks(ActivityTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        this.tracker.onResumed(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Both pause and destroy call onGone, so an activity that is paused and then destroyed
        // reaches onGone twice. onGone has to tolerate repeated calls for the same activity.
        this.tracker.onGone(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        this.tracker.onGone(activity);
    }
}
