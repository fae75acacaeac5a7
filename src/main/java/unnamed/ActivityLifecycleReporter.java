/*
 * When an activity is created, reads ReportFragment.c into a local and passes the activity to
 * androidx.lifecycle.a.b.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ReportFragment;

public final class ActivityLifecycleReporter extends ActivityLifecycleBase {
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        int reportFlag = ReportFragment.c;
        androidx.lifecycle.a.b(activity);
    }
}
