/*
 * Runs a polling loop that samples CPU temperature, per-core frequencies and memory, then pushes
 * the numbers into every registered card, floating view and listener, raises temperature warnings
 * and refreshes widgets. Each pass first reads values through withContext on the Main or IO
 * dispatcher and stores most of them in SystemStats fields, which the card and warning steps read
 * afterwards. So the reads must stay ahead of the updates. Warnings go to the main looper as
 * DeferredAction objects, each kind throttled to one per five minutes. Between passes the loop
 * sleeps for AppSettings.getRefreshRate().
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.widget.TextView
import com.caldazo.marvel_framework.`R$string`
import com.caldazo.walkr.math.MathCurveView
import com.caldazo.walkr.math.MathFanProgressView
import com.caldazo.walkr.theme.ThemeProgressbar
import java.math.BigDecimal
import java.text.DecimalFormat
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Time of the last battery temperature warning, kept apart from the CPU warning's lastTime.
private var lastBatteryWarningTime = 0L

suspend fun updateSystemStats() {
    // Clearing SystemStats.isRunning ends the loop only at this check, so the current pass and its
    // delay finish first, unless the coroutine is cancelled during the delay.
    while (SystemStats.isRunning) {
        // The temperature stays local to this pass, while the frequencies go into
        // SystemStats.curFreqList so the history and every card below read the same snapshot.
        val temperature = withContext(Dispatchers.Main) { SystemStats.getCpuTemperature() }
        SystemStats.curFreqList = withContext(Dispatchers.Main) { SystemStats.readFrequencies() }
        SystemStats.availableMemory = withContext(Dispatchers.IO) { SystemStats.getAvailableMemory() }
        SystemStats.memorySample = withContext(Dispatchers.IO) { SystemStats.readMemorySample() }
        
        val totalMemory = SystemStats.getTotalMemory()
        if (totalMemory > 0) {
            // With 8000 total and 2000 available this gives 6000 * 100 / 8000 = 75. The total > 0
            // check keeps a zero total from dividing by zero.
            val percent = (totalMemory - SystemStats.availableMemory) * 100 / totalMemory
            SystemStats.addValue(SystemStats.memoryHistory, percent.toInt())
        }
        
        // The frequency histories are matched to cores by position, so freqList needs at least as
        // many entries as curFreqList.
        for (i in SystemStats.curFreqList.indices) {
            @Suppress("UNCHECKED_CAST")
            val list = SystemStats.freqList[i] as ArrayList<Any?>
            SystemStats.addValue(list, SystemStats.curFreqList[i])
        }
        
        // Iterating a copy lets a listener register or unregister during update without disturbing
        // the loop.
        for (listener in SystemStats.temperatureListeners.toList()) {
            listener.update(temperature)
        }
        // The windows and screens registered with addListener refresh once per pass.
        SystemStats.notifyListeners()
        
        // card.type selects the class that card.owner is cast to, so a card whose type and owner
        // disagree fails with a ClassCastException. The current, minimum and maximum frequencies
        // and the usage are fetched again for each card.
        for (card in SystemStats.cards.toList()) {
            val curFreqs = SystemStats.curFreqList
            val minFreqs = withContext(Dispatchers.Main) { SystemStats.readMinFrequencies() }
            val maxFreqs = SystemStats.maxFrequencies()
            val usage = SystemStats.getCpuUsage()
            when (card.type) {
                0 -> {
                    val holder = card.owner as CpuInfoCard
                    (holder.curveView as MathCurveView).addPoint(BigDecimal.valueOf(usage.toLong()))
                    (holder.percentView as TextView).text = usage.toString()
                }
                1 -> {
                    val holder = card.owner as CpuCurveItem
                    // Skipping cores whose maximum is zero avoids division by zero. For example,
                    // 1200000 current over 2400000 max gives 50.
                    if (maxFreqs[holder.cpuIndex] > 0) {
                        val percent = curFreqs[holder.cpuIndex] * 100 / maxFreqs[holder.cpuIndex]
                        holder.percentView.text = percent.toString()
                        holder.curveView.addPoint(BigDecimal.valueOf(percent))
                    }
                }
                2 -> {
                    val holder = card.owner as ModeCardBinder
                    (holder.primaryView as MathCurveView).addPoint(BigDecimal.valueOf(usage.toLong()))
                    (holder.secondaryView as TextView).text = usage.toString()
                }
                3 -> {
                    val holder = card.owner as CoreFreqCard
                    val progressBars = holder.progressBars
                    // Iterates over every core but updates only as many as the card has progress
                    // bars.
                    for (i in 0 until curFreqs.size) {
                        if (i < progressBars.size && maxFreqs[i] > 0) {
                            // The ratio is taken in floating point before truncating. For example,
                            // 1800000 / 2400000 * 100.0 = 75.0, which becomes 75.
                            val percent = (curFreqs[i].toDouble() / maxFreqs[i] * 100.0).toLong()
                            progressBars[i].updateProgress(percent, true)
                            val freq = curFreqs[i]
                            // Frequencies are in kHz
                            val text = if (freq < 1000000) {
                                "${freq / 1000} MHz"
                            } else {
                                // For example, 850000 shows as "850 MHz" and 1800000 shows as
                                // "1.80 GHz".
                                DecimalFormat("0.00").format(freq / 1E06) + " GHz"
                            }
                            holder.freqViews[i].text = text
                            holder.percentViews[i].text = percent.toString()
                        }
                    }
                }
                4 -> {
                    val holder = card.owner as CpuUsageArcFloatingView
                    val contentView = holder.contentView
                    // The size changes only when the shown value crosses the three-digit boundary,
                    // judged against the text still on screen. Going from 99 to 100 switches to
                    // 16dip, and dropping back to 99 restores 18dip.
                    val text = usage.toString()
                    // Use a smaller font once the value needs three digits
                    if (text.length >= 3 && contentView.text.length < 3) {
                        contentView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                    } else if (text.length < 3 && contentView.text.length >= 3) {
                        contentView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
                    }
                    contentView.text = text
                    // The ring takes a fraction, so a usage of 42 becomes 0.42.
                    MathFanProgressView.setProgress(holder.progressRing, usage / 100f)
                    holder.curveView.addPoint(BigDecimal(usage))
                }
                5 -> {
                    // One curve per core, and each curve gets that core's percent of its maximum
                    // frequency.
                    val curveViews = (card.owner as FloatingCpuCurveProvider).curveViews
                    for (i in 0 until curFreqs.size) {
                        if (i < curveViews.size && maxFreqs[i] > 0) {
                            val percent = curFreqs[i] * 100 / maxFreqs[i]
                            (curveViews[i] as MathCurveView).addPoint(BigDecimal(percent))
                        }
                    }
                }
                6 -> {
                    val holder = card.owner as FloatingCpuProgressItem
                    val progressBars = holder.progressBars
                    for (i in 0 until curFreqs.size) {
                        if (i < progressBars.size && maxFreqs[i] > 0) {
                            // Unlike the plain-number cards, this label carries a percent sign, so
                            // 50 shows as "50%".
                            val percent = curFreqs[i] * 100 / maxFreqs[i]
                            (progressBars[i] as ThemeProgressbar).updateProgress(percent, true)
                            (holder.percentTexts[i] as TextView).text = "$percent%"
                        }
                    }
                }
                7 -> {
                    val holder = card.owner as CpuProgressFloatingView
                    val progressRings = holder.ringViews
                    for (i in 0 until curFreqs.size) {
                        if (i < progressRings.size && maxFreqs[i] > 0) {
                            val percent = curFreqs[i] * 100 / maxFreqs[i]
                            // Each ring is filled with its core's fraction, so a core at 25
                            // percent gets 0.25.
                            MathFanProgressView.setProgress(progressRings[i] as MathFanProgressView, percent / 100f)
                            (holder.percentViews[i] as TextView).text = percent.toString()
                        }
                    }
                }
                8 -> {
                    val holder = card.owner as CpuUsageFloatingCard
                    val contentView = holder.contentText
                    val text = usage.toString()
                    // Same boundary rule as type 4, so the font changes only when the value moves
                    // between two and three digits.
                    if (text.length >= 3 && contentView.text.length < 3) {
                        contentView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                    } else if (text.length < 3 && contentView.text.length >= 3) {
                        contentView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
                    }
                    contentView.text = text
                    holder.curveView.addPoint(BigDecimal(usage))
                }
                else -> {
                    // Any type not listed above is treated as the combined monitor view that shows
                    // CPU usage.
                    val holder = card.owner as FloatingMonitorView
                    MathFanProgressView.setProgress(holder.cpuProgressRing, usage / 100f)
                    holder.cpuContentView.text = usage.toString()
                }
            }
        }
        
        // available is captured before updateMemoryInfo runs, and only type 3 reads it.
        // updateMemoryInfo itself runs once per memory card.
        for (memoryCard in SystemStats.memoryCards.toList()) {
            val available = SystemStats.availableMemory
            SystemStats.updateMemoryInfo()
            when (memoryCard.type) {
                0 -> {
                    val percent = SystemStats.getMemoryPercent()
                    val holder = memoryCard.value as FloatingMonitorView
                    MathFanProgressView.setProgress(holder.ramProgressRing, percent / 100f)
                    holder.ramContentView.text = percent.toString()
                }
                1 -> {
                    val holder = memoryCard.value as RamUsageArcFloatingView
                    val total = SystemStats.getTotalMemory()
                    if (total > 0) {
                        // This percent comes from a fresh getAvailableMemory call, not from the
                        // value cached at the start of the pass. With 4000 total and 1000
                        // available, 3000 / 4000 * 100 = 75.
                        val percent = ((total - SystemStats.getAvailableMemory()).toFloat() / total * 100f).toInt()
                        val contentView = holder.contentView
                        val text = percent.toString()
                        if (text.length >= 3 && contentView.text.length < 3) {
                            contentView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                        } else if (text.length < 3 && contentView.text.length >= 3) {
                            contentView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
                        }
                        contentView.text = text
                        MathFanProgressView.setProgress(holder.progressRing, percent / 100f)
                        holder.curveView.addPoint(BigDecimal(percent))
                    }
                }
                2 -> {
                    val holder = memoryCard.value as FloatingRamUsage
                    val total = SystemStats.getTotalMemory()
                    if (total > 0) {
                        // Same computation and total > 0 guard as type 1, but this view has no
                        // progress ring.
                        val percent = ((total - SystemStats.getAvailableMemory()).toFloat() / total * 100f).toInt()
                        val contentView = holder.contentText
                        val text = percent.toString()
                        if (text.length >= 3 && contentView.text.length < 3) {
                            contentView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                        } else if (text.length < 3 && contentView.text.length >= 3) {
                            contentView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
                        }
                        contentView.text = text
                        holder.curveView.addPoint(BigDecimal(percent))
                    }
                }
                3 -> {
                    val percent = SystemStats.getMemoryPercent()
                    val holder = memoryCard.value as StorageInfoCard
                    // Used memory is the pass's starting total minus the captured available value.
                    // The available share is shown as 100 minus the used percent, so 75% used
                    // shows 25% available.
                    holder.memoryUsedView.text = FileSizeFormatter.format(totalMemory - available)
                    holder.memoryAvailableView.text = FileSizeFormatter.format(available)
                    holder.memoryUsedPercentView.text = "$percent%"
                    holder.memoryAvailablePercentView.text = "${100 - percent}%"
                }
                else -> {
                    val percent = SystemStats.getMemoryPercent()
                    val holder = memoryCard.value as ModeCardBinder
                    (holder.primaryView as TextView).text = percent.toString()
                    (holder.secondaryView as MathCurveView).addPoint(BigDecimal.valueOf(percent.toLong()))
                }
            }
        }
        
        // Comparing with true means a null preferences object or a missing key both skip the CPU
        // warning.
        if (PrefsHolder.prefs?.getBoolean("temperature_enable_cpu", false) == true) {
            // 5 * 60 * 1000 is 300000 ms, so another CPU warning needs five minutes to pass since
            // AppSettings.lastTime.
            if (temperature > AppSettings.getCpuTemperatureThreshold() && 
                System.currentTimeMillis() - AppSettings.lastTime > 5 * 60 * 1000) {
                
                // The timestamp is recorded before the message is built, so passes within the next
                // five minutes skip the warning even if posting it fails.
                AppSettings.lastTime = System.currentTimeMillis()
                
                val message = AppConfig.getContext().getString(`R$string`.warning_cpu_temp)
                // -1000 marks an unavailable temperature reading
                val tempStr = if (AppSettings.isTempCelsius()) {
                    if (temperature == -1000) {
                        "-°C"
                    } else {
                        "$temperature°C"
                    }
                } else {
                    if (temperature == -1000) {
                        "-°F"
                    } else {
                        (temperature * 1.8 + 32).toLong().toString() + "°F"
                    }
                }
                
                val deferredAction = DeferredAction(7, "$message: $tempStr")
                // The action is posted to the main looper rather than run here, because this loop
                // may be on a background thread.
                Handler(Looper.getMainLooper()).post(deferredAction)
            }
        }
        
        // The battery alert, like the CPU one above: its switch and threshold are the battery
        // settings of TemperatureAlertActivity, its reading the last battery broadcast.
        val batteryTemperature = SystemStats.battery.temperature
        // Readings equal to NO_READING are excluded before the threshold test, so a missing
        // battery value never raises a warning.
        if (PrefsHolder.prefs?.getBoolean("temperature_enable_battery", false) == true &&
            batteryTemperature != SystemStats.NO_READING &&
            batteryTemperature > AppSettings.getBatteryTemperatureThreshold() &&
            System.currentTimeMillis() - lastBatteryWarningTime > 5 * 60 * 1000) {
            // Uses this file's own timestamp, so battery and CPU warnings are throttled
            // independently.
            lastBatteryWarningTime = System.currentTimeMillis()
            val message = AppConfig.getContext().getString(`R$string`.warning_bat_temp)
            val tempStr = if (AppSettings.isTempCelsius()) "$batteryTemperature°C"
                else (batteryTemperature * 1.8 + 32).toLong().toString() + "°F"
            Handler(Looper.getMainLooper()).post(DeferredAction(7, "$message: $tempStr"))
        }

        // Refresh the widgets at most once a minute
        val now = System.currentTimeMillis()
        // With 60000 ms as the gap, a refresh rate of 2000 ms asks for a widget refresh about
        // every thirtieth pass.
        if (now - SystemStats.lastWidgetUpdate >= 60000) {
            WidgetUpdater.scheduleRefresh(AppConfig.getContext())
            SystemStats.lastWidgetUpdate = now
        }
        
        // delay suspends without blocking a thread. Because the interval is added after each
        // pass's own work, passes are spaced by the refresh rate plus the pass time.
        kotlinx.coroutines.delay(AppSettings.getRefreshRate())
    }
}
