/*
 * Builds the rows of the floating-indicator settings list whenever onDataReady runs. The rows are
 * section headers, separators and one FloatingModel per indicator, each carrying a preference key,
 * an indicator class, an icon, a title and a description. The app's package name decides where the
 * FPS entry goes and whether an upgrade section appears. The device's sensors decide which sensor
 * entries are listed. The finished list replaces the adapter's items in one assignment, followed
 * by a change notification.
 */
package com.caldazo.avengers.floating;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.caldazo.marvel_framework.R;
import com.caldazo.marvel_framework.R$string;
import com.caldazo.walkr.base.BaseListFragment;

import kotlin.Triple;

import java.util.ArrayList;
import java.util.Arrays;

import unnamed.AppListRows;
import unnamed.AppUtils;
import unnamed.ConstructedMessage;
import unnamed.CpuProgressFloatingView;
import unnamed.CpuUsageArcFloatingView;
import unnamed.CpuUsageFloatingCard;
import unnamed.DividerStyle;
import unnamed.FieldInfoSet;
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
import unnamed.LightSensorFragment;
import unnamed.LinearAccelerationFragment;
import unnamed.ItemIds;
import unnamed.ListItem;
import unnamed.ListLayoutConfig;
import unnamed.ProtoMessageInfo;
import unnamed.RamUsageArcFloatingView;
import unnamed.RotationVectorFragment;
import unnamed.StringUtils;
import unnamed.TypedRow;
import unnamed.ValueTable;
import unnamed.ViewUtils2;

/**
 * The whole content comes from onDataReady, which keeps no row state between calls, so every call
 * rebuilds the full list from nothing.
 */
public class FloatingFragment extends BaseListFragment {

    /**
     * Pixel height of the final gap row, converted once per instance from 30 through
     * ViewUtils2.toPixels and reused by every rebuild.
     */
    public final int bottomSpacing = ViewUtils2.toPixels(1, 30.0f);

    /**
     * Single adapter for the list; onDataReady reads it back through getAdapter() and swaps its
     * rows in.
     */
    @Override
    public final ListLayoutConfig createAdapter() {
        return new ListLayoutConfig(1);
    }

