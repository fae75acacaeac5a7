/*
 * Builds a read-only list of device facts in four titled sections (device, system, screen,
 * hardware support) and shows it through the list adapter. onDataReady adds ListItem rows in
 * display order: each section is a title row, a short spacer, its info rows, then a taller spacer,
 * with one extra spacer of sectionSpacing at the very end. Values come from Build constants, JVM
 * system properties, the shared static fields of SystemStats and PackageManager feature checks on
 * the host activity. Once built, the list replaces the adapter's items and refresh is called,
 * while createAdapter supplies the ListLayoutConfig used as the adapter.
 */
package com.caldazo.avengers.system;

import android.os.Build;

import androidx.fragment.app.FragmentActivity;

import com.caldazo.marvel_framework.R$string;
import com.caldazo.walkr.base.BaseListFragment;

import java.util.ArrayList;

import unnamed.DividerStyle;
import unnamed.ItemIds;
import unnamed.ListItem;
import unnamed.ListLayoutConfig;
import unnamed.LocaleUtils;
import unnamed.StringUtils;
import unnamed.SystemStats;
import unnamed.ViewUtils;

public final class SystemFragment extends BaseListFragment {

    /**
     * Height of the last spacer in the list, computed once in the constructor rather than on every
     * rebuild.
     */
    public final int sectionSpacing;

    public SystemFragment() {
        this.sectionSpacing = ViewUtils.dimension(1, 30.0f);
    }

    /**
     * Rebuilds the full list from scratch each time it runs, so a repeat call gives fresh values
     * without duplicating rows; the row count varies with API level and HDR support.
     */
    @Override
    public final void onDataReady() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // must run only while attached; the activity feeds the screen metrics and the package
        // manager checks.
        FragmentActivity host = requireActivity();
        ArrayList<ListItem> items = new ArrayList<ListItem>();

        // 设备信息
        items.add(new ListItem(ItemIds.SECTION_TITLE, 12, SystemStats.getDeviceName(), null));
        // The first DividerStyle value is what differs between spacers: 6 below a section title,
        // 16 after a section's last row.
        items.add(new ListItem(StringUtils.SPACER, 12, new DividerStyle(ViewUtils.dimension(1, 6.0f), false, 0, 0, 0, 30), null));
        items.add(new ListItem(ItemIds.INFO_ROW, 8, getString(R$string.device_model), Build.MODEL));
        items.add(new ListItem(ItemIds.INFO_ROW, 8, getString(R$string.device_manufacturer), Build.MANUFACTURER));
        items.add(new ListItem(ItemIds.INFO_ROW, 8, getString(R$string.device_brand), Build.BRAND));
        items.add(new ListItem(ItemIds.INFO_ROW, 8, getString(R$string.device_hardware), Build.HARDWARE));
        items.add(new ListItem(ItemIds.INFO_ROW, 8, getString(R$string.device_device), Build.PRODUCT));
        items.add(new ListItem(ItemIds.INFO_ROW, 8, getString(R$string.device_board), Build.BOARD));
        items.add(new ListItem(StringUtils.SPACER, 12, new DividerStyle(ViewUtils.dimension(1, 16.0f), false, 0, 0, 0, 30), null));

        // 系统
        items.add(new ListItem(ItemIds.SECTION_TITLE, 12, getString(R$string.device_indicator_system), null));
        items.add(new ListItem(StringUtils.SPACER, 12, new DividerStyle(ViewUtils.dimension(1, 6.0f), false, 0, 0, 0, 30), null));
        items.add(new ListItem(ItemIds.INFO_ROW, 8, getString(R$string.device_system_version_name), SystemStats.getSystemVersionName()));
        items.add(new ListItem(ItemIds.INFO_ROW, 8, getString(R$string.device_system_api_level), String.valueOf(Build.VERSION.SDK_INT)));
        items.add(new ListItem(ItemIds.INFO_ROW, 8, getString(R$string.device_system_build_number), Build.DISPLAY));
        items.add(new ListItem(ItemIds.INFO_ROW, 8, getString(R$string.device_system_build_id), Build.ID));
        items.add(new ListItem(ItemIds.INFO_ROW, 8, getString(R$string.device_system_patch_level), Build.VERSION.SECURITY_PATCH));
        items.add(new ListItem(ItemIds.INFO_ROW, 8, getString(R$string.device_system_language), LocaleUtils.language));
        // System.getProperty returns null when the property is unset; the ternary below turns that
        // into the literal unknown so the row never gets a null value.
        String jvmVersion = System.getProperty("java.vm.version");
        items.add(new ListItem(ItemIds.INFO_ROW, 8, getString(R$string.device_system_jvm), jvmVersion != null ? jvmVersion : "unknown"));
        items.add(new ListItem(ItemIds.INFO_ROW_LONG, 8, getString(R$string.device_system_time_zone), SystemStats.getTimeZoneId()));
        // Same null fallback as for the VM version, applied to the os.version property.
        String kernelVersion = System.getProperty("os.version");
        items.add(new ListItem(ItemIds.INFO_ROW_LONG, 8, getString(R$string.device_system_kernel), kernelVersion != null ? kernelVersion : "unknown"));
        items.add(new ListItem(StringUtils.SPACER, 12, new DividerStyle(ViewUtils.dimension(1, 16.0f), false, 0, 0, 0, 30), null));

