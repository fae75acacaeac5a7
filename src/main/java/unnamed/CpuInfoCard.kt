/*
 * Binds a list row that shows CPU state in one of two layouts. Kind 0 shows name, cores,
 * frequencies, usage and temperature over a live usage curve, and kind 1 shows a temperature curve
 * with its maximum and minimum. bind fills the views and registers listeners with SystemStats,
 * unbind removes those same listener instances, and loadData refreshes the text values; the
 * battery observer calls loadData again after each broadcast. The meaning of the Any-typed fields
 * depends on the kind: kind 0 stores found views in bind, while kind 1 stores lazy lookups in
 * init. Each method therefore casts a field to the type its own kind stores.
 */
package unnamed

import android.view.View
import android.widget.TextView
import com.caldazo.marvel_framework.R
import com.caldazo.marvel_framework.`R$id`
import com.caldazo.walkr.math.MathCurveView
import com.caldazo.walkr.theme.ThemeIcon
import com.caldazo.walkr.theme.ThemeTextView
import java.math.BigDecimal
import kotlinx.coroutines.launch

// Kind 0 shows CPU name, cores, frequencies, usage and temperature.
// Any other kind shows the temperature curve with its extremes; there the view fields and
// cpuListener hold lazily found views instead.
class CpuInfoCard(private val mKind: Int) : RowBinder() {
    /**
     * This field is lateinit, so reading it before init (kind 1) or bind (kind 0) has set it
     * throws UninitializedPropertyAccessException.
     */
    internal lateinit var curveView: Any
    lateinit var temperatureView: Any
    lateinit var percentView: Any
    /**
     * Kind 0 holds a CurveUpdateTask here; kind 1 holds a lazy lookup of the view showing the
     * minimum temperature.
     */
    @JvmField val cpuListener: Any
    /**
     * Each run launches a new coroutine on host.scope, and it does not wait for or cancel a
     * loadData that is still running.
     */
    private val batteryObserver: Runnable
    /**
     * A single instance is kept for the card's lifetime, so the contains check in bind and the
     * remove in unbind both match it by identity.
     */
    private val temperatureObserver: SystemStats.TemperatureListener

    init {
        // Each lazy runs findViewById once, on its first read, and then returns the same view on
        // every later read.
        when (mKind) {
            1 -> {
                // The lookup indexes map to the curve, temperature, maximum and minimum views,
                // matching how each field is read in bind and loadData.
                curveView = lazy { view.findViewById<View>(`R$id`.curve) }
                temperatureView = lazy { view.findViewById<View>(`R$id`.temperature) }
                percentView = lazy { view.findViewById<View>(`R$id`.max) }
                cpuListener = lazy { view.findViewById<View>(`R$id`.min) }
            }
            else -> {
                // The task is created once here, so the instance that bind adds is the one that
                // unbind removes.
                cpuListener = CurveUpdateTask(0, this)
            }
        }
        // After each battery broadcast and stats pass the shown values are read again.
        batteryObserver = Runnable { host.scope.launch { loadData() } }
        temperatureObserver = ThermometerUpdater(this, mKind)
    }