    @Override
    public final void onDataReady() {
        // These three sizes are converted once and shared through itemDivider by every separator
        // drawn between two items of a section.
        int dividerPadding = ViewUtils2.toPixels(1, 32.0f);
        int dividerStart = ViewUtils2.toPixels(1, 66.0f);
        int dividerEnd = ViewUtils2.toPixels(1, 16.0f);
        DividerStyle itemDivider = new DividerStyle(dividerPadding, true, dividerStart, dividerEnd, 0, 16);
        // Zero-size style used only by the very first row of the list.
        DividerStyle spacingDivider = new DividerStyle(0, false, 0, 0, 0, 30);
        ArrayList<ListItem> arrayList = new ArrayList<>();
        arrayList.add(new ListItem(AppListRows.DIVIDER, 12, spacingDivider, null));
        // The package name is read behind a null check because getContext() returns null while the
        // fragment is not attached. A null name matches neither booster name, so in that case the
        // FPS row goes to the system section instead.
        Context context = getContext();
        // Game booster builds show the FPS indicator in its own section at the top
        if (StringUtils.areEqual(context != null ? context.getPackageName() : null, "com.caldazo.game.booster.lite") || StringUtils.areEqual(getContext() != null ? getContext().getPackageName() : null, "com.caldazo.game.booster.pro")) {
            arrayList.add(new ListItem(ItemIds.HEADER_ID, 12, getString(R$string.floating_indicator_game), null));
            arrayList.add(new ListItem(AppListRows.DIVIDER, 12, itemDivider, null));
            arrayList.add(new ListItem(ItemIds.SPACER_ID, 14, null, null));
            arrayList.add(new ListItem(AppListRows.DIVIDER, 12, itemDivider, null));
            // Same key and indicator class as the FPS row in the system section; the check here
            // and the one there are exact opposites, so only one of the two rows is added.
            arrayList.add(new ListItem(ItemIds.ITEM_ID, 12, new FloatingModel("key_floating_pfs", FloatingFpsController.class, R.drawable.icon_floating_fps, getString(R$string.floating_fps), getString(R$string.floating_fps_desc)), null));
            // This separator style, built anew each time, closes a section before the next header
            // and recurs at the end of each later section.
            arrayList.add(new ListItem(AppListRows.DIVIDER, 12, new DividerStyle(ViewUtils2.toPixels(1, 16.0f), false, 0, 0, 0, 30), null));
        }
        // The CPU section holds six indicators, each preceded by an item separator, so separators
        // and items alternate after the header.
        arrayList.add(new ListItem(ItemIds.HEADER_ID, 12, getString(R$string.floating_indicator_cpu), null));
        arrayList.add(new ListItem(AppListRows.DIVIDER, 12, itemDivider, null));
        arrayList.add(new ListItem(ItemIds.ITEM_ID, 12, new FloatingModel("key_floating_cpu_temp", FloatingCpuTempCard.class, R.drawable.icon_floating_temp, getString(R$string.floating_cpu_temperature), getString(R$string.floating_cpu_temperature_desc)), null));
        arrayList.add(new ListItem(AppListRows.DIVIDER, 12, itemDivider, null));
        arrayList.add(new ListItem(ItemIds.ITEM_ID, 12, new FloatingModel("key_floating_cpu_usage", CpuUsageFloatingCard.class, R.drawable.icon_floating_usage, getString(R$string.floating_cpu_usage), getString(R$string.floating_cpu_usage_desc)), null));
        arrayList.add(new ListItem(AppListRows.DIVIDER, 12, itemDivider, null));
        arrayList.add(new ListItem(ItemIds.ITEM_ID, 12, new FloatingModel("key_floating_cpu_usage_arc", CpuUsageArcFloatingView.class, R.drawable.icon_floating_arc_cpu, getString(R$string.floating_cpu_usage_arc), getString(R$string.floating_cpu_usage_arc_desc)), null));
        arrayList.add(new ListItem(AppListRows.DIVIDER, 12, itemDivider, null));
        arrayList.add(new ListItem(ItemIds.ITEM_ID, 12, new FloatingModel("key_floating_cpu_progress", FloatingCpuProgressItem.class, R.drawable.icon_floating_progress, getString(R$string.floating_cpu_progress), getString(R$string.floating_cpu_progress_desc)), null));
        arrayList.add(new ListItem(AppListRows.DIVIDER, 12, itemDivider, null));
        arrayList.add(new ListItem(ItemIds.ITEM_ID, 12, new FloatingModel("key_floating_cpu_progress_arc", CpuProgressFloatingView.class, R.drawable.icon_floating_progress_arc, getString(R$string.floating_cpu_progress_arc), getString(R$string.floating_cpu_progress_arc_desc)), null));
        arrayList.add(new ListItem(AppListRows.DIVIDER, 12, itemDivider, null));
        arrayList.add(new ListItem(ItemIds.ITEM_ID, 12, new FloatingModel("key_floating_cpu_curve", FloatingCpuCurveProvider.class, R.drawable.icon_floating_core, getString(R$string.floating_cpu_core), getString(R$string.floating_cpu_core_desc)), null));
        arrayList.add(new ListItem(AppListRows.DIVIDER, 12, new DividerStyle(ViewUtils2.toPixels(1, 16.0f), false, 0, 0, 0, 30), null));
        // The battery section follows the same alternating layout with three indicators.
        arrayList.add(new ListItem(ItemIds.HEADER_ID, 12, getString(R$string.floating_indicator_battery), null));
        arrayList.add(new ListItem(AppListRows.DIVIDER, 12, itemDivider, null));
        arrayList.add(new ListItem(ItemIds.ITEM_ID, 12, new FloatingModel("key_floating_battery_level", FloatingBatteryLevelCard.class, R.drawable.icon_floating_level, getString(R$string.floating_battery_level), getString(R$string.floating_battery_level_desc)), null));
        arrayList.add(new ListItem(AppListRows.DIVIDER, 12, itemDivider, null));
        arrayList.add(new ListItem(ItemIds.ITEM_ID, 12, new FloatingModel("key_floating_battery_level_arc", FloatingBatteryArc.class, R.drawable.icon_floating_arc_bat, getString(R$string.floating_battery_level_arc), getString(R$string.floating_battery_level_arc_desc)), null));
        arrayList.add(new ListItem(AppListRows.DIVIDER, 12, itemDivider, null));
        arrayList.add(new ListItem(ItemIds.ITEM_ID, 12, new FloatingModel("key_floating_battery_temp", FloatingBatteryTempView.class, R.drawable.icon_floating_temp, getString(R$string.floating_battery_temperature), getString(R$string.floating_battery_temperature_desc)), null));
        arrayList.add(new ListItem(AppListRows.DIVIDER, 12, new DividerStyle(ViewUtils2.toPixels(1, 16.0f), false, 0, 0, 0, 30), null));
        // When the package is neither booster name, the system section starts with the FPS row,
        // mirroring the top check. It is followed in every case by the monitor and two RAM
        // indicators.
        arrayList.add(new ListItem(ItemIds.HEADER_ID, 12, getString(R$string.floating_indicator_system), null));
        Context context2 = getContext();
        if (!StringUtils.areEqual(context2 != null ? context2.getPackageName() : null, "com.caldazo.game.booster.lite")) {
            Context context3 = getContext();
            if (!StringUtils.areEqual(context3 != null ? context3.getPackageName() : null, "com.caldazo.game.booster.pro")) {
                arrayList.add(new ListItem(AppListRows.DIVIDER, 12, itemDivider, null));
                arrayList.add(new ListItem(ItemIds.ITEM_ID, 12, new FloatingModel("key_floating_pfs", FloatingFpsController.class, R.drawable.icon_floating_fps, getString(R$string.floating_fps), getString(R$string.floating_fps_desc)), null));
            }
        }
        arrayList.add(new ListItem(AppListRows.DIVIDER, 12, itemDivider, null));
        arrayList.add(new ListItem(ItemIds.ITEM_ID, 12, new FloatingModel("key_floating_monitor", FloatingMonitorView.class, R.drawable.icon_floating_system, getString(R$string.floating_system_monitor), getString(R$string.floating_system_monitor_desc)), null));
        arrayList.add(new ListItem(AppListRows.DIVIDER, 12, itemDivider, null));
        arrayList.add(new ListItem(ItemIds.ITEM_ID, 12, new FloatingModel("key_floating_ram_usage", FloatingRamUsage.class, R.drawable.icon_floating_ram, getString(R$string.floating_memory_usage), getString(R$string.floating_memory_usage_desc)), null));
        arrayList.add(new ListItem(AppListRows.DIVIDER, 12, itemDivider, null));
        arrayList.add(new ListItem(ItemIds.ITEM_ID, 12, new FloatingModel("key_floating_ram_usage_arc", RamUsageArcFloatingView.class, R.drawable.icon_floating_arc_ram, getString(R$string.floating_memory_usage_arc), getString(R$string.floating_memory_usage_arc_desc)), null));
        // The SensorManager comes from the "sensor" system service. The instanceof check leaves it
        // null when there is no context, and a null manager makes every sensor count as absent, so
        // the sensor section is skipped.
        Context context4 = getContext();
        Object systemService = context4 != null ? context4.getSystemService("sensor") : null;
        SensorManager sensorManager = systemService instanceof SensorManager ? (SensorManager) systemService : null;
        // Each entry: indicator class, sensor type, label string resource
        Iterable<?> sensorItems = Arrays.asList(new Triple[]{
                new Triple(ProtoMessageInfo.class, 1, Integer.valueOf(R$string.floating_sensor_accelerometer)),
                new Triple(TypedRow.class, 4, Integer.valueOf(R$string.floating_sensor_gyroscope)),
                new Triple(ValueTable.class, 2, Integer.valueOf(R$string.floating_sensor_magnetic)),
                new Triple(ConstructedMessage.class, 9, Integer.valueOf(R$string.floating_sensor_gravity)),
                new Triple(LinearAccelerationFragment.class, 10, Integer.valueOf(R$string.floating_sensor_linear_acceleration)),
                new Triple(RotationVectorFragment.class, 11, Integer.valueOf(R$string.floating_sensor_rotation_vector)),
                new Triple(LightSensorFragment.class, 5, Integer.valueOf(R$string.floating_sensor_light)),
                new Triple(FieldInfoSet.class, 6, Integer.valueOf(R$string.floating_sensor_pressure))
        });
        // Keeps only the table entries whose type has a default sensor on this device, in table
        // order. For example, if getDefaultSensor(6) returns null, the pressure entry is dropped
        // and seven rows remain.
        ArrayList<Triple> availableSensors = new ArrayList<>();
        for (Object obj : sensorItems) {
            // component2 is the sensor type number from the table, such as 4 for the gyroscope
            // entry.
            int intValue = ((Number) ((Triple) obj).component2()).intValue();
            Sensor defaultSensor = sensorManager != null ? sensorManager.getDefaultSensor(intValue) : null;
            if (defaultSensor != null) {
                availableSensors.add((Triple) obj);
            }
        }
        // The sensor header and the separator closing the system section are added only when at
        // least one sensor remained, so an empty sensor section never appears.
        if (!availableSensors.isEmpty()) {
            arrayList.add(new ListItem(AppListRows.DIVIDER, 12, new DividerStyle(ViewUtils2.toPixels(1, 16.0f), false, 0, 0, 0, 30), null));
            arrayList.add(new ListItem(ItemIds.HEADER_ID, 12, getString(R$string.floating_indicator_sensor), null));
            for (Triple triple : availableSensors) {
                Class<?> indicatorClass = (Class<?>) triple.component1();
                int sensorType = ((Number) triple.component2()).intValue();
                int labelRes = ((Number) triple.component3()).intValue();
                arrayList.add(new ListItem(AppListRows.DIVIDER, 12, itemDivider, null));
                // The key comes from ViewUtils2.concat, which receives the "key_floating_sensor_"
                // prefix and the sensor type, so each sensor gets its own key. The icon comes from
                // AppUtils.sensorIconRes for the same type, and all sensor rows share one
                // description string.
                arrayList.add(new ListItem(ItemIds.ITEM_ID, 12, new FloatingModel(ViewUtils2.concat("key_floating_sensor_", sensorType), indicatorClass, AppUtils.sensorIconRes(sensorType), getString(labelRes), getString(R$string.floating_sensor_desc)), null));
            }
        }
        // An upgrade section is added for five package names; the lite booster name is among them
        // but the pro one is not. The section ends with a HALO_SPACER_ID row rather than indicator
        // items.
        Context context5 = getContext();
        if (StringUtils.areEqual(context5 != null ? context5.getPackageName() : null, "com.caldazo.captain")
                || StringUtils.areEqual(getContext() != null ? getContext().getPackageName() : null, "com.caldazo.game.booster.lite")
                || StringUtils.areEqual(getContext() != null ? getContext().getPackageName() : null, "com.caldazo.stark")
                || StringUtils.areEqual(getContext() != null ? getContext().getPackageName() : null, "com.caldazo.vision")
                || StringUtils.areEqual(getContext() != null ? getContext().getPackageName() : null, "com.caldazo.hulk")) {
            arrayList.add(new ListItem(AppListRows.DIVIDER, 12, new DividerStyle(ViewUtils2.toPixels(1, 16.0f), false, 0, 0, 0, 30), null));
            arrayList.add(new ListItem(ItemIds.HEADER_ID, 12, getString(R$string.upgrade_halo_title), null));
            arrayList.add(new ListItem(AppListRows.DIVIDER, 12, new DividerStyle(ViewUtils2.toPixels(1, 16.0f), false, 0, 0, 0, 30), null));
            arrayList.add(new ListItem(ItemIds.HALO_SPACER_ID, 14, null, null));
        }
        // The bottom gap of bottomSpacing pixels is added after every optional section, so it is
        // always the last row.
        DividerStyle dividerStyle = new DividerStyle(this.bottomSpacing, false, 0, 0, 0, 30);
        arrayList.add(new ListItem(AppListRows.DIVIDER, 12, dividerStyle, null));
        ListLayoutConfig adapter = getAdapter();
        // The items are replaced as a whole, and the notification comes after the assignment so it
        // reports the finished list.
        adapter.items = arrayList;
        adapter.notifyDataChanged();
    }
}
