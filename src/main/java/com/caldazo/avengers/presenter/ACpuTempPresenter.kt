/*
 * Draws a CPU temperature history card. bind registers for sensor callbacks, configures the curve,
 * then loads stored readings off the main thread, plots them and shows their average. Each sensor
 * callback refreshes the icon and shows the stored average again, and only getPoints changes that
 * average. unbind must pair with bind to drop the listener.
 */
package com.caldazo.avengers.presenter

import android.view.View
import base.BasePresenter
import com.caldazo.avengers.helper.TempFormatHelper
import com.caldazo.avengers.manager.DBManager
import com.caldazo.boat.manager.TempSensorManager
import com.caldazo.walkr.math.MathCurveView
import com.caldazo.walkr.theme.ThemeIcon
import com.caldazo.walkr.theme.ThemeTextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.ViewEvent
import res.R
import java.math.BigDecimal
import java.math.RoundingMode

class ACpuTempPresenter : BasePresenter(), TempSensorManager.TempListener {

    /**
     * Truncated mean of the stored readings; getPoints writes it, and bind and onTempChanged read
     * it. It stays 0 until a query returns at least one record.
     */
    private var avgTemp = 0

    /**
     * Only refreshes the icon and re-renders the cached average. The success flag is ignored and
     * no new reading is added to the curve.
     */
    override fun onTempChanged(success: Boolean) {
        rootView.findViewById<ThemeIcon>(R.id.card_primary_icon).setImageResId(TempFormatHelper.tempIconRes())
        rootView.findViewById<ThemeTextView>(R.id.percent_current_view).text = TempFormatHelper.formatTemp(avgTemp)
    }

    private suspend fun getPoints(): List<BigDecimal> = withContext(Dispatchers.IO) {
        val points = mutableListOf<BigDecimal>()
        var divValue = BigDecimal.ZERO
        val tempRecords = DBManager.dbHelper.queryCpuTemps()
        // Walks the query result backwards, so the curve plots the records in the reverse of the
        // returned order.
        for (i in tempRecords.size - 1 downTo 0) {
            val temp = tempRecords[i]
            val numBig = BigDecimal.valueOf(temp.temp.toLong())
            points.add(numBig)
            divValue = divValue.add(numBig)
        }
        if (tempRecords.isNotEmpty()) {
            // Scale 0 with DOWN truncates: readings 70, 71 and 73 sum to 214, and 214 / 3 gives
            // 71. An empty result skips this and keeps the previous average.
            avgTemp = divValue.divide(BigDecimal.valueOf(tempRecords.size.toLong()), 0, RoundingMode.DOWN).toInt()
        }

        points
    }

    override fun bind(model: ViewEvent) {
        TempSensorManager.addListener(this)

        val curveView = rootView.findViewById<MathCurveView>(R.id.primary_curve_view)
        curveView.setShowAxis(false)
        curveView.setTopRound(true)
        curveView.setBottomRound(true)
        curveView.setMaxCounts(40)
        curveView.setMaxPoint(BigDecimal(100))
        curveView.setShowSecondary(false)
        // The text is set only after getPoints returns, so it shows the freshly computed average
        // rather than the value from before the query.
        viewModel.scope().launch {
            curveView.setPrimaryPoints(getPoints())
            rootView.findViewById<ThemeTextView>(R.id.percent_current_view).text = TempFormatHelper.formatTemp(avgTemp)
        }
        viewHelper.id(R.id.percent_avg_layout).visibility(View.VISIBLE)
        viewHelper.id(R.id.percent_current_layout).visibility(View.GONE)
        viewHelper.id(R.id.percent_avg_title).textRes(R.string.highest)
        viewHelper.id(R.id.card_primary_icon).visibility(View.VISIBLE)
        rootView.findViewById<ThemeIcon>(R.id.card_primary_icon).setImageResId(TempFormatHelper.tempIconRes())
    }

    /**
     * Removes the listener that bind registered, so sensor callbacks stop reaching this presenter.
     */
    override fun unbind() {
        TempSensorManager.removeListener(this)
    }
}
