/*
 * Robolectric tests for the floating monitor windows and the crosshair overlay, driven through
 * their settings screens, preview lists and the app's startup. Windows are found through
 * FloatingWindowManager's static map, keyed by window class, and their contentView is inspected
 * for the values shown. That state is static, so tests that leave a window shown remove it at the
 * end. Overlay permission is granted or denied with ShadowSettings.setCanDrawOverlays. Battery
 * values come from sticky ACTION_BATTERY_CHANGED broadcasts, followed by idling the main looper so
 * receivers run.
 */
package com.caldazo.avengers.floating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;
import com.caldazo.avengers.floating.activity.FloatingDetailActivity;
import com.caldazo.avengers.floating.view.FlipClockView;
import com.caldazo.walkr.popup.PopMenu;
import com.caldazo.marvel_framework.R$id;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;
import com.caldazo.walkr.theme.ThemeIcon;
import unnamed.CpuUsageArcFloatingView;
import unnamed.FloatingBatteryLevelCard;
import unnamed.RamUsageArcFloatingView;
import unnamed.FloatingClockWidget;
import unnamed.FloatingModel;
import com.caldazo.walkr.view.FloatingView;
import unnamed.FloatingWindowManager;

/** Monitor windows: switched on from their settings screen, following their source, restored after a restart; the crosshair overlay. */
@RunWith(RobolectricTestRunner.class)
public class FloatingWindowTest {
    /**
     * The Robolectric application for every test here. The restart test casts it to MarvelApp,
     * which succeeds only when that is the application class.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Uses a scale of 100, so the level maps directly to a percentage: level 42 reads as 42.
     * Because the broadcast is sticky, a receiver registered later still gets the last value.
     */
    private void battery(int level) {
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, 100));
        // Idling delivers the broadcast to registered receivers before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void switchAddsTheWindowWhichFollowsTheBattery() {
        // Grants overlay drawing so the switch is allowed to add the window.
        ShadowSettings.setCanDrawOverlays(true);
        battery(42);
        // The key is the preference key the detail screen works with and the class is the window
        // type it adds. The model reaches the activity as the floating_model extra.
        FloatingModel model = new FloatingModel("key_floating_battery_level", FloatingBatteryLevelCard.class, 0, "Battery", "");
        FloatingDetailActivity activity = Robolectric.buildActivity(FloatingDetailActivity.class,
                new Intent(app, FloatingDetailActivity.class).putExtra("floating_model", model)).setup().get();

        // The first click turns the window on and the second click below turns it off again, so
        // the test relies on the switch toggling.
        activity.findViewById(R$id.floating_switch).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Looked up by window class in the manager's static map.
        FloatingView window = FloatingWindowManager.windows.get(FloatingBatteryLevelCard.class);
        assertTrue(window != null && window.isAttachedToWindow());
        TextView content = window.contentView.findViewById(R$id.content);
        assertEquals("42", content.getText().toString());
        // A new broadcast updates the same TextView in place, which shows the window keeps
        // listening after it is shown.
        battery(77);
        assertEquals("77", content.getText().toString());

        activity.findViewById(R$id.floating_switch).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After switching off, the manager reports the window as not shown and its view is
        // detached, so no window is left for later tests.
        assertFalse(FloatingWindowManager.isShown(FloatingBatteryLevelCard.class));
        assertFalse(window.isAttachedToWindow());
    }

    @Test
    public void theArcUsageWindowsShowTheirIconAndFollowTheirSource() {
        ShadowSettings.setCanDrawOverlays(true);
        // The two arrays match by index: keys[i] belongs to windows[i].
        Class<?>[] windows = {CpuUsageArcFloatingView.class, RamUsageArcFloatingView.class};
        String[] keys = {"key_floating_cpu_usage_arc", "key_floating_ram_usage_arc"};
        for (int i = 0; i < 2; i++) {
            FloatingModel model = new FloatingModel(keys[i], windows[i], 0, "", "");
            FloatingDetailActivity activity = Robolectric.buildActivity(FloatingDetailActivity.class,
                    new Intent(app, FloatingDetailActivity.class).putExtra("floating_model", model)).setup().get();
            activity.findViewById(R$id.floating_switch).performClick();
            // Moves the looper clock three seconds ahead so delayed usage updates come due before
            // the text is read.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));

            FloatingView window = FloatingWindowManager.windows.get(windows[i]);
            assertTrue(window != null && window.isAttachedToWindow());
            // A nonzero image resource id means an icon was set on the view.
            assertTrue(((ThemeIcon) window.contentView.findViewById(R$id.usage_icon)).getImageResId() != 0);
            String usage = ((TextView) window.contentView.findViewById(R$id.content)).getText().toString();
            // Usage must be one to three digits, for example 7 or 100. On failure the message is
            // the text itself.
            assertTrue(usage, usage.matches("\\d{1,3}"));
            // Removed inside the loop so the next window type starts with no window left over.
            FloatingWindowManager.remove(windows[i]);
        }
    }

    @Test
    public void aShownWindowIsRestoredAfterARestart() {
        ShadowSettings.setCanDrawOverlays(true);
        // Seeds the preferences as though a window had been shown before: auto restore is on and
        // the shown list holds the battery window's class name.
        unnamed.PrefsHolder.prefs.edit().putBoolean("key_floating_auto_restore", true)
                .putString("key_floating_shown_list", FloatingBatteryLevelCard.class.getName()).commit();
        // restored is static, so it is reset to let the next onCreate perform the restore again.
        FloatingWindowManager.restored = false;

        ((com.caldazo.avengers.MarvelApp) app).onCreate();
        // onCreate has just been called a second time on the same application, as a restart.
        // Idling lets the restore work posted during it run.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(FloatingWindowManager.isShown(FloatingBatteryLevelCard.class));
        assertTrue(FloatingWindowManager.windows.get(FloatingBatteryLevelCard.class).isAttachedToWindow());
        FloatingWindowManager.remove(FloatingBatteryLevelCard.class);
    }

    @Test
    public void crosshairOverlayIsAddedAndRemoved() {
        ShadowSettings.setCanDrawOverlays(true);
        com.caldazo.avengers.floating.activity.FloatingCrosshairActivity activity =
                Robolectric.setupActivity(com.caldazo.avengers.floating.activity.FloatingCrosshairActivity.class);
        android.widget.CompoundButton toggle = activity.findViewById(R$id.floating_switch);

        // setChecked fires the switch's change listener just as a tap would, so the overlay is
        // added.
        toggle.setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        // crosshairView is static on CrosshairOverlay, so the same view is checked for attach here
        // and for detach below.
        assertTrue(unnamed.CrosshairOverlay.crosshairView.isAttachedToWindow());

        toggle.setChecked(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(unnamed.CrosshairOverlay.crosshairView.isAttachedToWindow());
    }

    @Test
    public void withoutOverlayPermissionTheCrosshairSwitchAsksForItAndGoesBackOff() {
        ShadowSettings.setCanDrawOverlays(false);
        com.caldazo.avengers.floating.activity.FloatingCrosshairActivity activity =
                Robolectric.setupActivity(com.caldazo.avengers.floating.activity.FloatingCrosshairActivity.class);
        android.widget.CompoundButton toggle = activity.findViewById(R$id.floating_switch);

        toggle.setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        // Without permission the switch is put back to unchecked instead of staying on.
        assertFalse(toggle.isChecked());
        // Finds the message dialog among the activity's fragments and presses its positive button,
        // which starts the settings screen checked below.
        for (androidx.fragment.app.Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof com.caldazo.walkr.dialog.DialogMessage) {
                ((com.caldazo.walkr.dialog.DialogMessage) fragment).rootView.findViewById(R$id.button_positive).performClick();
            }
        }
        Intent started = shadowOf(activity).getNextStartedActivity();
        // The started intent opens the overlay permission page for this package, with data of the
        // form package: followed by the package name.
        assertEquals(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION, started.getAction());
        assertEquals("package:" + app.getPackageName(), started.getDataString());
    }

    @Test
    public void aCrosshairStyleTileShowsItsStyleAndAPickIsSavedAndShown() {
        com.caldazo.avengers.floating.activity.FloatingCrosshairActivity activity =
                Robolectric.setupActivity(com.caldazo.avengers.floating.activity.FloatingCrosshairActivity.class);
        ViewGroup tile = activity.findViewById(R$id.style_4);
        // The tile's first child shows the same drawable as its style.
        assertEquals(com.caldazo.marvel_framework.R.drawable.style_4, ((ThemeIcon) tile.getChildAt(0)).getImageResId());

        tile.performClick();
        // The saved value for style_4 is 3, one less than the number in its id. The default of -1
        // makes a missing write fail instead of matching a stored 0.
        assertEquals(3, unnamed.PrefsHolder.prefs.getInt("key_sniper_style", -1));
        // The overlay's sniper image switches to the tile's drawable without the overlay being
        // reopened.
        ThemeIcon sniper = unnamed.CrosshairOverlay.crosshairView.findViewById(R$id.sniper);
        assertEquals(com.caldazo.marvel_framework.R.drawable.style_4, sniper.getImageResId());
    }

    @Test
    public void aLargerSizeChosenOnTheSettingsScreenResizesTheWindow() {
        ShadowSettings.setCanDrawOverlays(true);
        FloatingModel model = new FloatingModel("key_floating_battery_level", FloatingBatteryLevelCard.class, 0, "Battery", "");
        FloatingDetailActivity activity = Robolectric.buildActivity(FloatingDetailActivity.class,
                new Intent(app, FloatingDetailActivity.class).putExtra("floating_model", model)).setup().get();
        activity.findViewById(R$id.floating_switch).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Measured with unspecified specs, so the width is the content's own size at the current
        // size setting.
        int before = measuredWidth(FloatingWindowManager.windows.get(FloatingBatteryLevelCard.class).contentView);

        // Opens the size option's pop-up menu. The test expects it as the last child of the
        // activity's decor view.
        activity.findViewById(R$id.size_option).findViewById(R$id.setting_option_value_bg).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.view.ViewGroup decor = (android.view.ViewGroup) activity.getWindow().getDecorView();
        android.view.View menu = decor.getChildAt(decor.getChildCount() - 1);
        androidx.recyclerview.widget.RecyclerView items = menu.findViewById(R$id.pop_recycler_view);
        // Gives the pop-up's list a fixed 400 by 2000 layout so RecyclerView creates its item
        // views; without a layout, getChildAt would find none.
        items.measure(android.view.View.MeasureSpec.makeMeasureSpec(400, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(2000, android.view.View.MeasureSpec.EXACTLY));
        items.layout(0, 0, 400, 2000);
        // small, normal, large, x-large, xx-large
        items.getChildAt(4).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The chosen size is stored per window key as a name string.
        assertEquals("floating_size_xx_large", unnamed.AppSettings.getFloatingSize("key_floating_battery_level"));
        // Looked up again instead of reusing the earlier reference, so the check holds whether the
        // resize keeps the view or replaces it.
        FloatingView resized = FloatingWindowManager.windows.get(FloatingBatteryLevelCard.class);
        assertTrue(resized.isAttachedToWindow());
        assertTrue(measuredWidth(resized.contentView) > before);
        FloatingWindowManager.remove(FloatingBatteryLevelCard.class);
    }

    /**
     * Measures with unspecified width and height, so the result is the width the view wants,
     * independent of any screen size.
     */
    private static int measuredWidth(android.view.View view) {
        int unspecified = android.view.View.MeasureSpec.makeMeasureSpec(0, android.view.View.MeasureSpec.UNSPECIFIED);
        view.measure(unspecified, unspecified);
        return view.getMeasuredWidth();
    }

    @Test
    public void aPreviewRowDrawsItsWindowAndATapOpensItsSettings() {
        // Sets the level to 42 before the preview list is built, so the preview shows that value.
        battery(42);
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        // commitNow adds the fragment synchronously, so its views exist right after.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new FloatingPreviewFragment()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = host.findViewById(R$id.recycler_view);
        // A 480 by 4000 layout binds enough rows for findViewById to reach the battery row.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);

        // the battery level row's preview is the window's square with the level
        View row = (View) list.findViewById(R$id.level).getParent();
        // Walks up from the level view to the list's direct child, which is the row that takes the
        // click.
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        assertEquals("42", ((TextView) row.findViewById(R$id.preview).findViewById(R$id.content)).getText().toString());
        // Tapping the row starts FloatingDetailActivity with the row's model as the floating_model
        // extra.
        row.performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(FloatingDetailActivity.class.getName(), started.getComponent().getClassName());
        // The extra is Serializable, and its key ties the opened screen to the battery level
        // window.
        assertEquals("key_floating_battery_level", ((FloatingModel) started.getSerializableExtra("floating_model")).key);
    }

    @Test
    public void theClockRowShowsTheFlipClockAndItsStyleSwitchesItToDigits() {
        ShadowSettings.setCanDrawOverlays(true);
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new FloatingClockFragment()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = host.findViewById(R$id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);

        // the clock's row is the one with the 24-hour option
        View clockRow = (View) list.findViewById(R$id.h24_option).getParent();
        // Clicking that row's own switch shows the clock window.
        clockRow.findViewById(R$id.switch_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // find returns the shown window for the class, or null.
        FloatingView window = FloatingWindowManager.find(FloatingClockWidget.class);
        assertTrue(window != null && window.isAttachedToWindow());
        // The clock window starts with the flip clock.
        assertTrue(window.contentView.findViewById(R$id.clock_view) instanceof FlipClockView);

        // Opens the clock type menu. Like the size menu, it is expected as the decor view's last
        // child, here cast to PopMenu.
        clockRow.findViewById(R$id.clock_type_option).findViewById(R$id.setting_option_value_bg).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup decor = (ViewGroup) host.getWindow().getDecorView();
        RecyclerView items = ((PopMenu) decor.getChildAt(decor.getChildCount() - 1)).findViewById(R$id.pop_recycler_view);
        items.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        items.layout(0, 0, 400, 1000);
        // the items are flip, digital
        items.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Looked up again after the type change instead of reusing the old reference. The digital
        // clock shows two digits for each part, for example 09:05:03.
        window = FloatingWindowManager.find(FloatingClockWidget.class);
        String time = ((TextView) window.contentView.findViewById(R$id.content)).getText().toString();
        assertTrue(time, time.matches("\\d\\d:\\d\\d:\\d\\d"));
        FloatingWindowManager.remove(FloatingClockWidget.class);
    }
}
