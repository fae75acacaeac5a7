/*
 * Shows the memory boost card: a fixed title, subtitle and icon, a boost size loaded in a
 * coroutine, and up to four running apps with icon and label. onBind fills the static text, starts
 * the size load, lists the apps and passes the presenter to y1.c_2.c().m. onUnbind passes it to
 * y1.c_2.c().p. onEventMainThread zeroes the size on "boost_complete" and lists the apps again on
 * that event or on "permission_request".
 */
package com.caldazo.avengers.presenter

import android.content.pm.PackageManager
import android.view.View
import base.BasePresenter
import com.caldazo.avengers.helper.TempFormatHelper
import com.caldazo.boat.manager.MemInfoManager
import com.caldazo.walkr.theme.ThemeIcon
import kotlinx.coroutines.launch
import model.ItemModel
import model.ViewEvent
import process.ProcessHelper
import res.R

class MemBoostInfoPresenter : BasePresenter() {

    override fun onBind(model: ItemModel) {
        holder.id(R.id.info_title).textRes(R.string.boost_info_title)
        holder.id(R.id.info_subtitle).textRes(R.string.boost_info_subtitle)
        itemView.findViewById<ThemeIcon>(R.id.info_icon).setImageResId(R.drawable.icon_boost)
        // The size is written inside a coroutine on controller.scope(), so refreshApps below runs
        // without waiting for it, and the hint text appears only after the size has arrived.
        controller.scope().launch {
            val total = MemInfoManager.getBoostSize()
            holder.id(R.id.boost_size).text(TempFormatHelper.formatSizeNumber(total.toDouble()))
            holder.id(R.id.boost_unit).text(TempFormatHelper.formatSizeUnit(total.toDouble()))
            holder.id(R.id.boost_hint).textRes(R.string.boost_info_hint)
            // Hands a "boost_scan" ViewEvent carrying the loaded size to y1.c_2.c().i.
            y1.c_2.c().i(ViewEvent("boost_scan", total))
        }
        refreshApps()
        y1.c_2.c().m(this)
    }

    override fun onUnbind() {
        y1.c_2.c().p(this)
    }

    /**
     * An empty package list shows the empty view and hides the list. Otherwise all four slots are
     * hidden first, so slots from an earlier, longer list don't stay visible, and then they are
     * filled in order.
     */
    private fun refreshApps() {
        val apps = ProcessHelper.getRunningPackages(holder.context())
        if (apps.isEmpty()) {
            itemView.setOnClickListener { onItemClick(it) }
            holder.id(R.id.apps_empty).visibility(View.VISIBLE)
            holder.id(R.id.apps_list).visibility(View.INVISIBLE)
            return
        }
        holder.id(R.id.apps_list).visibility(View.VISIBLE)
        holder.id(R.id.apps_empty).visibility(View.INVISIBLE)
        val iconIds = intArrayOf(
                R.id.app_icon_1, R.id.app_icon_2, R.id.app_icon_3, R.id.app_icon_4)
        val nameIds = intArrayOf(
                R.id.app_name_1, R.id.app_name_2, R.id.app_name_3, R.id.app_name_4)
        for (i in 0..3) holder.id(iconIds[i]).visibility(View.INVISIBLE)
        for (i in 0..3) holder.id(nameIds[i]).visibility(View.INVISIBLE)
        val pm = itemView.context.packageManager
        var i = 0
        for (app in apps) {
            // iconIds and nameIds hold only four slots, so the loop stops before a fifth package
            // would index past them.
            if (i >= 4) break
            // If a package's info can't be loaded, its slot stays hidden while i still advances,
            // so the next package goes into the following slot.
            try {
                val applicationInfo = pm.getApplicationInfo(app, PackageManager.GET_META_DATA)
                holder.id(iconIds[i]).image(applicationInfo.loadIcon(pm))
                holder.id(iconIds[i]).visibility(View.VISIBLE)
                holder.id(nameIds[i]).text(applicationInfo.loadLabel(pm))
                holder.id(nameIds[i]).visibility(View.VISIBLE)
            } catch (ignored: Exception) {
            }
            i += 1
        }
    }

    private fun onItemClick(view: View) {
    }

    /**
     * "boost_complete" zeroes the shown size and lists the apps again, "permission_request" only
     * lists the apps again, and any other type changes nothing.
     */
    fun onEventMainThread(event: ViewEvent) {
        if (event.type == "boost_complete") {
            holder.id(R.id.boost_size).text(TempFormatHelper.formatSizeNumber(0.0))
            holder.id(R.id.boost_unit).text(TempFormatHelper.formatSizeUnit(0.0))
        }
        if (event.type == "boost_complete" || event.type == "permission_request") {
            refreshApps()
        }
    }

}
