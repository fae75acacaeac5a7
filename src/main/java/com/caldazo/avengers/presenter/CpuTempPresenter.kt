/*
 * Shows the CPU temperature as text and as a rounded curve inside a shared card layout. bind hides
 * the card's detail area and average label, caches the icon, value text and curve views, and
 * registers for temperature and sensor callbacks. It then fills the text and seeds the curve from
 * the current frequency list inside the host scope. After that, each temperature change from
 * CpuInfoManager appends a curve point and rewrites the text, update refreshes the icon and text,
 * and unbind drops both registrations.
 */
package com.caldazo.avengers.presenter

import android.annotation.SuppressLint
import android.view.View
import com.caldazo.avengers.R
import com.caldazo.avengers.helper.TempFormatHelper
import com.caldazo.boat.manager.CpuInfoManager
import com.caldazo.boat.manager.TempSensorManager
import com.caldazo.walkr.math.MathCurveView
import com.caldazo.walkr.theme.ThemeIcon
import com.caldazo.walkr.theme.ThemeTextView
import java.math.BigDecimal
import kotlinx.coroutines.launch
import model.ViewEvent
import presenter.BasePresenter

class CpuTempPresenter : BasePresenter(), TempSensorManager.TempListener {

    /**
     * Assigned only in bind, so calling update or receiving a listener callback before bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var iconTemp: ThemeIcon
    private lateinit var cpuTemp: ThemeTextView
    private lateinit var curveView: MathCurveView

    private val tempListener = object : CpuInfoManager.Listener {
        override fun onTempChanged(temp: Int) {
            curveView.addPoint(BigDecimal(temp))
            cpuTemp.text = TempFormatHelper.formatTemp(temp)
        }

        // Frequency updates are ignored, so the frequency values reach the curve only once, in
        // bind.
        override fun onFreqCurves(freqCurs: MutableList<Int>) {
        }
    }

    /**
     * Re-reads the icon resource and the current temperature on every call, whatever the value of
     * visible.
     */
    override fun update(visible: Boolean) {
        host.scope().launch {
            iconTemp.setImageResId(TempFormatHelper.tempIconRes())
            cpuTemp.text = TempFormatHelper.formatTemp(CpuInfoManager.getTemp())
        }
    }

    @SuppressLint("SetTextI18n")
    override fun bind(model: ViewEvent) {
        TempSensorManager.addListener(this)
        CpuInfoManager.addListener(tempListener)
        holder.id(R.id.curve_layout).visibility(View.VISIBLE)
        holder.id(R.id.detail_layout).visibility(View.GONE)
        holder.id(R.id.header_title).textColor(R.color.title_color)
        holder.id(R.id.avg_label).visibility(View.GONE)

        iconTemp = view.findViewById(R.id.icon_unit)
        iconTemp.visibility = View.VISIBLE
        iconTemp.setImageResId(TempFormatHelper.tempIconRes())
        cpuTemp = view.findViewById(R.id.avg_value)
        curveView = view.findViewById(R.id.math_curve_view)
        curveView.setShowAxis(false)
        curveView.setTopRound(true)
        curveView.setBottomRound(true)
        curveView.setMaxCounts(40)
        curveView.setMaxPoint(BigDecimal(100))
        curveView.setShowSecondary(false)
        host.scope().launch {
            val temp = CpuInfoManager.getTemp()
            cpuTemp.text = TempFormatHelper.formatTemp(temp)
            val freqs = CpuInfoManager.getFreqCurves()
            val values = freqs.map { BigDecimal(it) }
            curveView.setPrimaryPoints(ArrayList<BigDecimal>(values))
        }
    }

    override fun unbind() {
        TempSensorManager.removeListener(this)
        CpuInfoManager.removeListener(tempListener)
    }
}
