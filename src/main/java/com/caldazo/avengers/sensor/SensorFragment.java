/*
 * Lists all device sensors inside a fragment. onDataReady reads every sensor from SensorManager
 * and builds the rows: a zero-height top divider, a count header, a 16-unit divider, one row per
 * sensor and a bottom spacer. It then replaces the adapter's items and refreshes it. Unlike the
 * activity version, it adds no ad row.
 */
package com.caldazo.avengers.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.caldazo.marvel_framework.R$string;
import com.caldazo.walkr.base.BaseListFragment;

import java.util.ArrayList;
import java.util.List;

import unnamed.DividerStyle;
import unnamed.ItemIds;
import unnamed.ListItem;
import unnamed.ListLayoutConfig;
import unnamed.StringUtils;
import unnamed.ViewUtils2;

public class SensorFragment extends BaseListFragment {
    /**
     * Converted once when the fragment is constructed; used only as the height of the trailing
     * spacer.
     */
    public final int itemHeight = ViewUtils2.toPixels(1, 30.0f);

    @Override
    public final ListLayoutConfig createAdapter() { return new ListLayoutConfig(1); }

    @Override
    public final void onDataReady() {

        // requireContext throws IllegalStateException when the fragment is not attached, so
        // onDataReady must run while attached.
        Object systemService = requireContext().getSystemService(Context.SENSOR_SERVICE);
        List<Sensor> sensors = ((SensorManager) systemService).getSensorList(-1);

        List<ListItem> items = new ArrayList<>();
        items.add(new ListItem(StringUtils.TYPE_DIVIDER, 12, new DividerStyle(0, false, 0, 0, 0, 30), null));
        items.add(new ListItem(ItemIds.TYPE_SENSOR_HEADER, 12, sensors.size() + " " + getString(R$string.sensor_title), null));
        items.add(new ListItem(StringUtils.TYPE_DIVIDER, 12, new DividerStyle(ViewUtils2.toPixels(1, 16.0f), false, 0, 0, 0, 30), null));

        for (Sensor sensor : sensors) {
            items.add(new ListItem(ItemIds.TYPE_SENSOR, 12, sensor, null));
        }

        items.add(new ListItem(StringUtils.TYPE_DIVIDER, 12, new DividerStyle(itemHeight, false, 0, 0, 0, 30), null));

        ListLayoutConfig adapter = getAdapter();
        adapter.items = items;
        adapter.notifyChanged();
    }
}
