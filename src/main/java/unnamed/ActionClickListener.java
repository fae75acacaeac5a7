/*
 * Runs one of several click actions, chosen by an integer mode fixed at construction, and casts
 * the stored target to the type that mode needs. Mode 0 forwards the click to a ClickHandler and
 * mode 1 posts the client's payload to its handler. Mode 2 toggles a saver mode: the first enable
 * saves the current system settings into shared preferences, a tap on another row only switches
 * the active mode, and a tap on the active row writes the saved values back and turns saving off.
 * Modes 3 to 7 do nothing, and any other mode collapses a Toolbar's action view. Each preference
 * key written on enable has to match the one read back on disable.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.caldazo.avengers.MarvelApp;
import com.caldazo.marvel_framework.R$string;
import com.caldazo.walkr.dialog.DialogMessage;
import com.caldazo.walkr.theme.ThemeSwitch;
import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.internal.NavigationMenuItemView;
import com.google.android.material.navigation.NavigationBarItemView;
import com.google.android.material.navigation.NavigationBarMenuView;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; target must be an instance of the type that branch casts to,
     * or the click throws ClassCastException.
     */
    public final int mode;
    public final Object target;

    public ActionClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        int updateNeeded = 1;
        Object target = this.target;
        switch (mode) {
            case 0:
                ((ClickHandler) target).onClick(view);
                return;
            case 1: {
                HandlerClient client = (HandlerClient) target;
                // Sends a message with what 1 and the payload as obj, delivered on the handler's
                // own thread rather than inside this click.
                client.handler.obtainMessage(1, client.payload).sendToTarget();
                return;
            }
            case 2: {
                String currentMode = SaverConstants.getCurrentMode();
                RowBinder presenter = (RowBinder) target;
                String modeKey = presenter.modeKey;
                // Together with the enabled flag this picks one of three paths: the active row
                // while enabled restores settings, another row while enabled switches mode, and
                // anything while disabled tries to enable.
                boolean sameMode = StringUtils.areEqual(currentMode, modeKey);
                int defaultRingVolume = 50;
                if (sameMode && SaverConstants.isEnabled()) {
                    // Switching the active mode off restores the saved system settings
                    MarvelApp app = MarvelApp.instance;
                    Context applicationContext = SystemStats.getInstance().getApplicationContext();
                    SharedPreferences prefs = PrefsHolder.prefs;
                    // Each restore reads PrefsHolder.prefs again and uses a fixed default (false,
                    // 50 or 60) when it is null, so the restore still writes values when no
                    // snapshot was stored.
                    SystemStats.setBluetoothEnabled(applicationContext,
                            prefs != null ? prefs.getBoolean("OLD_BLUETOOTH", false) : false);
                    prefs = PrefsHolder.prefs;
                    int hapticVibrate = prefs != null ? prefs.getBoolean("OLD_HAPTIC_VIBRATE", false) ? 1 : 0 : 0;
                    // Without the write-settings permission putInt would throw, so the value is
                    // skipped instead; a failure inside the try is only printed and the remaining
                    // settings are still restored.
                    if (Settings.System.canWrite(applicationContext)) {
                        try {
                            Settings.System.putInt(applicationContext.getContentResolver(),
                                    "haptic_feedback_enabled", hapticVibrate);
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }
                    prefs = PrefsHolder.prefs;
                    int hapticSound = prefs != null ? prefs.getBoolean("OLD_HAPTIC_SOUND", false) ? 1 : 0 : 0;
                    if (Settings.System.canWrite(applicationContext)) {
                        try {
                            Settings.System.putInt(applicationContext.getContentResolver(),
                                    "sound_effects_enabled", hapticSound);
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }
                    prefs = PrefsHolder.prefs;
                    int brightnessAuto = prefs != null ? prefs.getBoolean("OLD_BRIGHTNESS_AUTO", false) ? 1 : 0 : 0;
                    if (Settings.System.canWrite(applicationContext)) {
                        try {
                            Settings.System.putInt(applicationContext.getContentResolver(),
                                    "screen_brightness_mode", brightnessAuto);
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }
                    prefs = PrefsHolder.prefs;
                    SystemStats.setScreenBrightness(applicationContext,
                            prefs != null ? prefs.getInt("OLD_BRIGHTNESS", 50) : 50);
                    prefs = PrefsHolder.prefs;
                    SystemStats.setScreenTimeout(applicationContext,
                            prefs != null ? prefs.getInt("OLD_TIME_OUT", 60) : 60);
                    prefs = PrefsHolder.prefs;
                    // With no preferences the ring level falls back to 50 percent, the same
                    // default the lookup itself uses.
                    int ringVolume = prefs != null ? prefs.getInt("OLD_RING_VOLUME", 50) : defaultRingVolume;
                    AudioManager manager = (AudioManager) applicationContext.getSystemService("audio");
                    // Converts the stored percentage back to a ring-stream index, rounding to the
                    // nearest step: 71% of max 7 gives (497 + 50) / 100 = 5.
                    int scaledVolume = ringVolume * manager.getStreamMaxVolume(2);
                    try {
                        // Stream 2 is the ring stream; flags 0 change the volume without showing
                        // the system volume UI.
                        manager.setStreamVolume(2, (scaledVolume + 50) / 100, 0);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                    // The saving flag is cleared only after every setting has been written back.
                    SystemStats.setAudioMuted(applicationContext, false);
                    SaverConstants.setEnabled(false);
                } else if (SaverConstants.isEnabled()) {
                    // No new snapshot is taken here, so the settings saved before the first enable
                    // stay the ones restored later.
                    SaverConstants.setCurrentMode(modeKey);
                } else {
                    Context context = view.getContext();
                    // Without permission, a dialog asks for it (CardViewDelegate with mode 9
                    // handles its answer) and the switch is set back to unchecked, so the UI does
                    // not show a mode that never started; the view must be a ThemeSwitch.
                    if (!Settings.System.canWrite(context)) {
                        DialogMessage message = new DialogMessage(5,
                                presenter.getView().getContext().getString(R$string.permission_system_settings));
                        message.messageListener = new CardViewDelegate(9, presenter, message);
                        message.showDialog(presenter.getOwner().getActivity());
                        ((ThemeSwitch) view).setChecked(false);
                    } else {
                        // Remember the current system settings before the mode takes over
                        MarvelApp app = MarvelApp.instance;
                        Context applicationContext = SystemStats.getInstance().getApplicationContext();
                        boolean wifiEnabled;
                        try {
                            // Any failure while reading Wi-Fi state is stored as disabled.
                            WifiManager wifiManager = (WifiManager) applicationContext.getApplicationContext()
                                    .getSystemService("wifi");
                            wifiEnabled = wifiManager.isWifiEnabled();
                        } catch (Exception exception) {
                            exception.printStackTrace();
                            wifiEnabled = false;
                        }
                        SharedPreferences prefs = PrefsHolder.prefs;
                        if (prefs != null) {
                            PrefsWriter.putBoolean(prefs, "OLD_WIFI", wifiEnabled);
                        }
                        boolean bluetoothEnabled;
                        try {
                            // getDefaultAdapter returns null on a device without Bluetooth; the
                            // resulting exception is caught and the state is saved as off.
                            bluetoothEnabled = BluetoothAdapter.getDefaultAdapter().isEnabled();
                        } catch (Exception exception) {
                            exception.printStackTrace();
                            bluetoothEnabled = false;
                        }
                        prefs = PrefsHolder.prefs;
                        if (prefs != null) {
                            PrefsWriter.putBoolean(prefs, "OLD_BLUETOOTH", bluetoothEnabled);
                        }
                        boolean hapticVibrate;
                        // Each setting is read only when writable; otherwise, or on an exception,
                        // false is saved as a safe default.
                        if (Settings.System.canWrite(applicationContext)) {
                            try {
                                hapticVibrate = Settings.System.getInt(applicationContext.getContentResolver(),
                                        "haptic_feedback_enabled", 0) == 1;
                            } catch (Exception exception) {
                                exception.printStackTrace();
                                hapticVibrate = false;
                            }
                        } else {
                            hapticVibrate = false;
                        }
                        prefs = PrefsHolder.prefs;
                        if (prefs != null) {
                            PrefsWriter.putBoolean(prefs, "OLD_HAPTIC_VIBRATE", hapticVibrate);
                        }
                        boolean hapticSound;
                        if (Settings.System.canWrite(applicationContext)) {
                            try {
                                hapticSound = Settings.System.getInt(applicationContext.getContentResolver(),
                                        "sound_effects_enabled", 0) == 1;
                            } catch (Exception exception) {
                                exception.printStackTrace();
                                hapticSound = false;
                            }
                        } else {
                            hapticSound = false;
                        }
                        prefs = PrefsHolder.prefs;
                        if (prefs != null) {
                            PrefsWriter.putBoolean(prefs, "OLD_HAPTIC_SOUND", hapticSound);
                        }
                        boolean brightnessAuto;
                        if (Settings.System.canWrite(applicationContext)) {
                            try {
                                brightnessAuto = Settings.System.getInt(applicationContext.getContentResolver(),
                                        "screen_brightness_mode", 0) == 1;
                            } catch (Exception exception) {
                                exception.printStackTrace();
                                brightnessAuto = false;
                            }
                        } else {
                            brightnessAuto = false;
                        }
                        prefs = PrefsHolder.prefs;
                        if (prefs != null) {
                            PrefsWriter.putBoolean(prefs, "OLD_BRIGHTNESS_AUTO", brightnessAuto);
                        }
                        int brightness;
                        if (Settings.System.canWrite(applicationContext)) {
                            try {
                                // Converts the 0–255 brightness to a percentage with integer
                                // division, e.g. 128 * 100 / 255 = 50; getInt without a default
                                // throws if the setting is missing, which saves 50.
                                brightness = Settings.System.getInt(applicationContext.getContentResolver(),
                                        "screen_brightness") * 100 / 255;
                            } catch (Exception exception) {
                                exception.printStackTrace();
                                brightness = 50;
                            }
                        } else {
                            brightness = 50;
                        }
                        prefs = PrefsHolder.prefs;
                        if (prefs != null) {
                            PrefsWriter.putInt(prefs, "OLD_BRIGHTNESS", brightness);
                        }
                        int timeout;
                        if (Settings.System.canWrite(applicationContext)) {
                            try {
                                // The timeout is stored in milliseconds and saved in seconds, e.g.
                                // 60000 gives 60; a failure saves 0.
                                timeout = Settings.System.getInt(applicationContext.getContentResolver(),
                                        "screen_off_timeout") / 1000;
                            } catch (Exception exception) {
                                exception.printStackTrace();
                                timeout = 0;
                            }
                        } else {
                            timeout = 0;
                        }
                        prefs = PrefsHolder.prefs;
                        if (prefs != null) {
                            PrefsWriter.putInt(prefs, "OLD_TIME_OUT", timeout);
                        }
                        AudioManager manager = (AudioManager) applicationContext.getSystemService("audio");
                        int streamMaxVolume = manager.getStreamMaxVolume(2);
                        // Saves the ring level as a percentage truncated down, e.g. level 5 of max
                        // 7 gives 500 / 7 = 71, which the restore turns back into 5.
                        int ringVolume = manager.getStreamVolume(2) * 100 / streamMaxVolume;
                        prefs = PrefsHolder.prefs;
                        if (prefs != null) {
                            PrefsWriter.putInt(prefs, "OLD_RING_VOLUME", ringVolume);
                        }
                        // The mode and the enabled flag are set only after the snapshot is
                        // complete, so a later restore always finds the saved values.
                        SaverConstants.setCurrentMode(modeKey);
                        SaverConstants.setEnabled(true);
                    }
                }
                return;
            }
            // 3 to 7 were the bodies of click listeners inside the material library (BottomSheetDialog's
            // touch-outside, MaterialCalendar's year/day toggle, NavigationBarMenuView's and
            // NavigationMenuPresenter's item clicks, TimePickerView's chip click), reading their private
            // members; nothing in the app builds these modes.
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                // These modes do nothing on click.
                return;
            default: {
                ((Toolbar) target).collapseActionView();
                return;
            }
        }
    }
}
