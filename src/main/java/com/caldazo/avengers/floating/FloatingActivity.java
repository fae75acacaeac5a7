package com.caldazo.avengers.floating;

import android.widget.TextView;

import com.caldazo.marvel_framework.R;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.AdConfig;
import unnamed.AppModule;
import unnamed.BaseListActivity;
import unnamed.BatteryLevelArcFloatingView;
import unnamed.BatteryLevelFloatingView;
import unnamed.BatteryTempFloatingView;
import unnamed.ClickHandler;
import unnamed.CpuCurveFloatingView;
import unnamed.CpuProgressArcFloatingView;
import unnamed.CpuProgressFloatingView;
import unnamed.CpuTempFloatingView;
import unnamed.CpuUsageArcFloatingView;
import unnamed.CpuUsageFloatingView;
import unnamed.DimenUtil;
import unnamed.FloatingItemInfo;
import unnamed.FpsFloatingView;
import unnamed.GpuTempFloatingView;
import unnamed.ItemType;
import unnamed.ListAdapter;
import unnamed.ListItem;
import unnamed.MemoryUsageArcFloatingView;
import unnamed.MemoryUsageFloatingView;
import unnamed.ObjectsUtil;
import unnamed.SpaceData;
import unnamed.SpanLayoutManager;
import unnamed.SystemMonitorFloatingView;
import unnamed.ThemeManager;

/**
 * Settings screen listing the floating indicators, grouped under section headers. Each section
 * header is followed by spacer and item rows, and the whole adapter list is rebuilt in
 * buildItemList.
 */
public final class FloatingActivity extends BaseListActivity {

    @Override
    public final int getLayoutId() {
        return R.layout.activity_launcher_list;
    }

    @Override
    public final int getBackgroundColor() {
        CopyOnWriteArrayList listeners = ThemeManager.listeners;
        // Background and header both use the current theme colour, so the screen follows theme
        // changes only when these getters are read again.
        return ThemeManager.themeColor;
    }

    @Override
    public final int getHeaderColor() {
        CopyOnWriteArrayList listeners = ThemeManager.listeners;
        return ThemeManager.themeColor;
    }

    @Override
    public final SpanLayoutManager createLayoutManager() {
        // One span, so every header, switch, item and spacer row takes a full line.
        return new SpanLayoutManager(1);
    }

    @Override
    public final void initViews() {
        findViewById(R.id.menu_close).setOnClickListener(new ClickHandler(9, this));
        ((TextView) this.findViewById(R.id.title)).setText("FLOATING WINDOW");
    }

