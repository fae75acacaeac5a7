/*
 * Shows every sensor on the device as a full-screen list. onPostSetup asks SensorManager for all
 * sensors, builds list rows and gives them to the adapter made by createAdapter, then tells it to
 * refresh. onSetupViews wires the close button and sets a fixed title. An ad row with a
 * package-specific unit id comes first for three host package names; any other package gets no ad.
 * Status and primary colors both follow AppConfig.themeColor.
 */
package com.caldazo.avengers.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.widget.TextView;

import com.caldazo.marvel_framework.R$id;
import com.caldazo.marvel_framework.R$layout;
import com.caldazo.marvel_framework.R$string;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdConfig;
import unnamed.AppConfig;
import unnamed.ClickDispatcher;
import unnamed.DividerStyle;
import unnamed.ItemIds;
import unnamed.ListItem;
import unnamed.ListLayoutConfig;
import unnamed.RecyclerViewActivity;
import unnamed.StringUtils;
import unnamed.ViewUtils2;

public final class SensorActivity extends RecyclerViewActivity {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final int getStatusColor() { return AppConfig.themeColor; }
    @Override
    public final int getPrimaryColor() { return AppConfig.themeColor; }

    @Override
    public final ListLayoutConfig createAdapter() { return new ListLayoutConfig(1); }
    @Override
    public final int getLayoutId() { return R$layout.activity_launcher_list; }

    @Override
    public final void onSetupViews() {
        findViewById(R$id.menu_close).setOnClickListener(new ClickDispatcher(22, this));
        ((TextView) findViewById(R$id.title)).setText("SENSORS");
    }

    @Override
    public final void onPostSetup() {
        // Type -1 is Sensor.TYPE_ALL, so one call returns sensors of every type.
        List<Sensor> sensors = ((SensorManager) getSystemService(Context.SENSOR_SERVICE)).getSensorList(-1);
        List<ListItem> items = new ArrayList();
        String packageName = getPackageName();
        String str = null;
        // Ad unit chosen by the host app's package name
        if (packageName != null) {
            // The hash only narrows the case and equals confirms it. Another name with the same
            // hash leaves str null.
            switch (packageName.hashCode()) {
                case -1206434525:
                    if (packageName.equals("com.caldazo.captain")) {
                        str = "AD_UNIT_ID_CAPTAIN";
                        break;
                    }
                    break;
                case -668821075:
                    if (packageName.equals("com.caldazo.hulk")) {
                        str = "AD_UNIT_ID_HULK";
                        break;
                    }
                    break;
                case 751501848:
                    if (packageName.equals("com.caldazo.stark")) {
                        str = "AD_UNIT_ID_STARK";
                        break;
                    }
                    break;
            }
        }
        // str stays null for any package outside the three cases, including com.caldazo.marvel, so
        // no ad row is added.
        if (str != null) {
            items.add(new ListItem(StringUtils.TYPE_AD, 12, new AdConfig(str, true, ViewUtils2.toPixels(1, 16.0f), ViewUtils2.toPixels(1, 16.0f), ViewUtils2.toPixels(1, 8.0f), 0, 128), null));
        }
        // The header puts the count before the localized title; for example, 12 sensors give "12 "
        // followed by the sensor_title string.
        items.add(new ListItem(ItemIds.TYPE_SENSOR_HEADER, 12, sensors.size() + " " + getString(R$string.sensor_title), null));
        items.add(new ListItem(StringUtils.TYPE_DIVIDER, 12, new DividerStyle(ViewUtils2.toPixels(1, 16.0f), false, 0, 0, 0, 30), null));
        // Adds one row per sensor, in the order SensorManager returned them.
        for (Sensor s : sensors) {
            items.add(new ListItem(ItemIds.TYPE_SENSOR, 12, s, null));
        }
        // The bottom spacer is 120 units high when the app is com.caldazo.marvel,
        // and 30 otherwise.
        int i = StringUtils.areEqual(getApplicationContext().getPackageName(), "com.caldazo.marvel") ? ViewUtils2.toPixels(1, 120.0f) : ViewUtils2.toPixels(1, 30.0f);
        items.add(new ListItem(StringUtils.TYPE_DIVIDER, 12, new DividerStyle(i, false, 0, 0, 0, 30), null));
        // Replaces the whole item list rather than merging, then notifyChanged redraws it.
        ListLayoutConfig adapter = getAdapter();
        adapter.items = items;
        adapter.notifyChanged();
    }
}
