/*
 * Builds a list of device-info rows from the event and keeps two of those rows live. bind clears
 * the container, inflates one row per DeviceInfo, and remembers the value views of the rows whose
 * icon marks available RAM or cleaned RAM. It then registers for memory and clean callbacks. Those
 * callbacks rewrite only the remembered views, inside the host scope, and unbind removes both
 * registrations.
 */
package com.caldazo.avengers.presenter

import android.widget.TextView
import com.caldazo.avengers.R
import com.caldazo.avengers.helper.TempFormatHelper
import com.caldazo.avengers.manager.CleanManager
import com.caldazo.avengers.model.DeviceInfo
import com.caldazo.boat.manager.MemInfoManager
import com.caldazo.walkr.theme.ThemeIcon
import com.caldazo.walkr.theme.ThemeIndexTextView
import com.caldazo.walkr.util.ViewUtil
import kotlinx.coroutines.launch
import model.ViewEvent
import presenter.BasePresenter

class DeviceRamPresenter : BasePresenter() {

    /**
     * These stay null when the model has no matching row, and the listeners below then skip their
     * update. unbind does not clear them.
     */
    private var availRamText: TextView? = null
    private var cleanedRamText: TextView? = null

    private val memoryListener = object : MemInfoManager.Listener {
        override fun onAvailRamChanged(availRam: Long) {
            availRamText?.let { 
                host.scope().launch {
                    // Shows the reported available RAM, formatted by formatMem.
                    it.text = TempFormatHelper.formatMem(availRam)
                }
            }
        }
    }

    private val cleanListener = object : CleanManager.Listener {
        // The size argument is unused. The text shows available RAM after the clean minus
        // available RAM before it, so 1,200 before and 1,650 after give 450.
        override fun onCleanComplete(size: Long) {
            cleanedRamText?.let {
                host.scope().launch {
                    val before = MemInfoManager.getAvailRamBeforeClean()
                    val after = MemInfoManager.getAvailRamAfterClean()
                    val result = after - before
                    it.text = TempFormatHelper.formatMem(result)
                }
            }
        }
    }

    override fun bind(model: ViewEvent) {
        val viewTitle = view.findViewById<ThemeIndexTextView>(R.id.device_title)
        viewTitle.setText(model.title as String)
        val container = holder.id(R.id.device_container).group()
        // Clearing first keeps a rebind from stacking duplicate rows.
        container.removeAllViews()

        (model.devices as List<DeviceInfo>).forEach {
            val deviceView = ViewUtil.inflate(container, R.layout.device_info_item)
            deviceView.findViewById<TextView>(R.id.item_name).text = it.name
            val deviceValue = deviceView.findViewById<TextView>(R.id.item_value)
            deviceValue.text = it.value
            deviceView.findViewById<ThemeIcon>(R.id.item_icon).setImageResId(it.iconRes)
            container.addView(deviceView)

            // Keep the value views that the listeners refresh later
            when (it.iconRes) {
                // If several devices share one of these icons, the last matching row wins.
                R.drawable.icon_avail_ram -> this.availRamText = deviceValue
                R.drawable.icon_cleaned_ram -> this.cleanedRamText = deviceValue
            }
        }

        MemInfoManager.addListener(memoryListener)
        CleanManager.addListener(cleanListener)
    }

    override fun unbind() {
        MemInfoManager.removeListener(memoryListener)
        CleanManager.removeListener(cleanListener)
    }
}
