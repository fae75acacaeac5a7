/*
 * Shows used memory against total memory as a percentage, a progress bar and formatted sizes.
 * onBind loads the figures in a coroutine and registers memListener with MemInfoManager, and
 * onUnbind removes it. memTotal is shared: the listener skips updates until the coroutine has
 * stored a nonzero total.
 */
package com.caldazo.avengers.presenter

import base.BasePresenter
import com.caldazo.avengers.helper.TempFormatHelper
import com.caldazo.boat.manager.MemInfoManager
import com.caldazo.walkr.theme.ThemeProgressbar
import kotlinx.coroutines.launch
import model.ItemModel
import res.R

class MemBoostSummaryPresenter : BasePresenter() {
    private var memTotal = 0L
    private lateinit var progressbar: ThemeProgressbar

    private val memListener = object : MemInfoManager.Listener {
        override fun onMemInfoUpdate(memAvailable: Long) {
            if (memTotal != 0L) {
                val memUsed = memTotal - memAvailable
                // Example: memTotal 8000 and memAvailable 2000 give memUsed 6000, and
                // 6000/8000*100 = 75. toLong truncates, so 74.9 shows as 74.
                val progress = (memUsed.toFloat() / memTotal.toFloat() * 100).toLong()
                progressbar.updateProgress(progress, true)
                holder.id(R.id.mem_percent).text(progress.toString())
                holder.id(R.id.used_value).text(TempFormatHelper.formatSize(memUsed))
            }
        }
    }

    override fun onBind(model: ItemModel) {
        // This lateinit field must be assigned before the listener is registered below, because
        // the listener reads it.
        progressbar = itemView.findViewById<ThemeProgressbar>(R.id.mem_progress)
        progressbar.setBackgroundColorMode(8)
        holder.id(R.id.summary_title).textRes(R.string.boost_summary_title)
        holder.id(R.id.total_label).textRes(R.string.boost_summary_total)
        holder.id(R.id.used_label).textRes(R.string.boost_summary_used)
        controller.scope().launch {
            memTotal = MemInfoManager.getMemTotal()
            val memAvailable = MemInfoManager.getMemAvailable()
            val memUsed = memTotal - memAvailable
            val progress = (memUsed.toFloat() / memTotal.toFloat() * 100).toLong()
            progressbar.setProgress(progress)
            holder.id(R.id.mem_percent).text(progress.toString())
            holder.id(R.id.total_value).text(TempFormatHelper.formatSize(memTotal))
            holder.id(R.id.used_value).text(TempFormatHelper.formatSize(memUsed))
        }
        // The listener is added right after the launch, so an update may arrive before memTotal is
        // set, and the zero check in the listener skips it.
        MemInfoManager.addListener(memListener)
    }

    override fun onUnbind() {
        MemInfoManager.removeListener(memListener)
    }
}
