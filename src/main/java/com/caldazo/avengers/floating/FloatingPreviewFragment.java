/*
 * Builds the list of floating-widget previews and hands it to the list adapter. A fixed run of
 * CPU, battery, FPS, system and RAM widget rows comes first, separated by dividers, followed by
 * one row for each motion or environment sensor the device reports. An ad row at the top and an
 * upgrade section at the bottom are added only when the running app's package name matches one
 * specific value. Each call to onDataReady builds a fresh list and replaces the adapter's items,
 * so repeated calls rebuild the list rather than append to it.
 */
package com.caldazo.avengers.floating;

import android.content.Context;
import android.hardware.SensorManager;
import android.util.TypedValue;

import com.caldazo.marvel_framework.R;
import com.caldazo.marvel_framework.R$string;
import com.caldazo.walkr.base.BaseListFragment;

import kotlin.Triple;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import unnamed.AppUtils;
import unnamed.AppListRows;
import unnamed.CpuUsageArcFloatingView;
import unnamed.DividerStyle;
import unnamed.FloatingCpuCurveProvider;
import unnamed.FloatingCpuProgressItem;
import unnamed.CpuProgressFloatingView;
import unnamed.FloatingCpuTempCard;
import unnamed.CpuUsageFloatingCard;
import unnamed.FloatingModel;
import unnamed.FloatingMonitorView;
import unnamed.RamUsageArcFloatingView;
import unnamed.FloatingFpsController;
import unnamed.FloatingRamUsage;
import unnamed.StringUtils;
import unnamed.AdConfig;
import unnamed.ProtoMessageInfo;
import unnamed.ListLayoutConfig;
import unnamed.FloatingBatteryLevelCard;
import unnamed.ConstructedMessage;
import unnamed.FloatingBatteryArc;
import unnamed.TypedRow;
import unnamed.LightSensorFragment;
import unnamed.LinearAccelerationFragment;
import unnamed.FloatingBatteryTempView;
import unnamed.ValueTable;
import unnamed.ViewUtils2;
import unnamed.FieldInfoSet;
import unnamed.ListItem;
import unnamed.RotationVectorFragment;
import unnamed.ItemIds;

public class FloatingPreviewFragment extends BaseListFragment {


