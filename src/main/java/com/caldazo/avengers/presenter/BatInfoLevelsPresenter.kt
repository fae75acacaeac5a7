/*
 * Plots the stored battery level history as a single curve. bind sets the curve's ceiling from the
 * battery scale, hides the value and average views, and launches getPoints. getPoints reads the
 * records on the IO dispatcher and returns them in reverse query order.
 */
package com.caldazo.avengers.presenter

import android.view.View
import base.BasePresenter
import com.caldazo.avengers.manager.DBManager
import com.caldazo.boat.manager.BatInfoManager
import com.caldazo.walkr.math.MathCurveView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.ViewEvent
import res.R
import java.math.BigDecimal

class BatInfoLevelsPresenter : BasePresenter() {

    override fun bind(model: ViewEvent) {
        val curveView = viewHelper.find(R.id.primary_curve_view).view() as MathCurveView
        curveView.setMaxCounts(40)
        // The ceiling is the battery's scale, so a level equal to the scale reaches the top of the
        // curve.
        curveView.setMaxPoint(BigDecimal.valueOf(BatInfoManager.batInfo().scale().toLong()))
        curveView.setShowAxis(false)
        curveView.setTopRound(true)
        curveView.setBottomRound(true)
        curveView.setShowSecondary(false)
        viewHelper.id(R.id.card_icon_max_value).visibility(View.GONE)
        viewHelper.id(R.id.percent_current_view).visibility(View.GONE)
        viewHelper.id(R.id.percent_avg_layout).visibility(View.GONE)
        viewHelper.id(R.id.percent_current_layout).visibility(View.VISIBLE)
        viewHelper.id(R.id.card_icon_max_layout).textRes(R.string.level)
        viewModel.scope().launch {
            curveView.setPrimaryPoints(getPoints())
        }
    }

    /**
     * Left empty because bind registers no listener and holds nothing to release.
     */
    override fun unbind() {

    }

    private suspend fun getPoints(): List<BigDecimal> = withContext(Dispatchers.IO) {
        val points = mutableListOf<BigDecimal>()
        val batRecords = DBManager.dbHelper.queryBatInfos()
        for (i in batRecords.size - 1 downTo 0) {
            val batRecord = batRecords[i]
            // Levels are plotted raw, not converted to percentages, and no average is computed
            // from them.
            val numBig = BigDecimal.valueOf(batRecord.level.toLong())
            points.add(numBig)
        }
        points
    }
}
