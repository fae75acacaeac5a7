/*
 * Shows installed apps as a swipeable list in a bottom dialog, newest update first. loadContent
 * first shows a header and a loading row, then runs loadTask in the background to build one row
 * per installed package. loadTask hands the package names to PackageTimeLoader, whose callback
 * fills in update times, sorts the rows and replaces the adapter data. The models field is shared
 * between the background task and that callback. A package-removed receiver drops the matching
 * row. The receiver is registered in initView and unregistered in onDestroy.
 */
package com.caldazo.avengers.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.support.v7.widget.LinearLayoutManager;

import com.caldazo.avengers.BaseApplication;
import com.caldazo.avengers.adapter.MarvelAdapter;
import com.caldazo.avengers.helper.PackageTimeLoader;
import com.caldazo.avengers.model.MarvelModel;
import com.caldazo.avengers.utils.CommonUtils;
import com.caldazo.res.R;
import com.caldazo.walkr.view.WalkrRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class FunctionAppActivity extends FunctionBaseActivity {

    protected WalkrRecyclerView recyclerView;
    protected MarvelAdapter adapter;
    /**
     * Holds only the app rows, never the header; loadTask refills it and updateCallback sorts it
     * in place, so every entry carries an AppInfo in data.
     */
    private List<MarvelModel> models = new ArrayList<>();
    private PackageTimeLoader packageWatcher = new PackageTimeLoader();

    /**
     * An AsyncTask instance can be executed only once, so this field supports a single loadContent
     * call per activity instance.
     */
    @SuppressLint({"StaticFieldLeak", "CI_StaticFieldLeak"})
    AsyncTask<Void, Void, List<MarvelModel>> loadTask = new AsyncTask<Void, Void, List<MarvelModel>>() {

        @Override
        protected List<MarvelModel> doInBackground(Void... params) {
            List<MarvelModel> models = new ArrayList<>();
            models.add(new MarvelModel(MarvelModel.ModelType.COMMON_SWIPE_HEADER_DARK));
            Context context = BaseApplication.getInstance().getApplicationContext();
            List<PackageInfo> packages = CommonUtils.getInstalledPackages(context, 1);
            List<String> packageNames = new ArrayList<>();
            PackageManager pm = context.getPackageManager();
            // The field is cleared on the background thread before being refilled, so a rerun
            // cannot leave stale rows next to new ones.
            FunctionAppActivity.this.models.clear();
            // Any throw stops the loop; rows built up to that point are still returned and still
            // passed to the loader.
            try {
                for (PackageInfo info : packages) {
                    MarvelModel.AppInfo appInfo = new MarvelModel.AppInfo();
                    appInfo.icon = info.applicationInfo.loadIcon(pm);
                    appInfo.name = String.valueOf(info.applicationInfo.loadLabel(pm));
                    appInfo.version = info.versionName;
                    appInfo.packageName = info.packageName;
                    // Stays 0 for packages the loader never reports; with sortComparator those
                    // rows sort after every row that has a positive time.
                    appInfo.updateTime = 0;
                    MarvelModel model = new MarvelModel(MarvelModel.ModelType.APP_INO_ITEM_SWIPE);
                    model.data = appInfo;
                    models.add(model);
                    FunctionAppActivity.this.models.add(model);
                    packageNames.add(info.packageName);
                }
            } catch (Throwable ignored) {
            }
            // The callback later replaces the list shown by onPostExecute; until then rows appear
            // in the order CommonUtils returned them.
            packageWatcher.load(packageNames, updateCallback);
            return models;
        }

        @Override
        protected void onPostExecute(List<MarvelModel> models) {
            // Replaces the header-plus-loading list set in loadContent.
            adapter.setData(models);
        }
    };

    private PackageTimeLoader.Callback updateCallback = new PackageTimeLoader.Callback() {
        @Override
        public void onLoaded(Map<String, Long> data) {
            for (MarvelModel model : FunctionAppActivity.this.models) {
                MarvelModel.AppInfo appInfo = (MarvelModel.AppInfo) model.data;
                // Packages missing from the map keep their current updateTime.
                Long updateTime = data.get(appInfo.packageName);
                if (updateTime != null) {
                    appInfo.updateTime = updateTime;
                }
            }
            Collections.sort(FunctionAppActivity.this.models, sortComparator);

            // The header is added again because the field holds only app rows.
            List<MarvelModel> models = new ArrayList<>();
            models.add(new MarvelModel(MarvelModel.ModelType.COMMON_SWIPE_HEADER_DARK));
            models.addAll(FunctionAppActivity.this.models);
            adapter.setData(models);
        }
    };

    // Orders apps with the larger value first.
    private Comparator<MarvelModel> sortComparator = new Comparator<MarvelModel>() {
        @Override
        public int compare(MarvelModel o1, MarvelModel o2) {
            MarvelModel.AppInfo left = (MarvelModel.AppInfo) o1.data;
            MarvelModel.AppInfo right = (MarvelModel.AppInfo) o2.data;
            // For left 100 and right 200, diff is 100, so the result is 1 and left sorts after
            // right. The sign is taken instead of casting diff to int, which could overflow for
            // large long gaps.
            long diff = right.updateTime - left.updateTime;
            return diff > 0 ? 1 : (diff < 0 ? -1 : 0);
        }
    };

    private BroadcastReceiver packageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // EXTRA_REPLACING true means the package is being updated in place, so its row is
            // kept.
            if (intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
                return;
            }
            Uri data = intent.getData();
            // For a "package:" data URI, the scheme-specific part is the package name.
            String packageName = data.getSchemeSpecificPart();
            // The loop works on a copy of the adapter data. It stops right after the remove, so
            // the iterator is never advanced past a modification.
            List<MarvelModel> models = new ArrayList<>(adapter.getData());
            for (MarvelModel model : models) {
                if (model.type == MarvelModel.ModelType.APP_INO_ITEM_SWIPE && (((MarvelModel.AppInfo) model.data).packageName.equals(packageName))) {
                    models.remove(model);
                    adapter.setData(models);
                    break;
                }
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_swipe;
    }

    @Override
    protected void loadContent() {
        List<MarvelModel> items = new ArrayList<>();
        items.add(new MarvelModel(MarvelModel.ModelType.COMMON_SWIPE_HEADER_DARK));
        // The loading row stays until loadTask's onPostExecute replaces the list.
        items.add(new MarvelModel(MarvelModel.ModelType.COMMON_LOADING));
        adapter.setData(items);
        CommonUtils.executeTask(loadTask, new Void[0]);
    }

    @Override
    protected void initView() {
        adapter = new MarvelAdapter();
        recyclerView = (WalkrRecyclerView) rootView.findViewById(R.id.bottom_dialog_content);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        filter.addDataScheme("package");
        // Registered here and unregistered in onDestroy, so the two calls must stay paired.
        registerReceiver(packageReceiver, filter);
        // Called last because the base initView may call loadContent, which needs the adapter
        // created above.
        super.initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the task and the loader keeps their results from reaching the adapter after
        // the dialog is gone.
        loadTask.cancel(true);
        packageWatcher.cancel();
        unregisterReceiver(packageReceiver);
    }
}
