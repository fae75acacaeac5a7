/*
 * Robolectric tests for the battery sheet's classic save mode. Each tap opens a fresh
 * BatSwipeActivity, lays out its list, and clicks the switch on the card whose Wi-Fi line reads
 * "on". The WRITE_SETTINGS grant is set through the app op beforehand. One test checks that system
 * settings stay untouched without the grant and are written with it. The other switches the mode
 * on and off and checks that the ring volume comes back.
 */
package com.caldazo.avengers.battery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.caldazo.marvel_framework.R$id;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The battery sheet's classic save mode: applied with WRITE_SETTINGS, asked for without it. */
@RunWith(RobolectricTestRunner.class)
public class BatSwipeActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private void writeSettings(boolean granted) {
        AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        // The grant is set as an app-op mode for this uid and package, not as a runtime
        // permission; MODE_IGNORED stands for not granted.
        shadowOf(appOps).setMode(AppOpsManager.strOpToOp(AppOpsManager.OPSTR_WRITE_SETTINGS), Process.myUid(),
                app.getPackageName(), granted ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_IGNORED);
    }

    /** Taps the switch of the classic mode card. */
    private BatSwipeActivity tapClassic() {
        BatSwipeActivity activity = Robolectric.setupActivity(BatSwipeActivity.class);
        RecyclerView list = activity.findViewById(R$id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        // Measure and layout at 480 by 8000 pixels create a view for every card, so the loop below
        // can see them all.
        list.layout(0, 0, 480, 8000);
        // the classic card is the one that keeps Wi-Fi on
        String on = activity.getString(com.caldazo.marvel_framework.R$string.on);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            android.widget.TextView wifi = row.findViewById(R$id.wifi_content);
            // Only a row that has both the switch and a Wi-Fi line equal to the "on" string is
            // tapped.
            if (row.findViewById(R$id.item_switch) != null && wifi != null && wifi.getText().toString().equals(on)) {
                row.findViewById(R$id.item_switch).performClick();
            }
        }
        // Runs the work the switch posted to the main looper, so settings changes are visible when
        // the test reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void classicModeWritesItsSettingsOrAsksForThePermission() throws Exception {
        writeSettings(false);
        // Ten minutes is preset so that an unchanged value proves nothing was written.
        Settings.System.putInt(app.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, 600000);
        BatSwipeActivity asked = tapClassic();
        assertEquals(600000, Settings.System.getInt(app.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT));
        assertNull(shadowOf(asked).getNextStartedActivity());

        writeSettings(true);
        tapClassic();
        // With the grant, the mode sets a 30000 ms screen timeout and brightness 127.
        assertEquals(30000, Settings.System.getInt(app.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT));
        assertEquals(127, Settings.System.getInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS));
    }

    @Test
    public void switchingTheModeOffRestoresTheRingVolume() {
        writeSettings(true);
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        shadowOf(audio).setStreamMaxVolume(7);
        audio.setStreamVolume(AudioManager.STREAM_RING, 5, 0);
        tapClassic();
        // The second tap, on a new activity, turns the mode off again and triggers the restore.
        tapClassic();
        // 5 of 7 is kept as 71 %, which must come back as 5
        assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_RING));
    }
}
