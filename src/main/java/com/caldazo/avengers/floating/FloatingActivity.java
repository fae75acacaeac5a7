/*
 * Builds the settings list of floating indicators for the running app. onSetupViews installs a
 * one-span layout manager, wires the close button and sets the title. onPostSetup then assembles a
 * flat list of ListItem rows and gives it to the adapter made by createAdapter. The rows are an
 * optional ad, an optional game section, then CPU, GPU, battery and system sections. Each section
 * is a header followed by alternating divider and indicator rows. The running package name decides
 * whether an ad appears, which ad unit it uses, and in which section the FPS indicator is placed.
 */
package com.caldazo.avengers.floating;

import android.widget.TextView;

import com.caldazo.marvel_framework.R;
import com.caldazo.marvel_framework.R$id;
import com.caldazo.marvel_framework.R$layout;
import com.caldazo.marvel_framework.R$string;
import com.caldazo.walkr.common.MixedLayoutManager;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.AdConfig;
import unnamed.AppConfig;
import unnamed.AppModule;
import unnamed.ClickDispatcher;
import unnamed.CpuProgressFloatingView;
import unnamed.CpuUsageArcFloatingView;
import unnamed.CpuUsageFloatingCard;
import unnamed.DividerStyle;
import unnamed.FloatingBatteryArc;
import unnamed.FloatingBatteryLevelCard;
import unnamed.FloatingBatteryTempView;
import unnamed.FloatingCpuCurveProvider;
import unnamed.FloatingCpuProgressItem;
import unnamed.FloatingCpuTempCard;
import unnamed.FloatingFpsController;
import unnamed.FloatingModel;
import unnamed.FloatingMonitorView;
import unnamed.FloatingRamUsage;
import unnamed.GpuTempFloatingView;
import unnamed.ItemIds;
import unnamed.ListItem;
import unnamed.ListLayoutConfig;
import unnamed.RamUsageArcFloatingView;
import unnamed.RecyclerViewActivity;
import unnamed.StringUtils;
import unnamed.ViewUtils2;

/**
 * Settings screen listing the floating indicators, grouped under section headers. Each section
 * header is followed by spacer and item rows, and the whole adapter list is rebuilt in
 * onPostSetup.
 */
public final class FloatingActivity extends RecyclerViewActivity {

    @Override
    public final ListLayoutConfig createAdapter() {
        return new ListLayoutConfig(1);
    }

    @Override
    public final int getLayoutId() {
        return R$layout.activity_launcher_list;
    }

    @Override
    public final int getStatusColor() {
        CopyOnWriteArrayList listeners = AppConfig.listeners;
        // The status bar colour and the primary colour both read the shared AppConfig.themeColor,
        // so they always match each other.
        return AppConfig.themeColor;
    }

    @Override
    public final int getPrimaryColor() {
        CopyOnWriteArrayList listeners = AppConfig.listeners;
        return AppConfig.themeColor;
    }

    // One span, so every header, switch, item and spacer row takes a full line. The manager
    // attaches itself to the list, in place of the base's linear one; -1: no extra room at the end.
    public final MixedLayoutManager createLayoutManager() {
        return new MixedLayoutManager(this.recyclerView, 1, 0, -1);
    }

    @Override
    public final void onSetupViews() {
        // Called only for its side effect; the returned manager is not stored.
        createLayoutManager();
        findViewById(R$id.menu_close).setOnClickListener(new ClickDispatcher(9, this));
        ((TextView) this.findViewById(R$id.title)).setText("FLOATING WINDOW");
    }

