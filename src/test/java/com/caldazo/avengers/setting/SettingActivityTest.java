/*
 * Robolectric tests for SettingActivity and the screens that read its choices: theme, temperature
 * unit and language, the CPU and battery temperature alerts, and the release notes screen. Each
 * choice is checked in PrefsHolder.prefs or AppSettings and then on a newly created next screen.
 * The alert test points SystemStats' first value path at a temp file and polls for toasts while
 * moving the looper clock ahead.
 */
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
import org.robolectric.RuntimeEnvironment;
import unnamed.AppSettings;
import unnamed.MathUtils;
import unnamed.PrefsHolder;

/** Settings: the theme colour and the temperature unit reach the next screen; the CPU temperature alert; the release notes. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    private static RecyclerView list(SettingActivity activity) {
        // Measuring and laying out makes RecyclerView bind its rows; before that, findViewById on
        // the list finds none.
        RecyclerView list = activity.findViewById(R$id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 6000);
        return list;
    }

    @Test
    public void themeColourIsStoredAndTheNextScreenIsDrawnInIt() {
        SettingActivity settings = Robolectric.setupActivity(SettingActivity.class);
        // The choice is stored under KEY_THEME, and the next screen reads it when it is created.
        list(settings).findViewById(R$id.theme_blue).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("theme_blue", PrefsHolder.prefs.getString("KEY_THEME", null));
        TemperatureAlertActivity next = Robolectric.setupActivity(TemperatureAlertActivity.class);
        ThemeSwitch cpuSwitch = next.findViewById(R$id.cpu_temperature_switch);
        // The thumb tint for the checked state must equal getThemeColor(1), which the test expects
        // for the blue theme.
        assertEquals(MathUtils.getThemeColor(1),
                cpuSwitch.getThumbTintList().getColorForState(new int[] {android.R.attr.state_checked}, 0));
    }

    @Test
    public void fahrenheitChangesAShownTemperature() {
        RecyclerView list = list(Robolectric.setupActivity(SettingActivity.class));
        // Scans only the bound children. The row titled setting_temp_title has its switch clicked,
        // which turns Celsius off.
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
        // Converts the stored threshold to Fahrenheit and truncates: 90 gives 90*1.8+32 = 194,
        // shown as 194°F.
        assertEquals((int) (AppSettings.getCpuTemperatureThreshold() * 1.8 + 32) + "°F", shown);
    }

    /** Runs the stats loop for a few passes; the latest toast, or null. */
    private static String toastAfterSomePasses() throws InterruptedException {
        // Runs up to 40 passes, each a 25 ms sleep plus one second of looper time, and stops at
        // the first toast.
        for (int i = 0; i < 40 && org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        }
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void aReadingAboveTheThresholdRaisesTheAlert() throws Exception {
        java.io.File sensor = java.io.File.createTempFile("thermal", "temp");
        // Read as 70 degrees, which matches the 70°C in the expected toast.
        java.nio.file.Files.write(sensor.toPath(), "70000".getBytes());
        String[] paths = unnamed.SystemStats.valueFilePaths;
        String saved = paths[0];
        paths[0] = sensor.getPath();
        try {
            AppSettings.lastTime = 0;
            PrefsHolder.prefs.edit().putBoolean("temperature_enable_cpu", true).putInt("temperature_threshold_cpu", 90).commit();
            // With a threshold of 90, a reading of 70 raises no toast during the whole polling
            // window.
            assertEquals(null, toastAfterSomePasses());

            // Lowering the threshold to 50 puts 70 above it, so a later pass raises the alert.
            PrefsHolder.prefs.edit().putInt("temperature_threshold_cpu", 50).commit();
            String toast = toastAfterSomePasses();
            assertEquals(RuntimeEnvironment.getApplication().getString(com.caldazo.marvel_framework.R$string.warning_cpu_temp) + ": 70°C", toast);

            // the battery's alert: its switch, its threshold, the broadcast's temperature
            PrefsHolder.prefs.edit().putBoolean("temperature_enable_cpu", false).putBoolean("temperature_enable_battery", true)
                    .putInt("temperature_threshold_battery", 40).commit();
            // EXTRA_TEMPERATURE is in tenths of a degree, so 450 is 45, above the battery
            // threshold of 40.
            RuntimeEnvironment.getApplication().sendStickyBroadcast(new android.content.Intent(android.content.Intent.ACTION_BATTERY_CHANGED)
                    .putExtra(android.os.BatteryManager.EXTRA_LEVEL, 50).putExtra(android.os.BatteryManager.EXTRA_SCALE, 100)
                    .putExtra(android.os.BatteryManager.EXTRA_TEMPERATURE, 450));
            // Clears the CPU toast, so the next poll waits for a new toast instead of returning
            // the old one.
            org.robolectric.shadows.ShadowToast.reset();
            AppSettings.lastTime = 0;
            assertEquals(RuntimeEnvironment.getApplication().getString(com.caldazo.marvel_framework.R$string.warning_bat_temp) + ": 45°C",
                    toastAfterSomePasses());
        } finally {
            paths[0] = saved;
        }
    }

    @Test
    public void languageChosenInTheSheetIsTheNextScreensLocale() {
        // Keeps the JVM default locale so finally can restore it after the language change.
        java.util.Locale before = java.util.Locale.getDefault();
        try {
            SettingActivity settings = Robolectric.setupActivity(SettingActivity.class);
            // the header row opens the language sheet
            list(settings).getChildAt(0).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            View sheet = settings.getWindow().getDecorView();
            // a language of the middle column (the columns are filled in turn: system is the first
            // of the left one)
            android.view.ViewGroup middle = sheet.findViewById(R$id.middle_container);
            // Index 3 of the middle column; any language other than the system choice satisfies
            // the check below.
            middle.getChildAt(3).performClick();
            // Confirming saves the choice and starts the restart intent read below.
            sheet.findViewById(R$id.button_positive).performClick();
            shadowOf(Looper.getMainLooper()).idle();

            String chosen = PrefsHolder.prefs.getString("KEY_PREFERENCE_LANGUAGE", "system_language");
            // The choice must differ both from system_language and from the language in effect
            // before, or the locale check would prove nothing.
            assertFalse(chosen.equals("system_language") || chosen.equals(before.getLanguage()));
            android.content.Intent restart = shadowOf(settings).getNextStartedActivity();
            // HomeActivity, built from the restart intent, must come up in the chosen locale. A
            // tag such as pt-BR is compared by its language part, pt.
            android.app.Activity next = Robolectric.buildActivity(com.caldazo.hawkeye.HomeActivity.class, restart).setup().get();
            assertEquals(chosen.split("-")[0], next.getResources().getConfiguration().getLocales().get(0).getLanguage());
        } finally {
            java.util.Locale.setDefault(before);
        }
    }

    @Test
    public void releaseNotesShowTheVersionTheNoteAndOpenTheirPage() {
        // The intent ViewLayoutUtils.showReleaseNote (the About row) builds; it opens the screen
        // only for the packages its table gives a page, which this package is not one of.
        String page = "https://publisher.example/apps/system-monitor/release-notes/";
        // The intent carries only the note text and the page, so the version shown must come from
        // elsewhere.
        android.content.Intent intent = new android.content.Intent(RuntimeEnvironment.getApplication(),
                com.caldazo.walkr.common.ReleaseNoteActivity.class)
                .putExtra("extra_release_note_content", "Faster boost").putExtra("extra_release_note_url", page);
        com.caldazo.walkr.common.ReleaseNoteActivity notes =
                Robolectric.buildActivity(com.caldazo.walkr.common.ReleaseNoteActivity.class, intent).setup().get();

        // The screen shows 1.0 as the version in this test environment.
        assertEquals("1.0", ((TextView) notes.findViewById(R$id.release_note_version)).getText().toString());
        assertEquals("Faster boost", ((TextView) notes.findViewById(R$id.release_note_content)).getText().toString());
        notes.findViewById(R$id.release_note_more).performClick();
        // The more button opens the page from the extra as the started intent's data.
        assertEquals(page, shadowOf(notes).getNextStartedActivity().getDataString());
    }
}
