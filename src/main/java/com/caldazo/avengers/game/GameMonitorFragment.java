/*
 * Builds a device information list in one pass. It starts with a device-name title and Build
 * key-value rows. Next come a monitor block with battery and memory indicator items. A system
 * section follows with version, API level, build, patch, language, time zone, VM and kernel rows.
 * A screen section closes the list. Each row pairs a string resource label with a raw value, and
 * spacers separate the sections. Screen values are read from SystemStats static fields after
 * refreshScreenInfo is called with the host activity. The finished list replaces the adapter's
 * items.
 */
package com.caldazo.avengers.game;

import android.os.Build;

import com.caldazo.avengers.MarvelApp;
import com.caldazo.marvel_framework.R;
import com.caldazo.walkr.base.BaseListFragment;

import java.util.ArrayList;

import unnamed.ActivityHost;
import unnamed.AppListAdapter;
import unnamed.DividerStyle;
import unnamed.ItemIds;
import unnamed.ListItem;
import unnamed.ListLayoutConfig;
import unnamed.LocaleUtils;
import unnamed.StringUtils;
import unnamed.SystemStats;
import unnamed.ViewUtils2;

public class GameMonitorFragment extends BaseListFragment {
    @Override
    public final ListLayoutConfig createAdapter() {
        return new ListLayoutConfig(1);
    }

