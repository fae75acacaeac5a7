/*
 * Shows one CPU core's current frequency as a percentage of its maximum, as text and as a curve.
 * bind registers a listener with CpuInfoManager, takes the core index and side margins from a type
 * 1003 event, looks up the views, then fills them on the host scope with the maximum, current
 * frequency and stored history. Each later frequency list from the manager is applied on the host
 * scope to the same views until unbind removes the listener.
 */
package com.caldazo.avengers.presenter

import android.annotation.SuppressLint
import android.util.TypedValue
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.caldazo.avengers.helper.TempFormatHelper
import com.caldazo.boat.manager.CpuInfoManager
import com.caldazo.walkr.math.MathCurveView
import model.ViewEvent
import presenter.BasePresenter
import java.math.BigDecimal
import kotlinx.coroutines.launch
import res.R

@SuppressLint("SetTextI18n")
class CpuFreqPresenter : BasePresenter() {
    /**
     * Stays 0 unless a type 1003 event supplies the index.
     */
    private var cpuIndex = 0
    /**
     * Last size applied to the percent text, so setTextSize runs only when the size changes; 0
     * means no size has been applied yet.
     */
    private var textSize = 0

    private lateinit var percentView: TextView
    private lateinit var freqView: TextView
    private lateinit var curveView: MathCurveView

    private val cpuInfoListener = object : CpuInfoManager.CpuInfoListener {
        override fun onCpuIndexChanged(index: Int) {}

        override fun onFreqCurs(freqCurs: List<Int>) {
            host.scope().launch {
                // Integer percent of the core's maximum, capped at 100; for example 1800 * 100 /
                // 2400 = 75.
                var p: Int = freqCurs[cpuIndex].times(100).div(CpuInfoManager.getMaxFreq(cpuIndex)).coerceAtMost(100)
                curveView.addPoint(BigDecimal.valueOf(freqCurs[cpuIndex].toLong()))
                setPercentText(p)
                freqView.text = TempFormatHelper.formatFreq(freqCurs[cpuIndex])+"Hz"
            }
        }
    }

    /**
     * A value of exactly 100 uses 20dip and any other value uses 24dip.
     */
    private fun setPercentText(p: Int) {
        if (p == 100 && textSize != 20) {
            textSize = 20
            percentView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize.toFloat())
        } else if (p != 100 && textSize != 24) {
            textSize = 24
            percentView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize.toFloat())
        }
        percentView.text = p.toString()
    }

    override fun bind(model: ViewEvent) {
        CpuInfoManager.addListener(cpuInfoListener)

        if (model.type == 1003) {
            cpuIndex = model.data as Int
            val layoutView = view.findViewById<View>(R.id.cpu_container)
            val params = layoutView.layoutParams as RelativeLayout.LayoutParams
            // Even indexes take the item margin on the left and odd ones on the right; the other
            // side is zeroed so a margin from an earlier bind does not remain.
            if (cpuIndex % 2 == 0) {
                params.leftMargin = host.context().resources.getDimensionPixelOffset(R.dimen.item_margin)
                params.rightMargin = 0
            } else {
                params.rightMargin = host.context().resources.getDimensionPixelOffset(R.dimen.item_margin)
                params.leftMargin = 0
            }
            layoutView.layoutParams = params
        }

        percentView = view.findViewById<View>(R.id.cpu_percent) as TextView
        freqView = view.findViewById<View>(R.id.cpu_freq_current) as TextView
        curveView = view.findViewById<View>(R.id.curve) as MathCurveView
        curveView.setMaxCounts(39)
        curveView.setShowAxis(false)
        curveView.setBottomRound(true)
        curveView.setShowSecondary(false)
        host.scope().launch {
            val maxFreq = CpuInfoManager.getMaxFreq(cpuIndex).toInt()
            var curFreq = CpuInfoManager.getCurFreq(cpuIndex).toInt()
            // fall back to half of the max frequency
            if (curFreq == -1000) curFreq = maxFreq / 2
            // With the fallback, a 2400 maximum gives 1200 and 50 percent.
            val p: Int = curFreq.times(100).div(maxFreq).coerceAtMost(100)
            holder.findView(R.id.cpu_freq_max).setText(TempFormatHelper.formatFreq(maxFreq) +"Hz")
            curveView.setMaxPoint(BigDecimal(maxFreq))
            // Each stored value goes through toInt before becoming a BigDecimal, so any fraction
            // is dropped; an empty history leaves the curve as it is.
            val oldCurves = CpuInfoManager.getFreqHistory(cpuIndex) as List<Number>
            if (!oldCurves.isEmpty()) {
                val curves = ArrayList<BigDecimal>()
                for (curve in oldCurves) {
                    curves.add(BigDecimal.valueOf(curve.toInt().toLong()))
                }
                curveView.setPrimaryPoints(curves)
            }
            setPercentText(p)
            freqView.text = TempFormatHelper.formatFreq(curFreq)+"Hz"
        }
    }

    override fun unbind() {
        CpuInfoManager.removeListener(cpuInfoListener)
    }
}
