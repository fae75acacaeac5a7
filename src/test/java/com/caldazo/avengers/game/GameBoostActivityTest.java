/*
 * Robolectric tests for the game boost flow. Per-game settings in PrefsHolder, keyed by the
 * package name followed by a setting name, are applied by GameBoostActivity to screen brightness,
 * media volume and auto rotation, and its GO button starts the game's launcher activity. Both
 * tests first grant the WRITE_SETTINGS app op, because the boost writes Settings.System values.
 * Each test gives the boost a window focus change and ten seconds of looper time before checking.
 */
package com.caldazo.avengers.game;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.media.AudioManager;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import com.caldazo.marvel_framework.R$id;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.PrefsHolder;

/**
 * Boosting a game applies its saved brightness and media volume, then GO starts the game; a switch
 * changed on GameLaunchActivity is saved for that game and applied by the boost.
 */
@RunWith(RobolectricTestRunner.class)
public class GameBoostActivityTest {

    @Test
    public void boostAppliesTheSavedSettingsAndStartsTheGame() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = "com.test.racer";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = "com.test.racer";
        shadowOf(app.getPackageManager()).installPackage(info);
        ComponentName main = new ComponentName("com.test.racer", "com.test.racer.Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        // The launcher filter lets the package manager resolve a launch intent to main, which GO
        // is expected to start.
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, launcher);
        AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        // Grants the app op that backs WRITE_SETTINGS, since the boost writes system settings.
        shadowOf(appOps).setMode(AppOpsManager.strOpToOp(AppOpsManager.OPSTR_WRITE_SETTINGS), Process.myUid(),
                app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // Keys join the package name directly to the setting name, as in
        // com.test.racerbrightness_value. Values are percentages: 40 for brightness and 50 for
        // volume.
        PrefsHolder.prefs.edit().putBoolean("com.test.racerbrightness_enable", true).putInt("com.test.racerbrightness_value", 40)
                .putBoolean("com.test.racermedia_enable", true).putInt("com.test.racermedia_value", 50).commit();

        // The package reaches the boost as the package_name extra, and the focus change is
        // delivered after setup.
        GameBoostActivity boost = Robolectric.buildActivity(GameBoostActivity.class,
                new Intent(app, GameBoostActivity.class).putExtra("package_name", "com.test.racer")).setup().windowFocusChanged(true).get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

        // Brightness is scaled from a percentage to 0..255 with integer division: 255*40/100 =
        // 102.
        assertEquals(255 * 40 / 100, Settings.System.getInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS));
        AudioManager audio = (AudioManager) boost.getSystemService(Context.AUDIO_SERVICE);
        // Volume is the same percentage of the stream maximum, rounded down; with a maximum of 15,
        // 50 percent gives 7.
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * 50 / 100, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        boost.findViewById(R$id.action_go).performClick();
        // GO starts the component registered with the launcher filter.
        assertEquals(main, shadowOf(boost).getNextStartedActivity().getComponent());
    }

    @Test
    public void aSwitchChangedOnTheLaunchScreenIsSavedAndAppliedByTheBoost() {
        Application app = RuntimeEnvironment.getApplication();
        AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        shadowOf(appOps).setMode(AppOpsManager.strOpToOp(AppOpsManager.OPSTR_WRITE_SETTINGS), Process.myUid(),
                app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // Rotation starts on, so reading 0 after the boost shows the saved switch was applied.
        Settings.System.putInt(app.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 1);

        // This screen takes the package name as the app_info extra.
        GameLaunchActivity launch = Robolectric.buildActivity(GameLaunchActivity.class,
                new Intent(app, GameLaunchActivity.class).putExtra("app_info", "com.test.kart")).setup().get();
        launch.findViewById(R$id.rotate_switch).performClick();
        // The default of false makes a missing write fail.
        assertEquals(true, PrefsHolder.prefs.getBoolean("com.test.kartauto_rotate_enable", false));

        launch.findViewById(R$id.action_launch).performClick();
        // The boost is built from the intent the launch screen started, so it gets the package
        // only through whatever extra that screen set.
        Robolectric.buildActivity(GameBoostActivity.class, shadowOf(launch).getNextStartedActivity()).setup().windowFocusChanged(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // The default of -1 tells a missing value apart from 0.
        assertEquals(0, Settings.System.getInt(app.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, -1));
    }
}
