/*
 * Rebuilds an AppListFragment's rows each time the observed sort key changes (kind 0). loadAppList
 * reads the scope and adapter on the calling thread and builds the sorted rows on
 * AppListRows.executor. It then posts the finished list to the main handler, which replaces the
 * adapter's items and refreshes it. byTargetApi supplies the pie's groups.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.caldazo.avengers.app.AppListFragment;
import com.caldazo.avengers.app.AppListFragmentKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Observer of list data; kind picks what it does with a new value. Kind 0 (AppListFragment, value
 * the sort key): reloads the fragment's apps, sorted by that key, into its list, under a sort row
 * and a pie of the apps by target API level.
 */
public final class DataObserver implements Observer<Object> {
    public final int kind;
    public final Object target;

    public DataObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0:
                loadAppList((AppListFragment) target, (String) value);
                return;
            default:
                // Only kind 0 is handled; any other kind throws.
                throw new IllegalArgumentException("DataObserver kind " + kind);
        }
    }

    /**
     * Reads the apps of the fragment's "app_scope" (0 user, 1 system, 2 all) and sorts them on a
     * background thread, then shows them: one row per app with its side margins, a divider
     * between two apps and a spacer at the end.
     */
    public static void loadAppList(final AppListFragment fragment, final String sortKey) {
        Bundle arguments = fragment.getArguments();
        // A fragment with no arguments, or with no app_scope key in them, gets scope 0.
        final int scope = arguments != null ? arguments.getInt("app_scope") : 0;
        final ListLayoutConfig adapter = fragment.getAdapter();
        AppListRows.register();
        // Sorting and row building run off the main thread. items is a fresh list that nothing
        // else touches until the post hands it to the adapter.
        AppListRows.executor.execute(() -> {
            List<AppInfo> apps = AppListFragmentKt.sort(sortKey, SystemStats.getApps(scope));
            final ArrayList<ListItem> items = new ArrayList<>();
            int margin = ViewUtils2.toPixels(1, 16f);
            for (AppInfo app : apps) {
                items.add(new ListItem(ListItem.TYPE_APP, app, margin, margin));
                items.add(new ListItem(AppListRows.DIVIDER, new DividerStyle(ViewUtils2.toPixels(1, 20f), true,
                        ViewUtils2.toPixels(1, 82f), ViewUtils2.toPixels(1, 16f), 0)));
            }
            // Each app adds its row and a divider; dropping the last entry removes the trailing
            // divider.
            if (!items.isEmpty()) {
                // With 3 apps, the sequence row, divider, row, divider, row, divider becomes five
                // entries ending in a row; the 120 dp spacer is then appended.
                items.remove(items.size() - 1);
            }
            items.add(new ListItem(AppListRows.DIVIDER, new DividerStyle(ViewUtils2.toPixels(1, 120f))));
            // Above the apps: the sort row, then (when there are apps) the pie by target API.
            if (!apps.isEmpty()) {
                // The pie is inserted at 0 before the sort row is also inserted at 0, so the final
                // order is sort row, pie, apps. With no apps the list is just the sort row and the
                // spacer.
                items.add(0, new ListItem(AppListRows.API_PIE, byTargetApi(apps), apps.size()));
            }
            items.add(0, new ListItem(AppListRows.SORT));
            AppListRows.mainHandler.post(() -> {
                // Assigned on the main thread, so the adapter never sees a half-built list.
                adapter.items = items;
                adapter.refresh();
            });
        });
    }

    /** The apps grouped by target API level, as (level, its apps) entries, largest group first. */
    public static List<Map.Entry<Integer, List<AppInfo>>> byTargetApi(List<AppInfo> apps) {
        // The TreeMap keeps levels in ascending order, and Collections.sort is stable. Groups of
        // 5, 2 and 2 apps therefore come out as the 5 first, then the two groups of 2 by ascending
        // level.
        Map<Integer, List<AppInfo>> groups = new TreeMap<>();
        for (AppInfo app : apps) {
            List<AppInfo> group = groups.get(app.appInfo.targetSdkVersion);
            if (group == null) {
                group = new ArrayList<>();
                groups.put(app.appInfo.targetSdkVersion, group);
            }
            group.add(app);
        }
        List<Map.Entry<Integer, List<AppInfo>>> entries = new ArrayList<>(groups.entrySet());
        Collections.sort(entries, (a, b) -> b.getValue().size() - a.getValue().size());
        return entries;
    }
}