    /**
     * Every row passes 12 as the second ListItem argument except the upgrade card, which passes
     * 14. The order of the add calls is the order the rows appear on screen.
     */
    @Override
    public final void onDataReady() {
        // A single instance is reused for every separator between widget and sensor rows, so
        // changing its values restyles all of those separators at once. The spacers at the top and
        // bottom are built separately.
        DividerStyle divider = new DividerStyle(
                ViewUtils2.toPixels(TypedValue.COMPLEX_UNIT_DIP, 32f),
                true,
                ViewUtils2.toPixels(TypedValue.COMPLEX_UNIT_DIP, 16f),
                ViewUtils2.toPixels(TypedValue.COMPLEX_UNIT_DIP, 16f),
                0, 16
        );
        ArrayList<ListItem> item = new ArrayList<>();
        // Leading spacer of 16dp with the flag false, unlike the shared divider, which passes
        // true.
        item.add(new ListItem(AppListRows.DIVIDER, 12, new DividerStyle(ViewUtils2.toPixels(TypedValue.COMPLEX_UNIT_DIP, 16f), false, 0, 0, 0, 30), null));
        // The ad banner is only shown in the standalone floating monitor app
        Context adContext = getContext();
        // When the fragment has no context, the package name passed in is null, so it does not
        // match and no ad row is added.
        String adUnitId = StringUtils.areEqual(adContext != null ? adContext.getPackageName() : null, "com.caldazo.floating.cpu.ram.monitor")
                ? "ca-app-pub-0000000000000000/0000000000"
                : null;
        // adUnitId is non-null only when the package check above matched.
        if (adUnitId != null) {
            item.add(new ListItem(StringUtils.AD, 12, new AdConfig(
                    adUnitId,
                    true,
                    ViewUtils2.toPixels(TypedValue.COMPLEX_UNIT_DIP, 16f),
                    ViewUtils2.toPixels(TypedValue.COMPLEX_UNIT_DIP, 16f),
                    ViewUtils2.toPixels(TypedValue.COMPLEX_UNIT_DIP, 8f),
                    0,
                    128
            ), null));
        }

        // Each FloatingModel pairs a distinct key string with the widget class, its icon, and its
        // title and description strings.
        item.add(new ListItem(ItemIds.floatingCpuTemp, 12, new FloatingModel("key_floating_cpu_temp", FloatingCpuTempCard.class, R.drawable.icon_floating_temp, getString(R$string.floating_cpu_temperature), getString(R$string.floating_cpu_temperature_desc)), null));
        // A divider goes between each pair of widget rows. None follows the last fixed row,
        // because the sensor loop adds its own divider before each sensor row.
        item.add(new ListItem(AppListRows.DIVIDER, 12, divider, null));
        item.add(new ListItem(ItemIds.floatingCpuUsage, 12, new FloatingModel("key_floating_cpu_usage", CpuUsageFloatingCard.class, R.drawable.icon_floating_usage, getString(R$string.floating_cpu_usage), getString(R$string.floating_cpu_usage_desc)), null));
        item.add(new ListItem(AppListRows.DIVIDER, 12, divider, null));
        item.add(new ListItem(ItemIds.floatingCpuUsageArc, 12, new FloatingModel("key_floating_cpu_usage_arc", CpuUsageArcFloatingView.class, R.drawable.icon_floating_arc_cpu, getString(R$string.floating_cpu_usage_arc), getString(R$string.floating_cpu_usage_arc_desc)), null));
        item.add(new ListItem(AppListRows.DIVIDER, 12, divider, null));
        item.add(new ListItem(ItemIds.floatingCpuProgress, 12, new FloatingModel("key_floating_cpu_progress", FloatingCpuProgressItem.class, R.drawable.icon_floating_progress, getString(R$string.floating_cpu_progress), getString(R$string.floating_cpu_progress_desc)), null));
        item.add(new ListItem(AppListRows.DIVIDER, 12, divider, null));
        item.add(new ListItem(ItemIds.floatingCpuProgressArc, 12, new FloatingModel("key_floating_cpu_progress_arc", CpuProgressFloatingView.class, R.drawable.icon_floating_progress_arc, getString(R$string.floating_cpu_progress_arc), getString(R$string.floating_cpu_progress_arc_desc)), null));
        item.add(new ListItem(AppListRows.DIVIDER, 12, divider, null));
        item.add(new ListItem(ItemIds.floatingCpuCurve, 12, new FloatingModel("key_floating_cpu_curve", FloatingCpuCurveProvider.class, R.drawable.icon_floating_core, getString(R$string.floating_cpu_core), getString(R$string.floating_cpu_core_desc)), null));
        item.add(new ListItem(AppListRows.DIVIDER, 12, divider, null));
        item.add(new ListItem(ItemIds.floatingBatteryLevel, 12, new FloatingModel("key_floating_battery_level", FloatingBatteryLevelCard.class, R.drawable.icon_floating_level, getString(R$string.floating_battery_level), getString(R$string.floating_battery_level_desc)), null));
        item.add(new ListItem(AppListRows.DIVIDER, 12, divider, null));
        item.add(new ListItem(ItemIds.floatingBatteryLevelArc, 12, new FloatingModel("key_floating_battery_level_arc", FloatingBatteryArc.class, R.drawable.icon_floating_arc_bat, getString(R$string.floating_battery_level_arc), getString(R$string.floating_battery_level_arc_desc)), null));
        item.add(new ListItem(AppListRows.DIVIDER, 12, divider, null));
        item.add(new ListItem(ItemIds.floatingBatteryTemp, 12, new FloatingModel("key_floating_battery_temp", FloatingBatteryTempView.class, R.drawable.icon_floating_temp, getString(R$string.floating_battery_temperature), getString(R$string.floating_battery_temperature_desc)), null));
        item.add(new ListItem(AppListRows.DIVIDER, 12, divider, null));
        item.add(new ListItem(ItemIds.floatingFps, 12, new FloatingModel("key_floating_pfs", FloatingFpsController.class, R.drawable.icon_floating_fps, getString(R$string.floating_fps), getString(R$string.floating_fps_desc)), null));
        item.add(new ListItem(AppListRows.DIVIDER, 12, divider, null));
        item.add(new ListItem(ItemIds.floatingMonitor, 12, new FloatingModel("key_floating_monitor", FloatingMonitorView.class, R.drawable.icon_floating_system, getString(R$string.floating_system_monitor), getString(R$string.floating_system_monitor_desc)), null));
        item.add(new ListItem(AppListRows.DIVIDER, 12, divider, null));
        item.add(new ListItem(ItemIds.floatingRamUsage, 12, new FloatingModel("key_floating_ram_usage", FloatingRamUsage.class, R.drawable.icon_floating_ram, getString(R$string.floating_memory_usage), getString(R$string.floating_memory_usage_desc)), null));
        item.add(new ListItem(AppListRows.DIVIDER, 12, divider, null));
        item.add(new ListItem(ItemIds.floatingRamUsageArc, 12, new FloatingModel("key_floating_ram_usage_arc", RamUsageArcFloatingView.class, R.drawable.icon_floating_arc_ram, getString(R$string.floating_memory_usage_arc), getString(R$string.floating_memory_usage_arc_desc)), null));
        // This is an alias of the same list, not a copy, so the sensor and upgrade rows are
        // appended after the fixed widget rows.
        List<ListItem> sensorItems = item;
        Context context = getContext();
        // "sensor" is the value of Context.SENSOR_SERVICE. If there is no context or the service
        // is not a SensorManager, sensorManager stays null and the filter below drops every
        // sensor.
        Object systemService = context != null ? context.getSystemService("sensor") : null;
        SensorManager sensorManager = systemService instanceof SensorManager ? (SensorManager) systemService : null;
        // Each Triple holds the widget class, an Android Sensor type constant and a title string
        // resource. The types are 1 accelerometer, 4 gyroscope, 2 magnetic field, 9 gravity, 10
        // linear acceleration, 11 rotation vector, 5 light and 6 pressure, which match the titles.
        // The array order is the display order.
        Iterable asList = Arrays.asList(new Triple[]{new Triple(ProtoMessageInfo.class, 1, R$string.floating_sensor_accelerometer), new Triple(TypedRow.class, 4, R$string.floating_sensor_gyroscope), new Triple(ValueTable.class, 2, R$string.floating_sensor_magnetic), new Triple(ConstructedMessage.class, 9, R$string.floating_sensor_gravity), new Triple(LinearAccelerationFragment.class, 10, R$string.floating_sensor_linear_acceleration), new Triple(RotationVectorFragment.class, 11, R$string.floating_sensor_rotation_vector), new Triple(LightSensorFragment.class, 5, R$string.floating_sensor_light), new Triple(FieldInfoSet.class, 6, R$string.floating_sensor_pressure)});
        // Keep only the sensors this device actually provides
        Collection arrayList = new ArrayList();
        for (Object obj : asList) {
            Triple triple = (Triple) obj;
            // component2 is the sensor type that is passed to getDefaultSensor.
            int intValue = ((Number) triple.component2()).intValue();
            // getDefaultSensor returns null when the device has no sensor of that type, so that
            // entry is left out. On a device with only an accelerometer and a light sensor, just
            // two entries pass.
            if ((sensorManager != null ? sensorManager.getDefaultSensor(intValue) : null) != null) {
                arrayList.add(obj);
            }
        }
        List list = (List) arrayList;
        // When no sensor passes the filter, no divider or sensor row is added, and the list goes
        // straight from the RAM arc row to the tail.
        if (!list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Triple triple = (Triple) it.next();
                Class cls = (Class) triple.component1();
                int intValue2 = ((Number) triple.component2()).intValue();
                int intValue3 = ((Number) triple.component3()).intValue();
                // The divider comes before each sensor row, which keeps the separator pattern
                // going after the last fixed widget row.
                sensorItems.add(new ListItem(AppListRows.DIVIDER, 12, divider, null));
                // Every sensor row shares the floatingSensor row id and the same description. The
                // key and icon are derived from the sensor type number, so for example the
                // gyroscope row is built from type 4.
                sensorItems.add(new ListItem(ItemIds.floatingSensor, 12, new FloatingModel(ViewUtils2.concat("key_floating_sensor_", intValue2), cls, AppUtils.sensorIconRes(intValue2), getString(intValue3), getString(R$string.floating_sensor_desc)), null));
            }
        }
        Context context2 = getContext();
        // The package is checked again with a fresh getContext call. A null context skips the
        // upgrade section, just as it skips the ad.
        if (StringUtils.areEqual(context2 != null ? context2.getPackageName() : null, "com.caldazo.floating.cpu.ram.monitor")) {
            sensorItems.add(new ListItem(AppListRows.DIVIDER, 12, new DividerStyle(ViewUtils2.toPixels(TypedValue.COMPLEX_UNIT_DIP, 16f), false, 0, 0, 0, 30), null));
            // This title row carries a plain string as its data instead of a FloatingModel.
            sensorItems.add(new ListItem(ItemIds.upgradeTitle, 12, getString(R$string.upgrade_halo_title), null));
            sensorItems.add(new ListItem(AppListRows.DIVIDER, 12, new DividerStyle(ViewUtils2.toPixels(TypedValue.COMPLEX_UNIT_DIP, 16f), false, 0, 0, 0, 30), null));
            // The upgrade card row uses 14 instead of 12 and carries no data object.
            sensorItems.add(new ListItem(ItemIds.upgradeCard, 14, null, null));
        }
        // A trailing 30dp spacer is added in every case, whatever the package or sensors.
        sensorItems.add(new ListItem(AppListRows.DIVIDER, 12, new DividerStyle(ViewUtils2.toPixels(TypedValue.COMPLEX_UNIT_DIP, 30f), false, 0, 0, 0, 30), null));
        ListLayoutConfig adapter = getAdapter();
        // Assigning the list replaces the adapter's previous items outright, and
        // notifyDataSetChanged then redraws the whole list instead of individual rows.
        adapter.items = sensorItems;
        adapter.notifyDataSetChanged();
    }

    /**
     * Supplies the adapter that onDataReady later fills. It is created with the argument 1.
     */
    @Override
    public final ListLayoutConfig createAdapter() {
        return new ListLayoutConfig(1);
    }
}
