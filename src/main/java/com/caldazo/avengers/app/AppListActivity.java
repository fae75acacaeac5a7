package com.caldazo.avengers.app;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.AppListAdapter;
import unnamed.DividerStyle;
import unnamed.AppInfo;
import unnamed.SwipeBaseActivity;
import unnamed.StringUtils;
import unnamed.SystemStats;
import unnamed.DimensionUtil;
import unnamed.ListItem;
import unnamed.ItemIds;

/**
 * Lists the apps whose package names arrive in the "PACKAGE_NAMES" extra.
 */
public final class AppListActivity extends SwipeBaseActivity {
    @Override
    public final void onInitViews() {
        final ArrayList<String> stringArrayListExtra = this.getIntent().getStringArrayListExtra("PACKAGE_NAMES");
        // getClass() acts as a null check. A missing extra throws NullPointerException here
        // instead of later.
        stringArrayListExtra.getClass();
        final AppListAdapter listLayoutConfig = new AppListAdapter(1);
        this.getRecyclerView().setAdapter(listLayoutConfig);
        final ArrayList<ListItem> list = new ArrayList<ListItem>();
        final Iterator<String> iterator = stringArrayListExtra.iterator();
        iterator.getClass();
        while (iterator.hasNext()) {
            final AppInfo appInfo = SystemStats.getAppInfo(iterator.next());
            // Names that no longer resolve, such as apps uninstalled since, are skipped silently.
            if (appInfo != null) {
                list.add(new ListItem(ItemIds.APP_INFO, 12, appInfo, null));
                list.add(new ListItem(StringUtils.DIVIDER, 12, new DividerStyle(DimensionUtil.applyDimension(1, 20.0f), true, DimensionUtil.applyDimension(1, 66.0f), 0, 0, 16), null));
            }
        }
        // Every app row is followed by a divider. Dropping the last item removes the trailing one,
        // and the guard keeps an empty list from failing.
        if (!list.isEmpty()) {
            list.remove(list.size() - 1);
        }
        listLayoutConfig.items = list;
        listLayoutConfig.refresh();
    }
}