    @Override
    public void onDataReady() {
        // The host activity is passed to every refreshScreenInfo call in the screen section.
        ActivityHost activity = getActivityHost();
        ArrayList adapter = new ArrayList();
        adapter.add(new ListItem(ItemIds.titleItem, 12, SystemStats.getDeviceName(), null));
        // Build fields are platform constants and are shown unchanged.
        adapter.add(new ListItem(ItemIds.keyValueItem, 8, getString(R.string.device_model), Build.MODEL));
        adapter.add(new ListItem(ItemIds.keyValueItem, 8, getString(R.string.device_manufacturer), Build.MANUFACTURER));
        adapter.add(new ListItem(ItemIds.keyValueItem, 8, getString(R.string.device_brand), Build.BRAND));
        adapter.add(new ListItem(ItemIds.keyValueItem, 8, getString(R.string.device_hardware), Build.HARDWARE));
        adapter.add(new ListItem(ItemIds.keyValueItem, 8, getString(R.string.device_device), Build.PRODUCT));
        adapter.add(new ListItem(ItemIds.keyValueItem, 8, getString(R.string.device_board), Build.BOARD));
        adapter.add(new ListItem(StringUtils.spaceType, 12, new DividerStyle(ViewUtils2.dp(1, 16.0f), false, 0, 0, 0, 30), null));
        adapter.add(new ListItem(ItemIds.monitorIndicatorItem, 14, null, null));
        adapter.add(new ListItem(ItemIds.titleItem, 12, getString(R.string.battery_indicator_summary), null));
        adapter.add(new ListItem(ItemIds.batteryIndicatorItem, 14, null, null));
        adapter.add(new ListItem(ItemIds.titleItem, 12, getString(R.string.memory_indicator_summary), null));
        adapter.add(new ListItem(ItemIds.memoryIndicatorItem, 14, null, null));
        adapter.add(new ListItem(StringUtils.spaceType, 12, new DividerStyle(ViewUtils2.dp(1, 16.0f), false, 0, 0, 0, 30), null));
        adapter.add(new ListItem(ItemIds.titleItem, 12, getString(R.string.device_indicator_system), null));
        adapter.add(new ListItem(StringUtils.spaceType, 12, new DividerStyle(ViewUtils2.dp(1, 6.0f), false, 0, 0, 0, 30), null));
        adapter.add(new ListItem(ItemIds.keyValueItem, 8, getString(R.string.device_system_version_name), SystemStats.getSystemVersionName()));
        adapter.add(new ListItem(ItemIds.keyValueItem, 8, getString(R.string.device_system_api_level), String.valueOf(Build.VERSION.SDK_INT)));
        adapter.add(new ListItem(ItemIds.keyValueItem, 8, getString(R.string.device_system_build_number), Build.DISPLAY));
        adapter.add(new ListItem(ItemIds.keyValueItem, 8, getString(R.string.device_system_build_id), Build.ID));
        adapter.add(new ListItem(ItemIds.keyValueItem, 8, getString(R.string.device_system_patch_level), Build.VERSION.SECURITY_PATCH));
        adapter.add(new ListItem(ItemIds.keyValueItem, 8, getString(R.string.device_system_language), LocaleUtils.currentLanguage));
        // The time-zone row uses the last-item type, and the JVM and kernel rows follow it.
        adapter.add(new ListItem(ItemIds.keyValueLastItem, 8, getString(R.string.device_system_time_zone), SystemStats.getTimeZoneId()));
        String property = System.getProperty("java.vm.version");
        // System.getProperty returns null when the property is not set, and that case is shown as
        // unknown.
        adapter.add(new ListItem(ItemIds.keyValueItem, 8, getString(R.string.device_system_jvm), property == null ? "unknown" : property));
        String property2 = System.getProperty("os.version");
        adapter.add(new ListItem(ItemIds.keyValueLastItem, 8, getString(R.string.device_system_kernel), property2 == null ? "unknown" : property2));
        adapter.add(new ListItem(StringUtils.spaceType, 12, new DividerStyle(ViewUtils2.dp(1, 16.0f), false, 0, 0, 0, 30), null));
        adapter.add(new ListItem(ItemIds.titleItem, 12, getString(R.string.device_indicator_screen), null));
        adapter.add(new ListItem(StringUtils.spaceType, 12, new DividerStyle(ViewUtils2.dp(1, 6.0f), false, 0, 0, 0, 30), null));

        // refreshScreenInfo runs before each read of the SystemStats fields it fills. Width and
        // height are captured into locals before the text is built.
        SystemStats.refreshScreenInfo(activity);
        int screenWidth = SystemStats.screenWidth;
        SystemStats.refreshScreenInfo(activity);
        int screenHeight = SystemStats.screenHeight;
        // Example: width 1080 and height 2400 produce "1080 x 2400" followed by the pixels label.
        adapter.add(new ListItem(ItemIds.keyValueItem, 8, getString(R.string.device_screen_resolution), screenWidth + " x " + screenHeight + " " + getString(R.string.device_pixels)));
        SystemStats.refreshScreenInfo(activity);
        adapter.add(new ListItem(ItemIds.keyValueItem, 8, getString(R.string.device_screen_density_dpi), ViewUtils2.formatWith(SystemStats.densityDpi, " dpi")));
        SystemStats.refreshScreenInfo(activity);
        int dpiX = SystemStats.dpiX;
        SystemStats.refreshScreenInfo(activity);
        // dpiX is saved before the refresh, and dpiY is read after it.
        adapter.add(new ListItem(ItemIds.keyValueItem, 8, getString(R.string.device_screen_density), "x: " + dpiX + " dpi | y: " + SystemStats.dpiY + " dpi"));
        SystemStats.refreshScreenInfo(activity);
        adapter.add(new ListItem(ItemIds.keyValueItem, 8, getString(R.string.device_screen_size), ViewUtils2.joinValues(SystemStats.screenInches, " ", getString(R.string.device_inches))));
        SystemStats.refreshScreenInfo(activity);
        adapter.add(new ListItem(ItemIds.keyValueItem, 8, getString(R.string.device_screen_ratio), SystemStats.screenRatio));
        SystemStats.refreshScreenInfo(activity);
        adapter.add(new ListItem(ItemIds.keyValueItem, 8, getString(R.string.device_screen_xhdpi), SystemStats.xhdpi));
        SystemStats.refreshScreenInfo(activity);
        adapter.add(new ListItem(ItemIds.keyValueItem, 8, getString(R.string.device_screen_refresh_rate), SystemStats.refreshRate));

        SystemStats.refreshScreenInfo(activity);
        // The supported refresh rates end the screen rows with the last-item type, unless an HDR
        // row follows.
        adapter.add(new ListItem(ItemIds.keyValueLastItem, 8, getString(R.string.device_screen_support_refresh_rate), SystemStats.supportedRefreshRates));
        // The HDR row is considered only on API level 26 and above, and added only when
        // SystemStats reports HDR support.
        if (Build.VERSION.SDK_INT >= 26) {
            SystemStats.refreshScreenInfo(activity);
            if (SystemStats.hdrSupported) {
                SystemStats.refreshScreenInfo(activity);
                adapter.add(new ListItem(ItemIds.keyValueLastItem, 8, getString(R.string.device_screen_hdr), SystemStats.hdrType));
            }
        }
        adapter.add(new ListItem(StringUtils.spaceType, 12, new DividerStyle(ViewUtils2.dp(1, 16.0f), false, 0, 0, 0, 30), null));
        int type = StringUtils.spaceType;
        MarvelApp instance = MarvelApp.instance;
        // The closing spacer is 120dp when the SystemStats instance reports the package
        // "com.caldazo.marvel", and 30dp otherwise.
        adapter.add(new ListItem(type, 12, new DividerStyle(StringUtils.isEqual(SystemStats.getInstance().getPackageName(), "com.caldazo.marvel") ? ViewUtils2.dp(1, 120.0f) : ViewUtils2.dp(1, 30.0f), false, 0, 0, 0, 30), null));
        AppListAdapter adapter2 = getAdapter();
        // The items are replaced rather than appended to, so repeated onDataReady calls do not
        // duplicate rows.
        adapter2.items = adapter;
        adapter2.notifyItemsChanged();
    }
}
