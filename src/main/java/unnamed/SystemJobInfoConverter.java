/*
 * Holds a ComponentName for the WorkManager SystemJobService, built from the application context,
 * and a log tag created once for the class.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

public final class SystemJobInfoConverter {

  public static final String TAG = LogFactory.createTag("SystemJobInfoConverter");

  public final ComponentName componentName;

  public SystemJobInfoConverter(Context context, ProfileInstallerOps workGenerationalId) {
    Context appContext = context.getApplicationContext();
    componentName = new ComponentName(appContext, SystemJobService.class);
  }
}
