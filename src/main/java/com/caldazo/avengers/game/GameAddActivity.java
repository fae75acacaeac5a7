/*
 * Fills the add-game list with installed apps in two groups: first those whose package names are
 * in the saved game list, in that list's order, then every other installed app that AppSettings
 * does not report as added. Each app becomes an item followed by a spacer. The trailing spacer of
 * each group is dropped, and a wider separator is placed between the groups.
 */
package com.caldazo.avengers.game;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.AppInfo;
import unnamed.AppSettings;
import unnamed.DividerStyle;
import unnamed.ItemIds;
import unnamed.ListItem;
import unnamed.ListLayoutConfig;
import unnamed.StringUtils;
import unnamed.SwipeBaseActivity;
import unnamed.SystemStats;
import unnamed.ViewUtils2;

public final class GameAddActivity extends SwipeBaseActivity {
    @Override
    public final void onInitViews() {
        ListLayoutConfig adapter = new ListLayoutConfig(1);
        getRecyclerView().setAdapter(adapter);
        List installedApps = SystemStats.getInstalledApps(this);
        ArrayList adapter2 = new ArrayList();
        // Games that were already added come first, in the saved order.
        for (String packageName : (List<String>) AppSettings.getGameAddList()) {
            Iterator it = installedApps.iterator();
            while (it.hasNext()) {
                AppInfo aInfo = (AppInfo) it.next();
                // A saved package with no installed match adds nothing. A package saved twice adds
                // its app twice.
                if (aInfo.getPackageName().equals(packageName)) {
                    adapter2.add(new ListItem(ItemIds.addAppItem, 12, aInfo, null));
                    adapter2.add(new ListItem(StringUtils.SPACE, 12, new DividerStyle(ViewUtils2.toPixels(1, 10.0f), false, 0, 0, 0, 30), null));
                }
            }
        }
        // Drops the spacer after the last added game. When no saved package matched, the list is
        // still empty and nothing is removed.
        if (!adapter2.isEmpty()) {
            adapter2.remove(adapter2.size() - 1);
        }
        if (!adapter2.isEmpty()) {
            // The separator between the groups appears only when at least one added game was
            // found.
            adapter2.add(new ListItem(StringUtils.SPACE, 12, new DividerStyle(ViewUtils2.toPixels(1, 32.0f), true, ViewUtils2.toPixels(1, 6.0f), ViewUtils2.toPixels(1, 6.0f), 0, 16), null));
        }
        // Then every installed app that is not added yet.
        Iterator it = installedApps.iterator();
        while (it.hasNext()) {
            AppInfo aInfo = (AppInfo) it.next();
            if (!AppSettings.isGameAdded(aInfo.getPackageName())) {
                adapter2.add(new ListItem(ItemIds.addAppItem, 12, aInfo, null));
                adapter2.add(new ListItem(StringUtils.SPACE, 12, new DividerStyle(ViewUtils2.toPixels(1, 10.0f), false, 0, 0, 0, 30), null));
            }
        }
        // If every installed app is already added, the second loop adds nothing, so this removes
        // the group separator rather than a spacer.
        if (!adapter2.isEmpty()) {
            adapter2.remove(adapter2.size() - 1);
        }
        adapter.items = adapter2;
        adapter.notifyItemsChanged();
    }
}
