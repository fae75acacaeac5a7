/*
 * Shows the device information dialog as four sections: CPU, hardware, system and screen. Each is
 * built by its own helper as a titled list of icon, title and value rows, then bound to a
 * DeviceInfoPresenter at its view id. The values come from CpuManager, ScreenManager, FormatHelper
 * and Build constants.
 */
package com.caldazo.avengers.activity;

import android.os.Build;

import com.caldazo.avengers.helper.FormatHelper;
import com.caldazo.avengers.manager.CpuManager;
import com.caldazo.avengers.manager.ScreenManager;
import com.caldazo.avengers.model.MarvelModel;
import com.caldazo.avengers.presenter.DeviceInfoPresenter;
import com.caldazo.res.R;
import com.caldazo.walkr.presenter.PresenterGroup;

import java.util.ArrayList;

public class FunctionDeviceActivity extends FunctionBaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_swipe_device;
    }

    @Override
    protected void loadContent() {
        // Sections are bound in the order CPU, hardware, system and screen; each gets its own
        // presenter instance.
        new PresenterGroup(rootView).addAt(R.id.device_cpu, new DeviceInfoPresenter()).bind(buildCpuInfo());
        new PresenterGroup(rootView).addAt(R.id.device_hardware, new DeviceInfoPresenter()).bind(buildHardwareInfo());
        new PresenterGroup(rootView).addAt(R.id.device_system, new DeviceInfoPresenter()).bind(buildSystemInfo());
        new PresenterGroup(rootView).addAt(R.id.device_screen, new DeviceInfoPresenter()).bind(buildScreenInfo());
    }

    private MarvelModel buildCpuInfo() {
        // All four sections use the CPU_DEVICE type. data holds the section heading and items
        // holds the rows in display order.
        MarvelModel cpuData = new MarvelModel(MarvelModel.ModelType.CPU_DEVICE);
        cpuData.data = getString(R.string.device_cpu);
        cpuData.items = new ArrayList<>();

        MarvelModel.DeviceItem cpuName = new MarvelModel.DeviceItem();
        cpuName.iconRes = R.drawable.device_cpu_name;
        cpuName.title = getString(R.string.device_cpu_name);
        // The value must be non-null, because it is tested with isEmpty below.
        cpuName.value = CpuManager.getCpuName();

        MarvelModel.DeviceItem cpuFreq = new MarvelModel.DeviceItem();
        cpuFreq.iconRes = R.drawable.device_cpu_freq;
        cpuFreq.title = getString(R.string.device_cpu_frequency);
        // The maximum frequency is formatted for display by FormatHelper.
        cpuFreq.value = FormatHelper.formatFrequency(CpuManager.getMaxFrequency());

        MarvelModel.DeviceItem cpuCores = new MarvelModel.DeviceItem();
        cpuCores.iconRes = R.drawable.device_cpu_cores;
        cpuCores.title = getString(R.string.device_cpu_cores);
        cpuCores.value = String.valueOf(CpuManager.coreCount);

        // The name row is left out when CpuManager returns an empty name, so this section can have
        // two or three rows.
        if (!cpuName.value.isEmpty()) {
            cpuData.items.add(cpuName);
        }
        // Cores are shown before frequency, even though they are built in the other order.
        cpuData.items.add(cpuCores);
        cpuData.items.add(cpuFreq);

        return cpuData;
    }

    private MarvelModel buildScreenInfo() {
        // Size, resolution and density all come from this one ScreenManager instance.
        ScreenManager deviceUtils = ScreenManager.getInstance();
        MarvelModel screenData = new MarvelModel(MarvelModel.ModelType.CPU_DEVICE);
        screenData.data = getString(R.string.device_screen);
        screenData.items = new ArrayList<>();

        MarvelModel.DeviceItem screenSize = new MarvelModel.DeviceItem();
        screenSize.iconRes = R.drawable.device_screen_size;
        screenSize.title = getString(R.string.device_screen_size);
        screenSize.value = FormatHelper.formatScreenSize(deviceUtils.getScreenInches());

        MarvelModel.DeviceItem screenRes = new MarvelModel.DeviceItem();
        screenRes.iconRes = R.drawable.device_screen_resolution;
        screenRes.title = getString(R.string.device_screen_resolution);
        // Width comes first, then height.
        screenRes.value = FormatHelper.formatResolution(deviceUtils.getWidthPixels(), deviceUtils.getHeightPixels());

        MarvelModel.DeviceItem screenDen = new MarvelModel.DeviceItem();
        screenDen.iconRes = R.drawable.device_screen_density;
        screenDen.title = getString(R.string.device_screen_density);
        // Density is formatted from both the dpi value and the scale factor.
        screenDen.value = FormatHelper.formatDensity(deviceUtils.getDensityDpi(), deviceUtils.getDensity());

        screenData.items.add(screenSize);
        screenData.items.add(screenRes);
        screenData.items.add(screenDen);

        return screenData;
    }

    private MarvelModel buildSystemInfo() {
        MarvelModel systemData = new MarvelModel(MarvelModel.ModelType.CPU_DEVICE);
        systemData.data = getString(R.string.device_system);
        systemData.items = new ArrayList<>();

        MarvelModel.DeviceItem systemName = new MarvelModel.DeviceItem();
        systemName.iconRes = R.drawable.device_system_name;
        systemName.title = getString(R.string.device_system_name);
        // The system name is derived by FormatHelper from the integer API level, which also fills
        // the API row.
        systemName.value = FormatHelper.getSystemName(Build.VERSION.SDK_INT);

        MarvelModel.DeviceItem systemVersion = new MarvelModel.DeviceItem();
        systemVersion.iconRes = R.drawable.device_system_version;
        systemVersion.title = getString(R.string.device_system_version);
        systemVersion.value = Build.VERSION.RELEASE;

        MarvelModel.DeviceItem systemApi = new MarvelModel.DeviceItem();
        systemApi.iconRes = R.drawable.device_system_api;
        systemApi.title = getString(R.string.device_system_api);
        systemApi.value = String.valueOf(Build.VERSION.SDK_INT);

        systemData.items.add(systemName);
        systemData.items.add(systemVersion);
        systemData.items.add(systemApi);

        // Build.VERSION.SECURITY_PATCH exists only from API 23, so on older releases the section
        // has three rows instead of four.
        if (Build.VERSION.SDK_INT >= 23) {
            MarvelModel.DeviceItem systemPatch = new MarvelModel.DeviceItem();
            systemPatch.iconRes = R.drawable.device_system_patch;
            systemPatch.title = getString(R.string.device_system_patch);
            systemPatch.value = Build.VERSION.SECURITY_PATCH;
            systemData.items.add(systemPatch);
        }

        return systemData;
    }

    private MarvelModel buildHardwareInfo() {
        MarvelModel hardwareData = new MarvelModel(MarvelModel.ModelType.CPU_DEVICE);
        hardwareData.data = getString(R.string.device_hardware);
        hardwareData.items = new ArrayList<>();

        // Model, brand and manufacturer are raw Build constants, shown without formatting.
        MarvelModel.DeviceItem model = new MarvelModel.DeviceItem();
        model.iconRes = R.drawable.device_hardware_model;
        model.title = getString(R.string.device_hardware_model);
        model.value = Build.MODEL;

        MarvelModel.DeviceItem brand = new MarvelModel.DeviceItem();
        brand.iconRes = R.drawable.device_hardware_brand;
        brand.title = getString(R.string.device_hardware_brand);
        brand.value = Build.BRAND;

        MarvelModel.DeviceItem manufacturer = new MarvelModel.DeviceItem();
        manufacturer.iconRes = R.drawable.device_hardware_manufacturer;
        manufacturer.title = getString(R.string.device_hardware_manufacturer);
        manufacturer.value = Build.MANUFACTURER;

        hardwareData.items.add(model);
        hardwareData.items.add(brand);
        hardwareData.items.add(manufacturer);

        return hardwareData;
    }

}
