/*
 * Robolectric tests that place app widgets through the shadow AppWidgetManager, draw their host
 * views into bitmaps and compare pictures taken before and after a change to a battery broadcast,
 * the Wi-Fi state, a sensor file or a tap. Each helper that changes state idles the main looper
 * afterward, so any work queued on that looper has run before a view is read. Most tests follow
 * one pattern: take a picture, change the input, call refreshAll, then take a new picture. A new
 * picture that differs from the old one shows that the widget redrew.
 */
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
    /**
     * Shadow of the app's AppWidgetManager that acts as the home screen: it creates widgets and
     * returns the views built from their providers' updates.
     */
    private final ShadowAppWidgetManager host = shadowOf(AppWidgetManager.getInstance(app));

    /**
     * Creates a widget of the provider with the given layout and returns its id. The idle lets any
     * work the provider queued on the main looper run before the caller reads the view.
     */
    private int place(Class<? extends AppWidgetProvider> provider, int layout) {
        int id = host.createWidget(provider, layout);
        shadowOf(Looper.getMainLooper()).idle();
        return id;
    }

    /**
     * Measures and lays out the widget's current host view at exactly 400 by 400, then draws it
     * into a new bitmap so that two pictures can be compared pixel for pixel with sameAs. Without
     * the measure and layout steps the view would have no size and draw nothing.
     */
    private Bitmap picture(int id) {
        View view = host.getViewFor(id);
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 400, 400);
        Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Walks the view tree depth first and returns true as soon as one ImageView has a drawable or
     * one TextView has non-empty text. An empty leaf, or a group whose children are all empty,
     * gives false.
     */
    private static boolean drawn(View view) {
        if (view instanceof android.widget.ImageView && ((android.widget.ImageView) view).getDrawable() != null) {
            return true;
        }
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().length() > 0) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (drawn(((android.view.ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Sends a sticky ACTION_BATTERY_CHANGED with the level on a scale of 100, so battery(15) means
     * 15 of 100. Because the intent is sticky, a widget that reads it after this call still gets
     * the last value.
     */
    private void battery(int level) {
        Intent intent = new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, 100);
        app.sendStickyBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the app's refresh of every widget, then idles so the redraws have finished before the
     * next picture.
     */
    private void refreshAll() {
        WidgetUpdater.refreshAll(app);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void batteryWidgetFollowsTheBroadcastOnRefreshAll() {
        // The low level is sent before any widget exists, so the first pictures come from the
        // sticky value alone.
        battery(15);
        int digital = place(WidgetDigital1x1Bat.class, R$layout.widget_digital_1x1);
        int bar = place(WidgetProgress2x1Bat.class, R$layout.widget_progress_2x1);
        int named = place(WidgetDigital2x1BatName.class, R$layout.widget_digital_name_2x1);
        Bitmap digitalLow = picture(digital);
        Bitmap barLow = picture(bar);
        Bitmap namedLow = picture(named);

        // The level rises from 15 to 85, and refreshAll must redraw all three battery widgets
        // differently.
        battery(85);
        refreshAll();

        assertFalse(digitalLow.sameAs(picture(digital)));
        assertFalse(barLow.sameAs(picture(bar)));
        assertFalse(namedLow.sameAs(picture(named)));
        // With the level unchanged, two later refreshes must give identical pictures. This shows
        // the earlier differences came from the level and not from something that changes on every
        // draw.
        refreshAll();
        Bitmap again = picture(digital);
        refreshAll();
        assertTrue(again.sameAs(picture(digital)));
    }

    @Test
    public void toggleWidgetDrawsItsSetting() {
        // Wi-Fi is turned off before the widget is placed, so the first picture shows the off
        // state.
        WifiManager wifi = (WifiManager) app.getSystemService(android.content.Context.WIFI_SERVICE);
        wifi.setWifiEnabled(false);
        int id = place(WidgetEntry1x1Wifi.class, R$layout.widget_entry_1x1);
        Bitmap off = picture(id);

        wifi.setWifiEnabled(true);
        refreshAll();

        assertFalse(off.sameAs(picture(id)));
    }

    @Test
    public void everyProviderDrawsItsWidget() throws Exception {
        android.content.pm.PackageManager pm = app.getPackageManager();
        // APPWIDGET_UPDATE limited to this package matches every widget provider the app declares.
        // GET_META_DATA is needed so the provider XML id can be read below.
        Intent update = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.getPackageName());
        java.util.List<android.content.pm.ResolveInfo> providers = pm.queryBroadcastReceivers(update, android.content.pm.PackageManager.GET_META_DATA);
        // A lower bound on the number of providers, so a short or empty query cannot let the loop
        // pass with nothing checked.
        assertTrue(providers.size() >= 96);
        for (android.content.pm.ResolveInfo provider : providers) {
            // The provider's meta-data holds the resource id of its appwidget-provider XML.
            int xml = provider.activityInfo.metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER);
            android.content.res.XmlResourceParser parser = app.getResources().getXml(xml);
            int layout = 0;
            // Reads start tags until one carries android:initialLayout. The loop stops at the
            // first nonzero value, or at the end of the document, in which case layout stays 0.
            while (layout == 0 && parser.next() != android.content.res.XmlResourceParser.END_DOCUMENT) {
                if (parser.getEventType() == android.content.res.XmlResourceParser.START_TAG) {
                    layout = parser.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "initialLayout", 0);
                }
            }
            @SuppressWarnings("unchecked")
            Class<? extends AppWidgetProvider> cls = (Class<? extends AppWidgetProvider>) Class.forName(provider.activityInfo.name);
            int id = place(cls, layout);
            // the layout's views are empty until the provider draws into them
            assertTrue(provider.activityInfo.name, drawn(host.getViewFor(id)));
        }
    }

    @Test
    public void ramWidgetTapOpensTheMemorySheet() {
        // Tapping the widget's background view must start MemorySwipeActivity, which is read back
        // as the shadow application's next started activity.
        int id = place(WidgetDigital1x1Ram.class, R$layout.widget_digital_1x1);
        host.getViewFor(id).findViewById(com.caldazo.marvel_framework.R$id.background).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(app).getNextStartedActivity();
        assertTrue(started.getComponent().getClassName().equals(com.caldazo.avengers.memory.MemorySwipeActivity.class.getName()));
    }

    @Test
    public void cpuTemperatureWidgetFollowsTheSensorFile() throws Exception {
        // The first entry of the static SystemStats.valueFilePaths is pointed at a temp file that
        // the test writes. Since that array is shared by all tests, the finally block puts the old
        // path back.
        java.io.File sensor = java.io.File.createTempFile("thermal", "temp");
        String[] paths = unnamed.SystemStats.valueFilePaths;
        String saved = paths[0];
        paths[0] = sensor.getPath();
        try {
            java.nio.file.Files.write(sensor.toPath(), "41000".getBytes());
            int id = place(WidgetTemp1x1Cpu.class, R$layout.widget_digital_1x1);
            Bitmap cool = picture(id);

            // Only the file's contents change between the two pictures, so a difference means the
            // widget read the file again on refreshAll.
            java.nio.file.Files.write(sensor.toPath(), "77000".getBytes());
            refreshAll();

            assertFalse(cool.sameAs(picture(id)));
        } finally {
            paths[0] = saved;
        }
    }

    @Test
    public void vibrate2x1ToggleReactsToItsOwnTap() {
        int id = place(WidgetEntry2x1Vibrate.class, R$layout.widget_entry_2x1);
        // Tapping the 2x1 vibrate entry must start an activity with the sound settings action.
        host.getViewFor(id).findViewById(com.caldazo.marvel_framework.R$id.background).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(app).getNextStartedActivity();
        // The null check makes a missing start fail the assertion instead of throwing a
        // NullPointerException.
        assertTrue(started != null && "android.settings.SOUND_SETTINGS".equals(started.getAction()));
    }

    @Test
    public void torchToggleSwitchesTheTorch() throws Exception {
        android.hardware.camera2.CameraManager cameras =
                (android.hardware.camera2.CameraManager) app.getSystemService(android.content.Context.CAMERA_SERVICE);
        // The shadow CameraManager has no cameras until one is added. Camera "0" with default
        // characteristics gives the torch something to switch.
        shadowOf(cameras).addCamera("0", org.robolectric.shadows.ShadowCameraCharacteristics.newCameraCharacteristics());
        int id = place(WidgetEntry1x1Torch.class, R$layout.widget_entry_1x1);

        // The first tap must turn the torch on and the second must turn it off. Each tap is
        // followed by an idle so its work has run before the torch mode is read.
        host.getViewFor(id).findViewById(com.caldazo.marvel_framework.R$id.background).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        host.getViewFor(id).findViewById(com.caldazo.marvel_framework.R$id.background).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shadowOf(cameras).getTorchMode("0"));
    }

    @Test
    public void clockWidgetShowsTheTime() {
        int id = place(WidgetClock2x1Flat.class, R$layout.widget_clock_2x1_flat);
        View view = host.getViewFor(id);
        // on a home screen the widget is attached to a window, which starts its clock views
        android.app.Activity home = org.robolectric.Robolectric.setupActivity(android.app.Activity.class);
        home.setContentView(view);
        shadowOf(Looper.getMainLooper()).idle();

        // The expected minute comes from Robolectric's clock, not the wall clock, and is formatted
        // as two digits, so 5 becomes "05".
        java.util.Calendar now = java.util.Calendar.getInstance();
        now.setTimeInMillis(org.robolectric.shadows.ShadowSystem.currentTimeMillis());
        String shown = ((android.widget.TextView) view.findViewById(com.caldazo.marvel_framework.R$id.minute)).getText().toString();
        assertTrue(shown, shown.equals(String.format(java.util.Locale.US, "%02d", now.get(java.util.Calendar.MINUTE))));

        // Idling for seven minutes moves the shadow clock forward and runs the ticks that fall
        // due, so the minute view must follow the new time.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(7));
        now.setTimeInMillis(org.robolectric.shadows.ShadowSystem.currentTimeMillis());
        shown = ((android.widget.TextView) view.findViewById(com.caldazo.marvel_framework.R$id.minute)).getText().toString();
        assertTrue(shown, shown.equals(String.format(java.util.Locale.US, "%02d", now.get(java.util.Calendar.MINUTE))));
    }
}
