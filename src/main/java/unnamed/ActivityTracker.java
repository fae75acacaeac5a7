package unnamed;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Review-prompt bookkeeping: remembers the activity in front, which the in-app review flow
 * (ReviewSheetHandler) needs as its host. Weakly held, so a finished activity is not kept alive.
 */
public final class ActivityTracker {
    public WeakReference<Activity> current = new WeakReference<>(null);

    public final Activity getCurrentActivity() {
        return this.current.get();
    }

    public final void onResumed(Activity activity) {
        this.current = new WeakReference<>(activity);
    }

    /** Clears the reference only when it still points at this activity. */
    public final void onGone(Activity activity) {
        if (this.current.get() == activity) {
            this.current = new WeakReference<>(null);
        }
    }
}