    @Override
    public final void buildItemList() {
        int spaceType = ObjectsUtil.SPACE;
        // A single spacer instance is shared by every divider row below, so changing it changes
        // all of them. Section ends use separate non-shared spacers instead.
        SpaceData decorator = new SpaceData(DimenUtil.applyDimension(1, 32.0f), true, DimenUtil.applyDimension(1, 66.0f), DimenUtil.applyDimension(1, 16.0f), 0, 16);
        ArrayList list = new ArrayList();
        String packageName = this.getPackageName();
        String adUnitId = null;
        // Ad unit id depends on the host app package
        if (packageName != null) {
            // The hash switch only narrows the candidates; each case still checks equals, so a
            // colliding package name falls through with no ad unit. Any package not listed leaves
            // adUnitId null and gets no ad row.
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
                    // This is the last case, so the missing break only falls out of the switch. A
                    // case added after it would need its own break.
                    adUnitId = "AD_UNIT_ID_PLACEHOLDER_3";
                }
            }
        }
        // The ad row, when present, is always the first row of the list.
        if (adUnitId != null) {
            list.add(new ListItem(ObjectsUtil.AD, 12, new AdConfig(adUnitId, true, DimenUtil.applyDimension(1, 16.0f), DimenUtil.applyDimension(1, 16.0f), DimenUtil.applyDimension(1, 8.0f), 0, 128), null));
        }
        // Game booster packages get a game section at the top with the switch row and, if
        // supported, the FPS item. The system section below skips FPS for these packages, so FPS
        // appears once either way.
        if (ObjectsUtil.equals(this.getPackageName(), "com.caldazo.game.booster.lite") || ObjectsUtil.equals(this.getPackageName(), "com.caldazo.game.booster.pro")) {
            int headerType = ItemType.HEADER;
            String gameTitle = this.getString(R.string.floating_indicator_game);
            list.add(new ListItem(headerType, 12, gameTitle, null));
            list.add(new ListItem(spaceType, 12, decorator, null));
            list.add(new ListItem(ItemType.SWITCH, 14, null, null));
            list.add(new ListItem(spaceType, 12, decorator, null));
            if (AppModule.isFpsSupported()) {
                // This preference key must stay identical to the FPS row in the system section,
                // because both rows drive the same setting.
                list.add(new ListItem(ItemType.ITEM, 12, new FloatingItemInfo("key_floating_pfs", FpsFloatingView.class, R.drawable.icon_floating_fps, this.getString(R.string.floating_fps), this.getString(R.string.floating_fps_desc)), null));
                // A section-closing spacer uses a fresh instance with different values from the
                // shared divider.
                list.add(new ListItem(spaceType, 12, new SpaceData(DimenUtil.applyDimension(1, 16.0f), false, 0, 0, 0, 30), null));
            }
        }
        int headerType = ItemType.HEADER;
        String cpuTitle = this.getString(R.string.floating_indicator_cpu);
        list.add(new ListItem(headerType, 12, cpuTitle, null));
        list.add(new ListItem(spaceType, 12, decorator, null));
        int itemType = ItemType.ITEM;
        list.add(new ListItem(itemType, 12, new FloatingItemInfo("key_floating_cpu_temp", CpuTempFloatingView.class, R.drawable.icon_floating_temp, this.getString(R.string.floating_cpu_temperature), this.getString(R.string.floating_cpu_temperature_desc)), null));
        list.add(new ListItem(spaceType, 12, decorator, null));
        list.add(new ListItem(itemType, 12, new FloatingItemInfo("key_floating_cpu_usage", CpuUsageFloatingView.class, R.drawable.icon_floating_usage, this.getString(R.string.floating_cpu_usage), this.getString(R.string.floating_cpu_usage_desc)), null));
        list.add(new ListItem(spaceType, 12, decorator, null));
        list.add(new ListItem(itemType, 12, new FloatingItemInfo("key_floating_cpu_usage_arc", CpuUsageArcFloatingView.class, R.drawable.icon_floating_usage, this.getString(R.string.floating_cpu_usage_arc), this.getString(R.string.floating_cpu_usage_arc_desc)), null));
        list.add(new ListItem(spaceType, 12, decorator, null));
        list.add(new ListItem(itemType, 12, new FloatingItemInfo("key_floating_cpu_progress", CpuProgressFloatingView.class, R.drawable.icon_floating_progress, this.getString(R.string.floating_cpu_progress), this.getString(R.string.floating_cpu_progress_desc)), null));
        list.add(new ListItem(spaceType, 12, decorator, null));
        list.add(new ListItem(itemType, 12, new FloatingItemInfo("key_floating_cpu_progress_arc", CpuProgressArcFloatingView.class, R.drawable.icon_floating_progress_arc, this.getString(R.string.floating_cpu_progress_arc), this.getString(R.string.floating_cpu_progress_arc_desc)), null));
        list.add(new ListItem(spaceType, 12, decorator, null));
        list.add(new ListItem(itemType, 12, new FloatingItemInfo("key_floating_cpu_curve", CpuCurveFloatingView.class, R.drawable.icon_floating_core, this.getString(R.string.floating_cpu_core), this.getString(R.string.floating_cpu_core_desc)), null));
        list.add(new ListItem(spaceType, 12, new SpaceData(DimenUtil.applyDimension(1, 16.0f), false, 0, 0, 0, 30), null));
        list.add(new ListItem(headerType, 12, this.getString(R.string.floating_indicator_gpu), null));
        list.add(new ListItem(spaceType, 12, decorator, null));
        list.add(new ListItem(itemType, 12, new FloatingItemInfo("key_floating_gpu_temp", GpuTempFloatingView.class, R.drawable.icon_floating_temp, this.getString(R.string.floating_gpu_temperature), this.getString(R.string.floating_gpu_temperature_desc)), null));
        list.add(new ListItem(spaceType, 12, new SpaceData(DimenUtil.applyDimension(1, 16.0f), false, 0, 0, 0, 30), null));
        list.add(new ListItem(headerType, 12, this.getString(R.string.floating_indicator_battery), null));
        list.add(new ListItem(spaceType, 12, decorator, null));
        list.add(new ListItem(itemType, 12, new FloatingItemInfo("key_floating_battery_level", BatteryLevelFloatingView.class, R.drawable.icon_floating_level, this.getString(R.string.floating_battery_level), this.getString(R.string.floating_battery_level_desc)), null));
        list.add(new ListItem(spaceType, 12, decorator, null));
        list.add(new ListItem(itemType, 12, new FloatingItemInfo("key_floating_battery_level_arc", BatteryLevelArcFloatingView.class, R.drawable.icon_floating_level, this.getString(R.string.floating_battery_level_arc), this.getString(R.string.floating_battery_level_arc_desc)), null));
        list.add(new ListItem(spaceType, 12, decorator, null));
        list.add(new ListItem(itemType, 12, new FloatingItemInfo("key_floating_battery_temp", BatteryTempFloatingView.class, R.drawable.icon_floating_temp, this.getString(R.string.floating_battery_temperature), this.getString(R.string.floating_battery_temperature_desc)), null));
        list.add(new ListItem(spaceType, 12, new SpaceData(DimenUtil.applyDimension(1, 16.0f), false, 0, 0, 0, 30), null));
        list.add(new ListItem(headerType, 12, this.getString(R.string.floating_indicator_system), null));
        // The FPS row here is the counterpart of the game-section row. The package conditions must
        // stay the exact inverse of the game-section check, or FPS shows twice or not at all.
        if (AppModule.isFpsSupported() && !ObjectsUtil.equals(this.getPackageName(), "com.caldazo.game.booster.lite") && !ObjectsUtil.equals(this.getPackageName(), "com.caldazo.game.booster.pro")) {
            list.add(new ListItem(spaceType, 12, decorator, null));
            list.add(new ListItem(itemType, 12, new FloatingItemInfo("key_floating_pfs", FpsFloatingView.class, R.drawable.icon_floating_fps, this.getString(R.string.floating_fps), this.getString(R.string.floating_fps_desc)), null));
        }
        list.add(new ListItem(spaceType, 12, decorator, null));
        list.add(new ListItem(itemType, 12, new FloatingItemInfo("key_floating_monitor", SystemMonitorFloatingView.class, R.drawable.icon_floating_system, this.getString(R.string.floating_system_monitor), this.getString(R.string.floating_system_monitor_desc)), null));
        list.add(new ListItem(spaceType, 12, decorator, null));
        list.add(new ListItem(itemType, 12, new FloatingItemInfo("key_floating_ram_usage", MemoryUsageFloatingView.class, R.drawable.icon_floating_ram, this.getString(R.string.floating_memory_usage), this.getString(R.string.floating_memory_usage_desc)), null));
        list.add(new ListItem(spaceType, 12, decorator, null));
        list.add(new ListItem(itemType, 12, new FloatingItemInfo("key_floating_ram_usage_arc", MemoryUsageArcFloatingView.class, R.drawable.icon_floating_ram, this.getString(R.string.floating_memory_usage_arc), this.getString(R.string.floating_memory_usage_arc_desc)), null));
        // The final spacer is taller than the section gaps above (30 vs 16), leaving room after
        // the last row.
        list.add(new ListItem(spaceType, 12, new SpaceData(DimenUtil.applyDimension(1, 30.0f), false, 0, 0, 0, 30), null));
        ListAdapter adapter = this.getAdapter();
        // Items are replaced rather than appended, so calling this again rebuilds the list without
        // duplicates.
        adapter.items = list;
        adapter.notifyDataSetChanged();
    }
}
