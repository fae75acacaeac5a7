/*
 * Robolectric tests for the cleaner's permission gate. grant sets the app-op mode for all-files
 * storage access or for usage stats. Each check creates a new gate activity, because the gate
 * decides when it starts. A card stays visible for each missing access, and CleanActivity starts
 * only when both are granted.
 */
package com.caldazo.avengers.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.view.View;
import com.caldazo.marvel_framework.R$id;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/** The cleaner's gate: it opens the scan only once storage and usage access are both granted. */
@RunWith(RobolectricTestRunner.class)
public class CleanPermissionActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Gives the environment an external storage directory before the gate looks at storage.
        ShadowEnvironment.addExternalDir("sdcard");
    }

    private void grant(String op, boolean granted) {
        AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        shadowOf(appOps).setMode(AppOpsManager.strOpToOp(op), Process.myUid(), app.getPackageName(),
                granted ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_IGNORED);
    }

    @Test
    public void opensTheScanOnlyWithBothPermissions() {
        // Storage is refused and usage is granted: only the storage card shows, and nothing is
        // started.
        grant(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, false);
        grant(AppOpsManager.OPSTR_GET_USAGE_STATS, true);
        CleanPermissionActivity gate = Robolectric.setupActivity(CleanPermissionActivity.class);
        assertEquals(View.VISIBLE, gate.findViewById(R$id.card_storage).getVisibility());
        assertEquals(View.GONE, gate.findViewById(R$id.card_usage).getVisibility());
        assertNull(shadowOf(gate).getNextStartedActivity());

        grant(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, true);
        // Storage is granted and usage is refused: the usage card shows, and still nothing is
        // started.
        grant(AppOpsManager.OPSTR_GET_USAGE_STATS, false);
        gate = Robolectric.setupActivity(CleanPermissionActivity.class);
        assertEquals(View.VISIBLE, gate.findViewById(R$id.card_usage).getVisibility());
        assertNull(shadowOf(gate).getNextStartedActivity());

        grant(AppOpsManager.OPSTR_GET_USAGE_STATS, true);
        gate = Robolectric.setupActivity(CleanPermissionActivity.class);
        // With both granted, setup alone starts CleanActivity, without any tap.
        Intent next = shadowOf(gate).getNextStartedActivity();
        assertEquals(CleanActivity.class.getName(), next.getComponent().getClassName());
    }
}
