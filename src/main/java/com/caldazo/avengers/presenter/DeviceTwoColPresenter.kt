/*
 * Shows a titled list of device info entries split across two columns, and keeps the memory and
 * battery entries updated as new readings arrive. bind inflates one row per DeviceInfo,
 * alternating between the left and right containers, and keeps the content TextView of each row
 * whose icon kind is tracked. It then registers with GlobalStatus, BatInfoManager and, when a
 * memory row exists, MemInfoManager. Their callbacks write new values into the kept views. unbind
 * removes all three registrations, so each bind needs a matching unbind before the views are
 * reused.
 */
package com.caldazo.avengers.presenter

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import b1.ModelItem
import c1.BasePresenter
import com.caldazo.avengers.helper.FormatHelper
import com.caldazo.boat.manager.BatInfoManager
import com.caldazo.boat.manager.GlobalStatus
import com.caldazo.boat.manager.MemInfoManager
import com.caldazo.walkr.theme.ThemeIcon
import com.caldazo.walkr.theme.ThemeIndexTextView
import com.caldazo.walkr.util.ViewUtils
import kotlinx.coroutines.launch
import o0.DeviceInfo
import t0.BatInfo
import w0.Id
import w0.Kind
import w0.Layout

class DeviceTwoColPresenter : BasePresenter(), GlobalStatus.ChangeListener {
    /**
     * Content views of tracked rows, assigned in bind by the row's icon kind and null until such a
     * row is bound; the listeners skip any that are null.
     */
    private var memAvailText: TextView? = null
    private var voltageText: TextView? = null
    private var currentText: TextView? = null
    private var healthText: TextView? = null
    private var tempText: TextView? = null
    private var levelText: TextView? = null
    private var percentText: TextView? = null

    private val memoryListener = object : MemInfoManager.MemoryListener {
        // If total RAM is 8 GB and availRam is 3 GB, the row shows formatSize of 5 GB, which is
        // the RAM in use.
        override fun updateAvailRam(availRam: Long) {
            memAvailText?.let {
                scope.coroutineScope().launch {
                    // total RAM minus the reported available RAM
                    it.text =
                        FormatHelper.formatSize(MemInfoManager.getTotalRam() - availRam)
                }
            }
        }
    }

    /**
     * The Boolean is ignored; the level row is refreshed from BatInfoManager's latest reading.
     */
    override fun onChanged(value: Boolean) {
        levelText?.text = BatInfoManager.getBatInfo().level.toString()
    }

    private val batteryListener = object : BatInfoManager.BatteryListener {
        @SuppressLint("SetTextI18n")
        override fun onBatteryChanged(batInfo: BatInfo) {
            currentText?.text = FormatHelper.formatCurrent(batInfo.current)
            voltageText?.text = FormatHelper.formatVoltage(batInfo.voltage)
            healthText?.text = FormatHelper.formatHealth(batInfo.health)
            tempText?.text = FormatHelper.formatTemperature(batInfo.temperature)
            levelText?.text = batInfo.level.toString()
            percentText?.text = "${(batInfo.ratio * 100).toInt()}"
        }
    }

    override fun bind(model: ModelItem) {
        itemView.findViewById<ThemeIndexTextView>(Id.title)
            .setText(model.data as String)
        // Both containers are emptied first, so a rebind starts with no rows rather than adding to
        // the previous item's rows.
        val leftContainer = views.find(Id.left_container).viewGroup()
        leftContainer.removeAllViews()
        val rightContainer = views.find(Id.right_container).viewGroup()
        rightContainer.removeAllViews()
        // extra must be a list whose elements are DeviceInfo; each element is cast below, so any
        // other type throws ClassCastException.
        val deviceInfos = model.extra as List<*>
        deviceInfos.forEachIndexed { index, deviceInfo ->
            deviceInfo as DeviceInfo
            // Even indexes go left and odd ones right: entries 0, 1, 2 land left, right, left, so
            // with an odd count the left column has one more row.
            val infoView = if (index % 2 == 0) {
                ViewUtils.inflate(leftContainer, Layout.device_info_item).also {
                    leftContainer.addView(it)
                }
            } else {
                ViewUtils.inflate(rightContainer, Layout.device_info_item).also {
                    rightContainer.addView(it)
                }
            }

            infoView.findViewById<TextView>(Id.info_title)
                .setText(deviceInfo.title)
            val infoContentText =
                infoView.findViewById<TextView>(Id.info_content)
            infoContentText.setText(deviceInfo.content)
            infoView.findViewById<ThemeIcon>(Id.info_icon)
                .setImageResId(deviceInfo.icon)
            // Only these icon kinds are tracked; rows with any other icon keep the static content
            // set above.
            when (deviceInfo.icon) {
                Kind.ic_memory -> {
                    memAvailText = infoContentText
                    // The memory listener is registered here, once for each memory row found.
                    MemInfoManager.addListener(memoryListener)
                }

                Kind.ic_current -> currentText = infoContentText

                Kind.ic_voltage -> voltageText = infoContentText

                Kind.ic_health -> healthText = infoContentText

                Kind.ic_temperature -> tempText = infoContentText

                // The level row also shows an extra icon taken from FormatHelper.
                Kind.ic_level -> {
                    infoView.findViewById<ThemeIcon>(Id.info_extra_icon)
                        .apply {
                            visibility = View.VISIBLE
                            setImageResId(FormatHelper.levelIconRes())
                        }
                    levelText = infoContentText
                }

                Kind.ic_percent -> {
                    infoView.findViewById<View>(Id.info_extra)
                        .visibility = View.VISIBLE
                    percentText = infoContentText
                }
            }
        }

        // Registered after the loop, so the views the callbacks write to are already assigned.
        GlobalStatus.addChangeListener(this)
        BatInfoManager.addListener(batteryListener)
    }

    override fun unbind() {
        MemInfoManager.removeListener(memoryListener)
        GlobalStatus.removeChangeListener(this)
        BatInfoManager.removeListener(batteryListener)
    }
}
