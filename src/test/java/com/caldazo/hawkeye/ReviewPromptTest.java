/*
 * Checks that starting HomeActivity launches the in-app review flow only once the stored seven-day
 * launch count reaches 3, and then only once. PlayStoreShadow replaces ReviewManagerFactory.create
 * with a FakeReviewManager subclass that records each activity handed to launchReviewFlow in the
 * static reviewedFrom list, which the test then counts. startHome runs MemoryFragmentTest's
 * data-partition helper, sets up the activity and drains the main looper so work posted during
 * setup has run before any assertion. Preferences are written before each start, so the order of
 * writes and starts carries the test.
 */
package com.caldazo.hawkeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.review.testing.FakeReviewManager;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import unnamed.PrefsHolder;

/** The in-app review: asked for once, on the third day of use in a week, from the screen in front. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {MemoryFragmentTest.ProcessMemoryShadow.class, ReviewPromptTest.PlayStoreShadow.class},
        instrumentedPackages = "com.google.android.play.core.review")
public class ReviewPromptTest {
    // Every activity passed to launchReviewFlow, in call order; nothing here clears it, so the
    // counts add up over the test's three starts.
    static final List<Activity> reviewedFrom = new ArrayList<>();

    /** The Play Store, which Robolectric doesn't have: the review library's own fake answers. */
    @Implements(ReviewManagerFactory.class)
    public static class PlayStoreShadow {
        @Implementation
        protected static ReviewManager create(Context context) {
            // The fake answers the request and launch without a Play Store; the override only
            // records the activity and then delegates, so the fake's own flow is unchanged.
            return new FakeReviewManager(context) {
                @Override
                public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
                    reviewedFrom.add(activity);
                    return super.launchReviewFlow(activity, reviewInfo);
                }
            };
        }
    }

    private static HomeActivity startHome() {
        MemoryFragmentTest.addDataPartition();
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        // Idling runs whatever the activity posted to the main looper during setup, so a review
        // launched from a posted callback is already recorded when the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void theReviewRunsOnceOnTheThirdDayOfUseInAWeek() {
        // A count of 2 is below the threshold, so this first start must leave reviewedFrom empty.
        PrefsHolder.prefs.edit().putInt("key_launch_count_7_days", 2).commit();
        startHome();
        assertEquals(0, reviewedFrom.size());

        PrefsHolder.prefs.edit().putInt("key_launch_count_7_days", 3).commit();
        // At a count of 3 the flow must launch from this very activity and set key_review_shown to
        // true.
        HomeActivity home = startHome();
        assertEquals(1, reviewedFrom.size());
        assertSame(home, reviewedFrom.get(0));
        assertTrue(PrefsHolder.prefs.getBoolean("key_review_shown", false));

        // The count is still 3, but key_review_shown is now true, so this third start adds nothing
        // and the size stays 1.
        startHome();
        assertEquals(1, reviewedFrom.size());
    }
}
