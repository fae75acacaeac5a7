package unnamed

import android.widget.TextView
import com.caldazo.marvel_framework.R
import com.caldazo.walkr.math.MathCurveView
import com.caldazo.walkr.theme.ThemeIcon
import com.caldazo.walkr.theme.ThemeTextView
import java.math.BigDecimal

// Kind 0 shows CPU name, cores, frequencies, usage and temperature.
// Any other kind shows the temperature curve with its extremes; there the view fields and
// cpuListener hold lazily found views instead.
class CpuInfoCard(private val mKind: Int) : BaseItem() {
    /**
     * The view fields are typed Any because kind 0 stores the views themselves while kind 1 stores
     * Lazy lookups, so every cast below depends on mKind.
     */
    lateinit var curveView: Any
    private lateinit var temperatureView: Any
    lateinit var percentView: Any
    /**
     * Kind 0 holds a CurveUpdateTask here; kind 1 holds a lazy lookup of the view showing the
     * minimum temperature.
     */
    private val cpuListener: Any
    private val batteryObserver: BatteryObserver
    private val temperatureObserver: TemperatureObserver

    init {
        when (mKind) {
            1 -> {
                // The lookup indexes map to the curve, temperature, maximum and minimum views,
                // matching how each field is read in onBind and updateValues.
                curveView = lazy(CardViewLookup(this, 0))
                temperatureView = lazy(CardViewLookup(this, 1))
                percentView = lazy(CardViewLookup(this, 2))
                cpuListener = lazy(CardViewLookup(this, 3))
                batteryObserver = CardBatteryObserver(this, 1)
                temperatureObserver = CardTemperatureObserver(this, 1)
            }
            else -> {
                cpuListener = CurveUpdateTask(0, this)
                batteryObserver = CardBatteryObserver(this, 0)
                temperatureObserver = CardTemperatureObserver(this, 0)
            }
        }
    }

    override fun onBind(model: BindContext?) {
        when (mKind) {
            0 -> {
                getView().findViewById<TextView>(R.id.cpu_name).text = SystemInfo.getCpuName()
                getView().findViewById<TextView>(R.id.cpu_cores).text = SystemInfo.getCpuCores().toString()
                // Kind 0 sets its views only here, so updateValues casts them directly and needs
                // onBind to have run first.
                temperatureView = getView().findViewById<ThemeTextView>(R.id.temperature)
                val tempIcon = getView().findViewById<ThemeIcon>(R.id.temp_icon)
                val iconRes = if (TempSettings.isTempCelsius()) R.drawable.icon_c else R.drawable.icon_f
                tempIcon.setImageResId(iconRes)
                percentView = getView().findViewById<ThemeTextView>(R.id.percent)
                val curve = getView().findViewById<MathCurveView>(R.id.curve)
                curveView = curve
                // At most 40 points are kept, and the fixed scale of 100 matches a usage
                // percentage.
                curve.setMaxCounts(40)
                (curveView as MathCurveView).setMaxPoint(BigDecimal.valueOf(100))
                (curveView as MathCurveView).setShowAxis(false)
                (curveView as MathCurveView).setShowSecondary(false)
                val usages = ArrayList<BigDecimal>()
                for (usage in SystemInfo.cpuHistory) {
                    // Points are stored as whole numbers, which keeps intValueExact below from
                    // throwing on a fraction.
                    usages.add(BigDecimal(usage.toInt()))
                }
                (curveView as MathCurveView).setPrimaryPoints(usages)
                SystemInfo.addCpuListener(cpuListener as CurveUpdateTask)
                // The contains checks keep one entry per card when onBind runs again without an
                // onUnBind.
                if (!SystemInfo.temperatureObservers.contains(temperatureObserver)) {
                    SystemInfo.temperatureObservers.add(temperatureObserver)
                }
                if (!SystemInfo.batteryObservers.contains(batteryObserver)) {
                    SystemInfo.batteryObservers.add(batteryObserver)
                }
            }
            else -> {
                // Temperatures have no fixed upper bound, so the curve scales itself instead of
                // using a fixed maximum.
                getCurveView().setMaxCounts(40)
                getCurveView().setAutoScale(true)
                getCurveView().setShowAxis(false)
                getCurveView().setShowSecondary(false)
                val temps = ArrayList<BigDecimal>()
                for (temp in SystemInfo.temperatureHistory) {
                    temps.add(BigDecimal(temp.toInt()))
                }
                getCurveView().setPrimaryPoints(temps)
                val tempIcon = getView().findViewById<ThemeIcon>(R.id.temp_icon)
                val iconRes = if (TempSettings.isTempCelsius()) R.drawable.icon_c else R.drawable.icon_f
                tempIcon.setImageResId(iconRes)
                // With no history the extremes are not touched, so those views keep whatever text
                // they had.
                if (!temps.isEmpty()) {
                    val maxView = (percentView as Lazy<*>).value as ThemeTextView
                    val maxCurve = getCurveView()
                    val max = if (maxCurve.primaryList.isEmpty() && maxCurve.secondaryList.isEmpty()) {
                        BigDecimal.ZERO
                    } else {
                        maxCurve.maxValue
                    }
                    // intValueExact throws ArithmeticException on a fraction or an int overflow;
                    // the points were built from ints.
                    maxView.text = FormatUtil.formatTemperature(max.intValueExact())
                    val minView = (cpuListener as Lazy<*>).value as ThemeTextView
                    val minCurve = getCurveView()
                    val min = if (minCurve.primaryList.isEmpty() && minCurve.secondaryList.isEmpty()) {
                        BigDecimal.ZERO
                    } else {
                        minCurve.minValue
                    }
                    minView.text = FormatUtil.formatTemperature(min.intValueExact())
                }
                if (!SystemInfo.temperatureObservers.contains(temperatureObserver)) {
                    SystemInfo.temperatureObservers.add(temperatureObserver)
                }
                if (!SystemInfo.batteryObservers.contains(batteryObserver)) {
                    SystemInfo.batteryObservers.add(batteryObserver)
                }
            }
        }
    }

