package com.caldazo.avengers.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import com.caldazo.walkr.theme.ThemeSwitch;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.caldazo.marvel_framework.R$id;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.AppSettings;
import unnamed.MathUtils;
import unnamed.PrefsHolder;

/** The settings screen: the theme colour and the temperature unit reach the next screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    private static RecyclerView list(SettingActivity activity) {
        RecyclerView list = activity.findViewById(R$id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 6000);
        return list;
    }

    @Test
    public void themeColourIsStoredAndTheNextScreenIsDrawnInIt() {
        SettingActivity settings = Robolectric.setupActivity(SettingActivity.class);
        list(settings).findViewById(R$id.theme_blue).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("theme_blue", PrefsHolder.prefs.getString("KEY_THEME", null));
        TemperatureAlertActivity next = Robolectric.setupActivity(TemperatureAlertActivity.class);
        ThemeSwitch cpuSwitch = next.findViewById(R$id.cpu_temperature_switch);
        assertEquals(MathUtils.getThemeColor(1),
                cpuSwitch.getThumbTintList().getColorForState(new int[] {android.R.attr.state_checked}, 0));
    }

    @Test
    public void fahrenheitChangesAShownTemperature() {
        RecyclerView list = list(Robolectric.setupActivity(SettingActivity.class));
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R$id.item_title);
            if (title != null && title.getText().toString().equals(list.getContext().getString(com.caldazo.marvel_framework.R$string.setting_temp_title))) {
                list.getChildAt(i).findViewById(R$id.item_switch).performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(AppSettings.isTempCelsius());
        TemperatureAlertActivity next = Robolectric.setupActivity(TemperatureAlertActivity.class);
        String shown = ((TextView) next.findViewById(R$id.cpu_threshold_value)).getText().toString();
        assertEquals((int) (AppSettings.getCpuTemperatureThreshold() * 1.8 + 32) + "°F", shown);
    }
}
