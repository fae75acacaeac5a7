/*
 * Shows a used-RAM history card. bind configures the curve, then works on the IO dispatcher. It
 * turns each stored available-memory record into a used amount against the current total RAM,
 * averages those and converts the average to a percentage. A nested launch on the main dispatcher
 * then plots the points and writes the percent.
 */
package com.caldazo.avengers.presenter

import android.view.View
import base.BasePresenter
import com.caldazo.avengers.manager.DBManager
import com.caldazo.boat.manager.MemInfoManager
import com.caldazo.walkr.math.MathCurveView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.ViewEvent
import res.R
import java.math.BigDecimal
import java.math.RoundingMode

class ARamAvailPresenter : BasePresenter() {

    override fun bind(model: ViewEvent) {
        val curveView = rootView.findViewById<MathCurveView>(R.id.primary_curve_view)
        curveView.setMaxCounts(40)
        curveView.setShowAxis(false)
        curveView.setTopRound(true)
        curveView.setBottomRound(true)
        curveView.setShowSecondary(false)
        viewHelper.id(R.id.percent_avg_layout).visibility(View.GONE)
        viewHelper.id(R.id.percent_current_layout).visibility(View.VISIBLE)
        viewHelper.id(R.id.card_icon_max_layout).textRes(R.string.available)
        viewHelper.id(R.id.card_icon).visibility(View.VISIBLE)

        viewModel.scope().launch(Dispatchers.IO) {
            val memSize = MemInfoManager.totalRam()
            val memRecords = DBManager.dbHelper.queryMemStatistics()
            val points = mutableListOf<BigDecimal>()
            var divValue = BigDecimal.ZERO
            // Iterating backwards reverses the query order for plotting.
            for (i in memRecords.size - 1 downTo 0) {
                val memRecord = memRecords[i]
                // Used memory is total minus the record's available amount. memSize is read once,
                // so every point uses the same total.
                val numBig = BigDecimal.valueOf(memSize - memRecord.avail)
                points.add(numBig)
                divValue = divValue.add(numBig)
            }
            // average used memory as a percentage of the total
            if (memRecords.isNotEmpty()) divValue = divValue.divide(BigDecimal.valueOf(memRecords.size.toLong()), 2, RoundingMode.DOWN)
            // Example: total 8000, with used amounts 2000 and 3000, averages to 2500.00. Times 100
            // is 250000, divided by 8000 gives 31.25, and toInt yields 31. With no records the sum
            // stays zero and the percent is 0; a total of zero makes divide throw
            // ArithmeticException.
            divValue = divValue.multiply(BigDecimal.valueOf(100)).divide(BigDecimal.valueOf(memSize), 2, RoundingMode.DOWN)
            val percent = divValue.toInt()

            // Views are touched only from this main-dispatcher launch, after all IO work is done.
            viewModel.scope().launch(Dispatchers.Main) {
                // Using total RAM as the ceiling makes each point's height its share of all
                // memory.
                curveView.setMaxPoint(BigDecimal.valueOf(memSize))
                curveView.setPrimaryPoints(points)
                viewHelper.id(R.id.percent_current_view).text(percent.toString())
            }
        }
    }
}
