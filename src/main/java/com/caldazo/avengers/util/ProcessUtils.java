/*
 * Static helpers over ActivityManager that keep no state and fetch the service anew on every call.
 * killBackgroundProcesses walks getRunningProcesses, maps each process name to a package with
 * getPackageName and skips this app's own package. getProcessMemory reads the memory of one
 * process.
 */
package com.caldazo.avengers.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.List;

/**
 * The running app processes and what the boost does with them.
 */
public final class ProcessUtils {

    private ProcessUtils() {
    }

    /** The running app processes; empty when the system gives none. */
    public static List<ActivityManager.RunningAppProcessInfo> getRunningProcesses(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> list = am.getRunningAppProcesses();
        // Callers can loop over the result without a null check.
        return list != null ? list : new ArrayList<ActivityManager.RunningAppProcessInfo>();
    }

    /** The package of a process: its name up to a ":" ("com.a.b:remote" gives "com.a.b"). */
    public static String getPackageName(String processName) {
        // Only the first colon counts: "a.b:c:d" gives "a.b".
        int index = processName.indexOf(':');
        return index < 0 ? processName : processName.substring(0, index);
    }

    /** A process's memory: its total PSS, in bytes. */
    public static long getProcessMemory(Context context, ActivityManager.RunningAppProcessInfo process) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // getTotalPss reports kilobytes, so 2048 becomes 2,097,152 bytes; the 1024L makes the
        // product long, so it cannot overflow an int.
        return am.getProcessMemoryInfo(new int[]{process.pid})[0].getTotalPss() * 1024L;
    }

    /** Asks the system to kill the background processes of every running package but this app's. */
    public static void killBackgroundProcesses(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo process : getRunningProcesses(context)) {
            String packageName = getPackageName(process.processName);
            // A package with several processes passes this check once per process and is requested
            // each time.
            if (!packageName.equals(context.getPackageName())) {
                am.killBackgroundProcesses(packageName);
            }
        }
    }

    /** Runs the task on the shared thread pool, so tasks run side by side. */
    @SafeVarargs
    public static <P> void executeTask(AsyncTask<P, ?, ?> task, P... params) {
        // An AsyncTask can be executed only once; executing the same task again throws
        // IllegalStateException.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }
}
