/*
 * Launches a system settings screen for this app and closes when it returns. onCreate tries the
 * action with this package as data, then without it, and finishes if neither starts.
 * onActivityResult finishes on return whatever the result code.
 */
package com.caldazo.walkr.view;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Opens the system screen where the user grants a special permission, then closes again. The
 * caller names the screen by its settings action in the "permission_name" extra (e.g.
 * android.settings.action.MANAGE_WRITE_SETTINGS or android.settings.USAGE_ACCESS_SETTINGS). The
 * screen is opened for this app's package where the system supports that, otherwise the general
 * one. When the user comes back, or no screen can be opened, this activity finishes.
 */
public class PermissionActivity extends Activity {
    public static final String EXTRA_PERMISSION_NAME = "permission_name";
    public static final int REQUEST_PERMISSION = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the settings screen was already launched, so it is not started a second
        // time; the result still arrives in onActivityResult.
        if (savedInstanceState != null) {
            return;
        }
        String action = getIntent().getStringExtra(EXTRA_PERMISSION_NAME);
        // A missing or empty action has nothing to open.
        if (action == null || action.length() == 0) {
            finish();
            return;
        }
        Intent intent = new Intent(action);
        intent.setData(Uri.parse("package:" + getPackageName()));
        try {
            startActivityForResult(intent, REQUEST_PERMISSION);
        } catch (Exception e) {
            try {
                // The second attempt drops the package data, for settings screens that only exist
                // in their general form.
                startActivityForResult(new Intent(action), REQUEST_PERMISSION);
            } catch (Exception e2) {
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PERMISSION) {
            finish();
        }
    }
}
