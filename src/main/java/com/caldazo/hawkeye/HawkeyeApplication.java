/*
 * Supplies the base application's tracker by building one from the hawkeye_tracker XML resource
 * through the GoogleAnalytics singleton.
 */
package com.caldazo.hawkeye;

import com.caldazo.avengers.BaseApplication;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

public class HawkeyeApplication extends BaseApplication {

    @Override
    protected Tracker createTracker() {
        return GoogleAnalytics.getInstance(this).newTracker(R.xml.hawkeye_tracker);
    }

}
