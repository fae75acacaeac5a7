/*
 * Builds the memory screen's card list in a coroutine. It starts with summary, usage and meminfo
 * entries and a 16dp spacer, followed by a process header, the summed memory total, one card per
 * running process, and a closing spacer. List order is display order, and the adapter receives the
 * list only after all processes are read.
 */
package com.caldazo.hawkeye

import android.content.res.Resources
import android.util.TypedValue
import com.caldazo.avengers.manager.MemInfoManager
import com.caldazo.avengers.memory.MemoryBaseFragment
import com.caldazo.avengers.sheet.SheetTextInfo
import com.caldazo.marvel_framework.`R$string`
import com.caldazo.walkr.common.CommonTypes
import helper.CardTypes
import helper.SpaceInfo
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import unnamed.ListItem

open class MemoryFragment : MemoryBaseFragment() {
    override fun loadData() {
        lifecycleScope.launch {
            val list = mutableListOf<ListItem>()
            list.add(ListItem(CardTypes.memoryIndicator(), getString(`R$string`.memory_indicator_summary)))
            list.add(ListItem(CardTypes.memoryUsage()))
            // The click handler starts its own coroutine to fetch the meminfo text and show it in
            // a sheet, reading context and activity at click time.
            list.add(ListItem(CardTypes.infoEntry(), getString(`R$string`.memory_mem_info), {
                lifecycleScope.launch {
                    val context = requireContext()
                    val text = MemInfoManager.getMemoryInfoText()
                    SheetTextInfo(context, text).show(requireActivity())
                }
            }))
            list.add(
                ListItem(
                    CommonTypes.space(),
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 16f, Resources.getSystem().displayMetrics
                    ).roundToInt()
                )
            )
            list.add(ListItem(CardTypes.processHeader()))

            val mem = MemInfoManager.getRunningProcesses()
            // Totals memorySize across all processes; the result is 0 when none are returned.
            val memory = mem.fold(0L) { acc, processInfo -> acc + processInfo.memorySize()}

            list.add(ListItem(CardTypes.processTotal(), memory))
            mem.forEach {
                list.add(ListItem(CardTypes.processItem(), it))
            }
            list.add(ListItem(CommonTypes.space(), SpaceInfo.get()))

            getRecyclerAdapter().setItems(list)
        }
    }
}