        // 屏幕
        items.add(new ListItem(ItemIds.SECTION_TITLE, 12, getString(R$string.device_indicator_screen), null));
        items.add(new ListItem(StringUtils.SPACER, 12, new DividerStyle(ViewUtils.dimension(1, 6.0f), false, 0, 0, 0, 30), null));
        // loadScreenInfo fills the static fields of SystemStats from the host activity; each read
        // below follows its own call, and screenWidth and xDpi are copied to locals first because
        // another call runs before the row that pairs them with screenHeight or yDpi is built.
        SystemStats.loadScreenInfo(host);
        int screenWidth = SystemStats.screenWidth;
        SystemStats.loadScreenInfo(host);
        // For a width of 1080 and a height of 2400 this gives 1080 x 2400 followed by a space and
        // the localized pixels word.
        items.add(new ListItem(ItemIds.INFO_ROW, 8, getString(R$string.device_screen_resolution), screenWidth + " x " + SystemStats.screenHeight + " " + getString(R$string.device_pixels)));
        SystemStats.loadScreenInfo(host);
        items.add(new ListItem(ItemIds.INFO_ROW, 8, getString(R$string.device_screen_density_dpi), ViewUtils.concat(SystemStats.densityDpi, " dpi")));
        SystemStats.loadScreenInfo(host);
        int xDpi = SystemStats.xDpi;
        SystemStats.loadScreenInfo(host);
        // With xDpi 401 and yDpi 403 the value reads x: 401 dpi | y: 403 dpi.
        items.add(new ListItem(ItemIds.INFO_ROW, 8, getString(R$string.device_screen_density), "x: " + xDpi + " dpi | y: " + SystemStats.yDpi + " dpi"));
        SystemStats.loadScreenInfo(host);
        items.add(new ListItem(ItemIds.INFO_ROW, 8, getString(R$string.device_screen_size), ViewUtils.join(SystemStats.screenSizeInches, " ", getString(R$string.device_inches))));
        SystemStats.loadScreenInfo(host);
        items.add(new ListItem(ItemIds.INFO_ROW, 8, getString(R$string.device_screen_ratio), SystemStats.screenRatio));
        SystemStats.loadScreenInfo(host);
        items.add(new ListItem(ItemIds.INFO_ROW, 8, getString(R$string.device_screen_xhdpi), SystemStats.densityQualifier));
        SystemStats.loadScreenInfo(host);
        items.add(new ListItem(ItemIds.INFO_ROW, 8, getString(R$string.device_screen_refresh_rate), SystemStats.refreshRate));
        SystemStats.loadScreenInfo(host);
        items.add(new ListItem(ItemIds.INFO_ROW_LONG, 8, getString(R$string.device_screen_support_refresh_rate), SystemStats.supportedRefreshRates));
        // The HDR row is added only on API 26 or newer and only when hdrSupported is true after a
        // fresh load; otherwise the screen section ends with the supported refresh rates row and
        // no placeholder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            SystemStats.loadScreenInfo(host);
            if (SystemStats.hdrSupported) {
                SystemStats.loadScreenInfo(host);
                items.add(new ListItem(ItemIds.INFO_ROW_LONG, 8, getString(R$string.device_screen_hdr), SystemStats.hdrCapabilities));
            }
        }
        items.add(new ListItem(StringUtils.SPACER, 12, new DividerStyle(ViewUtils.dimension(1, 16.0f), false, 0, 0, 0, 30), null));

        // 设备支持
        items.add(new ListItem(ItemIds.SECTION_TITLE, 12, getString(R$string.device_indicator_support), null));
        items.add(new ListItem(StringUtils.SPACER, 12, new DividerStyle(ViewUtils.dimension(1, 6.0f), false, 0, 0, 0, 30), null));
        // Each hardware row uses the constructor taking label, yes or no text and a trailing int:
        // 2 when the feature is reported present, 5 when absent.
        boolean usb = host.getPackageManager().hasSystemFeature("android.hardware.usb.host");
        items.add(new ListItem(ItemIds.INFO_ROW, getString(R$string.device_support_usb), yesNoText(usb), usb ? 2 : 5));
        boolean usbAccessory = host.getPackageManager().hasSystemFeature("android.hardware.usb.accessory");
        items.add(new ListItem(ItemIds.INFO_ROW, getString(R$string.device_support_usb_accessory), yesNoText(usbAccessory), usbAccessory ? 2 : 5));
        boolean audio = host.getPackageManager().hasSystemFeature("android.hardware.audio.low_latency");
        items.add(new ListItem(ItemIds.INFO_ROW, getString(R$string.device_support_audio), yesNoText(audio), audio ? 2 : 5));
        boolean audioPro = host.getPackageManager().hasSystemFeature("android.hardware.audio.pro");
        items.add(new ListItem(ItemIds.INFO_ROW, getString(R$string.device_support_audio_pro), yesNoText(audioPro), audioPro ? 2 : 5));
        boolean bluetooth = host.getPackageManager().hasSystemFeature("android.hardware.bluetooth");
        items.add(new ListItem(ItemIds.INFO_ROW, getString(R$string.device_support_bluetooth), yesNoText(bluetooth), bluetooth ? 2 : 5));
        boolean bluetoothLe = host.getPackageManager().hasSystemFeature("android.hardware.bluetooth_le");
        items.add(new ListItem(ItemIds.INFO_ROW, getString(R$string.device_support_bluetooth_le), yesNoText(bluetoothLe), bluetoothLe ? 2 : 5));
        boolean fingerprint = host.getPackageManager().hasSystemFeature("android.hardware.fingerprint");
        items.add(new ListItem(ItemIds.INFO_ROW, getString(R$string.device_support_fingerprint), yesNoText(fingerprint), fingerprint ? 2 : 5));
        // Face is checked only from API 29 and UWB only from API 34, so older devices show no row
        // at all for them rather than a No.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            boolean face = host.getPackageManager().hasSystemFeature("android.hardware.biometrics.face");
            items.add(new ListItem(ItemIds.INFO_ROW, getString(R$string.device_support_face), yesNoText(face), face ? 2 : 5));
        }
        boolean infrared = host.getPackageManager().hasSystemFeature("android.hardware.consumerir");
        items.add(new ListItem(ItemIds.INFO_ROW, getString(R$string.device_support_infrared), yesNoText(infrared), infrared ? 2 : 5));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            boolean uwb = host.getPackageManager().hasSystemFeature("android.hardware.uwb");
            items.add(new ListItem(ItemIds.INFO_ROW, getString(R$string.device_support_uwb), yesNoText(uwb), uwb ? 2 : 5));
        }
        boolean nfc = host.getPackageManager().hasSystemFeature("android.hardware.nfc");
        items.add(new ListItem(ItemIds.INFO_ROW, getString(R$string.device_support_nfc), yesNoText(nfc), nfc ? 2 : 5));
        boolean gps = host.getPackageManager().hasSystemFeature("android.hardware.location.gps");
        items.add(new ListItem(ItemIds.INFO_ROW, getString(R$string.device_support_gps), yesNoText(gps), gps ? 2 : 5));
        // Closing sequence: the usual 16 spacer for the support section, then a second spacer
        // sized by sectionSpacing at the bottom of the list.
        items.add(new ListItem(StringUtils.SPACER, 12, new DividerStyle(ViewUtils.dimension(1, 16.0f), false, 0, 0, 0, 30), null));
        items.add(new ListItem(StringUtils.SPACER, 12, new DividerStyle(sectionSpacing, false, 0, 0, 0, 30), null));

        // Items are assigned before refresh so the refresh sees the complete new list; the
        // previous list is replaced, not appended to.
        ListLayoutConfig adapter = getAdapter();
        adapter.items = items;
        adapter.refresh();
    }

    /**
     * Maps a feature flag to the localized yes or no string used as a support row's value.
     */
    public final String yesNoText(boolean value) {
        if (value) {
            return getString(R$string.device_support_yes);
        }
        return getString(R$string.device_support_no);
    }

    /**
     * Supplies a new ListLayoutConfig, built with the argument 1, as this fragment's adapter.
     */
    @Override
    public final ListLayoutConfig createAdapter() {
        return new ListLayoutConfig(1);
    }

}
