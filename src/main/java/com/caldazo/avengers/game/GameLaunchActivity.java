/*
 * Shows and edits the per-game settings for the package named by the app_info extra. It fills
 * three value labels and six switches from AppSettings. Each value background gets a
 * ValueClickListener and each switch gets a SwitchClickListener, both carrying the package name
 * and an index. The launch button is wired to a ThemeColorClickListener holding the app icon. When
 * the package resolves to installed app info, a lifecycle coroutine loads its details into the
 * icon. checkWriteSettingsPermission reports whether system settings may be written, and shows a
 * message dialog when they may not.
 */
package com.caldazo.avengers.game;

import android.provider.Settings;
import android.widget.ImageView;

import com.caldazo.marvel_framework.R$id;
import com.caldazo.marvel_framework.R$layout;
import com.caldazo.marvel_framework.R$string;
import com.caldazo.walkr.dialog.DialogMessage;
import com.caldazo.walkr.theme.ThemeSwitch;
import com.caldazo.walkr.theme.ThemeTextView;

import java.util.Objects;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import unnamed.AppDetailLoaderKt;
import unnamed.AppInfo;
import unnamed.AppSettings;
import unnamed.CardViewDelegate;
import unnamed.SwipeBaseActivity;
import unnamed.SwitchClickListener;
import unnamed.SystemStats;
import unnamed.ThemeColorClickListener;
import unnamed.ValueClickListener;

public final class GameLaunchActivity extends SwipeBaseActivity {
    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
    }

    @Override
    public final void onInitViews() {
        String packageName = getIntent().getStringExtra("app_info");
        // A missing app_info extra throws here, before any view is touched.
        Objects.requireNonNull(packageName);
        ThemeSwitch brightnessSwitch = findViewById(R$id.brightness_switch);
        ThemeSwitch ringtoneSwitch = findViewById(R$id.ringtone_switch);
        ThemeSwitch mediaSwitch = findViewById(R$id.media_switch);
        ThemeSwitch rotateSwitch = findViewById(R$id.rotate_switch);
        ThemeSwitch fpsSwitch = findViewById(R$id.fps_switch);
        ThemeSwitch crosshairSwitch = findViewById(R$id.crosshair_switch);
        ImageView appIcon = findViewById(R$id.app_icon);

        ThemeTextView brightnessValue = findViewById(R$id.brightness_value);
        ThemeTextView ringtoneValue = findViewById(R$id.ringtone_value);
        ThemeTextView mediaValue = findViewById(R$id.media_value);
        brightnessValue.setText(String.valueOf(AppSettings.getBrightnessValue(packageName)));
        ringtoneValue.setText(String.valueOf(AppSettings.getRingtoneValue(packageName)));
        mediaValue.setText(String.valueOf(AppSettings.getMediaValue(packageName)));

        // The value listeners receive the same label views filled above, with indexes 0, 1 and 2.
        // These follow the same brightness, ringtone and media order as the first three switch
        // indexes.
        findViewById(R$id.brightness_value_bg).setOnClickListener(new ValueClickListener(this, packageName, brightnessValue, 0));
        findViewById(R$id.ringtone_value_bg).setOnClickListener(new ValueClickListener(this, packageName, ringtoneValue, 1));
        findViewById(R$id.media_value_bg).setOnClickListener(new ValueClickListener(this, packageName, mediaValue, 2));
        // Each switch starts from its stored flag for this package.
        brightnessSwitch.setChecked(AppSettings.isBrightnessEnabled(packageName));
        ringtoneSwitch.setChecked(AppSettings.isRingtoneEnabled(packageName));
        mediaSwitch.setChecked(AppSettings.isMediaEnabled(packageName));
        rotateSwitch.setChecked(AppSettings.isAutoRotateEnabled(packageName));
        fpsSwitch.setChecked(AppSettings.isFpsEnabled(packageName));
        crosshairSwitch.setChecked(AppSettings.isCrosshairEnabled(packageName));

        brightnessSwitch.setOnClickListener(new SwitchClickListener(this, packageName, brightnessSwitch, 0));
        ringtoneSwitch.setOnClickListener(new SwitchClickListener(this, packageName, ringtoneSwitch, 1));
        mediaSwitch.setOnClickListener(new SwitchClickListener(this, packageName, mediaSwitch, 2));
        rotateSwitch.setOnClickListener(new SwitchClickListener(this, packageName, rotateSwitch, 3));
        fpsSwitch.setOnClickListener(new SwitchClickListener(this, fpsSwitch, packageName, 4));
        crosshairSwitch.setOnClickListener(new SwitchClickListener(this, crosshairSwitch, packageName, 5));

        findViewById(R$id.action_launch).setOnClickListener(new ThemeColorClickListener(appIcon, this, packageName, 0));

        AppInfo appInfo = SystemStats.getAppInfo(packageName);
        if (appInfo != null) {
            // Skipped when getAppInfo returns null, which leaves the icon as laid out.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> AppDetailLoaderKt.loadGameLaunchDetail(appIcon, appInfo, this, continuation));
        }
    }

    public boolean checkWriteSettingsPermission() {
        // Settings.System.canWrite is the platform check for the write-settings grant. It stays
        // false until the user allows it.
        if (!Settings.System.canWrite(this)) {
            DialogMessage dialog = new DialogMessage(5, Objects.requireNonNull(getString(R$string.permission_game_settings)));
            // The dialog's listener is given both this activity and the dialog itself.
            dialog.messageListener = new CardViewDelegate(24, this, dialog);
            dialog.showDialog(this);
            // Returns false at once, without waiting for the dialog's outcome.
            return false;
        }
        return true;
    }

    @Override
    public final int getContentLayoutRes() {
        return R$layout.activity_game_launch;
    }
}