    @Override
    public final void onPostSetup() {
        int spaceType = StringUtils.SPACE;
        // One DividerStyle instance is added as the separator between rows in every section.
        // Changing this object would change every row that shares it, so a row that needs a
        // different look must get its own instance, as the section-closing dividers do.
        DividerStyle decorator = new DividerStyle(ViewUtils2.toPixels(1, 32.0f), true, ViewUtils2.toPixels(1, 66.0f), ViewUtils2.toPixels(1, 16.0f), 0, 16);
        // Built from scratch on each call and swapped into the adapter at the end, so calling this
        // again rebuilds the list instead of appending to it.
        ArrayList list = new ArrayList();
        String packageName = this.getPackageName();
        String adUnitId = null;
        // Ad unit id depends on the host app package
        if (packageName != null) {
            // A switch on a String compiles to a hashCode switch, and each case re-checks with
            // equals because distinct strings can share a hash. A package that matches no case
            // leaves adUnitId null, so no ad row is added.
            switch (packageName.hashCode()) {
                case -1206434525: {
                    if (!packageName.equals("com.caldazo.captain")) break;
                    adUnitId = "AD_UNIT_ID_PLACEHOLDER_1";
                    break;
                }
                case -668821075: {
                    if (!packageName.equals("com.caldazo.hulk")) break;
                    adUnitId = "AD_UNIT_ID_PLACEHOLDER_2";
                    break;
                }
                case 751501848: {
                    if (!packageName.equals("com.caldazo.stark")) break;
                    adUnitId = "AD_UNIT_ID_PLACEHOLDER_3";
                }
            }
        }
        // Added before every other row, so when present the ad is always the first row of the
        // list.
        if (adUnitId != null) {
            list.add(new ListItem(StringUtils.AD, 12, new AdConfig(adUnitId, true, ViewUtils2.toPixels(1, 16.0f), ViewUtils2.toPixels(1, 16.0f), ViewUtils2.toPixels(1, 8.0f), 0, 128), null));
        }
        // Only the two listed package names get a game section at the top. The FPS row is shown
        // here for them, and the test at the system section excludes the same two names, so the
        // "key_floating_pfs" row is never listed twice.
        if (StringUtils.areEqual(this.getPackageName(), "com.caldazo.game.booster.lite") || StringUtils.areEqual(this.getPackageName(), "com.caldazo.game.booster.pro")) {
            int headerType = ItemIds.HEADER_ID;
            String gameTitle = this.getString(R$string.floating_indicator_game);
            list.add(new ListItem(headerType, 12, gameTitle, null));
            list.add(new ListItem(spaceType, 12, decorator, null));
            list.add(new ListItem(ItemIds.SPACER_ID, 14, null, null));
            list.add(new ListItem(spaceType, 12, decorator, null));
            if (AppModule.isFpsSupported()) {
                // FloatingModel takes a preference key, the indicator class, an icon and title and
                // description strings. It uses the same key and class as the FPS row in the system
                // section, so both positions stand for one indicator.
                list.add(new ListItem(ItemIds.ITEM_ID, 12, new FloatingModel("key_floating_pfs", FloatingFpsController.class, R.drawable.icon_floating_fps, this.getString(R$string.floating_fps), this.getString(R$string.floating_fps_desc)), null));
                // Each section ends with its own DividerStyle of 16 dp with the flag false and no
                // insets, in place of the shared inter-row decorator.
                list.add(new ListItem(spaceType, 12, new DividerStyle(ViewUtils2.toPixels(1, 16.0f), false, 0, 0, 0, 30), null));
            }
        }
        int headerType = ItemIds.HEADER_ID;
        String cpuTitle = this.getString(R$string.floating_indicator_cpu);
        list.add(new ListItem(headerType, 12, cpuTitle, null));
        list.add(new ListItem(spaceType, 12, decorator, null));
        int itemType = ItemIds.ITEM_ID;
        // The CPU section always appears and lists six indicators, each preceded by a shared
        // divider, giving 14 rows from its header to its closing divider.
        list.add(new ListItem(itemType, 12, new FloatingModel("key_floating_cpu_temp", FloatingCpuTempCard.class, R.drawable.icon_floating_temp, this.getString(R$string.floating_cpu_temperature), this.getString(R$string.floating_cpu_temperature_desc)), null));
        list.add(new ListItem(spaceType, 12, decorator, null));
        list.add(new ListItem(itemType, 12, new FloatingModel("key_floating_cpu_usage", CpuUsageFloatingCard.class, R.drawable.icon_floating_usage, this.getString(R$string.floating_cpu_usage), this.getString(R$string.floating_cpu_usage_desc)), null));
        list.add(new ListItem(spaceType, 12, decorator, null));
        list.add(new ListItem(itemType, 12, new FloatingModel("key_floating_cpu_usage_arc", CpuUsageArcFloatingView.class, R.drawable.icon_floating_usage, this.getString(R$string.floating_cpu_usage_arc), this.getString(R$string.floating_cpu_usage_arc_desc)), null));
        list.add(new ListItem(spaceType, 12, decorator, null));
        list.add(new ListItem(itemType, 12, new FloatingModel("key_floating_cpu_progress", FloatingCpuProgressItem.class, R.drawable.icon_floating_progress, this.getString(R$string.floating_cpu_progress), this.getString(R$string.floating_cpu_progress_desc)), null));
        list.add(new ListItem(spaceType, 12, decorator, null));
        list.add(new ListItem(itemType, 12, new FloatingModel("key_floating_cpu_progress_arc", CpuProgressFloatingView.class, R.drawable.icon_floating_progress_arc, this.getString(R$string.floating_cpu_progress_arc), this.getString(R$string.floating_cpu_progress_arc_desc)), null));
        list.add(new ListItem(spaceType, 12, decorator, null));
        list.add(new ListItem(itemType, 12, new FloatingModel("key_floating_cpu_curve", FloatingCpuCurveProvider.class, R.drawable.icon_floating_core, this.getString(R$string.floating_cpu_core), this.getString(R$string.floating_cpu_core_desc)), null));
        // Same closing divider shape as at the end of the other sections; a new instance is made
        // each time rather than shared.
        list.add(new ListItem(spaceType, 12, new DividerStyle(ViewUtils2.toPixels(1, 16.0f), false, 0, 0, 0, 30), null));
        list.add(new ListItem(headerType, 12, this.getString(R$string.floating_indicator_gpu), null));
        list.add(new ListItem(spaceType, 12, decorator, null));
        // The GPU section holds a single indicator, so it has four rows: header, divider, item and
        // closing divider.
        list.add(new ListItem(itemType, 12, new FloatingModel("key_floating_gpu_temp", GpuTempFloatingView.class, R.drawable.icon_floating_temp, this.getString(R$string.floating_gpu_temperature), this.getString(R$string.floating_gpu_temperature_desc)), null));
        list.add(new ListItem(spaceType, 12, new DividerStyle(ViewUtils2.toPixels(1, 16.0f), false, 0, 0, 0, 30), null));
        list.add(new ListItem(headerType, 12, this.getString(R$string.floating_indicator_battery), null));
        list.add(new ListItem(spaceType, 12, decorator, null));
        // Three battery indicators, alternating with the shared divider, give 8 rows including the
        // header and the closing divider.
        list.add(new ListItem(itemType, 12, new FloatingModel("key_floating_battery_level", FloatingBatteryLevelCard.class, R.drawable.icon_floating_level, this.getString(R$string.floating_battery_level), this.getString(R$string.floating_battery_level_desc)), null));
        list.add(new ListItem(spaceType, 12, decorator, null));
        list.add(new ListItem(itemType, 12, new FloatingModel("key_floating_battery_level_arc", FloatingBatteryArc.class, R.drawable.icon_floating_level, this.getString(R$string.floating_battery_level_arc), this.getString(R$string.floating_battery_level_arc_desc)), null));
        list.add(new ListItem(spaceType, 12, decorator, null));
        list.add(new ListItem(itemType, 12, new FloatingModel("key_floating_battery_temp", FloatingBatteryTempView.class, R.drawable.icon_floating_temp, this.getString(R$string.floating_battery_temperature), this.getString(R$string.floating_battery_temperature_desc)), null));
        list.add(new ListItem(spaceType, 12, new DividerStyle(ViewUtils2.toPixels(1, 16.0f), false, 0, 0, 0, 30), null));
        list.add(new ListItem(headerType, 12, this.getString(R$string.floating_indicator_system), null));
        // The FPS row is offered here only when FPS is supported and the app is not one of the two
        // game packages, which already show it at the top. Its own divider is added first, keeping
        // the divider-then-item pattern.
        if (AppModule.isFpsSupported() && !StringUtils.areEqual(this.getPackageName(), "com.caldazo.game.booster.lite") && !StringUtils.areEqual(this.getPackageName(), "com.caldazo.game.booster.pro")) {
            list.add(new ListItem(spaceType, 12, decorator, null));
            list.add(new ListItem(itemType, 12, new FloatingModel("key_floating_pfs", FloatingFpsController.class, R.drawable.icon_floating_fps, this.getString(R$string.floating_fps), this.getString(R$string.floating_fps_desc)), null));
        }
        list.add(new ListItem(spaceType, 12, decorator, null));
        list.add(new ListItem(itemType, 12, new FloatingModel("key_floating_monitor", FloatingMonitorView.class, R.drawable.icon_floating_system, this.getString(R$string.floating_system_monitor), this.getString(R$string.floating_system_monitor_desc)), null));
        list.add(new ListItem(spaceType, 12, decorator, null));
        list.add(new ListItem(itemType, 12, new FloatingModel("key_floating_ram_usage", FloatingRamUsage.class, R.drawable.icon_floating_ram, this.getString(R$string.floating_memory_usage), this.getString(R$string.floating_memory_usage_desc)), null));
        list.add(new ListItem(spaceType, 12, decorator, null));
        list.add(new ListItem(itemType, 12, new FloatingModel("key_floating_ram_usage_arc", RamUsageArcFloatingView.class, R.drawable.icon_floating_ram, this.getString(R$string.floating_memory_usage_arc), this.getString(R$string.floating_memory_usage_arc_desc)), null));
        // The last divider uses 30 dp instead of the 16 dp used by the other section-closing
        // dividers.
        list.add(new ListItem(spaceType, 12, new DividerStyle(ViewUtils2.toPixels(1, 30.0f), false, 0, 0, 0, 30), null));
        // Example: for a package with no ad unit, outside the game packages and without FPS
        // support, the list has 14 CPU, 4 GPU, 8 battery and 8 system rows, 34 in all. Assigning
        // items and calling notifyDataSetChanged redraws the whole list at once.
        ListLayoutConfig adapter = this.getAdapter();
        adapter.items = list;
        adapter.notifyDataSetChanged();
    }
}
