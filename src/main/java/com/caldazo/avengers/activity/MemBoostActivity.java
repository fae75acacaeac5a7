/*
 * Shows a swipeable bottom dialog that lists what a memory boost would affect. It puts two fixed
 * header rows first. Before Android N it lists running processes grouped by package, with their
 * memory summed and sorted. From N on it lists recent tasks from TaskManager, marked when their
 * package is on the saved clean whitelist. When nothing is found, a single RAM_BOOST_NO_NEED row
 * follows the headers instead.
 */
package com.caldazo.avengers.activity;

import android.app.ActivityManager;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.caldazo.marvel_framework.R$id;
import com.caldazo.marvel_framework.R$layout;

import com.caldazo.avengers.adapter.MarvelAdapter;
import com.caldazo.avengers.manager.TaskManager;
import com.caldazo.avengers.model.MarvelModel;
import unnamed.PrefsHolder;
import com.caldazo.avengers.util.ProcessUtils;
import com.caldazo.walkr.theme.ThemeManager;
import com.caldazo.walkr.view.BottomDialog;
import com.caldazo.walkr.view.WRecyclerView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MemBoostActivity extends BottomDialog {

    protected WRecyclerView recyclerView;
    protected MarvelAdapter adapter;

    @Override
    protected boolean isSwipeEnabled() {
        return true;
    }

    @Override
    protected int getLayoutRes() {
        return R$layout.fragment_swipe;
    }

    @Override
    protected int getThemeColor() {
        return ThemeManager.getInstance().getThemeColor();
    }

    @Override
    protected void initContent() {
        adapter = new MarvelAdapter();
        recyclerView = (WRecyclerView) rootView.findViewById(R$id.bottom_dialog_content);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // The two header rows always take positions 0 and 1. MemBoostHeaderPresenter later keeps
        // those two and removes every row after them.
        List<MarvelModel> headLists = new ArrayList<>();

        MarvelModel headerModel = new MarvelModel(MarvelModel.ModelType.COMMON_SWIPE_HEADER);
        headLists.add(headerModel);
        headerModel = new MarvelModel(MarvelModel.ModelType.RAM_BOOST_HEADER);
        headLists.add(headerModel);

        adapter.setItems(headLists);

        // Below N the process list is used. From N on the recent task list is used.
        if(android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.N) {
            loadRunningApps();
        } else {
            loadRecentTasks();
        }
    }

    private void loadRecentTasks() {
        List<MarvelModel> models = new ArrayList<>();
        // With no saved whitelist the empty default set applies, so every task is marked as not
        // whitelisted.
        Set<String> whiteSet = PrefsHolder.prefs.getStringSet("KEY_CLEAN_WHITELIST", new HashSet<String>());
        List<TaskManager.TaskInfo> taskInfos = TaskManager.getInstance().getTasks();
        for(TaskManager.TaskInfo taskInfo : taskInfos) {
            MarvelModel.AppInfo appInfo = new MarvelModel.AppInfo();
            appInfo.icon = taskInfo.icon;
            appInfo.label = taskInfo.label;
            appInfo.whitelisted = whiteSet.contains(taskInfo.packageName);
            // These rows carry only icon, label and whitelist flag. No memory figure is filled in
            // for them, so no sorting happens here.
            MarvelModel model = new MarvelModel(MarvelModel.ModelType.RAM_BOOST_TASKS_AFTER_N);
            model.data = appInfo;
            models.add(model);
        }

        // An empty task list adds one RAM_BOOST_NO_NEED row, so the dialog never shows only the
        // headers.
        if (!models.isEmpty()) {
            adapter.addItems(models);
        } else {
            MarvelModel model = new MarvelModel(MarvelModel.ModelType.RAM_BOOST_NO_NEED);
            adapter.addItem(model);
        }
    }

    private void loadRunningApps() {
        List<MarvelModel> models = new ArrayList<>();
        List<MarvelModel.AppInfo> apps = new ArrayList<>();
        PackageManager pm = getPackageManager();
        List<ActivityManager.RunningAppProcessInfo> processList = ProcessUtils.getRunningProcesses(this);
        for (ActivityManager.RunningAppProcessInfo process : processList) {
            // Each process is handled on its own. If resolving its package throws, for example
            // because getApplicationInfo cannot find it, only that process is skipped and the loop
            // goes on.
            try {
                String packageName = ProcessUtils.getPackageName(process.processName);
                ApplicationInfo applicationInfo = pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
                boolean isAdd = false;
                // Several processes can belong to one package. If the package is already listed,
                // this process's memory is added to that entry instead of creating a duplicate.
                for (MarvelModel.AppInfo app : apps) {
                    if (app.packageName.equals(packageName)) {
                        app.memory += ProcessUtils.getProcessMemory(this, process);
                        isAdd = true;
                        break;
                    }
                }
                if (isAdd) {
                    continue;
                }
                MarvelModel.AppInfo app = new MarvelModel.AppInfo();
                app.icon = applicationInfo.loadIcon(pm);
                app.label = String.valueOf(applicationInfo.loadLabel(pm));
                app.memory = ProcessUtils.getProcessMemory(this, process);
                app.packageName = packageName;
                apps.add(app);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // insert sorted by memory usage, largest first
        for(MarvelModel.AppInfo app : apps) {
            MarvelModel model = new MarvelModel(MarvelModel.ModelType.RAM_BOOST_TASKS);
            model.data = app;
            boolean hasAddToList = false;
            // Insertion sort, largest memory first. The new row goes before the first row holding
            // strictly less memory, so equal values keep their arrival order. For memories 30, 50,
            // 50 the list grows [30], then [50, 30], then [50, 50, 30].
            for(int i = 0; i < models.size(); i++) {
                MarvelModel current = models.get(i);
                MarvelModel.AppInfo info = (MarvelModel.AppInfo) current.data;
                if (app.memory > info.memory) {
                    models.add(i, model);
                    hasAddToList = true;
                    break;
                }
            }
            // No smaller row was found, including when the list is still empty, so the row goes at
            // the end.
            if (!hasAddToList) {
                models.add(model);
            }
        }

        if (!models.isEmpty()) {
            adapter.addItems(models);
        } else {
            MarvelModel model = new MarvelModel(MarvelModel.ModelType.RAM_BOOST_NO_NEED);
            adapter.addItem(model);
        }
    }
}
