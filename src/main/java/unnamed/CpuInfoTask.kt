package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CpuInfoTask(private val task: Int) {
    suspend operator fun invoke(): Any? {
        // Codes: 0 flushes every saver entry, 1 only waits for readiness, 2 and 3 return cached
        // proc files, 4 samples temperature, 5 scans on Main.
        when (task) {
            0 -> {
                SaverConstants.awaitReady()
                for (key in SaverConstants.entries) key.flush()
            }

            1 -> {
                SaverConstants.awaitReady()
            }

            2 -> {
                return if (StringUtils2.isEmpty(SystemStats.cpuInfo)) {
                    SystemStats.cpuInfo = SystemStats.readFile("/proc/cpuinfo")
                    SystemStats.cpuInfo
                } else SystemStats.cpuInfo
            }

            3 -> {
                return if (StringUtils2.isEmpty(SystemStats.memInfo)) {
                    SystemStats.memInfo = SystemStats.readFile("/proc/meminfo")
                    SystemStats.memInfo
                } else SystemStats.memInfo
            }

            4 -> {
                var temperature = withContext(Dispatchers.IO) { SystemStats.getTemperature() }
                // -1000 means no reading; e.g. offset 300 and tempOffset 50 give 305.
                if (temperature == -1000) {
                    temperature = MathUtils.round((SystemStats.thermalState.offset
                            + SystemStats.getTempOffset() * 10F / 100F))
                }
                SystemStats.record(SystemStats.SAVER_KEY_TEMP, temperature)
                return temperature
            }

            5 -> {
                withContext(Dispatchers.Main) { CleanScanCoroutine().invoke() }
            }

            else -> AppSettings.eventChannel.send(true)
        }
        return Unit
    }
}
