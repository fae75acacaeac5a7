package com.caldazo.hawkeye

import android.content.res.Resources
import android.util.TypedValue
import androidx.lifecycle.lifecycleScope
import com.caldazo.avengers.manager.DeviceManager
import com.caldazo.avengers.memory.MemoryBaseFragment
import com.caldazo.avengers.sheet.SheetTextInfo
import com.caldazo.walkr.common.CommonTypes
import helper.CardTypes
import helper.SpaceInfo
import model.CardInfo
import kotlin.math.roundToInt

open class MemoryFragment : MemoryBaseFragment() {
    override fun loadData() {
        lifecycleScope.i {
            val list = mutableListOf<CardInfo>()
            // Cards appear in the order they are added.
            list.add(CardInfo(CardTypes.memoryIndicator(), data = getString(R.string.memory_indicator_summary)))
            list.add(CardInfo(CardTypes.memoryUsage()))
            list.add(CardInfo(CardTypes.infoEntry(), getString(R.string.memory_mem_info), {
                // The memory info text is fetched only when the entry is tapped, not while the
                // list loads.
                lifecycleScope.i {
                    val context = requireContext()
                    val text = DeviceManager.getMemoryInfoText()
                    SheetTextInfo(context, text).show(requireActivity())
                }
            }))
            list.add(
                CardInfo(
                    CommonTypes.space(),
                    data = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 16f, Resources.getSystem().displayMetrics
                    ).roundToInt()
                )
            )
            list.add(CardInfo(CardTypes.processHeader()))

            val mem = DeviceManager.getRunningProcesses()
            // The total covers every running process, with no system-app filter. It is listed
            // before the per-process items.
            val memory = mem.fold(0L) { acc, processInfo -> acc + processInfo.memorySize()}

            list.add(CardInfo(CardTypes.processTotal(), data = memory))
            mem.forEach {
                list.add(CardInfo(CardTypes.processItem(), data = it))
            }
            list.add(CardInfo(CommonTypes.space(), data = SpaceInfo.get()))

            getRecyclerAdapter().setItems(list)
        }
    }
}
