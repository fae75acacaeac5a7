/*
 * Returns the network that the given job parameters report for the job.
 */
package unnamed;

import android.app.job.JobParameters;
import android.net.Network;

public abstract class JobNetworks {
    public static Network networkOf(JobParameters jobParams) {
        return jobParams.getNetwork();
    }
}
