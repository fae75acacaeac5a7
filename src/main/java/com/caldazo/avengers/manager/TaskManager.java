/*
 * Lists running apps for display. getTasks gathers package names from the running processes,
 * removes this app's own package, then resolves each package through PackageManager into a
 * TaskInfo. A single shared instance is reached through getInstance.
 */
package com.caldazo.avengers.manager;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import com.caldazo.avengers.util.ProcessUtils;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.AppConfig;

/**
 * The apps running now, one entry per package (this app left out), with icon and label; a package
 * that can't be resolved is skipped.
 */
public final class TaskManager {

    public static class TaskInfo {
        public Drawable icon;
        public String label;
        public String packageName;
    }

    private static final TaskManager INSTANCE = new TaskManager();

    public static TaskManager getInstance() {
        return INSTANCE;
    }

    public List<TaskInfo> getTasks() {
        Context context = AppConfig.getContext();
        // The LinkedHashSet collapses processes that map to the same package into one entry while
        // keeping first-seen order.
        Set<String> packages = new LinkedHashSet<>();
        for (ActivityManager.RunningAppProcessInfo process : ProcessUtils.getRunningProcesses(context)) {
            packages.add(ProcessUtils.getPackageName(process.processName));
        }
        // Removing the package after collection drops this app even when several of its processes
        // were listed.
        packages.remove(context.getPackageName());
        PackageManager pm = context.getPackageManager();
        List<TaskInfo> tasks = new ArrayList<>();
        for (String packageName : packages) {
            try {
                // With no running processes the loop never runs, and an empty list is returned.
                ApplicationInfo applicationInfo = pm.getApplicationInfo(packageName, 0);
                TaskInfo task = new TaskInfo();
                task.icon = applicationInfo.loadIcon(pm);
                task.label = applicationInfo.loadLabel(pm).toString();
                task.packageName = packageName;
                tasks.add(task);
            } catch (PackageManager.NameNotFoundException e) {
                // not an installed app: left out
            }
        }
        return tasks;
    }
}
