/*
 * Answers one of several system-stat requests chosen by an integer code. The result is a String
 * for codes 2 and 3, an Int for code 4, and Unit for every other code. The cpuinfo and meminfo
 * texts are cached in SystemStats fields and are read only while those fields are null or empty.
 * Code 4 also appends each reading to the temperature history.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CpuInfoTask(private val task: Int) {
    suspend operator fun invoke(): Any? {
        when (task) {
            0 -> {
                SaverConstants.awaitReady()
                for (key in SaverConstants.entries) key.flush()
            }

            1 -> {
                // Only waits; unlike code 0, nothing is flushed.
                SaverConstants.awaitReady()
            }

            2 -> {
                // If readFile yields an empty string, the cache stays empty and the file is read
                // again on the next call.
                return if (SystemStats.cpuInfo.isNullOrEmpty()) {
                    SystemStats.cpuInfo = SystemStats.readFile("/proc/cpuinfo")
                    SystemStats.cpuInfo
                } else SystemStats.cpuInfo
            }

            3 -> {
                return if (SystemStats.memInfo.isNullOrEmpty()) {
                    SystemStats.memInfo = SystemStats.readFile("/proc/meminfo")
                    SystemStats.memInfo
                } else SystemStats.memInfo
            }

            4 -> {
                var temperature = withContext(Dispatchers.IO) { SystemStats.getCpuTemperature() }
                // -1000 means no reading: battery temperature plus a tenth of the CPU usage,
                // e.g. 30 °C and 50 % give 35.
                if (temperature == -1000) {
                    temperature = MathUtils.roundToInt((SystemStats.battery.temperature
                            + SystemStats.getCpuUsage() * 10F / 100F))
                }
                // The fallback value is recorded in the history just like a real reading.
                SystemStats.addValue(SystemStats.temperatureHistory, temperature)
                return temperature
            }

            5 -> {
                // updateSystemStats runs on the main dispatcher.
                withContext(Dispatchers.Main) { updateSystemStats() }
            }

            else -> AppSettings.eventChannel.send(true)
        }
        return Unit
    }
}
