/*
 * Static pass-throughs to JobParameters that return the content authorities and URIs that
 * triggered a job.
 */
package unnamed;

import android.app.job.JobParameters;
import android.net.Uri;

public abstract class JobTriggerUtils {


    public static String[] getTriggeredAuthorities(JobParameters params) {
        return params.getTriggeredContentAuthorities();
    }

    public static Uri[] getTriggeredUris(JobParameters params) {
        return params.getTriggeredContentUris();
    }

}
