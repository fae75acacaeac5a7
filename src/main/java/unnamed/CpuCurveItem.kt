/*
 * Binds one list row to one CPU core. bind reads the core index from item.data, sets up the
 * labels, curve and side margins, and registers refreshTask with SystemStats. loadData fills the
 * frequency labels and redraws the curve from that core's samples, and unbind removes the
 * listener.
 */
package unnamed

import android.content.res.Resources
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import com.caldazo.marvel_framework.`R$id`
import com.caldazo.walkr.math.MathCurveView
import com.caldazo.walkr.theme.ThemeTextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.math.BigDecimal

class CpuCurveItem: RowBinder() {

    lateinit var percentView: TextView
    lateinit var curveView: MathCurveView
    var cpuIndex = 0

    private val refreshTask = CurveUpdateTask(1, this)

    override fun bind(item: ListItem) {
        // The index is zero-based, and the label shows it plus one, so core 0 reads "1.".
        cpuIndex = item.data as Int
        percentView = view.findViewById<TextView>(`R$id`.cpu_percent)!!
        view.findViewById<ThemeTextView>(`R$id`.cpu_num)!!.text = "${cpuIndex + 1}."
        curveView = view.findViewById<MathCurveView>(`R$id`.curve)!!.apply {
            setMaxCounts(39)
            setShowAxis(false)
            setShowSecondary(false)
            setMaxPoint(BigDecimal(100))
        }
        val margin = MathUtils.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, Resources.getSystem().displayMetrics))
        // A margin passed in item.extra wins; otherwise 16 dp is converted to pixels and rounded.
        val marginValue: Int = (item.extra as Int?) ?: margin
        val lp = view.layoutParams as ViewGroup.MarginLayoutParams
        // Even cores put the outer margin on the left and toPixels(1, 8f) on the right, and odd
        // cores the reverse.
        if (cpuIndex % 2 == 0) {
            lp.leftMargin = marginValue
            lp.rightMargin = ViewUtils2.toPixels(1, 8f)
        } else {
            lp.leftMargin = ViewUtils2.toPixels(1, 8f)
            lp.rightMargin = marginValue
        }
        view.layoutParams = lp
        SystemStats.addCpuListener(refreshTask)
    }

    override suspend fun loadData() {
        val currentFreqs = SystemStats.maxFrequencies()
        // A missing or non-positive maximum becomes 1, so the percentage division below never
        // divides by zero.
        val max = (currentFreqs.getOrNull(cpuIndex) ?: 1L).let { if (it <= 0L) 1L else it }
        val minFreqs = withContext(Dispatchers.Main) { SystemStats.readMinFrequencies() }
        val min = minFreqs.getOrNull(cpuIndex) ?: 0L
        view.findViewById<ThemeTextView>(`R$id`.max)!!.text = max.toReadableFileSize()
        view.findViewById<ThemeTextView>(`R$id`.min)!!.text = min.toReadableFileSize()
        // history samples as a percentage of the maximum frequency
        val points = (SystemStats.freqList.getOrNull(cpuIndex) ?: emptyList<Long>())
            .map { BigDecimal(it * 100L / max) }
        // Integer division truncates, so a 1234567 sample against a 2400000 maximum gives 51. The
        // label shows the newest sample, or "0" when there is no history.
        percentView.text = points
            .let {
                if (it.isNotEmpty()) it.last() else null
            }.let { it?.toPlainString() ?: "0" }
        curveView.setPrimaryPoints(points)
    }

    override fun unbind() {
        // Pairs with addCpuListener in bind, so the row is no longer refreshed after unbind.
        SystemStats.removeCpuListener(refreshTask)
    }
}

/** A frequency in kHz as text: 850000 gives "850 MHz", 1804800 gives "1.80 GHz". */
private fun Long.toReadableFileSize(): String =
    if (this < 1000000) "${this / 1000} MHz" else java.text.DecimalFormat("0.00").format(this / 1E06) + " GHz"
