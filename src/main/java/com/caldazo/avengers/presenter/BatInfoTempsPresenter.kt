/*
 * Loads stored temperature records off the main thread, draws them on a curve view and shows their
 * truncated average beside a temperature icon. bind() configures the curve, registers for sensor
 * callbacks and then launches the load, so onDataChanged can fire before the first average is
 * ready and show 0. The shared avgTemp is only recomputed by getPoints(); sensor callbacks merely
 * redisplay it with a fresh icon. unbind() removes the listener that bind() added.
 */
package com.caldazo.avengers.presenter

import android.view.View
import com.caldazo.avengers.helper.TempFormatHelper
import com.caldazo.avengers.manager.DBManager
import com.caldazo.boat.manager.TempSensorManager
import com.caldazo.walkr.math.MathCurveView
import com.caldazo.walkr.theme.ThemeIcon
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.caldazo.avengers.R
import d1.ViewEvent
import e1.BasePresenter

class BatInfoTempsPresenter : BasePresenter(), TempSensorManager.TempListener {

    /**
     * Written on the Default dispatcher in getPoints() and read on the UI side; stays 0 until a
     * load finds at least one record.
     */
    private var avgTemp = 0

    // Reads the stored records in reverse order and keeps the average of their values
    private suspend fun getPoints() = withContext(Dispatchers.Default) {
        val points = mutableListOf<BigDecimal>()
        var sum = BigDecimal.ZERO
        DBManager.getDatabase().getRecords().let { list ->
            for (i in list.indices.reversed()) {
                val point = BigDecimal.valueOf(list[i].b.toDouble())
                points.add(point)
                sum = sum.add(point)
            }
            // An empty list skips the division, which would otherwise throw, and leaves avgTemp at
            // its previous value.
            if (list.isNotEmpty()) {
                // Sum divided by count at scale 2, rounded down, then truncated to Int; e.g. 30.5,
                // 31.0, 32.0 give 93.5 / 3 = 31.16, so avgTemp becomes 31.
                avgTemp = sum.divide(BigDecimal.valueOf(list.size.toLong()), 2,
                    RoundingMode.DOWN
                ).toInt()
            }
        }
        return@withContext points
    }

    override fun onDataChanged(changed: Boolean) {
        rootView.findViewById<ThemeIcon>(R.id.o1).setImageResId(TempFormatHelper.tempIconRes())
        viewFinder.id(R.id.j).text(TempFormatHelper.formatTemp(avgTemp))
    }

    override fun bind(model: ViewEvent) {
        // Registered before the records load, so a callback in between displays the old or zero
        // average.
        TempSensorManager.addListener(this)
        val curveView = (viewFinder.find(R.id.H1).view() as MathCurveView).apply {
            setMaxCounts(40)
            setMaxPoint(BigDecimal.valueOf(100))
            setShowAxis(false)
            setTopRound(true)
            setBottomRound(true)
            setShowSecondary(false)
        }
        rootView.findViewById<ThemeIcon>(R.id.o1).setImageResId(TempFormatHelper.tempIconRes())
        viewFinder.id(R.id.g3).visibility(View.VISIBLE)
        viewFinder.id(R.id.e3).visibility(View.GONE)
        viewFinder.id(R.id.f3).textRes(R.string.x)
        // getPoints() suspends only this coroutine; the curve and text are updated after it
        // returns, in the host scope.
        host.scope().launch {
            val points = getPoints()
            curveView.setPrimaryPoints(points)
            viewFinder.id(R.id.j).text(TempFormatHelper.formatTemp(avgTemp))
        }
    }

    override fun unbind() {
        TempSensorManager.removeListener(this)
    }
}
