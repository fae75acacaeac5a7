/*
 * Shows a curve of overall CPU load over the stored history, where each point is the mean of the
 * cores' frequencies as a percentage of their current frequencies. bind configures the curve and
 * panels, then launches a coroutine that awaits loadPoints on the Default dispatcher. loadPoints
 * returns the points and sets averagePercent, which the coroutine then shows as the summary value.
 */
package com.caldazo.avengers.presenter

import android.view.View
import base.BasePresenter
import com.caldazo.avengers.R
import com.caldazo.avengers.manager.DBManager
import com.caldazo.boat.manager.CpuInfoManager
import com.caldazo.walkr.math.MathCurveView
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.ViewEvent

class ACpuFreqSummaryPresenter : BasePresenter() {

    /**
     * Whole-number mean of the per-sample percentages. It is set by loadPoints before the UI reads
     * it.
     */
    private var averagePercent = 0

    override fun bind(model: ViewEvent) {
        val curveView = rootView.findViewById<MathCurveView>(R.id.summary_curve)
        curveView.setMaxCounts(40)
        // The ceiling is 100 because loadPoints caps every point at 100.
        curveView.setMaxPoint(BigDecimal.valueOf(100))
        curveView.setShowAxis(false)
        curveView.setTopRound(true)
        curveView.setBottomRound(true)
        curveView.setShowSecondary(false)

        binder.view(R.id.summary_panel).setVisibility(View.VISIBLE)
        binder.view(R.id.summary_hidden_panel).setVisibility(View.GONE)
        binder.view(R.id.summary_label_panel).setVisibility(View.VISIBLE)
        binder.view(R.id.summary_label).setTextRes(R.string.cpu_freq_summary_label)

        host.scope().launch {
            val points = loadPoints()

            // An empty history shows 0, since averagePercent could still hold a value from an
            // earlier bind.
            if (points.isEmpty()) {
                binder.view(R.id.summary_value).setText("0")
            } else {
                binder.view(R.id.summary_value).setText("$averagePercent")
            }

            curveView.setPrimaryPoints(points)
        }
    }

    private suspend fun loadPoints(): List<BigDecimal> = withContext(Dispatchers.Default) {
        val cpuCount = CpuInfoManager.cpuCount()
        val cpuFreqs = DBManager.history.samples
        val points = ArrayList<BigDecimal>()

        var totalPercent = BigDecimal.ZERO
        for (index in cpuFreqs.indices.reversed()) {
            var percent = 0
            for (i in 0 until cpuCount) {
                // Cores beyond the sample's entries add nothing, but they still count in the
                // divisor below.
                if (i >= cpuFreqs[index].freqs.size) break
                percent += cpuFreqs[index].freqs[i] * 100 / CpuInfoManager.curFreq(i)
            }
            // Example: four cores at 50, 100, 0 and 70 sum to 220, and 220 / 4 = 55. The minOf
            // caps the result at 100.
            percent = minOf(percent / cpuCount, 100)
            points.add(BigDecimal.valueOf(percent.toLong()))
            totalPercent = totalPercent.add(BigDecimal.valueOf(percent.toLong()))
        }

        if (points.isNotEmpty()) {
            // Example: points 55, 60 and 61 total 176, giving 58.66 rounded down, and toInt then
            // makes it 58.
            averagePercent = totalPercent.divide(BigDecimal.valueOf(points.size.toLong()), 2, RoundingMode.DOWN).toInt()
        }

        return@withContext points
    }
}
