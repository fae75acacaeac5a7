/*
 * Draws a history curve of one CPU core's clock frequency and shows that core's current frequency,
 * its stored average, and the average as a percentage of the current frequency. bind reads the
 * core index from the event and configures the curve and title. It then launches a coroutine in
 * the host scope. That coroutine calls loadPoints, which builds the points off the main thread and
 * stores the average in averageFreq, and only then fills the curve and labels.
 */
package com.caldazo.avengers.presenter

import android.annotation.SuppressLint
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import base.BasePresenter
import com.caldazo.avengers.R
import com.caldazo.avengers.helper.TempFormatHelper
import com.caldazo.avengers.manager.DBManager
import com.caldazo.boat.manager.CpuInfoManager
import com.caldazo.walkr.math.MathCurveView
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.ViewEvent

@SuppressLint("SetTextI18n")
class ACpuFreqPresenter : BasePresenter() {

    /**
     * Average of this core's stored frequencies. It is written by loadPoints and read in the
     * launched block only after loadPoints returns.
     */
    private var averageFreq = BigDecimal.ZERO

    override fun bind(model: ViewEvent) {
        // model.value must be an Int core index, otherwise the cast throws ClassCastException.
        val index = model.value as Int
        // Cards of this type alternate their side margin between even and odd cores
        if (model.type == 1006) {
            val element = rootView.findViewById<View>(R.id.freq_container)
            val layoutParams = if (index % 2 == 0) {
                (element.layoutParams as RelativeLayout.LayoutParams).apply {
                    leftMargin = host.context().resources.getDimensionPixelOffset(R.dimen.freq_item_margin)
                    rightMargin = 0
                }
            } else {
                (element.layoutParams as RelativeLayout.LayoutParams).apply {
                    rightMargin = host.context().resources.getDimensionPixelOffset(R.dimen.freq_item_margin)
                    leftMargin = 0
                }
            }
            element.layoutParams = layoutParams
        }

        val curveView = rootView.findViewById<MathCurveView>(R.id.freq_curve)
        curveView.setMaxCounts(39)
        curveView.setShowAxis(false)
        curveView.setBottomRound(true)
        curveView.setShowSecondary(false)

        binder.view(R.id.freq_title).setTextRes(R.string.cpu_freq_title)

        host.scope().launch {
            val points = loadPoints(index)
            // The core's current frequency serves both as the curve's top point and as the
            // denominator of the percentage.
            val maxFreq = CpuInfoManager.curFreq(index)
            binder.view(R.id.freq_max).setText("${TempFormatHelper.format(maxFreq)}Hz")
            curveView.setMaxPoint(BigDecimal(maxFreq))
            curveView.setPrimaryPoints(points)

            // Integer math truncates at each step, e.g. average 1,200,000 against 2,400,000 gives
            // 120,000,000 / 2,400,000 = 50.
            val percent = averageFreq.toInt() * 100 / maxFreq
            rootView.findViewById<TextView>(R.id.freq_percent).text = percent.toString()
            rootView.findViewById<TextView>(R.id.freq_average).text =
                "${TempFormatHelper.format(averageFreq.toInt())}Hz"
        }
    }

    private suspend fun loadPoints(index: Int): List<BigDecimal> = withContext(Dispatchers.Default) {
        val points = ArrayList<BigDecimal>()

        var totalFreq = BigDecimal.ZERO
        val cpuFreqs = DBManager.history.samples
        // Walks samples from last to first, so the last stored sample becomes the first point.
        for (i in cpuFreqs.indices.reversed()) {
            // A sample with no entry for this core counts as 0 in both the curve and the total.
            val freq = if (index < cpuFreqs[i].freqs.size) cpuFreqs[i].freqs[index] else 0
            points.add(BigDecimal(freq))
            totalFreq = totalFreq.add(BigDecimal(freq))
        }
        // With no samples, the list is empty and averageFreq keeps its earlier value (zero on the
        // first bind).
        if (cpuFreqs.isNotEmpty()) {
            // Keeps two decimals, rounded down, e.g. three samples totalling 1000 give 333.33.
            averageFreq = totalFreq.divide(BigDecimal.valueOf(cpuFreqs.size.toLong()), 2, RoundingMode.DOWN)
        }
        return@withContext points
    }
}
