/*
 * Plots used RAM over time on a curve scaled to total RAM. bind configures the curve and registers
 * the memory listener. Inside the host scope it then derives the total as available plus used,
 * sets that total as the curve maximum and adds the first point. Each later change in available
 * RAM adds total minus available.
 */
package com.caldazo.avengers.presenter

import com.caldazo.avengers.R
import com.caldazo.boat.manager.MemInfoManager
import com.caldazo.walkr.math.MathCurveView
import java.math.BigDecimal
import kotlinx.coroutines.launch
import model.ViewEvent
import presenter.BasePresenter

class GameMemCurvePresenter : BasePresenter() {

    private var totalRam = 0L
    private lateinit var mathCurveView: MathCurveView

    private val memListener = object : MemInfoManager.Listener {
        override fun onAvailRamChanged(availRam: Long) {
            // Nothing to plot until the total has been loaded
            if (totalRam != 0L) {
                // For example, a total of 8,000 with 2,500 available plots 5,500.
                val cache = totalRam - availRam
                mathCurveView.addPoint(cache.toBigDecimal())
            }
        }
    }

    override fun bind(model: ViewEvent) {
        mathCurveView = holder.find(R.id.math_curve_view).view() as MathCurveView
        mathCurveView.setShowAxis(false)
        mathCurveView.setBottomRound(true)
        mathCurveView.setShowSecondary(false)

        MemInfoManager.addListener(memListener)
        host.scope().launch {
            val availRam = MemInfoManager.getAvailRam()
            // Until this runs, totalRam stays 0, which the listener treats as its not-ready
            // signal.
            totalRam = availRam + MemInfoManager.getUsedRam()
            val cache = totalRam - availRam
            mathCurveView.setMaxPoint(totalRam.toBigDecimal())
            mathCurveView.addPoint(BigDecimal(cache))
            mathCurveView.setMaxCounts(40)
        }

    }

    override fun unbind() {
        MemInfoManager.removeListener(memListener)
    }
}
