/*
 * Tracks the resumed activity and starts the in-app review once the launch-day count is reached.
 * onResumed replaces the weak reference and then checks two preferences. onGone clears the
 * reference only for the same activity, so the order in which one activity leaves and another
 * resumes cannot wipe the newer one.
 */
package unnamed;

import android.app.Activity;
import android.content.SharedPreferences;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import java.lang.ref.WeakReference;

/**
 * Review-prompt bookkeeping: remembers the activity in front, which the in-app review flow
 * (ReviewSheetHandler) needs as its host. Weakly held, so a finished activity is not kept alive.
 * Once the app was opened on REVIEW_DAYS days of the current 7-day window (MarvelApp counts them),
 * the next activity that comes to the front asks for the review, once.
 */
public final class ActivityTracker {
    public WeakReference<Activity> current = new WeakReference<>(null);

    public final Activity getCurrentActivity() {
        return this.current.get();
    }

    /**
     * A stored count of 3 or more triggers the prompt; 2 does not.
     */
    public static final int REVIEW_DAYS = 3;

    public final void onResumed(Activity activity) {
        this.current = new WeakReference<>(activity);
        SharedPreferences prefs = PrefsHolder.prefs;
        if (prefs != null && !prefs.getBoolean("key_review_shown", false)
                && prefs.getInt("key_launch_count_7_days", 0) >= REVIEW_DAYS) {
            // The flag is written before the flow is requested, so the prompt is asked for at most
            // once even if the flow fails.
            PrefsWriter.putBoolean(prefs, "key_review_shown", true);
            ReviewManager manager = ReviewManagerFactory.create(activity);
            manager.requestReviewFlow().addOnCompleteListener(new ReviewSheetHandler(activity, manager));
        }
    }

    /** Clears the reference only when it still points at this activity. */
    public final void onGone(Activity activity) {
        // Identity comparison: if B resumed before A's onGone arrives, A no longer matches and B
        // stays current.
        if (this.current.get() == activity) {
            this.current = new WeakReference<>(null);
        }
    }
}