    override fun onUnBind() {
        when (mKind) {
            0 -> {
                // This must mirror onBind so a recycled card stops receiving updates.
                SystemInfo.removeCpuListener(cpuListener as CurveUpdateTask)
                SystemInfo.temperatureObservers.remove(temperatureObserver)
                SystemInfo.batteryObservers.remove(batteryObserver)
            }
            else -> {
                SystemInfo.temperatureObservers.remove(temperatureObserver)
                SystemInfo.batteryObservers.remove(batteryObserver)
            }
        }
    }

    override suspend fun updateValues() {
        when (mKind) {
            0 -> {
                val frequencyView = getView().findViewById<TextView>(R.id.cpu_frequency)
                val frequencies = SystemInfo.getCpuFrequencies()
                frequencyView.text = FormatUtil.formatFrequencies(frequencies)
                val tempView = temperatureView as ThemeTextView
                val temperature = SystemInfo.getTemperature()
                // -1000 marks an unknown temperature
                var text = "-"
                if (TempSettings.isTempCelsius()) {
                    if (temperature != -1000) {
                        text = temperature.toString()
                    }
                } else if (temperature != -1000) {
                    // Celsius to Fahrenheit, truncated toward zero: 37 becomes 98.6, shown as
                    // "98".
                    text = (temperature * 1.8 + 32.0).toLong().toString()
                }
                tempView.text = text
                (percentView as ThemeTextView).text = SystemInfo.getUsagePercent().toString()
            }
            else -> {
                val tempView = (temperatureView as Lazy<*>).value as ThemeTextView
                val temperature = SystemInfo.getTemperature()
                // -1000 marks an unknown temperature
                var text = "-"
                if (TempSettings.isTempCelsius()) {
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
     * Valid only when curveView holds a Lazy; for kind 0 this cast throws ClassCastException.
     */
    fun getCurveView(): MathCurveView {
        return (curveView as Lazy<*>).value as MathCurveView
    }
}
