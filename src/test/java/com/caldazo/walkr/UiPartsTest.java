/*
 * Drives two of the app's UI parts through the activities that open them. Clicking
 * TemperatureAlertActivity's CPU threshold row opens a DialogInput fragment whose positive button
 * must refuse empty text and otherwise write the value to AppSettings and relabel the row. Paging
 * HomeActivity's ViewPager must move ScrollTabLayout's selection mark to the matching tab. After
 * every click or page change the main looper is idled so posted fragment work and listeners have
 * run before assertions.
 */
package com.caldazo.walkr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import com.caldazo.avengers.setting.TemperatureAlertActivity;
import com.caldazo.hawkeye.HomeActivity;
import com.caldazo.marvel_framework.R$id;
import com.caldazo.walkr.dialog.DialogInput;
import com.caldazo.walkr.view.tab.ScrollTabLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.AppSettings;

/** The app's own UI parts where the program opens them: the number input dialog, the scroll tab bar. */
@RunWith(RobolectricTestRunner.class)
public class UiPartsTest {

    /**
     * Returns the first DialogInput among the activity's support fragments after the click, or
     * null when the click added none; the caller asserts it is not null.
     */
    private static DialogInput openThresholdDialog(TemperatureAlertActivity activity) {
        activity.findViewById(R$id.cpu_threshold_bg).performClick();
        // Work the click posts to the main looper runs here, before the fragment list is searched.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogInput) {
                return (DialogInput) fragment;
            }
        }
        return null;
    }

    @Test
    public void dialogInputHandsAValidValueAndRefusesAnEmptyOne() {
        TemperatureAlertActivity activity = Robolectric.setupActivity(TemperatureAlertActivity.class);
        // Kept so the empty input can be shown to leave the stored threshold unchanged.
        int before = AppSettings.getCpuTemperatureThreshold();
        DialogInput dialog = openThresholdDialog(activity);
        assertNotNull(dialog);

        ((EditText) dialog.getRootView().findViewById(R$id.input_edit)).setText("");
        dialog.getRootView().findViewById(R$id.button_positive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Empty text: the threshold still equals before, and the dialog is still added, so it
        // refused the input rather than closing.
        assertEquals(before, AppSettings.getCpuTemperatureThreshold());
        assertEquals(true, dialog.isAdded());

        ((EditText) dialog.getRootView().findViewById(R$id.input_edit)).setText("42");
        dialog.getRootView().findViewById(R$id.button_positive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // "42" is stored as the integer 42, and the row's label shows it with the °C suffix.
        assertEquals(42, AppSettings.getCpuTemperatureThreshold());
        assertEquals("42°C", ((TextView) activity.findViewById(R$id.cpu_threshold_value)).getText().toString());
    }

    @Test
    public void scrollTabBarFollowsThePager() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = home.findViewById(R$id.view_pager);
        ScrollTabLayout tabs = home.findViewById(R$id.scroll_tab);

        // Passing false turns off smooth scrolling, so the page changes at once; index 2 is the
        // third tab.
        pager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();

        // Only the selected tab's tab_select view has alpha 1: here tab 2 must be 1 and every
        // other tab 0, within 0.01.
        for (int i = 0; i < tabs.tabContainer.getChildCount(); i++) {
            float selected = tabs.tabContainer.getChildAt(i).findViewById(R$id.tab_select).getAlpha();
            assertEquals("tab " + i, i == 2 ? 1f : 0f, selected, 0.01f);
        }
    }
}
