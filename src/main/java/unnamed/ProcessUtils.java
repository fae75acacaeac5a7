/*
 * Decides whether the running process is the app's main process by comparing the current process
 * name with ApplicationInfo.processName. On API 28 and above the name comes from
 * ProcessNameHolder. Below that, it first calls ActivityThread.currentProcessName through
 * reflection; if that fails or gives no String, it scans the running app processes for its own
 * pid.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

public abstract class ProcessUtils
{
    /**
     * Determine if the current process is the main process.
     *
     * @param ctx the Context
     * @param processCheck must not be null
     * @return true if the current process is the main process
     */
    public static final boolean isMainProcess(
        Context ctx, ProcessCheck processCheck)
    {
        String currentProcessName;
        String result;
        // getClass() on each argument throws NullPointerException at once if either is null;
        // processCheck is not used after this check.
        ctx.getClass();
        processCheck.getClass();

        if (Build.VERSION.SDK_INT >= 28)
        {
            result = ProcessNameHolder.instance.current();
        }
        else
        {
            /* Reads the process name through a hidden ActivityThread method. */
            try
            {
                Class<?> activityThread;
                // Passing false loads the class without running its static initializers.
                activityThread = Class.forName("android.app.ActivityThread",
                    false, ClassLoaderSource.class.getClassLoader());
                Method method = activityThread.getDeclaredMethod(
                    "currentProcessName");
                method.setAccessible(true);
                Object invoked = method.invoke(null);
                // A null result throws here, and the catch below then sends control on to the pid
                // scan.
                invoked.getClass();
                if (invoked instanceof String)
                {
                    result = (String)invoked;
                    return UtilitiesKt.equals(result,
                        ctx.getApplicationInfo().processName);
                }
            }
            catch (Throwable e)
            {
                // Logs the failure at debug only when the logger's level is 3 or lower; either way
                // the method goes on to the process list.
                if (LogFactory.logger().level <= 3)
                {
                    Log.d(TAG, "Unable to check ActivityThread for processName", e);
                }
            }

            /* Older than P, fall back to the ActivityManager API. */
            int myPid = android.os.Process.myPid();
            List<ActivityManager.RunningAppProcessInfo> list;
            ActivityManager am = (ActivityManager)ctx.getSystemService("activity");
            list = am.getRunningAppProcesses();
            currentProcessName = null;
            if (list != null)
            {
                Iterator<ActivityManager.RunningAppProcessInfo> iterator = list.iterator();
                ActivityManager.RunningAppProcessInfo next;
                // Stops at the entry whose pid is this process's, or sets next to null when the
                // list runs out, so no match leaves the name null.
                do
                {
                    if (!iterator.hasNext())
                    {
                        next = null;
                        break;
                    }
                    next = iterator.next();
                }
                while (next.pid != myPid);
                if (next != null)
                {
                    currentProcessName = next.processName;
                }
            }

            result = currentProcessName;
        }

        return UtilitiesKt.equals(result, ctx.getApplicationInfo().processName);
    }

    public static final String TAG = LogFactory.createTag("ProcessUtils");
}
