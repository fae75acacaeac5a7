/*
 * Builds every row of the CPU screen in display order and hands the list to the fragment's
 * adapter. The order is an optional ad, the CPU section, a divider and spacer, the GPU section, a
 * divider, and the usage section with one row per core, followed by a closing divider. The SoC and
 * GPU strings are cached in SystemStats fields and computed only when empty, so later runs reuse
 * them.
 */
package unnamed

import android.os.Build
import android.text.TextUtils
import com.caldazo.avengers.cpu.CpuFragment
import com.caldazo.marvel_framework.`R$string`

class CpuSummaryLoader(private val fragment: CpuFragment) {
    suspend operator fun invoke() {
        val dividerType = StringUtils.DIVIDER
        val cardList = mutableListOf<ListItem>()
        // The ad row is added only when the context's package name equals this exact value. A null
        // context adds no ad.
        if (fragment.context?.packageName == "com.caldazo.stark") { // ad
            cardList.add(
                ListItem(
                    StringUtils.AD,
                    AdConfig(
                        "ca-app-pub-0000000000000000/0000000000", true,
                        ViewUtils2.toPixels(1, 16F),
                        ViewUtils2.toPixels(1, 16F),
                        ViewUtils2.toPixels(1, 8F),
                        0, 0
                    )
                )
            )
        }
        cardList.add(
            ListItem(
                ItemIds.CPU_TITLE,
                SystemStats.getCpuModel()
            )
        )
        cardList.add(
            ListItem(
                ItemIds.CPU_INFO,
                fragment.getString(`R$string`.cpu_summary_hardware),
                if (!TextUtils.isEmpty(SystemStats.socInfo)) {
                    // This is the cached value from an earlier run.
                    SystemStats.socInfo
                } else {
                    // Joins two system properties with one space and stores the result for later
                    // calls.
                    SystemStats.socInfo = SystemStats.getProp("ro.soc.manufacturer") +
                        " " + SystemStats.getProp("ro.soc.model")
                    SystemStats.socInfo
                }
            )
        )
        cardList.add(ListItem(ItemIds.CPU_INFO,
            fragment.getString(`R$string`.cpu_summary_cores), SystemStats.coreCount().toString()
        ))
        cardList.add(ListItem(ItemIds.CPU_DETAIL,
            fragment.getString(`R$string`.cpu_summary_support_abi), Build.SUPPORTED_ABIS.joinToString()
        ))
        cardList.add(ListItem(ItemIds.CPU_DETAIL,
            fragment.getString(`R$string`.cpu_summary_frequency),
            FileSizeFormatter.formatFrequencies(SystemStats.readFrequencies())
        ))
        // This row carries a DelayedAction2 object instead of a text value.
        cardList.add(ListItem(ItemIds.CPU_INFO_ENTRY,
            fragment.getString(`R$string`.cpu_summary_cpuinfo), DelayedAction2(0, fragment)
        ))
        // divider
        cardList.add(
            ListItem(
                dividerType, DividerStyle(
                    ViewUtils2.toPixels(1, 16F)
                )
            )
        )
        cardList.add(ListItem(ItemIds.CPU_SPACE))
        // gpu info
        cardList.add(ListItem(ItemIds.CPU_TITLE, fragment.getString(`R$string`.cpu_indicator_gpu)))
        cardList.add(ListItem(ItemIds.CPU_INFO, fragment.getString(`R$string`.cpu_gpu_vendor),
            run {
                // Each GPU row checks its own field. After one successful load the later rows skip
                // loadGpuInfo, but a field that stays empty triggers another load.
                if (TextUtils.isEmpty(SystemStats.gpuVendor)) SystemStats.loadGpuInfo()
                SystemStats.gpuVendor
            }))
        cardList.add(ListItem(ItemIds.CPU_INFO, fragment.getString(`R$string`.cpu_gpu_renderer),
            run {
                if (TextUtils.isEmpty(SystemStats.gpuRenderer)) SystemStats.loadGpuInfo()
                SystemStats.gpuRenderer
            }))
        cardList.add(ListItem(ItemIds.CPU_DETAIL, fragment.getString(`R$string`.cpu_gpu_version),
            run {
                if (TextUtils.isEmpty(SystemStats.gpuVersion)) SystemStats.loadGpuInfo()
                SystemStats.gpuVersion
            }
        ))
        // divider
        cardList.add(ListItem(dividerType,
            DividerStyle(ViewUtils2.toPixels(1, 16F))))
        // usage
        cardList.add(ListItem(ItemIds.CPU_TITLE, fragment.getString(`R$string`.cpu_indicator_usage)))
        cardList.add(ListItem(ItemIds.CPU_USAGE_SPACE))
        cardList.add(ListItem(ItemIds.CPU_CORE_SPACE))
        // Adds one row per core index, e.g. 8 cores give indices 0 through 7. coreCount is called
        // again here, separately from the cores row above.
        for (i in 0 until SystemStats.coreCount()) {
            cardList.add(ListItem(ItemIds.CPU_CORE, i))
        }
        // The closing divider uses the fragment's listPadding instead of the fixed 16F size.
        cardList.add(
            ListItem(
                dividerType, DividerStyle(
                    fragment.listPadding
                )
            )
        )
        val adapter = fragment.adapter
        // The list is replaced as a whole, and refresh must follow the assignment for the new rows
        // to show.
        adapter.items = cardList
        adapter.refresh()
    }
}
