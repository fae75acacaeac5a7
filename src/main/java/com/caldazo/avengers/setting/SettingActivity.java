/*
 * Builds the settings screen as an ordered list of ListItem rows and hands it to a
 * ListLayoutConfig adapter on the activity's recycler view. Which rows appear depends on the
 * running package name and on stored settings. One group of packages gets an upgrade card, another
 * group gets an auto-restore switch, and a widget row appears only when widgets are registered for
 * this package. The order of the list is the display order, and the adapter sees the rows only
 * once items is set and refresh is called.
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

import unnamed.AppSettings;
import unnamed.ClickActionHandler;
import unnamed.SettingSwitchCallback;
import unnamed.ItemConfig;
import unnamed.ListItem;
import unnamed.ListLayoutConfig;
import unnamed.PrefsHolder;
import unnamed.SettingClickHandler;
import unnamed.ShareAppBean;
import unnamed.SwipeBaseActivity;
import unnamed.UpgradeModel;

import kotlin.collections.CollectionsKt;

public class SettingActivity extends SwipeBaseActivity {
    public static final int DEFAULT_VALUE = 0;

    static {
        // Runs once when the class is initialised, before onInitViews can run on any instance.
        unnamed.SettingRows.register();
    }

    @Override
    public final void onInitViews() {
        // The adapter is attached while it has no rows; the list is filled below and pushed at the
        // end.
        ListLayoutConfig adapter = new ListLayoutConfig(1);
        getRecyclerView().setAdapter(adapter);
        ArrayList arrayList = new ArrayList();
        // The upgrade card is shown only for the listed package names, and it targets the package
        // passed first to UpgradeModel.
        if (ListLayoutConfig.areEqual(getPackageName(), "com.caldazo.captain") || ListLayoutConfig.areEqual(getPackageName(), "com.caldazo.stark")
                || ListLayoutConfig.areEqual(getPackageName(), "com.caldazo.hulk") || ListLayoutConfig.areEqual(getPackageName(), "com.caldazo.vision")
                || ListLayoutConfig.areEqual(getPackageName(), "com.caldazo.game.booster.lite")) {
            ArrayList covers = CollectionsKt.arrayListOf(new Integer[]{R.drawable.vip_cover_1, R.drawable.vip_cover_2,
                    R.drawable.vip_cover_3, R.drawable.vip_cover_4, R.drawable.vip_cover_5});
            UpgradeModel appInfo = new UpgradeModel("com.caldazo.marvel", R.drawable.icon_upgrade, R$string.upgrade_title, R$string.upgrade_desc, R$string.upgrade_detail, covers);
            arrayList.add(new ListItem(ListLayoutConfig.UPGRADE, 12, new ItemConfig(0, null, null, null, false, null, appInfo, 3583), null));
        }
        arrayList.add(new ListItem(ListLayoutConfig.HEADER, 14, null, null));
        arrayList.add(new ListItem(ListLayoutConfig.THEME, 12, new ItemConfig(0, null, null, null, false, null, null, 4095), null));
        arrayList.add(new ListItem(ListLayoutConfig.DARK_MODE, 12, new ItemConfig(0, null, null, null, false, null, null, 4095), null));
        // Row type shared by the plain icon, title and description rows that follow.
        int settingItem = ListLayoutConfig.SETTING_ITEM;
        // Each SettingClickHandler gets this activity and a distinct index: 0 for this warning
        // row, 1 for the floating tip row and 2 for the refresh rate row.
        arrayList.add(new ListItem(settingItem, 12, new ItemConfig(R.drawable.setting_icon_alarm, getString(R$string.setting_warning_title), getString(R$string.setting_warning_content), new SettingClickHandler(this, 0), false, null, null, 4024), null));
        String tempTitle = getString(R$string.setting_temp_title);
        String tempContent = getString(R$string.setting_temp_content);
        // The switch shows as on when the temperature unit is not Celsius.
        boolean tempChecked = !AppSettings.isTempCelsius();
        arrayList.add(new ListItem(settingItem, 12, new ItemConfig(R.drawable.icon_floating_temp, tempTitle, tempContent, null, tempChecked, new SettingSwitchCallback(6), null, 3704), null));
        // This second package group gets the auto-restore switch; none of its names appears in the
        // upgrade group above.
        if (ListLayoutConfig.areEqual(getPackageName(), "com.caldazo.marvel") || ListLayoutConfig.areEqual(getPackageName(), "com.caldazo.thor")
                || ListLayoutConfig.areEqual(getPackageName(), "com.caldazo.hawkeye")
                || ListLayoutConfig.areEqual(getPackageName(), "com.caldazo.game.booster.pro")) {
            String autoTitle = getString(R$string.setting_floating_auto_title);
            String autoContent = getString(R$string.setting_floating_auto_content);
            SharedPreferences preferences = PrefsHolder.prefs;
            // With no preferences holder or no stored key, auto-restore reads as on.
            boolean autoRestore = preferences != null ? preferences.getBoolean("key_floating_auto_restore", true) : true;
            arrayList.add(new ListItem(settingItem, 12, new ItemConfig(R.drawable.tab_floating, autoTitle, autoContent, null, autoRestore, new SettingSwitchCallback(7), null, 3704), null));
        }
        arrayList.add(new ListItem(settingItem, 12, new ItemConfig(R.drawable.icon_tip, getString(R$string.floating_tip_title), getString(R$string.floating_tip_desc), new SettingClickHandler(this, 1), false, null, null, 4024), null));
        String refreshTitle = getString(R$string.floating_refresh_rate);
        long refreshInterval = AppSettings.getRefreshRate();
        String refreshContent;
        // Only the four known intervals in milliseconds get their own label; any other stored
        // value, for example 3000, shows the 2 second label.
        if (refreshInterval == 500L) {
            refreshContent = getString(R$string.refresh_rate_0_5s);
        } else if (refreshInterval == 1000L) {
            refreshContent = getString(R$string.refresh_rate_1s);
        } else if (refreshInterval == 2000L) {
            refreshContent = getString(R$string.refresh_rate_2s);
        } else if (refreshInterval == 5000L) {
            refreshContent = getString(R$string.refresh_rate_5s);
        } else {
            refreshContent = getString(R$string.refresh_rate_2s);
        }
        arrayList.add(new ListItem(settingItem, 12, new ItemConfig(R.drawable.icon_second, refreshTitle, refreshContent, new SettingClickHandler(this, 2), false, null, null, 4024), null));
        Map widgetMap = WidgetPreviewActivity.WIDGET_MAP;
        // A missing entry for this package is treated as an empty list, so the widget row is
        // skipped.
        Collection widgets = (List) WidgetPreviewActivity.PACKAGE_WIDGETS.get(getPackageName());
        if (!(widgets == null ? Collections.emptyList() : widgets).isEmpty()) {
            arrayList.add(new ListItem(ListLayoutConfig.WIDGET, 12, new ItemConfig(0, null, null, new ClickActionHandler(4), false, null, null, 4031), null));
        }
        arrayList.add(new ListItem(ListLayoutConfig.RATE, 12, new ItemConfig(0, null, null, null, false, null, null, 4095), null));
        ItemConfig shareConfig = new ItemConfig(0, null, null, null, false, null, null, 4095);
        // The share row carries the app name, package name and share text in its own bean, beside
        // the config.
        arrayList.add(new ListItem(ListLayoutConfig.SHARE, 8, shareConfig, new ShareAppBean(getString(R$string.app_name), getPackageName(), getString(R$string.setting_share_content_title), getString(R$string.setting_share_content_detail))));
        arrayList.add(new ListItem(ListLayoutConfig.FEEDBACK, 12, new ItemConfig(0, null, null, null, false, null, null, 4095), null));
        // The privacy URL string goes in the same config position where the upgrade card passes
        // its UpgradeModel.
        arrayList.add(new ListItem(ListLayoutConfig.PRIVACY, 12, new ItemConfig(0, null, null, null, false, null, getString(R$string.privacy_url), 3583), null));
        arrayList.add(new ListItem(ListLayoutConfig.ABOUT, 12, new ItemConfig(0, null, null, null, false, null, null, 4095), null));
        // The bottom spacer passes an Integer where the other rows pass an ItemConfig.
        arrayList.add(new ListItem(ListLayoutConfig.BOTTOM_SPACE, 12, Integer.valueOf(0), null));
        // The rows reach the adapter only here, and refresh follows so the list is shown.
        adapter.items = arrayList;
        adapter.refresh();
    }
}
