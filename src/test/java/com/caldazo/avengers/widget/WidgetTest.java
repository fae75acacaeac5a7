package com.caldazo.avengers.widget;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import com.caldazo.marvel_framework.R$layout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAppWidgetManager;
import unnamed.WidgetUpdater;

/** Widgets placed through the host's AppWidgetManager draw live values; refresh-all redraws them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowAppWidgetManager host = shadowOf(AppWidgetManager.getInstance(app));

    private int place(Class<? extends AppWidgetProvider> provider, int layout) {
        int id = host.createWidget(provider, layout);
        shadowOf(Looper.getMainLooper()).idle();
        return id;
    }

    private Bitmap picture(int id) {
        View view = host.getViewFor(id);
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 400, 400);
        Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private void battery(int level) {
        Intent intent = new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, 100);
        app.sendStickyBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void refreshAll() {
        WidgetUpdater.refreshAll(app);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void batteryWidgetFollowsTheBroadcastOnRefreshAll() {
        battery(15);
        int digital = place(WidgetDigital1x1Bat.class, R$layout.widget_digital_1x1);
        int bar = place(WidgetProgress2x1Bat.class, R$layout.widget_progress_2x1);
        Bitmap digitalLow = picture(digital);
        Bitmap barLow = picture(bar);

        battery(85);
        refreshAll();

        assertFalse(digitalLow.sameAs(picture(digital)));
        assertFalse(barLow.sameAs(picture(bar)));
        refreshAll();
        Bitmap again = picture(digital);
        refreshAll();
        assertTrue(again.sameAs(picture(digital)));
    }

    @Test
    public void toggleWidgetDrawsItsSetting() {
        WifiManager wifi = (WifiManager) app.getSystemService(android.content.Context.WIFI_SERVICE);
        wifi.setWifiEnabled(false);
        int id = place(WidgetEntry1x1Wifi.class, R$layout.widget_entry_1x1);
        Bitmap off = picture(id);

        wifi.setWifiEnabled(true);
        refreshAll();

        assertFalse(off.sameAs(picture(id)));
    }
}
