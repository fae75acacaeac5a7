/*
 * Shows the clean summary: the total, the cleaned amount and its percentage, worked out from
 * MemInfoManager.getCleanTotal and getCleanAvailable. onBind registers cleanListener with
 * CleanManager and loads the figures in a coroutine. Each onCleanComplete loads them again the
 * same way and updates the percent, the bar and the used value. onUnbind removes the listener.
 */
package com.caldazo.avengers.presenter

import base.BasePresenter
import com.caldazo.avengers.helper.TempFormatHelper
import com.caldazo.avengers.manager.CleanManager
import com.caldazo.boat.manager.MemInfoManager
import com.caldazo.walkr.theme.ThemeProgressbar
import kotlinx.coroutines.launch
import model.ItemModel
import res.R

class MemCleanSummaryPresenter : BasePresenter() {

    override fun onBind(model: ItemModel) {
        holder.id(R.id.summary_title).textRes(R.string.clean_summary_title)
        holder.id(R.id.total_label).textRes(R.string.clean_summary_total)
        holder.id(R.id.used_label).textRes(R.string.clean_summary_used)
        // cleanListener is declared below, but property initializers run during construction, so
        // it already exists when onBind uses it.
        CleanManager.addListener(cleanListener)
        controller.scope().launch {
            val total = MemInfoManager.getCleanTotal()
            val used = MemInfoManager.getCleanAvailable()
            // Example: total 4000 and available 1000 give clean 3000, and the percent is
            // 3000/4000*100 = 75, truncated by toLong.
            val clean = total - used
            val percent = (clean.toFloat() / total * 100).toLong()
            itemView.findViewById<ThemeProgressbar>(R.id.mem_progress).setProgress(percent)
            holder.id(R.id.mem_percent).text(percent.toString())
            holder.id(R.id.total_value).text(TempFormatHelper.formatSize(total))
            holder.id(R.id.used_value).text(TempFormatHelper.formatSize(clean))
        }
    }

    override fun onUnbind() {
        CleanManager.removeListener(cleanListener)
    }

    private val cleanListener = object : CleanManager.Listener {
        override fun onCleanComplete(memFree: Long) {
            // Each completion reads total and available again in a new coroutine, and total_value
            // keeps the text set in onBind.
            controller.scope().launch {
                val total = MemInfoManager.getCleanTotal()
                val used = MemInfoManager.getCleanAvailable()
                val clean = total - used
                val percent = (clean.toFloat() / total * 100).toLong()
                itemView.findViewById<ThemeProgressbar>(R.id.mem_progress).setProgress(percent)
                holder.id(R.id.mem_percent).text(percent.toString())
                holder.id(R.id.used_value).text(TempFormatHelper.formatSize(clean))
            }
        }
    }
}
