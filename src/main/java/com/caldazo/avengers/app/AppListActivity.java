/*
 * Lists the apps whose package names arrive in the "PACKAGE_NAMES" extra, with one app row and one
 * divider per package that SystemStats knows. It then trims the trailing divider and hands the
 * rows to the adapter.
 */
package com.caldazo.avengers.app;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.DividerStyle;
import unnamed.AppInfo;
import unnamed.SwipeBaseActivity;
import unnamed.AppListRows;
import unnamed.ListLayoutConfig;
import unnamed.SystemStats;
import unnamed.ViewUtils2;
import unnamed.ListItem;

public final class AppListActivity extends SwipeBaseActivity {
    @Override
    public final void onInitViews() {
        final ArrayList<String> stringArrayListExtra = this.getIntent().getStringArrayListExtra("PACKAGE_NAMES");
        // getClass() throws NullPointerException when the extra is absent, so the screen cannot
        // open without it.
        stringArrayListExtra.getClass();
        final ListLayoutConfig listLayoutConfig = new ListLayoutConfig(1);
        this.getRecyclerView().setAdapter(listLayoutConfig);
        final ArrayList<ListItem> list = new ArrayList<ListItem>();
        final Iterator<String> iterator = stringArrayListExtra.iterator();
        iterator.getClass();
        while (iterator.hasNext()) {
            final AppInfo appInfo = SystemStats.getAppInfo(iterator.next());
            // Unknown package names are skipped and add no rows.
            if (appInfo != null) {
                list.add(new ListItem(ListItem.TYPE_APP, 12, appInfo, null));
                list.add(new ListItem(AppListRows.DIVIDER, 12, new DividerStyle(ViewUtils2.toPixels(1, 20.0f), true, ViewUtils2.toPixels(1, 66.0f), 0, 0, 16), null));
            }
        }
        // This drops the last divider so the list doesn't end on one. For example, 3 apps make 6
        // rows, trimmed to 5. An empty list stays empty.
        if (!list.isEmpty()) {
            list.remove(list.size() - 1);
        }
        listLayoutConfig.items = list;
        listLayoutConfig.refresh();
    }
}
