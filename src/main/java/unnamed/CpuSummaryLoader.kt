package unnamed

import android.os.Build
import com.caldazo.avengers.cpu.CpuFragment
import com.caldazo.marvel_framework.R

class CpuSummaryLoader(private val fragment: CpuFragment) {
    suspend operator fun invoke() {
        val dividerType = ViewTypes.DIVIDER_BLOCK_STYLE
        val cardList = mutableListOf<ListItem>()
        // The ad card is added only for one host package, and it always comes first.
        if (fragment.context?.packageName == "com.caldazo.stark") { // ad
            cardList.add(
                ListItem(
                    ViewTypes.AD_LIST_ITEM,
                    AdConfig(
                        "ca-app-pub-0000000000000000/0000000000", true,
                        ViewUtils2.toPixels(1, 16F),
                        ViewUtils2.toPixels(1, 16F),
                        ViewUtils2.toPixels(1, 8F),
                        0
                    )
                )
            )
        }
        // The CPU model title heads the list after the optional ad; item order here is the display
        // order.
        cardList.add(
            ListItem(
                Constants.VIEW_TYPE_TITLE,
                SystemStats.getCpuModel()
            )
        )
        cardList.add(
            ListItem(
                Constants.INFO_LIST_ITEM,
                fragment.getString(R.string.cpu_summary_hardware),
                if (!StringUtils2.isEmpty(SystemStats.socInfo)) {
                    SystemStats.socInfo
                } else {
                    SystemStats.socInfo = ViewUtils2.join(
                        SystemStats.getProp("ro.soc.manufacturer"),
                        " ", SystemStats.getProp("ro.soc.model")
                    )
                    SystemStats.socInfo
                }
            )
        )
        cardList.add(ListItem(Constants.INFO_LIST_ITEM,
            fragment.getString(R.string.cpu_summary_cores), SystemStats.coreCount().toString()
        ))
        cardList.add(ListItem(Constants.DETAIL_LIST_ITEM,
            fragment.getString(R.string.cpu_summary_support_abi), Build.SUPPORTED_ABIS.joinToString()
        ))
        cardList.add(ListItem(Constants.DETAIL_LIST_ITEM,
            fragment.getString(R.string.cpu_summary_frequency),
            FileSizeFormatter.formatList(SystemStats.readCpuFrequencies())
        ))
        cardList.add(ListItem(Constants.CPU_INFO_LIST_ITEM,
            fragment.getString(R.string.cpu_summary_cpuinfo), DelayedAction2(0, fragment)
        ))
        // divider
        cardList.add(
            ListItem(
                dividerType, DividerStyle(
                    ViewUtils2.toPixels(1, 16F)
                )
            )
        )
        cardList.add(ListItem(Constants.SPACE_LIST_ITEM))
        // gpu info
        cardList.add(ListItem(Constants.VIEW_TYPE_TITLE, fragment.getString(R.string.cpu_indicator_gpu)))
        cardList.add(ListItem(Constants.INFO_LIST_ITEM, fragment.getString(R.string.cpu_gpu_vendor),
            run {
                // Each GPU field calls loadGpuInfo only while that field is still empty, so a
                // filled cache skips the load.
                if (StringUtils2.isEmpty(SystemStats.gpuVendor)) SystemStats.loadGpuInfo()
                SystemStats.gpuVendor
            }))
        cardList.add(ListItem(Constants.INFO_LIST_ITEM, fragment.getString(R.string.cpu_gpu_renderer),
            run {
                if (StringUtils2.isEmpty(SystemStats.gpuRenderer)) SystemStats.loadGpuInfo()
                SystemStats.gpuRenderer
            }))
        cardList.add(ListItem(Constants.DETAIL_LIST_ITEM, fragment.getString(R.string.cpu_gpu_version),
            run {
                if (StringUtils2.isEmpty(SystemStats.gpuVersion)) SystemStats.loadGpuInfo()
                SystemStats.gpuVersion
            }
        ))
        // divider
        cardList.add(ListItem(dividerType,
            DividerStyle(ViewUtils2.toPixels(1, 16F))))
        // usage
        cardList.add(ListItem(Constants.VIEW_TYPE_TITLE, fragment.getString(R.string.cpu_indicator_usage)))
        cardList.add(ListItem(Constants.USAGE_SPACE_LIST_ITEM))
        cardList.add(ListItem(Constants.CORE_SPACE_LIST_ITEM))
        // One usage row per core, carrying the core index from 0 to coreCount() - 1.
        for (i in 0 until SystemStats.coreCount()) {
            cardList.add(ListItem(Constants.CORE_USAGE_ITEM, i))
        }
        cardList.add(
            ListItem(
                dividerType, DividerStyle(
                    fragment.listPadding
                )
            )
        )
        // The whole item list is replaced at once before refresh, so the list never shows
        // half-built content.
        val adapter = fragment.adapter
        adapter.items = cardList
        adapter.refresh()
    }
}