    override fun bind(item: ListItem) {
        when (mKind) {
            0 -> {
                view.findViewById<TextView>(`R$id`.cpu_name)!!.text = SystemStats.getCpuModel()
                view.findViewById<TextView>(`R$id`.cpu_cores)!!.text = SystemStats.coreCount().toString()
                // Kind 0 sets its views only here, so loadData casts them directly and needs
                // bind to have run first.
                temperatureView = view.findViewById<ThemeTextView>(`R$id`.temperature)!!
                val tempIcon = view.findViewById<ThemeIcon>(`R$id`.temp_icon)!!
                // The unit icon follows the setting as it stands at each bind, so a change to the
                // setting shows only after the card binds again.
                val iconRes = if (AppSettings.isTempCelsius()) R.drawable.icon_c else R.drawable.icon_f
                tempIcon.setImageResId(iconRes)
                percentView = view.findViewById<ThemeTextView>(`R$id`.percent)!!
                val curve = view.findViewById<MathCurveView>(`R$id`.curve)!!
                curveView = curve
                // The usage curve keeps 40 points against a fixed top of 100, whereas the
                // temperature curve of kind 1 auto-scales instead.
                curve.setMaxCounts(40)
                (curveView as MathCurveView).setMaxPoint(BigDecimal.valueOf(100))
                (curveView as MathCurveView).setShowAxis(false)
                (curveView as MathCurveView).setShowSecondary(false)
                val usages = ArrayList<BigDecimal>()
                for (usage in SystemStats.cpuHistory) {
                    // toInt drops any fractional part, so a sample of 37.9 plots as 37.
                    usages.add(BigDecimal(usage.toInt()))
                }
                (curveView as MathCurveView).setPrimaryPoints(usages)
                SystemStats.addCpuListener(cpuListener as CurveUpdateTask)
                // The contains checks keep one entry per card when bind runs again without an
                // unbind.
                if (!SystemStats.temperatureListeners.contains(temperatureObserver)) {
                    SystemStats.temperatureListeners.add(temperatureObserver)
                }
                SystemStats.addListener(batteryObserver)
            }
            else -> {
                getCurveView().setMaxCounts(40)
                getCurveView().setAutoScale(true)
                getCurveView().setShowAxis(false)
                getCurveView().setShowSecondary(false)
                val temps = ArrayList<BigDecimal>()
                for (temp in SystemStats.temperatureHistory) {
                    temps.add(BigDecimal(temp.toInt()))
                }
                getCurveView().setPrimaryPoints(temps)
                val tempIcon = view.findViewById<ThemeIcon>(`R$id`.temp_icon)!!
                val iconRes = if (AppSettings.isTempCelsius()) R.drawable.icon_c else R.drawable.icon_f
                tempIcon.setImageResId(iconRes)
                // With an empty history the maximum and minimum views are left untouched, so they
                // keep whatever text they had before.
                if (!temps.isEmpty()) {
                    val maxView = (percentView as Lazy<*>).value as ThemeTextView
                    val maxCurve = getCurveView()
                    val max = if (maxCurve.primaryList.isEmpty()) {
                        BigDecimal.ZERO
                    } else {
                        maxCurve.maxValue
                    }
                    // intValueExact throws on a fractional value or one outside the Int range. The
                    // points are built from toInt values, so they are integral; for example, a
                    // history of 41, 47 and 44 shows 47 as the maximum and 41 as the minimum.
                    maxView.text = FileSizeFormatter.formatTemperature(max.intValueExact())
                    val minView = (cpuListener as Lazy<*>).value as ThemeTextView
                    val minCurve = getCurveView()
                    val min = if (minCurve.primaryList.isEmpty()) {
                        BigDecimal.ZERO
                    } else {
                        minCurve.minValue
                    }
                    minView.text = FileSizeFormatter.formatTemperature(min.intValueExact())
                }
                if (!SystemStats.temperatureListeners.contains(temperatureObserver)) {
                    SystemStats.temperatureListeners.add(temperatureObserver)
                }
                SystemStats.addListener(batteryObserver)
            }
        }
    }

    override fun unbind() {
        when (mKind) {
            0 -> {
                // This must mirror bind so a recycled card stops receiving updates.
                SystemStats.removeCpuListener(cpuListener as CurveUpdateTask)
                SystemStats.temperatureListeners.remove(temperatureObserver)
                SystemStats.removeListener(batteryObserver)
            }
            else -> {
                // Only kind 0 registers a CPU listener, so this branch removes just the two
                // listeners that it added.
                SystemStats.temperatureListeners.remove(temperatureObserver)
                SystemStats.removeListener(batteryObserver)
            }
        }
    }

    override suspend fun loadData() {
        when (mKind) {
            0 -> {
                // The frequencies are read again on every refresh rather than once in bind, unlike
                // the CPU name and core count.
                val frequencyView = view.findViewById<TextView>(`R$id`.cpu_frequency)!!
                val frequencies = SystemStats.readFrequencies()
                frequencyView.text = FileSizeFormatter.formatFrequencies(frequencies)
                val tempView = temperatureView as ThemeTextView
                val temperature = SystemStats.getCpuTemperature()
                // -1000 marks an unknown temperature
                var text = "-"
                if (AppSettings.isTempCelsius()) {
                    if (temperature != -1000) {
                        text = temperature.toString()
                    }
                } else if (temperature != -1000) {
                    // The Fahrenheit value is truncated by toLong. For example, 40 becomes 104.0
                    // and shows as "104", while 37 becomes 98.6 and shows as "98".
                    text = (temperature * 1.8 + 32.0).toLong().toString()
                }
                tempView.text = text
                (percentView as ThemeTextView).text = SystemStats.getCpuUsage().toString()
            }
            else -> {
                // This branch refreshes only the temperature text; the curve and its extremes are
                // set in bind alone.
                val tempView = (temperatureView as Lazy<*>).value as ThemeTextView
                val temperature = SystemStats.getCpuTemperature()
                // -1000 marks an unknown temperature
                var text = "-"
                if (AppSettings.isTempCelsius()) {
                    if (temperature != -1000) {
                        text = temperature.toString()
                    }
                } else if (temperature != -1000) {
                    text = (temperature * 1.8 + 32.0).toLong().toString()
                }
                tempView.text = text
            }
        }
    }

    /**
     * This getter assumes that curveView holds a Lazy, which is true only for kind 1. Kind 0
     * stores the view itself there and casts it directly instead.
     */
    fun getCurveView(): MathCurveView {
        return (curveView as Lazy<*>).value as MathCurveView
    }
}
