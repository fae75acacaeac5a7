/*
 * Builds a shorter settings list for the halo variant and hands it to a ListLayoutConfig adapter.
 * The same package check decides the upgrade card and the auto-restore switch in opposite ways.
 * Any package other than the target package sees the card, while the target package itself sees
 * the switch. A widget row is added only when widgets are registered for the package, and the rows
 * reach the adapter by setting items and calling refresh.
 */
package com.caldazo.avengers.setting;

import android.content.SharedPreferences;

import com.caldazo.avengers.widget.WidgetPreviewActivity;
import com.caldazo.marvel_framework.R;
import com.caldazo.marvel_framework.R$string;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import unnamed.ActionDispatcher;
import unnamed.AppSettings;
import unnamed.ClickActionHandler;
import unnamed.ItemConfig;
import unnamed.ListItem;
import unnamed.ListLayoutConfig;
import unnamed.PrefsHolder;
import unnamed.SettingSwitchCallback;
import unnamed.ShareAppBean;
import unnamed.SwipeBaseActivity;
import unnamed.UpgradeModel;

import kotlin.collections.CollectionsKt;

public class SettingHaloActivity extends SwipeBaseActivity {
    public static final int DEFAULT_VALUE = 0;

    static {
        unnamed.SettingRows.register();
    }


    @Override
    public final void onInitViews() {
        // Row type shared by the auto-restore switch and the floating tip row.
        int i = ListLayoutConfig.SETTING_ITEM;
        ListLayoutConfig adapter = new ListLayoutConfig(1);
        getRecyclerView().setAdapter(adapter);
        ArrayList arrayList = new ArrayList();
        // The upgrade card points at the same package it is compared with here, so it is never
        // offered inside that package.
        if (!ListLayoutConfig.areEqual(getPackageName(), "com.caldazo.floating.apps.assistive.touch.pro")) {
            ArrayList covers = CollectionsKt.arrayListOf(new Integer[]{R.drawable.halo_cover_1, R.drawable.halo_cover_2,
                    R.drawable.halo_cover_3, R.drawable.halo_cover_4});
            UpgradeModel appInfo = new UpgradeModel("com.caldazo.floating.apps.assistive.touch.pro", R.drawable.icon_halo,
                    R$string.upgrade_halo_title, R$string.upgrade_halo_desc, R$string.upgrade_halo_detail, covers);
            arrayList.add(new ListItem(ListLayoutConfig.UPGRADE, 12, new ItemConfig(0, null, null, null, false, null, appInfo, 3583), null));
        }
        arrayList.add(new ListItem(ListLayoutConfig.HEADER, 14, null, null));
        arrayList.add(new ListItem(ListLayoutConfig.THEME, 12, new ItemConfig(0, null, null, null, false, null, null, 4095), null));
        arrayList.add(new ListItem(ListLayoutConfig.DARK_MODE, 12, new ItemConfig(0, null, null, null, false, null, null, 4095), null));
        Map widgetMap = WidgetPreviewActivity.WIDGET_MAP;
        Collection widgets = (List) WidgetPreviewActivity.PACKAGE_WIDGETS.get(getPackageName());
        // A missing widget entry counts as empty, which leaves the widget row out.
        if (!(widgets == null ? Collections.emptyList() : widgets).isEmpty()) {
            // The widget row uses action index 6 here, where the main settings screen uses 4.
            arrayList.add(new ListItem(ListLayoutConfig.WIDGET, 12, new ItemConfig(0, null, null, new ClickActionHandler(6), false, null, null, 4031), null));
        }
        if (ListLayoutConfig.areEqual(getPackageName(), "com.caldazo.floating.apps.assistive.touch.pro")) {
            String autoTitle = getString(R$string.setting_floating_auto_title);
            String autoContent = getString(R$string.setting_floating_auto_content);
            SharedPreferences preferences = PrefsHolder.prefs;
            // Auto-restore reads as on when there are no preferences or no stored key.
            boolean autoRestore = preferences != null ? preferences.getBoolean("key_floating_auto_restore", true) : true;
            arrayList.add(new ListItem(i, 12, new ItemConfig(R.drawable.tab_floating, autoTitle, autoContent, null, autoRestore, new SettingSwitchCallback(8), null, 3704), null));
        }
        // The tip row's click goes through ActionDispatcher with index 8 and this activity.
        arrayList.add(new ListItem(i, 12, new ItemConfig(R.drawable.icon_tip, getString(R$string.floating_tip_title), getString(R$string.floating_tip_desc), new ActionDispatcher(8, this), false, null, null, 4024), null));
        arrayList.add(new ListItem(ListLayoutConfig.RATE, 12, new ItemConfig(0, null, null, null, false, null, null, 4095), null));
        ItemConfig shareConfig = new ItemConfig(0, null, null, null, false, null, null, 4095);
        arrayList.add(new ListItem(ListLayoutConfig.SHARE, 8, shareConfig, new ShareAppBean(getString(R$string.app_name), getPackageName(), getString(R$string.setting_share_content_title), getString(R$string.setting_share_content_detail))));
        arrayList.add(new ListItem(ListLayoutConfig.PRIVACY, 12, new ItemConfig(0, null, null, null, false, null, getString(R$string.privacy_url), 3583), null));
        arrayList.add(new ListItem(ListLayoutConfig.ABOUT, 12, new ItemConfig(0, null, null, null, false, null, null, 4095), null));
        // The spacer row takes an Integer in the config position.
        arrayList.add(new ListItem(ListLayoutConfig.BOTTOM_SPACE, 12, Integer.valueOf(0), null));
        // The rows are shown only after items is set and refresh is called.
        adapter.items = arrayList;
        adapter.refresh();
    }
}
